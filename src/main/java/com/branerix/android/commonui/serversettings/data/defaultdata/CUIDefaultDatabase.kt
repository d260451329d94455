/*
 * Holds the database schema version and the SQL that moves version 1 to 2 by adding an indexed
 * deleted flag.
 */
package com.branerix.android.commonui.serversettings.data.defaultdata

import androidx.sqlite.db.SupportSQLiteDatabase

internal object CUIDefaultDatabase {
    const val CURRENT_DATABASE_VERSION = 2
    val MIGRATION_1_2_QUERIES = arrayOf(
        "ALTER TABLE cui_servers ADD COLUMN deleted INTEGER NOT NULL DEFAULT 0",
        "CREATE INDEX index_cui_servers_deleted ON cui_servers(deleted)"
    )

    fun performMigrationFrom1To2(database: SupportSQLiteDatabase) {
        // Order matters: the index needs the column added first.
        MIGRATION_1_2_QUERIES.forEach { query -> database.execSQL(query) }
    }
}
