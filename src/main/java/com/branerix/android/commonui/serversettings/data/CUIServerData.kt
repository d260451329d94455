/*
 * Holds the mutable name and URL passed as server modifications.
 */
package com.branerix.android.commonui.serversettings.data

data class CUIServerData(var name: String, var url: String)
