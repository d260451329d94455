package com.branerix.ln.requisition.utils

import android.content.Context
import com.branerix.ln.requisition.data.database.AppDatabase

/**
 * Class to provide the AppDatabase instance and switch it into testing mode
 */
object InjectorUtils {
    fun provideAppDatabase(context: Context) = AppDatabase.getInstance(context)

    /**
     * The setter forwards to AppDatabase before storing, so both flags always match.
     */
    var testing: Boolean = false
        set(value) {
            AppDatabase.testing = value
            field = value
        }
}
