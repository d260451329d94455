/*
 * Holds a user's fixed name and a replaceable, nullable avatar drawable.
 */
package com.branerix.android.commonui.serversettings.data

import android.graphics.drawable.Drawable

data class CUIServerUserDataModel(
    val name: String,
    var avatar: Drawable?
)
