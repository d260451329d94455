/*
 * Implements the app's Room database over SQLite. It creates, drops, checks and empties
 * twenty-three tables and hands out three DAO objects bound to this database. createOpenHelper
 * wires a RoomOpenHelper delegate into the platform open helper, so table creation, foreign-key
 * enforcement, change-tracker setup and the schema check all run from open-helper callbacks when
 * the file is first opened, not when this object is built. The same table list appears in five
 * places that must stay in step: the CREATE statements, the DROP statements, the schema check, the
 * invalidation tracker and clearAllTables. The DAO accessors use this object as their lock and
 * each builds its DAO once, on first use.
 */
package com.branerix.ln.requisition.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.branerix.android.commonui.serversettings.data.defaultdata.CUIDefaultServerDAO;
import com.branerix.android.commonui.serversettings.data.defaultdata.CUIDefaultServerDAO_Impl;
import com.branerix.ln.requisition.data.dao.RequisitionLineDAO;
import com.branerix.ln.requisition.data.dao.RequisitionLineDAO_Impl;
import com.branerix.ln.requisition.data.dao.RequisitionTemplateDAO;
import com.branerix.ln.requisition.data.dao.RequisitionTemplateDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of AppDatabase whose overrides supply the open helper, invalidation tracker,
 * clearing routine, converter and auto-migration lists, and the three DAO accessors; unchecked and
 * deprecation warnings are silenced for the whole class.
 */
@SuppressWarnings({
        "unchecked",
        "deprecation"
})
public final class AppDatabase_Impl extends AppDatabase {
    // Cached server DAO, null until the first serverDAO call. It is volatile so that a thread
    // reading a non-null value on the unlocked fast path also sees a fully constructed object; the
    // accessor's double check depends on that.
    private volatile CUIDefaultServerDAO _cUIDefaultServerDAO;

    // Cached template DAO, filled lazily by templatesDAO under the same locking scheme; once set
    // it is never replaced.
    private volatile RequisitionTemplateDAO _requisitionTemplateDAO;

    // Cached line DAO, filled lazily by linesDAO; after the first call every caller gets this same
    // instance.
    private volatile RequisitionLineDAO _requisitionLineDAO;

