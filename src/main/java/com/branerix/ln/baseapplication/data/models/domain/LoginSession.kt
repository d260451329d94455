package com.branerix.ln.baseapplication.data.models.domain

import android.os.Message

/* Singleton holding the data of the current login session. */
class LoginSession private constructor() {

    private var expiresIn: String = ""
    var accessToken: String = ""
        private set // Set only in a setter method;

    var refreshToken: String = ""
        private set // Set only in a setter method;

    var messageForEventHandling: Message? = null

    /**
     * All three values are replaced together so the tokens and the expiry always come from the
     * same response.
     */
    fun setSessionTokens(accessToken: String, refreshToken: String, expiresIn: String) {
        this.accessToken = accessToken
        this.refreshToken = refreshToken
        this.expiresIn = expiresIn
    }

    companion object {
        /**
         * One instance is created eagerly, so the tokens are shared across the whole process.
         */
        private var loginSession = LoginSession()
        /**
         * The codes 0 to 5 are all distinct values.
         */
        const val SYNC_AND_PROCEED: Int = 0
        const val DISCARD_AND_PROCEED: Int = 1
        const val GET_FRESH_DATA: Int = 2
        const val LOGOUT_AND_LOGIN: Int = 3
        const val FLOW_OFFLINE = 4
        const val FLOW_ONLINE = 5

        @Synchronized
        fun getInstance(): LoginSession {
            return loginSession
        }
    }
}
