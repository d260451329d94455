package com.branerix.android.commonui.serversettings.viewmodels

/**
 * State of the connection test on the server detail screen.
 */
enum class CUITestingConnectionState {
    READY,
    TESTING,
    SUCCEEDED,
    FAILED
}
