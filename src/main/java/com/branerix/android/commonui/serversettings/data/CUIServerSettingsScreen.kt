package com.branerix.android.commonui.serversettings.data

/**
 * The screen the server settings flow starts on.
 */
enum class CUIServerSettingsScreen {
    SERVER_LIST,
    USER_DETAIL
}
