package com.branerix.ln.baseapplication.data.models.appInit

// Holds general info about the app

class ApplicationProperties {
    companion object {
        /**
         * Exposed to Java as a plain static field.
         */
        @JvmField
        var isCloudSuiteMTEnv: Boolean? = null
    }
}