    // Builds the SupportSQLiteOpenHelper that the base class opens later. Nothing touches the file
    // here: the delegate methods below run only when a readable or writable database is first
    // requested through the returned helper.
    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The delegate is built with schema version 4, which RoomOpenHelper compares with the
        // version stored in the file to choose between create, migrate and plain open. The two
        // strings passed after the delegate are the identity hash, which is the same text
        // createAllTables stores in room_master_table, and a legacy hash. On a later open
        // RoomOpenHelper compares the stored value with them and refuses to open on a mismatch.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            // Called for a file with no schema yet, and again after dropAllTables during a
            // destructive migration. Every statement uses IF NOT EXISTS, so running it over tables
            // that already exist leaves them and their rows as they are instead of failing.
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // The deleted column is INTEGER NOT NULL DEFAULT 0, so inserts that omit it store
                // 0. The schema check below expects the default text "0", so changing this default
                // without changing its Column entry makes validation fail on open. The check
                // matches columns by name, so their order in this statement does not matter to it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cui_servers` (`server_name` TEXT NOT NULL, `server_url` TEXT NOT NULL, `server_order` INTEGER NOT NULL, `mdm_server` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `supports_clearing_data` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `qr_code_string` TEXT, `deleted` INTEGER NOT NULL DEFAULT 0, `cloud_ion_host_url` TEXT, `cloud_oauth_host_url` TEXT, `cloud_oauth_auth_endpoint` TEXT, `cloud_oauth_token_endpoint` TEXT, `cloud_oauth_revoke_endpoint` TEXT, `cloud_tenant_id` TEXT, `cloud_client_name` TEXT, `cloud_client_id` TEXT, `cloud_client_secret` TEXT, `cloud_environment_variable` TEXT, `cloud_scopes` TEXT)");
                // Unique index: a second row with an existing server_name fails with a constraint
                // error unless the inserting statement names a conflict strategy.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cui_servers_server_name` ON `cui_servers` (`server_name`)");
                // The url, order and deleted indexes are non-unique and serve lookups and sorting.
                // Each is listed again in the validator's index set and must keep its exact name
                // and column there.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_cui_servers_server_url` ON `cui_servers` (`server_url`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_cui_servers_server_order` ON `cui_servers` (`server_order`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_cui_servers_deleted` ON `cui_servers` (`deleted`)");
                // Parent table for RequisitionLine through templateId. userId and companyId are
                // the only nullable columns; all other columns reject null on insert.
                db.execSQL("CREATE TABLE IF NOT EXISTS `RequisitionTemplate` (`templateName` TEXT NOT NULL, `templateDescription` TEXT NOT NULL, `requisition` TEXT NOT NULL, `userId` TEXT, `companyId` TEXT, `isSelected` INTEGER NOT NULL, `templateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // statusId is an INTEGER primary key without AUTOINCREMENT, so SQLite may reuse
                // the number of a deleted highest row for a later insert. The other id-keyed
                // lookup tables use AUTOINCREMENT, which never reuses a number.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Status` (`id` TEXT, `description` TEXT, `isSelected` INTEGER NOT NULL, `statusId` INTEGER NOT NULL, PRIMARY KEY(`statusId`))");
                // Keyed by the TEXT requisitionID, so inserting an existing id conflicts instead
                // of adding a second row. lines is a NOT NULL TEXT column with no foreign key, so
                // this table has no database-level link to RequisitionLine, and deleting a
                // requisition touches no other table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Requisition` (`requisitionID` TEXT NOT NULL, `requesterDepartment` TEXT, `status` TEXT NOT NULL, `urgent` INTEGER NOT NULL, `text` TEXT NOT NULL, `referenceA` TEXT NOT NULL, `referenceB` TEXT NOT NULL, `requisitionDate` TEXT NOT NULL, `requestedDate` TEXT NOT NULL, `workFlowStatus` TEXT, `approverDepartment` TEXT, `buyer` TEXT, `purchaseOffice` TEXT, `wareHouse` TEXT, `address` TEXT, `addressLines` TEXT, `addressName` TEXT, `project` TEXT, `activity` TEXT, `projectElement` TEXT, `extension` TEXT, `costComponent` TEXT, `site` TEXT, `lines` TEXT NOT NULL, `mode` TEXT NOT NULL, `currency` TEXT, PRIMARY KEY(`requisitionID`))");
                // The column really is named appovers. The validator map uses the same spelling,
                // and because columns are matched by exact name, renaming it in only one of the
                // two places fails validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ApproverDepartment` (`id` TEXT, `desc` TEXT, `appovers` TEXT NOT NULL, `approverDeptId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Approver is keyed by the TEXT approverId, which must be non-null; a second
                // insert with the same approverId conflicts.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Approver` (`id` TEXT, `desc` TEXT, `approverId` TEXT NOT NULL, PRIMARY KEY(`approverId`))");
                // Buyer, like most lookup tables below, pairs nullable id and desc text with an
                // AUTOINCREMENT integer key. The id text itself is not unique at the database
                // level, so the same code can be stored in several rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Buyer` (`id` TEXT, `desc` TEXT, `buyerId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // PurchaseOffice keeps address and site as nullable text; neither column
                // references another table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PurchaseOffice` (`id` TEXT, `desc` TEXT, `address` TEXT, `site` TEXT, `purchaseOfficeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Unlike PurchaseOffice, WareHouse requires a non-null address, so an insert
                // without one fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WareHouse` (`id` TEXT, `desc` TEXT, `address` TEXT NOT NULL, `wareHouseId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The four control-level columns are NOT NULL integers, while elementList,
                // activityList and extensionList are nullable TEXT columns. They are stored in the
                // Project row itself, with no foreign keys to the Activity, ProjectElement or
                // Extension tables.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Project` (`id` TEXT, `desc` TEXT, `addressCode` TEXT NOT NULL, `addressDesc` TEXT NOT NULL, `authorizationLevel` TEXT, `status` TEXT, `wareHouse` TEXT, `wareHouseAddress` TEXT, `activityControlLevel` INTEGER NOT NULL, `elementControlLevel` INTEGER NOT NULL, `extensionControlLevel` INTEGER NOT NULL, `costComponentControl` INTEGER NOT NULL, `elementList` TEXT, `activityList` TEXT, `extensionList` TEXT, `projectId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Activity` (`id` TEXT, `desc` TEXT, `activityType` TEXT, `workAuthorizationStatus` TEXT, `activityId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectElement` (`id` TEXT, `desc` TEXT, `elementWorkAuthorizationStatus` TEXT, `projectElementId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Extension` (`id` TEXT, `desc` TEXT, `extensionStatus` TEXT, `extensionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CostComponent` (`id` TEXT, `desc` TEXT, `costComponentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // siteIsPurchaseReleaseToWarehouse is a nullable INTEGER, so it can hold null as
                // well as 0 or 1. The validator marks it not-null false to match.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Site` (`id` TEXT, `desc` TEXT, `siteDefaultWarehouse` TEXT, `siteDefaultWarehouseAddress` TEXT, `sitePurchaseWarehouse` TEXT, `sitePurchaseWarehouseAddress` TEXT, `siteIsPurchaseReleaseToWarehouse` INTEGER, `siteAddress` TEXT, `siteId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The single foreign key in the schema: requisitionTemplateId points at
                // RequisitionTemplate.templateId with ON DELETE CASCADE. For example, deleting the
                // template with templateId 7 also deletes every line whose requisitionTemplateId
                // is 7, but only while foreign_keys is ON, which onOpen sets. A null
                // requisitionTemplateId is not checked, so lines need not belong to a template.
                // The key is the AUTOINCREMENT templateColumnNumber, so requisitionNumber plus
                // lineNumber can repeat.
                db.execSQL("CREATE TABLE IF NOT EXISTS `RequisitionLine` (`requisitionNumber` TEXT NOT NULL, `lineNumber` TEXT NOT NULL, `status` TEXT NOT NULL, `buyFromBP` TEXT, `item` TEXT, `itemDescription` TEXT, `itemPicture` TEXT, `urgent` INTEGER, `lineText` TEXT, `requestedDate` TEXT, `orderQuantity` TEXT, `uom` TEXT, `price` TEXT, `priceCurrency` TEXT, `priceUOM` TEXT, `amount` TEXT, `amountCurrency` TEXT, `warehouse` TEXT, `buyer` TEXT, `receiptAddressCode` TEXT, `addressLines` TEXT, `project` TEXT, `element` TEXT, `activity` TEXT, `extension` TEXT, `costComponent` TEXT, `site` TEXT, `rejectionReason` TEXT, `converted` INTEGER, `convertedTo` TEXT, `convertedOrder` TEXT, `convertedOrderLine` TEXT, `convertedOrderSequence` TEXT, `mode` TEXT NOT NULL, `receiptAddress` TEXT, `isSelected` INTEGER NOT NULL, `isFromCustomItem` INTEGER NOT NULL, `isItemPurchaseRTW` INTEGER, `itemType` TEXT, `requisitionTemplateId` INTEGER, `templateColumnNumber` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isMandatoryProjectPeg` INTEGER NOT NULL, `ledgerAccount` TEXT, `gLCode` TEXT, FOREIGN KEY(`requisitionTemplateId`) REFERENCES `RequisitionTemplate`(`templateId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `RejectionReason` (`id` TEXT, `desc` TEXT, `rejectionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `BuyFromBP` (`id` TEXT, `desc` TEXT, `buyFromBPId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Address is keyed by an AUTOINCREMENT id. Only isChecked and id reject null;
                // every text field, code included, may be absent.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Address` (`code` TEXT, `addressDescription` TEXT, `cityCode` TEXT, `cityDescription` TEXT, `country` TEXT, `countryDescription` TEXT, `state` TEXT, `stateDescription` TEXT, `streetName` TEXT, `houseNumber` TEXT, `fullAddress` TEXT, `name` TEXT, `postalCode` TEXT, `phone` TEXT, `email` TEXT, `building` TEXT, `floor` TEXT, `unit` TEXT, `isChecked` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The key column is spelled LedgerAccountId with a capital L, and the validator
                // uses that exact spelling as its map key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LedgerAccount` (`id` TEXT, `desc` TEXT, `mutableList` TEXT, `LedgerAccountId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `GLCode` (`id` TEXT, `desc` TEXT, `glCodeID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Dimension's key column is Id with a capital I, unlike the lower-case id used
                // elsewhere. value and list are NOT NULL text, while isRequired is nullable TEXT
                // rather than an integer flag.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dimension` (`type` TEXT, `name` TEXT, `isSelectedInParameters` INTEGER, `isRequired` TEXT, `value` TEXT NOT NULL, `list` TEXT NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DimensionValue` (`id` TEXT, `desc` TEXT, `dimensionID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // room_master_table holds the identity string that later opens read back. It is
                // not an entity table, so dropAllTables, the tracker and clearAllTables all leave
                // it alone.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites the row at id 42 instead of failing on its primary
                // key, which matters because this method also runs after dropAllTables, when the
                // table still holds the previous value.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c10d56b23bced36094ba06d1f67dce80')");
            }

            // Drops each entity table for a destructive migration, losing all rows.
            // room_master_table stays, and createAllTables then rewrites its row. A DROP that
            // throws stops the method before any callback hears about the destructive migration.
            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `cui_servers`");
                db.execSQL("DROP TABLE IF EXISTS `RequisitionTemplate`");
                db.execSQL("DROP TABLE IF EXISTS `Status`");
                db.execSQL("DROP TABLE IF EXISTS `Requisition`");
                db.execSQL("DROP TABLE IF EXISTS `ApproverDepartment`");
                db.execSQL("DROP TABLE IF EXISTS `Approver`");
                db.execSQL("DROP TABLE IF EXISTS `Buyer`");
                db.execSQL("DROP TABLE IF EXISTS `PurchaseOffice`");
                db.execSQL("DROP TABLE IF EXISTS `WareHouse`");
                db.execSQL("DROP TABLE IF EXISTS `Project`");
                db.execSQL("DROP TABLE IF EXISTS `Activity`");
                db.execSQL("DROP TABLE IF EXISTS `ProjectElement`");
                db.execSQL("DROP TABLE IF EXISTS `Extension`");
                db.execSQL("DROP TABLE IF EXISTS `CostComponent`");
                db.execSQL("DROP TABLE IF EXISTS `Site`");
                db.execSQL("DROP TABLE IF EXISTS `RequisitionLine`");
                db.execSQL("DROP TABLE IF EXISTS `RejectionReason`");
                db.execSQL("DROP TABLE IF EXISTS `BuyFromBP`");
                db.execSQL("DROP TABLE IF EXISTS `Address`");
                db.execSQL("DROP TABLE IF EXISTS `LedgerAccount`");
                db.execSQL("DROP TABLE IF EXISTS `GLCode`");
                db.execSQL("DROP TABLE IF EXISTS `Dimension`");
                db.execSQL("DROP TABLE IF EXISTS `DimensionValue`");
                // mCallbacks is the base class's list of registered callbacks and is null when
                // none were added. The indexed loop reads the size once and calls each callback in
                // registration order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            // Runs after createAllTables on a new file and only forwards to registered callbacks,
            // so any seed rows they insert land in tables that already exist.
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            // Runs on every open, after create or migration and after the schema check passes. The
            // order of the steps below matters to what callbacks can rely on.
            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Stores the live connection in the base class first, so the tracker setup and the
                // callbacks below can run queries through it.
                mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up change tracking on this connection for the tables named in
                // createInvalidationTracker; observed queries rely on this to learn when rows
                // change.
                internalInitInvalidationTracker(db);
                // Registered onOpen callbacks run last, so they see foreign keys enforced and
                // change tracking ready.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Removes FTS content-sync triggers before migrations run, so migration statements do
            // not fire them. None of the tables declared in this file is an FTS table.
            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks table by table that the file matches the entity definitions. Each block
            // builds the expected TableInfo, reads the real one with TableInfo.read and compares
            // them with equals. At the first mismatch it returns a failed result, which
            // RoomOpenHelper turns into an exception that stops the open, and the later tables are
            // not checked. Only when all twenty-three tables match does it return valid.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    @NonNull SupportSQLiteDatabase db) {
                // The capacity equals the column count, 20. Each Column takes name, declared type,
                // not-null flag, 1-based position in the primary key (0 when outside it), default
                // text and origin. Column records no AUTOINCREMENT flag, so adding or removing
                // AUTOINCREMENT in the DDL goes unnoticed by this check.
                final HashMap<String, TableInfo.Column> _columnsCuiServers = new HashMap<String, TableInfo.Column>(20);
                _columnsCuiServers.put("server_name", new TableInfo.Column("server_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCuiServers.put("server_url", new TableInfo.Column("server_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCuiServers.put("server_order", new TableInfo.Column("server_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCuiServers.put("mdm_server", new TableInfo.Column("mdm_server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCuiServers.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCuiServers.put("supports_clearing_data", new TableInfo.Column("supports_clearing_data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // id alone forms the primary key, so its position is 1; a composite key would
                // number its columns 1, 2 and so on, and every other column here uses 0.
                _columnsCuiServers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCuiServers.put("qr_code_string", new TableInfo.Column("qr_code_string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The default text "0" mirrors DEFAULT 0 in the CREATE statement and is compared
                // with the default read from the file, so the two must be edited together.
                _columnsCuiServers.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsCuiServers.put("cloud_ion_host_url", new TableInfo.Column("cloud_ion_host_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCuiServers.put("cloud_oauth_host_url", new TableInfo.Column("cloud_oauth_host_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCuiServers.put("cloud_oauth_auth_endpoint", new TableInfo.Column("cloud_oauth_auth_endpoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCuiServers.put("cloud_oauth_token_endpoint", new TableInfo.Column("cloud_oauth_token_endpoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCuiServers.put("cloud_oauth_revoke_endpoint", new TableInfo.Column("cloud_oauth_revoke_endpoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCuiServers.put("cloud_tenant_id", new TableInfo.Column("cloud_tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCuiServers.put("cloud_client_name", new TableInfo.Column("cloud_client_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCuiServers.put("cloud_client_id", new TableInfo.Column("cloud_client_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCuiServers.put("cloud_client_secret", new TableInfo.Column("cloud_client_secret", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCuiServers.put("cloud_environment_variable", new TableInfo.Column("cloud_environment_variable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCuiServers.put("cloud_scopes", new TableInfo.Column("cloud_scopes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // cui_servers has no foreign keys, so the expected set is empty and any key found
                // in the file causes a mismatch.
                final HashSet<TableInfo.ForeignKey> _foreignKeysCuiServers = new HashSet<TableInfo.ForeignKey>(0);
                // The four index entries must match the CREATE INDEX statements by name,
                // uniqueness, column list and ASC order.
                final HashSet<TableInfo.Index> _indicesCuiServers = new HashSet<TableInfo.Index>(4);
                // true marks the unique index, matching CREATE UNIQUE INDEX. The other three pass
                // false because they were created as plain indexes.
                _indicesCuiServers.add(new TableInfo.Index("index_cui_servers_server_name", true, Arrays.asList("server_name"), Arrays.asList("ASC")));
                _indicesCuiServers.add(new TableInfo.Index("index_cui_servers_server_url", false, Arrays.asList("server_url"), Arrays.asList("ASC")));
                _indicesCuiServers.add(new TableInfo.Index("index_cui_servers_server_order", false, Arrays.asList("server_order"), Arrays.asList("ASC")));
                _indicesCuiServers.add(new TableInfo.Index("index_cui_servers_deleted", false, Arrays.asList("deleted"), Arrays.asList("ASC")));
                final TableInfo _infoCuiServers = new TableInfo("cui_servers", _columnsCuiServers, _foreignKeysCuiServers, _indicesCuiServers);
                // Reads columns, foreign keys and indexes from the file itself. A table missing
                // from the file reads back with no columns and fails the comparison.
                final TableInfo _existingCuiServers = TableInfo.read(db, "cui_servers");
                // The failure message names the table and its entity class, then prints the
                // expected and found descriptions so the differing column, key or index can be
                // spotted.
                if (!_infoCuiServers.equals(_existingCuiServers)) {
                    return new RoomOpenHelper.ValidationResult(false, "cui_servers(com.branerix.android.commonui.serversettings.data.defaultdata.CUIDefaultServer).\n"
                            + " Expected:\n" + _infoCuiServers + "\n"
                            + " Found:\n" + _existingCuiServers);
                }
                // Seven columns; templateId is the key at position 1, and userId and companyId are
                // the only ones with not-null false, matching their nullable DDL.
                final HashMap<String, TableInfo.Column> _columnsRequisitionTemplate = new HashMap<String, TableInfo.Column>(7);
                _columnsRequisitionTemplate.put("templateName", new TableInfo.Column("templateName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionTemplate.put("templateDescription", new TableInfo.Column("templateDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionTemplate.put("requisition", new TableInfo.Column("requisition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionTemplate.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionTemplate.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionTemplate.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionTemplate.put("templateId", new TableInfo.Column("templateId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // The parent side declares no foreign key; the link to RequisitionLine is checked
                // only in the child table's block below.
                final HashSet<TableInfo.ForeignKey> _foreignKeysRequisitionTemplate = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRequisitionTemplate = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRequisitionTemplate = new TableInfo("RequisitionTemplate", _columnsRequisitionTemplate, _foreignKeysRequisitionTemplate, _indicesRequisitionTemplate);
                final TableInfo _existingRequisitionTemplate = TableInfo.read(db, "RequisitionTemplate");
                if (!_infoRequisitionTemplate.equals(_existingRequisitionTemplate)) {
                    return new RoomOpenHelper.ValidationResult(false, "RequisitionTemplate(com.branerix.ln.requisition.data.models.RequisitionTemplate).\n"
                            + " Expected:\n" + _infoRequisitionTemplate + "\n"
                            + " Found:\n" + _existingRequisitionTemplate);
                }
                // Status has four columns. statusId has key position 1 even though its DDL lacks
                // AUTOINCREMENT; this check cannot tell the two forms apart.
                final HashMap<String, TableInfo.Column> _columnsStatus = new HashMap<String, TableInfo.Column>(4);
                _columnsStatus.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStatus.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStatus.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStatus.put("statusId", new TableInfo.Column("statusId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStatus = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStatus = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStatus = new TableInfo("Status", _columnsStatus, _foreignKeysStatus, _indicesStatus);
                final TableInfo _existingStatus = TableInfo.read(db, "Status");
                if (!_infoStatus.equals(_existingStatus)) {
                    return new RoomOpenHelper.ValidationResult(false, "Status(com.branerix.ln.requisition.data.models.Status).\n"
                            + " Expected:\n" + _infoStatus + "\n"
                            + " Found:\n" + _existingStatus);
                }
                // Twenty-six columns. The key is the TEXT requisitionID at position 1, the only
                // table here besides Approver whose key is not an integer.
                final HashMap<String, TableInfo.Column> _columnsRequisition = new HashMap<String, TableInfo.Column>(26);
                _columnsRequisition.put("requisitionID", new TableInfo.Column("requisitionID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("requesterDepartment", new TableInfo.Column("requesterDepartment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("urgent", new TableInfo.Column("urgent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("referenceA", new TableInfo.Column("referenceA", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("referenceB", new TableInfo.Column("referenceB", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("requisitionDate", new TableInfo.Column("requisitionDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("requestedDate", new TableInfo.Column("requestedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("workFlowStatus", new TableInfo.Column("workFlowStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("approverDepartment", new TableInfo.Column("approverDepartment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("buyer", new TableInfo.Column("buyer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("purchaseOffice", new TableInfo.Column("purchaseOffice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("wareHouse", new TableInfo.Column("wareHouse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("addressLines", new TableInfo.Column("addressLines", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("addressName", new TableInfo.Column("addressName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("project", new TableInfo.Column("project", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("activity", new TableInfo.Column("activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("projectElement", new TableInfo.Column("projectElement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("costComponent", new TableInfo.Column("costComponent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("site", new TableInfo.Column("site", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // lines and mode carry not-null true to mirror NOT NULL in the CREATE statement.
                // If one flag changed without the other, validation would fail on every open of an
                // existing file.
                _columnsRequisition.put("lines", new TableInfo.Column("lines", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("mode", new TableInfo.Column("mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisition.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRequisition = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRequisition = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRequisition = new TableInfo("Requisition", _columnsRequisition, _foreignKeysRequisition, _indicesRequisition);
                final TableInfo _existingRequisition = TableInfo.read(db, "Requisition");
                if (!_infoRequisition.equals(_existingRequisition)) {
                    return new RoomOpenHelper.ValidationResult(false, "Requisition(com.branerix.ln.requisition.data.models.Requisition).\n"
                            + " Expected:\n" + _infoRequisition + "\n"
                            + " Found:\n" + _existingRequisition);
                }
                // Four columns; approverDeptId is the integer key, and appovers is the only
                // not-null text column.
                final HashMap<String, TableInfo.Column> _columnsApproverDepartment = new HashMap<String, TableInfo.Column>(4);
                _columnsApproverDepartment.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsApproverDepartment.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Uses the exact spelling appovers; with any other spelling, the expected map has
                // a column the file lacks and the check fails.
                _columnsApproverDepartment.put("appovers", new TableInfo.Column("appovers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsApproverDepartment.put("approverDeptId", new TableInfo.Column("approverDeptId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysApproverDepartment = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesApproverDepartment = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoApproverDepartment = new TableInfo("ApproverDepartment", _columnsApproverDepartment, _foreignKeysApproverDepartment, _indicesApproverDepartment);
                final TableInfo _existingApproverDepartment = TableInfo.read(db, "ApproverDepartment");
                if (!_infoApproverDepartment.equals(_existingApproverDepartment)) {
                    return new RoomOpenHelper.ValidationResult(false, "ApproverDepartment(com.branerix.ln.requisition.data.models.ApproverDepartment).\n"
                            + " Expected:\n" + _infoApproverDepartment + "\n"
                            + " Found:\n" + _existingApproverDepartment);
                }
                // Three columns. approverId is both TEXT and the key, so its entry pairs type TEXT
                // with position 1.
                final HashMap<String, TableInfo.Column> _columnsApprover = new HashMap<String, TableInfo.Column>(3);
                _columnsApprover.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsApprover.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsApprover.put("approverId", new TableInfo.Column("approverId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysApprover = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesApprover = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoApprover = new TableInfo("Approver", _columnsApprover, _foreignKeysApprover, _indicesApprover);
                final TableInfo _existingApprover = TableInfo.read(db, "Approver");
                if (!_infoApprover.equals(_existingApprover)) {
                    return new RoomOpenHelper.ValidationResult(false, "Approver(com.branerix.ln.requisition.data.models.Approver).\n"
                            + " Expected:\n" + _infoApprover + "\n"
                            + " Found:\n" + _existingApprover);
                }
                // Same three-column shape as the other lookup tables. If a field were added to the
                // entity's column map without a migration, the expected map here would hold a
                // column the file lacks, and this block would fail.
                final HashMap<String, TableInfo.Column> _columnsBuyer = new HashMap<String, TableInfo.Column>(3);
                _columnsBuyer.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuyer.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuyer.put("buyerId", new TableInfo.Column("buyerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBuyer = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBuyer = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBuyer = new TableInfo("Buyer", _columnsBuyer, _foreignKeysBuyer, _indicesBuyer);
                final TableInfo _existingBuyer = TableInfo.read(db, "Buyer");
                if (!_infoBuyer.equals(_existingBuyer)) {
                    return new RoomOpenHelper.ValidationResult(false, "Buyer(com.branerix.ln.requisition.data.models.Buyer).\n"
                            + " Expected:\n" + _infoBuyer + "\n"
                            + " Found:\n" + _existingBuyer);
                }
                // Five columns. address and site are nullable here, while WareHouse below requires
                // an address.
                final HashMap<String, TableInfo.Column> _columnsPurchaseOffice = new HashMap<String, TableInfo.Column>(5);
                _columnsPurchaseOffice.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPurchaseOffice.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPurchaseOffice.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPurchaseOffice.put("site", new TableInfo.Column("site", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPurchaseOffice.put("purchaseOfficeId", new TableInfo.Column("purchaseOfficeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseOffice = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPurchaseOffice = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPurchaseOffice = new TableInfo("PurchaseOffice", _columnsPurchaseOffice, _foreignKeysPurchaseOffice, _indicesPurchaseOffice);
                final TableInfo _existingPurchaseOffice = TableInfo.read(db, "PurchaseOffice");
                if (!_infoPurchaseOffice.equals(_existingPurchaseOffice)) {
                    return new RoomOpenHelper.ValidationResult(false, "PurchaseOffice(com.branerix.ln.requisition.data.models.PurchaseOffice).\n"
                            + " Expected:\n" + _infoPurchaseOffice + "\n"
                            + " Found:\n" + _existingPurchaseOffice);
                }
                // address carries not-null true, matching the NOT NULL that sets WareHouse apart
                // from PurchaseOffice.
                final HashMap<String, TableInfo.Column> _columnsWareHouse = new HashMap<String, TableInfo.Column>(4);
                _columnsWareHouse.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWareHouse.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWareHouse.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWareHouse.put("wareHouseId", new TableInfo.Column("wareHouseId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWareHouse = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWareHouse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWareHouse = new TableInfo("WareHouse", _columnsWareHouse, _foreignKeysWareHouse, _indicesWareHouse);
                final TableInfo _existingWareHouse = TableInfo.read(db, "WareHouse");
                if (!_infoWareHouse.equals(_existingWareHouse)) {
                    return new RoomOpenHelper.ValidationResult(false, "WareHouse(com.branerix.ln.requisition.data.models.WareHouse).\n"
                            + " Expected:\n" + _infoWareHouse + "\n"
                            + " Found:\n" + _existingWareHouse);
                }
                // Sixteen columns; projectId is the key. The capacity and the number of put calls
                // both come to sixteen.
                final HashMap<String, TableInfo.Column> _columnsProject = new HashMap<String, TableInfo.Column>(16);
                _columnsProject.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProject.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProject.put("addressCode", new TableInfo.Column("addressCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProject.put("addressDesc", new TableInfo.Column("addressDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProject.put("authorizationLevel", new TableInfo.Column("authorizationLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProject.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProject.put("wareHouse", new TableInfo.Column("wareHouse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProject.put("wareHouseAddress", new TableInfo.Column("wareHouseAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The four control-level columns are INTEGER with not-null true, so nulls are
                // refused both in the DDL and in this check.
                _columnsProject.put("activityControlLevel", new TableInfo.Column("activityControlLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProject.put("elementControlLevel", new TableInfo.Column("elementControlLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProject.put("extensionControlLevel", new TableInfo.Column("extensionControlLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProject.put("costComponentControl", new TableInfo.Column("costComponentControl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProject.put("elementList", new TableInfo.Column("elementList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProject.put("activityList", new TableInfo.Column("activityList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProject.put("extensionList", new TableInfo.Column("extensionList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProject.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProject = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProject = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProject = new TableInfo("Project", _columnsProject, _foreignKeysProject, _indicesProject);
                final TableInfo _existingProject = TableInfo.read(db, "Project");
                if (!_infoProject.equals(_existingProject)) {
                    return new RoomOpenHelper.ValidationResult(false, "Project(com.branerix.ln.requisition.data.models.Project).\n"
                            + " Expected:\n" + _infoProject + "\n"
                            + " Found:\n" + _existingProject);
                }
                // Five columns; activityId is the key and the other four are nullable text.
                final HashMap<String, TableInfo.Column> _columnsActivity = new HashMap<String, TableInfo.Column>(5);
                _columnsActivity.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivity.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivity.put("activityType", new TableInfo.Column("activityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivity.put("workAuthorizationStatus", new TableInfo.Column("workAuthorizationStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivity.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysActivity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesActivity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoActivity = new TableInfo("Activity", _columnsActivity, _foreignKeysActivity, _indicesActivity);
                final TableInfo _existingActivity = TableInfo.read(db, "Activity");
                if (!_infoActivity.equals(_existingActivity)) {
                    return new RoomOpenHelper.ValidationResult(false, "Activity(com.branerix.ln.requisition.data.models.Activity).\n"
                            + " Expected:\n" + _infoActivity + "\n"
                            + " Found:\n" + _existingActivity);
                }
                // Four columns; projectElementId is the key.
                final HashMap<String, TableInfo.Column> _columnsProjectElement = new HashMap<String, TableInfo.Column>(4);
                _columnsProjectElement.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProjectElement.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProjectElement.put("elementWorkAuthorizationStatus", new TableInfo.Column("elementWorkAuthorizationStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProjectElement.put("projectElementId", new TableInfo.Column("projectElementId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProjectElement = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProjectElement = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProjectElement = new TableInfo("ProjectElement", _columnsProjectElement, _foreignKeysProjectElement, _indicesProjectElement);
                final TableInfo _existingProjectElement = TableInfo.read(db, "ProjectElement");
                if (!_infoProjectElement.equals(_existingProjectElement)) {
                    return new RoomOpenHelper.ValidationResult(false, "ProjectElement(com.branerix.ln.requisition.data.models.ProjectElement).\n"
                            + " Expected:\n" + _infoProjectElement + "\n"
                            + " Found:\n" + _existingProjectElement);
                }
                // Four columns; extensionId is the key and extensionStatus is nullable.
                final HashMap<String, TableInfo.Column> _columnsExtension = new HashMap<String, TableInfo.Column>(4);
                _columnsExtension.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExtension.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExtension.put("extensionStatus", new TableInfo.Column("extensionStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExtension.put("extensionId", new TableInfo.Column("extensionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExtension = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExtension = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExtension = new TableInfo("Extension", _columnsExtension, _foreignKeysExtension, _indicesExtension);
                final TableInfo _existingExtension = TableInfo.read(db, "Extension");
                if (!_infoExtension.equals(_existingExtension)) {
                    return new RoomOpenHelper.ValidationResult(false, "Extension(com.branerix.ln.requisition.data.models.Extension).\n"
                            + " Expected:\n" + _infoExtension + "\n"
                            + " Found:\n" + _existingExtension);
                }
                // Three columns; costComponentId is the key.
                final HashMap<String, TableInfo.Column> _columnsCostComponent = new HashMap<String, TableInfo.Column>(3);
                _columnsCostComponent.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCostComponent.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCostComponent.put("costComponentId", new TableInfo.Column("costComponentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCostComponent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCostComponent = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCostComponent = new TableInfo("CostComponent", _columnsCostComponent, _foreignKeysCostComponent, _indicesCostComponent);
                final TableInfo _existingCostComponent = TableInfo.read(db, "CostComponent");
                if (!_infoCostComponent.equals(_existingCostComponent)) {
                    return new RoomOpenHelper.ValidationResult(false, "CostComponent(com.branerix.ln.requisition.data.models.CostComponent).\n"
                            + " Expected:\n" + _infoCostComponent + "\n"
                            + " Found:\n" + _existingCostComponent);
                }
                // Nine columns; siteId is the key and every other column is nullable.
                final HashMap<String, TableInfo.Column> _columnsSite = new HashMap<String, TableInfo.Column>(9);
                _columnsSite.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSite.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSite.put("siteDefaultWarehouse", new TableInfo.Column("siteDefaultWarehouse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSite.put("siteDefaultWarehouseAddress", new TableInfo.Column("siteDefaultWarehouseAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSite.put("sitePurchaseWarehouse", new TableInfo.Column("sitePurchaseWarehouse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSite.put("sitePurchaseWarehouseAddress", new TableInfo.Column("sitePurchaseWarehouseAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // A nullable INTEGER, so not-null is false even though the other INTEGER columns
                // in this schema are mostly required.
                _columnsSite.put("siteIsPurchaseReleaseToWarehouse", new TableInfo.Column("siteIsPurchaseReleaseToWarehouse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSite.put("siteAddress", new TableInfo.Column("siteAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSite.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSite = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSite = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSite = new TableInfo("Site", _columnsSite, _foreignKeysSite, _indicesSite);
                final TableInfo _existingSite = TableInfo.read(db, "Site");
                if (!_infoSite.equals(_existingSite)) {
                    return new RoomOpenHelper.ValidationResult(false, "Site(com.branerix.ln.requisition.data.models.Site).\n"
                            + " Expected:\n" + _infoSite + "\n"
                            + " Found:\n" + _existingSite);
                }
                // Forty-four columns, the widest table. Only requisitionNumber, lineNumber,
                // status, mode, isSelected, isFromCustomItem, templateColumnNumber and
                // isMandatoryProjectPeg are not-null.
                final HashMap<String, TableInfo.Column> _columnsRequisitionLine = new HashMap<String, TableInfo.Column>(44);
                _columnsRequisitionLine.put("requisitionNumber", new TableInfo.Column("requisitionNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("lineNumber", new TableInfo.Column("lineNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("buyFromBP", new TableInfo.Column("buyFromBP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("item", new TableInfo.Column("item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("itemDescription", new TableInfo.Column("itemDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("itemPicture", new TableInfo.Column("itemPicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("urgent", new TableInfo.Column("urgent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("lineText", new TableInfo.Column("lineText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("requestedDate", new TableInfo.Column("requestedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("orderQuantity", new TableInfo.Column("orderQuantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("uom", new TableInfo.Column("uom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("priceCurrency", new TableInfo.Column("priceCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("priceUOM", new TableInfo.Column("priceUOM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("amountCurrency", new TableInfo.Column("amountCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("warehouse", new TableInfo.Column("warehouse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("buyer", new TableInfo.Column("buyer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("receiptAddressCode", new TableInfo.Column("receiptAddressCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("addressLines", new TableInfo.Column("addressLines", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("project", new TableInfo.Column("project", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("element", new TableInfo.Column("element", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("activity", new TableInfo.Column("activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("costComponent", new TableInfo.Column("costComponent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("site", new TableInfo.Column("site", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("rejectionReason", new TableInfo.Column("rejectionReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("converted", new TableInfo.Column("converted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("convertedTo", new TableInfo.Column("convertedTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("convertedOrder", new TableInfo.Column("convertedOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("convertedOrderLine", new TableInfo.Column("convertedOrderLine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("convertedOrderSequence", new TableInfo.Column("convertedOrderSequence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("mode", new TableInfo.Column("mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("receiptAddress", new TableInfo.Column("receiptAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("isFromCustomItem", new TableInfo.Column("isFromCustomItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("isItemPurchaseRTW", new TableInfo.Column("isItemPurchaseRTW", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("itemType", new TableInfo.Column("itemType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Nullable integer holding the parent template's key; null leaves a line outside
                // any template and skips the foreign-key check for that row.
                _columnsRequisitionLine.put("requisitionTemplateId", new TableInfo.Column("requisitionTemplateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // templateColumnNumber is the primary key at position 1, not requisitionNumber or
                // lineNumber.
                _columnsRequisitionLine.put("templateColumnNumber", new TableInfo.Column("templateColumnNumber", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("isMandatoryProjectPeg", new TableInfo.Column("isMandatoryProjectPeg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("ledgerAccount", new TableInfo.Column("ledgerAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRequisitionLine.put("gLCode", new TableInfo.Column("gLCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Exactly one foreign key is expected. Its arguments are the referenced table, ON
                // DELETE action, ON UPDATE action, child columns and parent columns, in that
                // order, so swapping CASCADE and NO ACTION no longer matches the file.
                final HashSet<TableInfo.ForeignKey> _foreignKeysRequisitionLine = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysRequisitionLine.add(new TableInfo.ForeignKey("RequisitionTemplate", "CASCADE", "NO ACTION", Arrays.asList("requisitionTemplateId"), Arrays.asList("templateId")));
                final HashSet<TableInfo.Index> _indicesRequisitionLine = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRequisitionLine = new TableInfo("RequisitionLine", _columnsRequisitionLine, _foreignKeysRequisitionLine, _indicesRequisitionLine);
                final TableInfo _existingRequisitionLine = TableInfo.read(db, "RequisitionLine");
                if (!_infoRequisitionLine.equals(_existingRequisitionLine)) {
                    return new RoomOpenHelper.ValidationResult(false, "RequisitionLine(com.branerix.ln.requisition.data.models.RequisitionLine).\n"
                            + " Expected:\n" + _infoRequisitionLine + "\n"
                            + " Found:\n" + _existingRequisitionLine);
                }
                // Three columns; rejectionId is the key.
                final HashMap<String, TableInfo.Column> _columnsRejectionReason = new HashMap<String, TableInfo.Column>(3);
                _columnsRejectionReason.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRejectionReason.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRejectionReason.put("rejectionId", new TableInfo.Column("rejectionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRejectionReason = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRejectionReason = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRejectionReason = new TableInfo("RejectionReason", _columnsRejectionReason, _foreignKeysRejectionReason, _indicesRejectionReason);
                final TableInfo _existingRejectionReason = TableInfo.read(db, "RejectionReason");
                if (!_infoRejectionReason.equals(_existingRejectionReason)) {
                    return new RoomOpenHelper.ValidationResult(false, "RejectionReason(com.branerix.ln.requisition.data.models.RejectionReason).\n"
                            + " Expected:\n" + _infoRejectionReason + "\n"
                            + " Found:\n" + _existingRejectionReason);
                }
                // Three columns; buyFromBPId is the key.
                final HashMap<String, TableInfo.Column> _columnsBuyFromBP = new HashMap<String, TableInfo.Column>(3);
                _columnsBuyFromBP.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuyFromBP.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuyFromBP.put("buyFromBPId", new TableInfo.Column("buyFromBPId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBuyFromBP = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBuyFromBP = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBuyFromBP = new TableInfo("BuyFromBP", _columnsBuyFromBP, _foreignKeysBuyFromBP, _indicesBuyFromBP);
                final TableInfo _existingBuyFromBP = TableInfo.read(db, "BuyFromBP");
                if (!_infoBuyFromBP.equals(_existingBuyFromBP)) {
                    return new RoomOpenHelper.ValidationResult(false, "BuyFromBP(com.branerix.ln.requisition.data.models.BuyFromBP).\n"
                            + " Expected:\n" + _infoBuyFromBP + "\n"
                            + " Found:\n" + _existingBuyFromBP);
                }
                // Twenty columns. isChecked and id are the only not-null ones, and id is the key.
                final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<String, TableInfo.Column>(20);
                _columnsAddress.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddress.put("addressDescription", new TableInfo.Column("addressDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddress.put("cityCode", new TableInfo.Column("cityCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddress.put("cityDescription", new TableInfo.Column("cityDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddress.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddress.put("countryDescription", new TableInfo.Column("countryDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddress.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddress.put("stateDescription", new TableInfo.Column("stateDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddress.put("streetName", new TableInfo.Column("streetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddress.put("houseNumber", new TableInfo.Column("houseNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddress.put("fullAddress", new TableInfo.Column("fullAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddress.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddress.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddress.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddress.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddress.put("building", new TableInfo.Column("building", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddress.put("floor", new TableInfo.Column("floor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddress.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddress.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAddress = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAddress = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAddress = new TableInfo("Address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
                final TableInfo _existingAddress = TableInfo.read(db, "Address");
                if (!_infoAddress.equals(_existingAddress)) {
                    return new RoomOpenHelper.ValidationResult(false, "Address(com.branerix.ln.requisition.data.models.Address).\n"
                            + " Expected:\n" + _infoAddress + "\n"
                            + " Found:\n" + _existingAddress);
                }
                // Four columns. The key name LedgerAccountId must match the DDL's capitalisation
                // exactly, because this map is keyed by name.
                final HashMap<String, TableInfo.Column> _columnsLedgerAccount = new HashMap<String, TableInfo.Column>(4);
                _columnsLedgerAccount.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLedgerAccount.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLedgerAccount.put("mutableList", new TableInfo.Column("mutableList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLedgerAccount.put("LedgerAccountId", new TableInfo.Column("LedgerAccountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLedgerAccount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLedgerAccount = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLedgerAccount = new TableInfo("LedgerAccount", _columnsLedgerAccount, _foreignKeysLedgerAccount, _indicesLedgerAccount);
                final TableInfo _existingLedgerAccount = TableInfo.read(db, "LedgerAccount");
                if (!_infoLedgerAccount.equals(_existingLedgerAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "LedgerAccount(com.branerix.ln.requisition.data.models.LedgerAccount).\n"
                            + " Expected:\n" + _infoLedgerAccount + "\n"
                            + " Found:\n" + _existingLedgerAccount);
                }
                // Three columns; the key glCodeID keeps its mixed case here as in the CREATE
                // statement.
                final HashMap<String, TableInfo.Column> _columnsGLCode = new HashMap<String, TableInfo.Column>(3);
                _columnsGLCode.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGLCode.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGLCode.put("glCodeID", new TableInfo.Column("glCodeID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGLCode = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGLCode = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGLCode = new TableInfo("GLCode", _columnsGLCode, _foreignKeysGLCode, _indicesGLCode);
                final TableInfo _existingGLCode = TableInfo.read(db, "GLCode");
                if (!_infoGLCode.equals(_existingGLCode)) {
                    return new RoomOpenHelper.ValidationResult(false, "GLCode(com.branerix.ln.requisition.data.models.GLCode).\n"
                            + " Expected:\n" + _infoGLCode + "\n"
                            + " Found:\n" + _existingGLCode);
                }
                // Seven columns. value and list are not-null text, and the key is Id with a
                // capital I.
                final HashMap<String, TableInfo.Column> _columnsDimension = new HashMap<String, TableInfo.Column>(7);
                _columnsDimension.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDimension.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDimension.put("isSelectedInParameters", new TableInfo.Column("isSelectedInParameters", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDimension.put("isRequired", new TableInfo.Column("isRequired", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDimension.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDimension.put("list", new TableInfo.Column("list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDimension.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDimension = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDimension = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDimension = new TableInfo("Dimension", _columnsDimension, _foreignKeysDimension, _indicesDimension);
                final TableInfo _existingDimension = TableInfo.read(db, "Dimension");
                if (!_infoDimension.equals(_existingDimension)) {
                    return new RoomOpenHelper.ValidationResult(false, "Dimension(com.branerix.ln.requisition.data.models.Dimension).\n"
                            + " Expected:\n" + _infoDimension + "\n"
                            + " Found:\n" + _existingDimension);
                }
                // Three columns; dimensionID is the key.
                final HashMap<String, TableInfo.Column> _columnsDimensionValue = new HashMap<String, TableInfo.Column>(3);
                _columnsDimensionValue.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDimensionValue.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDimensionValue.put("dimensionID", new TableInfo.Column("dimensionID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDimensionValue = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDimensionValue = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDimensionValue = new TableInfo("DimensionValue", _columnsDimensionValue, _foreignKeysDimensionValue, _indicesDimensionValue);
                final TableInfo _existingDimensionValue = TableInfo.read(db, "DimensionValue");
                if (!_infoDimensionValue.equals(_existingDimensionValue)) {
                    return new RoomOpenHelper.ValidationResult(false, "DimensionValue(com.branerix.ln.requisition.data.models.DimensionValue).\n"
                            + " Expected:\n" + _infoDimensionValue + "\n"
                            + " Found:\n" + _existingDimensionValue);
                }
                // Reached only after all twenty-three tables compared equal, so the open goes on
                // to onOpen.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Left empty: no FTS tables are declared, so no content-sync triggers are rebuilt
            // after migrations.
            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }
        }, "c10d56b23bced36094ba06d1f67dce80", "de11bab1827466a86aaa0ba4983722d9");
        // Builds the platform configuration from the Room configuration's context and file name,
        // with the RoomOpenHelper as callback. A null name gives an in-memory database that is
        // lost when it is closed.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The factory comes from the Room configuration, so a custom factory given to the builder
        // decides the concrete helper returned here.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Lists every table the tracker watches. A table left out would never notify observers of its
    // changes. No shadow tables or views are declared, so both maps are empty.
    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cui_servers","RequisitionTemplate","Status","Requisition","ApproverDepartment","Approver","Buyer","PurchaseOffice","WareHouse","Project","Activity","ProjectElement","Extension","CostComponent","Site","RequisitionLine","RejectionReason","BuyFromBP","Address","LedgerAccount","GLCode","Dimension","DimensionValue");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed, because
        // deleting every row, checkpointing and vacuuming can block for a long time.
        super.assertNotMainThread();
        // Opens the writable connection, which runs create, migration and the schema check first
        // if the file has not been opened yet.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // One transaction, so either every table ends up empty or, if a DELETE throws, none of
            // them changes.
            super.beginTransaction();
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `cui_servers`");
            // With enforcement on, deleting templates already cascades to their lines; the later
            // delete on RequisitionLine then removes the remaining rows, including those with no
            // template.
            _db.execSQL("DELETE FROM `RequisitionTemplate`");
            _db.execSQL("DELETE FROM `Status`");
            _db.execSQL("DELETE FROM `Requisition`");
            _db.execSQL("DELETE FROM `ApproverDepartment`");
            _db.execSQL("DELETE FROM `Approver`");
            _db.execSQL("DELETE FROM `Buyer`");
            _db.execSQL("DELETE FROM `PurchaseOffice`");
            _db.execSQL("DELETE FROM `WareHouse`");
            _db.execSQL("DELETE FROM `Project`");
            _db.execSQL("DELETE FROM `Activity`");
            _db.execSQL("DELETE FROM `ProjectElement`");
            _db.execSQL("DELETE FROM `Extension`");
            _db.execSQL("DELETE FROM `CostComponent`");
            _db.execSQL("DELETE FROM `Site`");
            _db.execSQL("DELETE FROM `RequisitionLine`");
            _db.execSQL("DELETE FROM `RejectionReason`");
            _db.execSQL("DELETE FROM `BuyFromBP`");
            _db.execSQL("DELETE FROM `Address`");
            _db.execSQL("DELETE FROM `LedgerAccount`");
            _db.execSQL("DELETE FROM `GLCode`");
            _db.execSQL("DELETE FROM `Dimension`");
            _db.execSQL("DELETE FROM `DimensionValue`");
            // Marks the work as successful; without this, endTransaction would roll every delete
            // back.
            super.setTransactionSuccessful();
        } finally {
            // In finally so an exception from any DELETE still ends the transaction, which then
            // rolls back because it was never marked successful.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
            // an outer one. Otherwise it rebuilds the file to release the freed pages.
            // room_master_table keeps its row throughout.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports needing; the
        // base class uses this map to hand matching converter instances to DAOs.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CUIDefaultServerDAO.class, CUIDefaultServerDAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(RequisitionTemplateDAO.class, RequisitionTemplateDAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(RequisitionLineDAO.class, RequisitionLineDAO_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, so the set is empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are contributed here. The list comes from a zero-length array and is
        // fixed-size, so calling add on it throws UnsupportedOperationException.
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    // Double-checked locking: the first null check skips the lock once the DAO exists. The second
    // check, under the lock, stops two racing threads from each building one, so every caller gets
    // the same instance bound to this database.
    @Override
    public CUIDefaultServerDAO serverDAO() {
        if (_cUIDefaultServerDAO != null) {
            return _cUIDefaultServerDAO;
        } else {
            synchronized(this) {
                if(_cUIDefaultServerDAO == null) {
                    _cUIDefaultServerDAO = new CUIDefaultServerDAO_Impl(this);
                }
                return _cUIDefaultServerDAO;
            }
        }
    }

    // Same scheme as serverDAO with its own field. Because all three accessors lock on this
    // object, first calls to different DAOs briefly wait for one another.
    @Override
    public RequisitionTemplateDAO templatesDAO() {
        if (_requisitionTemplateDAO != null) {
            return _requisitionTemplateDAO;
        } else {
            synchronized(this) {
                if(_requisitionTemplateDAO == null) {
                    _requisitionTemplateDAO = new RequisitionTemplateDAO_Impl(this);
                }
                return _requisitionTemplateDAO;
            }
        }
    }

    // Same scheme again. The line DAO is built with this database, so it works over the connection
    // and change tracking set up in onOpen.
    @Override
    public RequisitionLineDAO linesDAO() {
        if (_requisitionLineDAO != null) {
            return _requisitionLineDAO;
        } else {
            synchronized(this) {
                if(_requisitionLineDAO == null) {
                    _requisitionLineDAO = new RequisitionLineDAO_Impl(this);
                }
                return _requisitionLineDAO;
            }
        }
    }
}
