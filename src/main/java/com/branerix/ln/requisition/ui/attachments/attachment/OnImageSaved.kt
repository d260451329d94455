/*
 * Callback interface whose onSaved receives a FileInputStream that may be null.
 */
package com.branerix.ln.requisition.ui.attachments.attachment

import java.io.FileInputStream

interface OnImageSaved  {
    fun onSaved(fileInputStream : FileInputStream?)

}
