/*
 * Declares the Room database for templates, lines and default server rows at schema version 4, and
 * hands out one shared instance per process. getInstance builds the instance lazily, using
 * double-checked locking on a volatile field. buildDatabase registers three migrations, so a file
 * at version 1, 2 or 3 is upgraded step by step. Changing the testing flag drops the cached
 * instance, and an instance rebuilt in testing mode runs its transactions on its own single-thread
 * executor.
 */
package com.branerix.ln.requisition.data.database

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.branerix.android.commonui.serversettings.data.defaultdata.CUIDefaultServer
import com.branerix.android.commonui.serversettings.data.defaultdata.CUIDefaultServerDAO
import com.branerix.ln.requisition.data.dao.RequisitionLineDAO
import com.branerix.ln.requisition.data.dao.RequisitionTemplateDAO
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import java.util.concurrent.Executors

/**
 * Opening a file newer than its last migration needs a path to version 4. Raising this number
 * without adding a Migration from 4 makes Room throw on open, since destructive fallback is not
 * enabled.
 */
@Database(
    entities = [RequisitionTemplate::class, RequisitionLine::class, CUIDefaultServer::class],
    exportSchema = false,
    version = 4,

    )
abstract class AppDatabase : RoomDatabase() {

    abstract fun templatesDAO(): RequisitionTemplateDAO

    abstract fun linesDAO(): RequisitionLineDAO

    abstract fun serverDAO(): CUIDefaultServerDAO

    companion object {
        /**
         * Volatile, so a thread that reads outside the synchronized block sees a fully published
         * instance.
         */
        @Volatile
        private var instance: AppDatabase? = null

        // Switching the mode drops the cached database so the next call rebuilds it
        @VisibleForTesting
        var testing: Boolean = false
            set(value) {
                // Only a real change of mode clears the cache; setting the same value again keeps
                // the open instance.
                if (field != value) {
                    instance = null
                }
                field = value
            }

        private const val DATABASE_NAME = "requisition"

        /**
         * Each statement adds one nullable or defaulted column. ALTER TABLE ADD COLUMN throws if
         * the table is absent, so every table named here must exist in the version 1 file.
         */
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Requisition ADD COLUMN addressName TEXT")
                database.execSQL("ALTER TABLE Activity ADD COLUMN activityType TEXT")
                database.execSQL("ALTER TABLE Activity ADD COLUMN workAuthorizationStatus TEXT")
                database.execSQL("ALTER TABLE Extension ADD COLUMN extensionStatus TEXT")
                database.execSQL("ALTER TABLE Project ADD COLUMN authorizationLevel TEXT")
                database.execSQL("ALTER TABLE Project ADD COLUMN status TEXT")
                database.execSQL("ALTER TABLE Project ADD COLUMN wareHouse TEXT")
                database.execSQL("ALTER TABLE Project ADD COLUMN wareHouseAddress TEXT")
                database.execSQL("ALTER TABLE ProjectElement ADD COLUMN elementWorkAuthorizationStatus TEXT" )
                // DEFAULT 0 NOT NULL fills every existing row with 0 and forbids later NULLs.
                database.execSQL("ALTER TABLE Status ADD COLUMN isSelected INTEGER DEFAULT 0 NOT NULL")
                // This has a default but no NOT NULL, so existing rows read 0 while an explicit
                // NULL can still be stored.
                database.execSQL("ALTER TABLE RequisitionLine ADD COLUMN isItemPurchaseRTW INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE RequisitionLine ADD COLUMN receiptAddress TEXT")
                database.execSQL("ALTER TABLE PurchaseOffice ADD COLUMN address TEXT")
                database.execSQL("ALTER TABLE PurchaseOffice ADD COLUMN site TEXT")
                database.execSQL("ALTER TABLE Site ADD COLUMN siteAddress TEXT")
                database.execSQL("ALTER TABLE Site ADD COLUMN siteIsPurchaseReleaseToWarehouse INTEGER DEFAULT 0")
            }
        }

        /**
         * Adds the ledger account, GL code, dimension and rejection reason tables
         * and the related requisition line columns.
         */
        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // IF NOT EXISTS lets each CREATE succeed even when the table is already there; the
                // key columns autoincrement from 1.
                database.execSQL("CREATE TABLE IF NOT EXISTS `LedgerAccount` (`id` TEXT, `desc` TEXT, `mutableList` TEXT, `LedgerAccountId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `GLCode` (`id` TEXT, `desc` TEXT, `glCodeID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `Dimension` (`type` TEXT, `name` TEXT, `isSelectedInParameters` INTEGER, `isRequired` TEXT, `value` TEXT NOT NULL, `list` TEXT NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `DimensionValue` (`id` TEXT, `desc` TEXT, `dimensionID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `RejectionReason` (`id` TEXT, `desc` TEXT, `rejectionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")



                // These columns apply to existing requisition lines, which get NULL for the two
                // text columns and 0 for isMandatoryProjectPeg.
                database.execSQL("ALTER TABLE RequisitionLine ADD COLUMN ledgerAccount TEXT")
                database.execSQL("ALTER TABLE RequisitionLine ADD COLUMN gLCode TEXT")
                database.execSQL("ALTER TABLE RequisitionLine ADD COLUMN isMandatoryProjectPeg INTEGER DEFAULT 0 NOT NULL")

            }
        }


        // Adds the currency table and the requisition currency column.
        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // The currency table follows the same id, desc and autoincrement key layout as the
                // tables added in MIGRATION_2_3.
                database.execSQL("CREATE TABLE IF NOT EXISTS `CURRENCY` (`id` TEXT, `desc` TEXT, `currencyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                database.execSQL("ALTER TABLE Requisition ADD COLUMN currency TEXT")

            }
        }

        /**
         * The first read skips the lock once the database is built. The second read inside
         * synchronized stops two threads that both saw null from building two databases.
         */
        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            val roomBuilder =
                Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                    .addCallback(object : Callback() {})

            // Each rebuild in testing mode creates a new single-thread executor, so transactions
            // on that instance run one at a time.
            if (testing) {
                val executor = Executors.newSingleThreadExecutor()
                roomBuilder.setTransactionExecutor(executor)
            }

            // Room chains the steps from the file's current version up to 4: a version 2 file runs
            // MIGRATION_2_3 and then MIGRATION_3_4.
            return roomBuilder
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
                .build()
        }
    }
}
