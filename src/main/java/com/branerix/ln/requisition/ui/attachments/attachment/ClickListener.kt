/*
 * Callback that reports a click by passing a string naming the button.
 */
package com.branerix.ln.requisition.ui.attachments.attachment

interface  ClickListener {
    fun onClick(whichButton : String)
    }
