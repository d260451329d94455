/*
 * Stores and reads server records in the cui_servers SQLite table through Room. Each row maps to a
 * CUIDefaultServer, whose optional CUIDefaultServerOAuthData comes from eleven nullable cloud_*
 * columns, with scopes converted between a list and one string. Writes use entity adapters keyed
 * by id, or fixed and per-call SQL statements, and each commits in its own write transaction.
 * Reads run as cancellable coroutine queries or as LiveData that re-queries when cui_servers
 * changes. Removal has two phases: rows are flagged deleted = 1, which hides them from visible and
 * selected queries, and are then restored or purged.
 */
package com.branerix.android.commonui.serversettings.data.defaultdata;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branerix.android.commonui.serversettings.data.CUIMDMImportResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements every abstract query of CUIDefaultServerDAO against one RoomDatabase, and overrides
 * the inherited multi-step methods only to run them in a transaction. All adapters and shared
 * statements are created once in the constructor and reused for the object's lifetime, so one
 * instance belongs to one database. Suspend methods take a Continuation and return Object, which
 * is the Kotlin coroutine calling convention seen from Java.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CUIDefaultServerDAO_Impl extends CUIDefaultServerDAO {
  // Database that every statement here runs against. It is also the target of beginTransaction and
  // endTransaction, and it supplies the invalidation tracker that drives the LiveData readers.
  private final RoomDatabase __db;

  // Inserts whole entities with INSERT OR IGNORE. A row that breaks a table constraint is skipped
  // instead of raising an error, and the id reported for it is -1.
  private final EntityInsertionAdapter<CUIDefaultServer> __insertionAdapterOfCUIDefaultServer;

  // Deletes by primary id only; every other field of the passed entity is ignored, so an outdated
  // copy still removes the current row with that id.
  private final EntityDeletionOrUpdateAdapter<CUIDefaultServer> __deletionAdapterOfCUIDefaultServer;

  // Rewrites all twenty columns of the row whose id equals the entity's id. UPDATE OR IGNORE makes
  // a constraint conflict leave that row unchanged and count as zero rows.
  private final EntityDeletionOrUpdateAdapter<CUIDefaultServer> __updateAdapterOfCUIDefaultServer;

  // The shared statements below hold fixed SQL that is compiled once and reused. Each call
  // acquires one, binds it, executes it, then releases it in a finally block so the next call can
  // take it again.
  private final SharedSQLiteStatement __preparedStmtOfSelectServer;

  // Soft-delete of one id by setting its flag, leaving the row in place for undo or purge.
  private final SharedSQLiteStatement __preparedStmtOfFlagServerForDeletion;

  // Purge of all rows currently flagged deleted, independent of which call flagged them.
  private final SharedSQLiteStatement __preparedStmtOfCompleteDeletingServers;

  // Marks the lowest-ordered visible row as selected; used when no explicit id is chosen.
  private final SharedSQLiteStatement __preparedStmtOfSelectFirstServer;

  // Hard delete of rows with mdm_server set, bypassing the two-phase flag.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMDMServers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNonMDMServers;

  private final SharedSQLiteStatement __preparedStmtOfUndoServerDeletion;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Converts the scopes list into one column string on write and back into a list on read. It is
  // created here directly, which is why getRequiredConverters reports no converters to be supplied
  // from outside.
  private final CUIRoomStringListConverter __cUIRoomStringListConverter = new CUIRoomStringListConverter();

  // Builds every adapter and shared statement against the given database up front. The SQL text
  // each one returns from createQuery is used to compile a statement when that adapter or
  // statement is first used.
  public CUIDefaultServerDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter whose bind() must fill the placeholders in exactly the column order its
    // query lists.
    this.__insertionAdapterOfCUIDefaultServer = new EntityInsertionAdapter<CUIDefaultServer>(__db) {
      @Override
      public String createQuery() {
        // Columns and placeholders line up one to one, twenty in all, and bind() fills them by
        // position, so adding or reordering a column means changing both. The id placeholder is
        // wrapped in nullif(?, 0): an id of 0 becomes NULL, and when id is SQLite's integer
        // primary key the database then picks a fresh id. Example: a new server with id 0 gets the
        // next free id, while one with id 7 keeps 7.
        return "INSERT OR IGNORE INTO `cui_servers` (`server_name`,`server_url`,`server_order`,`mdm_server`,`selected`,`supports_clearing_data`,`id`,`qr_code_string`,`deleted`,`cloud_ion_host_url`,`cloud_oauth_host_url`,`cloud_oauth_auth_endpoint`,`cloud_oauth_token_endpoint`,`cloud_oauth_revoke_endpoint`,`cloud_tenant_id`,`cloud_client_name`,`cloud_client_id`,`cloud_client_secret`,`cloud_environment_variable`,`cloud_scopes`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CUIDefaultServer value) {
        // Fills the twenty placeholders from one entity. Nullable text binds NULL instead of a
        // string, so absent values stay NULL in the table and read back as null.
        if (value.getServerName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServerName());
        }
        if (value.getServerURL() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerURL());
        }
        // Order is bound as a plain integer. Its value decides position in every list query below,
        // because each of those sorts by server_order.
        stmt.bindLong(3, value.getOrder());
        final int _tmp;
        // Booleans are stored as the integers 1 and 0, and the readers turn any non-zero value
        // back into true.
        _tmp = value.getMdmServer() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getSupportsClearingData() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        // Bound unchanged here; the nullif in the SQL is what turns an id of 0 into NULL.
        stmt.bindLong(7, value.getServerId());
        if (value.getQrCodeString() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQrCodeString());
        }
        final int _tmp_3;
        _tmp_3 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        // All eleven cloud_* columns come from one optional OAuth object, and when that object is
        // absent every one of them binds NULL.
        final CUIDefaultServerOAuthData _tmpOAuthData = value.getOAuthData();
        if (_tmpOAuthData != null) {
          if (_tmpOAuthData.getIonHostUrl() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpOAuthData.getIonHostUrl());
          }
          if (_tmpOAuthData.getOAuthHostURL() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpOAuthData.getOAuthHostURL());
          }
          if (_tmpOAuthData.getOAuthAuthEndpoint() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpOAuthData.getOAuthAuthEndpoint());
          }
          if (_tmpOAuthData.getOAuthTokenEndpoint() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpOAuthData.getOAuthTokenEndpoint());
          }
          if (_tmpOAuthData.getOAuthRevokeEndpoint() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpOAuthData.getOAuthRevokeEndpoint());
          }
          if (_tmpOAuthData.getTenantId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpOAuthData.getTenantId());
          }
          if (_tmpOAuthData.getClientName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpOAuthData.getClientName());
          }
          if (_tmpOAuthData.getClientId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpOAuthData.getClientId());
          }
          if (_tmpOAuthData.getClientSecret() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpOAuthData.getClientSecret());
          }
          if (_tmpOAuthData.getEnvironmentVariable() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpOAuthData.getEnvironmentVariable());
          }
          // Scopes is the only converted field. The list becomes one string through the converter,
          // and a null result from the converter binds NULL.
          final String _tmp_4 = __cUIRoomStringListConverter.listToString(_tmpOAuthData.getScopes());
          if (_tmp_4 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_4);
          }
        } else {
          // With no OAuth object, placeholders 10 through 20 all become NULL. The readers below
          // map exactly that all-NULL state back to a null OAuth object, so a server saved without
          // OAuth data reads back without it.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
    // Deletion adapter. It binds just the id, and handle reports how many rows the DELETE removed,
    // which is 0 when no row has that id.
    this.__deletionAdapterOfCUIDefaultServer = new EntityDeletionOrUpdateAdapter<CUIDefaultServer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cui_servers` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CUIDefaultServer value) {
        // Only the id is read from the entity, so its other fields may be stale or default.
        stmt.bindLong(1, value.getServerId());
      }
    };
    this.__updateAdapterOfCUIDefaultServer = new EntityDeletionOrUpdateAdapter<CUIDefaultServer>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice. In SET it rewrites the stored id with the same value; in WHERE, as
        // placeholder 21, it picks the row. Placeholders 1 to 20 follow the insert order, but here
        // id is bound plainly without the nullif used on insert.
        return "UPDATE OR IGNORE `cui_servers` SET `server_name` = ?,`server_url` = ?,`server_order` = ?,`mdm_server` = ?,`selected` = ?,`supports_clearing_data` = ?,`id` = ?,`qr_code_string` = ?,`deleted` = ?,`cloud_ion_host_url` = ?,`cloud_oauth_host_url` = ?,`cloud_oauth_auth_endpoint` = ?,`cloud_oauth_token_endpoint` = ?,`cloud_oauth_revoke_endpoint` = ?,`cloud_tenant_id` = ?,`cloud_client_name` = ?,`cloud_client_id` = ?,`cloud_client_secret` = ?,`cloud_environment_variable` = ?,`cloud_scopes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CUIDefaultServer value) {
        // Binding for placeholders 1 to 20 matches the insert adapter line for line, so both must
        // change together when a column is added, removed or reordered.
        if (value.getServerName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServerName());
        }
        if (value.getServerURL() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerURL());
        }
        stmt.bindLong(3, value.getOrder());
        final int _tmp;
        _tmp = value.getMdmServer() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getSupportsClearingData() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        stmt.bindLong(7, value.getServerId());
        if (value.getQrCodeString() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQrCodeString());
        }
        final int _tmp_3;
        _tmp_3 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final CUIDefaultServerOAuthData _tmpOAuthData = value.getOAuthData();
        if (_tmpOAuthData != null) {
          if (_tmpOAuthData.getIonHostUrl() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpOAuthData.getIonHostUrl());
          }
          if (_tmpOAuthData.getOAuthHostURL() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpOAuthData.getOAuthHostURL());
          }
          if (_tmpOAuthData.getOAuthAuthEndpoint() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpOAuthData.getOAuthAuthEndpoint());
          }
          if (_tmpOAuthData.getOAuthTokenEndpoint() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpOAuthData.getOAuthTokenEndpoint());
          }
          if (_tmpOAuthData.getOAuthRevokeEndpoint() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpOAuthData.getOAuthRevokeEndpoint());
          }
          if (_tmpOAuthData.getTenantId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpOAuthData.getTenantId());
          }
          if (_tmpOAuthData.getClientName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpOAuthData.getClientName());
          }
          if (_tmpOAuthData.getClientId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpOAuthData.getClientId());
          }
          if (_tmpOAuthData.getClientSecret() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpOAuthData.getClientSecret());
          }
          if (_tmpOAuthData.getEnvironmentVariable() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpOAuthData.getEnvironmentVariable());
          }
          final String _tmp_4 = __cUIRoomStringListConverter.listToString(_tmpOAuthData.getScopes());
          if (_tmp_4 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_4);
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // Placeholder 21 feeds WHERE id = ?, choosing the row to rewrite. It carries the same
        // entity id as placeholder 7, so the id column's value never changes through this adapter.
        stmt.bindLong(21, value.getServerId());
      }
    };
    // The statements from here to the end of the constructor take no entity; callers bind any id
    // argument themselves after acquire.
    this.__preparedStmtOfSelectServer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison id == ? yields 1 or 0 for each row and is stored in selected. One
        // statement therefore marks the matching row and clears every other row, flagged-deleted
        // rows included. Example: ids 1, 3, 5 with argument 3 leave selected as 0, 1, 0. With no
        // WHERE clause every row is written, so the returned count is the table's row count rather
        // than 1, and an unknown id clears all selections.
        final String _query = "UPDATE cui_servers SET selected = id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfFlagServerForDeletion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft delete: only the flag changes, so the row can still be restored by the undo
        // statement or removed later by the purge statement.
        final String _query = "UPDATE cui_servers SET deleted = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCompleteDeletingServers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every flagged row at once, no matter which call flagged it.
        final String _query = "DELETE FROM cui_servers WHERE deleted = 1";
        return _query;
      }
    };
    this.__preparedStmtOfSelectFirstServer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets selected on the non-deleted row with the lowest server_order, and leaves other
        // rows' selected values as they were. If no non-deleted row exists, the subquery yields
        // NULL, id == NULL matches nothing, and 0 rows change. When two rows share the lowest
        // order, SQLite chooses between them.
        final String _query = "UPDATE cui_servers SET selected = 1 WHERE id == (SELECT id FROM cui_servers WHERE deleted = 0 ORDER BY server_order LIMIT 1)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMDMServers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows whose mdm_server flag is 1 outright, without the two-phase flag, and this
        // includes rows already flagged deleted.
        final String _query = "DELETE FROM cui_servers WHERE mdm_server == 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNonMDMServers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Counterpart of the previous statement: it removes every row whose mdm_server flag is 0,
        // flagged or not.
        final String _query = "DELETE FROM cui_servers WHERE mdm_server == 0";
        return _query;
      }
    };
    this.__preparedStmtOfUndoServerDeletion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the soft-delete flag for one id. The row becomes visible again with its previous
        // order and selected value intact.
        final String _query = "UPDATE cui_servers SET deleted = 0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the table, flagged and unflagged rows alike.
        final String _query = "DELETE FROM cui_servers";
        return _query;
      }
    };
  }

  @Override
  public Object insertAllInternal$commonui_server_settings_release(final List<CUIDefaultServer> servers,
      Continuation<? super Long[]> continuation) {
    // Inserts the list in one transaction and returns one boxed id per input, in list order. An
    // element skipped by INSERT OR IGNORE yields -1 in its slot. Passing true tells Room the
    // callable writes, so it runs in Room's transaction context, while the explicit begin and end
    // calls below bracket the work.
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      public Long[] call() throws Exception {
        // Begin, mark successful, then end in finally. If the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back, so no
        // partial list is stored.
        __db.beginTransaction();
        try {
          // Ids come back in the same order as the input list, so callers can pair each result
          // with its element by index.
          Long[] _result = __insertionAdapterOfCUIDefaultServer.insertAndReturnIdsArrayBox(servers);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object addServerInternal$commonui_server_settings_release(final CUIDefaultServer server,
      Continuation<? super Long> continuation) {
    // Single-entity form of the insert. It returns the new row id, or -1 when a constraint causes
    // the insert to be ignored.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The primitive id is boxed on return; -1 is a normal outcome, so callers must check for
          // it rather than expect an exception.
          long _result = __insertionAdapterOfCUIDefaultServer.insertAndReturnId(server);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteServerInternal$commonui_server_settings_release(final CUIDefaultServer server,
      Continuation<? super Integer> continuation) {
    // Deletes one row by its id, returning 1 if a row was removed and 0 otherwise.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __deletionAdapterOfCUIDefaultServer.handle(server);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteServersInternal$commonui_server_settings_release(final List<CUIDefaultServer> servers,
      Continuation<? super Integer> continuation) {
    // Deletes each element by its id inside one transaction and returns the summed count of
    // removed rows. A duplicate element adds nothing on its second pass, because its row is
    // already gone.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the same compiled DELETE once per element, so the cost grows with
          // the list length.
          int _total = __deletionAdapterOfCUIDefaultServer.handleMultiple(servers);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateServer(final CUIDefaultServer server,
      Continuation<? super Integer> continuation) {
    // Rewrites one row by id. It returns 1 when the row existed and no constraint blocked the
    // change, and 0 otherwise.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfCUIDefaultServer.handle(server);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateServers(final List<CUIDefaultServer> servers,
      Continuation<? super Integer> continuation) {
    // Updates each element by its own id in one transaction and returns the total number of rows
    // changed. An exception on any element rolls back the updates made before it.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfCUIDefaultServer.handleMultiple(servers);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The following run the base class implementation inside a database transaction.
  @Override
  public Object flagServerForDeletion(final CUIDefaultServer server,
      final Continuation<? super Boolean> continuation) {
    // The inherited body receives the transaction's continuation __cont, so its suspend calls
    // resume inside the open transaction. The outer continuation receives the result only after
    // the transaction commits or rolls back. Calls from that body into this class's own methods
    // join the same transaction instead of committing separately.
    return RoomDatabaseKt.withTransaction(__db, __cont -> super.flagServerForDeletion(server, __cont), continuation);
  }

  @Override
  public Object flagServersForDeletion(final List<CUIDefaultServer> servers,
      final Continuation<? super Integer> continuation) {
    // List form with the same wrapping: an exception partway through undoes everything the
    // inherited body wrote before it.
    return RoomDatabaseKt.withTransaction(__db, __cont -> super.flagServersForDeletion(servers, __cont), continuation);
  }

  @Override
  public Object deleteServer(final CUIDefaultServer server,
      final Continuation<? super Boolean> continuation) {
    // Wraps the inherited single-server delete, so all of its steps commit together or none do.
    return RoomDatabaseKt.withTransaction(__db, __cont -> super.deleteServer(server, __cont), continuation);
  }

  @Override
  public Object deleteServers(final List<CUIDefaultServer> servers,
      final Continuation<? super Integer> continuation) {
    // List form of the wrapped delete; the Integer result is whatever the inherited body returns.
    return RoomDatabaseKt.withTransaction(__db, __cont -> super.deleteServers(servers, __cont), continuation);
  }

  @Override
  public Object deleteMDMServers(final Continuation<? super Integer> continuation) {
    // Runs the inherited MDM removal in one transaction, so any reads and writes it combines see
    // no interleaved changes from this process.
    return RoomDatabaseKt.withTransaction(__db, __cont -> super.deleteMDMServers(__cont), continuation);
  }

  @Override
  public Object deleteNonMDMServers(final Continuation<? super Integer> continuation) {
    // Same wrapping for removing the non-MDM servers.
    return RoomDatabaseKt.withTransaction(__db, __cont -> super.deleteNonMDMServers(__cont), continuation);
  }

  @Override
  public Object undoServerDeletion(final CUIDefaultServer server, final int originalIndex,
      final Continuation<? super Unit> continuation) {
    // originalIndex is passed unchanged to the inherited body, which runs with the transaction
    // continuation.
    return RoomDatabaseKt.withTransaction(__db, __cont -> super.undoServerDeletion(server, originalIndex, __cont), continuation);
  }

  @Override
  public Object undoServerDeletions(final List<Pair<CUIDefaultServer, Integer>> serversWithIndices,
      final Continuation<? super Unit> continuation) {
    // Each pair couples a server with an Integer index, and the whole list goes unchanged to the
    // inherited body inside one transaction.
    return RoomDatabaseKt.withTransaction(__db, __cont -> super.undoServerDeletions(serversWithIndices, __cont), continuation);
  }

  @Override
  public Object appendAll(final List<CUIDefaultServer> servers,
      final Continuation<? super Integer> continuation) {
    // Wraps the inherited append, so whatever ordering it computes and the rows it writes commit
    // as one unit.
    return RoomDatabaseKt.withTransaction(__db, __cont -> super.appendAll(servers, __cont), continuation);
  }

  @Override
  public Object prependAll(final List<CUIDefaultServer> servers,
      final Continuation<? super Integer> continuation) {
    // Wraps the inherited prepend in the same way, keeping any reordering of existing rows and the
    // new inserts together.
    return RoomDatabaseKt.withTransaction(__db, __cont -> super.prependAll(servers, __cont), continuation);
  }

  @Override
  public Object insertAll(final List<CUIDefaultServer> servers,
      final Continuation<? super Integer> continuation) {
    // Public insertAll runs the inherited body in a transaction. It is separate from
    // insertAllInternal, which is the raw adapter insert that returns ids.
    return RoomDatabaseKt.withTransaction(__db, __cont -> super.insertAll(servers, __cont), continuation);
  }

  @Override
  public Object importMDMServers(final LinkedHashSet<CUIDefaultServer> importSet,
      final Continuation<? super CUIMDMImportResult> continuation) {
    // Takes a LinkedHashSet, so iteration keeps insertion order and equal servers appear once. The
    // CUIMDMImportResult comes from the inherited body.
    return RoomDatabaseKt.withTransaction(__db, __cont -> super.importMDMServers(importSet, __cont), continuation);
  }

  @Override
  public Object addServerReturnID(final CUIDefaultServer server,
      final Continuation<? super Long> continuation) {
    // Wraps the inherited add so the returned Long and the writes behind it come from one
    // committed transaction.
    return RoomDatabaseKt.withTransaction(__db, __cont -> super.addServerReturnID(server, __cont), continuation);
  }

  @Override
  public Object selectServer(final int serverId, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired and bound before the transaction opens, and it is
        // released only after endTransaction. It is therefore not handed to another caller while
        // this one is still using it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSelectServer.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, serverId);
        __db.beginTransaction();
        try {
          // executeUpdateDelete reports rows changed; for this statement that is every row in the
          // table.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, even when execution threw, so the shared statement is
          // always returned.
          __preparedStmtOfSelectServer.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object flagServerForDeletionInternal$commonui_server_settings_release(final int serverId,
      Continuation<? super Integer> continuation) {
    // Returns 1 when the id exists and 0 otherwise. Flagging a row that is already flagged still
    // counts as 1, because the row matches the WHERE clause.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfFlagServerForDeletion.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, serverId);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfFlagServerForDeletion.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object completeDeletingServers(Continuation<? super Integer> continuation) {
    // Returns how many flagged rows were removed, which is 0 when nothing was flagged.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfCompleteDeletingServers.acquire();
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfCompleteDeletingServers.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object selectFirstServer$commonui_server_settings_release(Continuation<? super Integer> continuation) {
    // Returns 1 when a visible row received the flag, and 0 when the table holds no non-deleted
    // row.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSelectFirstServer.acquire();
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSelectFirstServer.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMDMServersInternal$commonui_server_settings_release(Continuation<? super Integer> continuation) {
    // Returns how many rows with mdm_server = 1 were removed.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMDMServers.acquire();
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMDMServers.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteNonMDMServersInternal$commonui_server_settings_release(Continuation<? super Integer> continuation) {
    // Returns how many rows with mdm_server = 0 were removed.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonMDMServers.acquire();
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteNonMDMServers.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object undoServerDeletion$commonui_server_settings_release(final int serverId,
      Continuation<? super Integer> continuation) {
    // Returns 1 when the id exists, whether it was flagged or not, and 0 for an unknown id.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUndoServerDeletion.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, serverId);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUndoServerDeletion.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Integer> continuation) {
    // Returns the number of rows that were in the table.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<CUIDefaultServer>> getServers() {
    // Uses the same query text as getVisibleServerList, but delivers it as LiveData. Flagging,
    // undoing or purging a row changes cui_servers and makes Room re-run the query, so observers
    // see soft-deleted servers vanish and restored ones return.
    final String _sql = "SELECT * FROM cui_servers WHERE deleted = 0 ORDER BY server_order";
    // Acquired once for the LiveData's lifetime and reused on every re-run. For that reason it is
    // released only in finalize below, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction. The table list names what the invalidation
    // tracker watches, so changes to other tables never trigger a re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cui_servers"}, false, new Callable<List<CUIDefaultServer>>() {
      @Override
      public List<CUIDefaultServer> call() throws Exception {
        // false skips copying the cursor into memory and null passes no cancellation signal. The
        // cursor is closed in finally even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the mapping does not depend on the column order of
          // SELECT *. A missing column throws before any row is read.
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "server_name");
          final int _cursorIndexOfServerURL = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_order");
          final int _cursorIndexOfMdmServer = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_server");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfSupportsClearingData = CursorUtil.getColumnIndexOrThrow(_cursor, "supports_clearing_data");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQrCodeString = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code_string");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIonHostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_ion_host_url");
          final int _cursorIndexOfOAuthHostURL = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_host_url");
          final int _cursorIndexOfOAuthAuthEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_auth_endpoint");
          final int _cursorIndexOfOAuthTokenEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_token_endpoint");
          final int _cursorIndexOfOAuthRevokeEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_revoke_endpoint");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_tenant_id");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_name");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_id");
          final int _cursorIndexOfClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_secret");
          final int _cursorIndexOfEnvironmentVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_environment_variable");
          final int _cursorIndexOfScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_scopes");
          // Sizing from the cursor's row count avoids regrowth. An empty result yields an empty
          // list, not null.
          final List<CUIDefaultServer> _result = new ArrayList<CUIDefaultServer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CUIDefaultServer _item;
            final String _tmpServerName;
            if (_cursor.isNull(_cursorIndexOfServerName)) {
              _tmpServerName = null;
            } else {
              _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
            }
            final String _tmpServerURL;
            if (_cursor.isNull(_cursorIndexOfServerURL)) {
              _tmpServerURL = null;
            } else {
              _tmpServerURL = _cursor.getString(_cursorIndexOfServerURL);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpMdmServer;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMdmServer);
            _tmpMdmServer = _tmp != 0;
            final boolean _tmpSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_1 != 0;
            final boolean _tmpSupportsClearingData;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSupportsClearingData);
            _tmpSupportsClearingData = _tmp_2 != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final String _tmpQrCodeString;
            if (_cursor.isNull(_cursorIndexOfQrCodeString)) {
              _tmpQrCodeString = null;
            } else {
              _tmpQrCodeString = _cursor.getString(_cursorIndexOfQrCodeString);
            }
            final boolean _tmpDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_3 != 0;
            final CUIDefaultServerOAuthData _tmpOAuthData;
            // The OAuth object is null only when all eleven cloud_* columns are NULL. If even one
            // holds a value, an object is built and the remaining fields stay null. Example: a row
            // with only cloud_client_id set gives an object with that id and the other text fields
            // null.
            if (_cursor.isNull(_cursorIndexOfIonHostUrl) && _cursor.isNull(_cursorIndexOfOAuthHostURL) && _cursor.isNull(_cursorIndexOfOAuthAuthEndpoint) && _cursor.isNull(_cursorIndexOfOAuthTokenEndpoint) && _cursor.isNull(_cursorIndexOfOAuthRevokeEndpoint) && _cursor.isNull(_cursorIndexOfTenantId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientSecret) && _cursor.isNull(_cursorIndexOfEnvironmentVariable) && _cursor.isNull(_cursorIndexOfScopes)) {
              _tmpOAuthData = null;
            } else {
              final String _tmpIonHostUrl;
              if (_cursor.isNull(_cursorIndexOfIonHostUrl)) {
                _tmpIonHostUrl = null;
              } else {
                _tmpIonHostUrl = _cursor.getString(_cursorIndexOfIonHostUrl);
              }
              final String _tmpOAuthHostURL;
              if (_cursor.isNull(_cursorIndexOfOAuthHostURL)) {
                _tmpOAuthHostURL = null;
              } else {
                _tmpOAuthHostURL = _cursor.getString(_cursorIndexOfOAuthHostURL);
              }
              final String _tmpOAuthAuthEndpoint;
              if (_cursor.isNull(_cursorIndexOfOAuthAuthEndpoint)) {
                _tmpOAuthAuthEndpoint = null;
              } else {
                _tmpOAuthAuthEndpoint = _cursor.getString(_cursorIndexOfOAuthAuthEndpoint);
              }
              final String _tmpOAuthTokenEndpoint;
              if (_cursor.isNull(_cursorIndexOfOAuthTokenEndpoint)) {
                _tmpOAuthTokenEndpoint = null;
              } else {
                _tmpOAuthTokenEndpoint = _cursor.getString(_cursorIndexOfOAuthTokenEndpoint);
              }
              final String _tmpOAuthRevokeEndpoint;
              if (_cursor.isNull(_cursorIndexOfOAuthRevokeEndpoint)) {
                _tmpOAuthRevokeEndpoint = null;
              } else {
                _tmpOAuthRevokeEndpoint = _cursor.getString(_cursorIndexOfOAuthRevokeEndpoint);
              }
              final String _tmpTenantId;
              if (_cursor.isNull(_cursorIndexOfTenantId)) {
                _tmpTenantId = null;
              } else {
                _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
              }
              final String _tmpClientName;
              if (_cursor.isNull(_cursorIndexOfClientName)) {
                _tmpClientName = null;
              } else {
                _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
              }
              final String _tmpClientId;
              if (_cursor.isNull(_cursorIndexOfClientId)) {
                _tmpClientId = null;
              } else {
                _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
              }
              final String _tmpClientSecret;
              if (_cursor.isNull(_cursorIndexOfClientSecret)) {
                _tmpClientSecret = null;
              } else {
                _tmpClientSecret = _cursor.getString(_cursorIndexOfClientSecret);
              }
              final String _tmpEnvironmentVariable;
              if (_cursor.isNull(_cursorIndexOfEnvironmentVariable)) {
                _tmpEnvironmentVariable = null;
              } else {
                _tmpEnvironmentVariable = _cursor.getString(_cursorIndexOfEnvironmentVariable);
              }
              final List<String> _tmpScopes;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfScopes)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfScopes);
              }
              // NULL scopes text is still passed to the converter, so the converter, not this
              // code, decides what a NULL column becomes.
              _tmpScopes = __cUIRoomStringListConverter.stringToList(_tmp_4);
              _tmpOAuthData = new CUIDefaultServerOAuthData(_tmpIonHostUrl,_tmpOAuthHostURL,_tmpOAuthAuthEndpoint,_tmpOAuthTokenEndpoint,_tmpOAuthRevokeEndpoint,_tmpTenantId,_tmpClientName,_tmpClientId,_tmpClientSecret,_tmpEnvironmentVariable,_tmpScopes);
            }
            // Constructor arguments do not follow column order: the OAuth data comes third, after
            // name and URL.
            _item = new CUIDefaultServer(_tmpServerName,_tmpServerURL,_tmpOAuthData,_tmpOrder,_tmpMdmServer,_tmpSelected,_tmpSupportsClearingData,_tmpServerId,_tmpQrCodeString,_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the query when the Callable is garbage-collected, since it must stay bound for
        // every re-run while the LiveData is in use.
        _statement.release();
      }
    });
  }

  @Override
  public Object isServerNameUnique(final String serverName, Continuation<? super Boolean> continuation) {
    // CASE turns existence into 0 and absence into 1, which is read back as false or true. The
    // lookup also covers flagged-deleted rows, so a name still held by a soft-deleted server is
    // not unique. A null name binds NULL; server_name == NULL is never true in SQL, so a null name
    // always reports unique.
    final String _sql = "SELECT CASE WHEN EXISTS(SELECT id FROM cui_servers WHERE server_name == ?) THEN 0 ELSE 1 END";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverName);
    }
    // The signal lets Room abort the query if the calling coroutine is cancelled, and false means
    // this read needs no transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // A SELECT with no FROM yields exactly one row, so the null fallbacks apply only to an
          // empty cursor or a NULL value.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<CUIDefaultServer> getServer(final String serverId) {
    // Looks up by id without a deleted filter, so a flagged row is still returned with its deleted
    // flag set. The id arrives as a String and is bound as text.
    final String _sql = "SELECT * FROM cui_servers WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    // Re-runs on any change to cui_servers, not only to this row, and emits null once the row is
    // gone.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cui_servers"}, false, new Callable<CUIDefaultServer>() {
      @Override
      public CUIDefaultServer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "server_name");
          final int _cursorIndexOfServerURL = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_order");
          final int _cursorIndexOfMdmServer = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_server");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfSupportsClearingData = CursorUtil.getColumnIndexOrThrow(_cursor, "supports_clearing_data");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQrCodeString = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code_string");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIonHostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_ion_host_url");
          final int _cursorIndexOfOAuthHostURL = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_host_url");
          final int _cursorIndexOfOAuthAuthEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_auth_endpoint");
          final int _cursorIndexOfOAuthTokenEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_token_endpoint");
          final int _cursorIndexOfOAuthRevokeEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_revoke_endpoint");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_tenant_id");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_name");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_id");
          final int _cursorIndexOfClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_secret");
          final int _cursorIndexOfEnvironmentVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_environment_variable");
          final int _cursorIndexOfScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_scopes");
          final CUIDefaultServer _result;
          // Only the first row is read; any further rows with the same id would be ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpServerName;
            if (_cursor.isNull(_cursorIndexOfServerName)) {
              _tmpServerName = null;
            } else {
              _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
            }
            final String _tmpServerURL;
            if (_cursor.isNull(_cursorIndexOfServerURL)) {
              _tmpServerURL = null;
            } else {
              _tmpServerURL = _cursor.getString(_cursorIndexOfServerURL);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpMdmServer;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMdmServer);
            _tmpMdmServer = _tmp != 0;
            final boolean _tmpSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_1 != 0;
            final boolean _tmpSupportsClearingData;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSupportsClearingData);
            _tmpSupportsClearingData = _tmp_2 != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final String _tmpQrCodeString;
            if (_cursor.isNull(_cursorIndexOfQrCodeString)) {
              _tmpQrCodeString = null;
            } else {
              _tmpQrCodeString = _cursor.getString(_cursorIndexOfQrCodeString);
            }
            final boolean _tmpDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_3 != 0;
            final CUIDefaultServerOAuthData _tmpOAuthData;
            if (_cursor.isNull(_cursorIndexOfIonHostUrl) && _cursor.isNull(_cursorIndexOfOAuthHostURL) && _cursor.isNull(_cursorIndexOfOAuthAuthEndpoint) && _cursor.isNull(_cursorIndexOfOAuthTokenEndpoint) && _cursor.isNull(_cursorIndexOfOAuthRevokeEndpoint) && _cursor.isNull(_cursorIndexOfTenantId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientSecret) && _cursor.isNull(_cursorIndexOfEnvironmentVariable) && _cursor.isNull(_cursorIndexOfScopes)) {
              _tmpOAuthData = null;
            } else {
              final String _tmpIonHostUrl;
              if (_cursor.isNull(_cursorIndexOfIonHostUrl)) {
                _tmpIonHostUrl = null;
              } else {
                _tmpIonHostUrl = _cursor.getString(_cursorIndexOfIonHostUrl);
              }
              final String _tmpOAuthHostURL;
              if (_cursor.isNull(_cursorIndexOfOAuthHostURL)) {
                _tmpOAuthHostURL = null;
              } else {
                _tmpOAuthHostURL = _cursor.getString(_cursorIndexOfOAuthHostURL);
              }
              final String _tmpOAuthAuthEndpoint;
              if (_cursor.isNull(_cursorIndexOfOAuthAuthEndpoint)) {
                _tmpOAuthAuthEndpoint = null;
              } else {
                _tmpOAuthAuthEndpoint = _cursor.getString(_cursorIndexOfOAuthAuthEndpoint);
              }
              final String _tmpOAuthTokenEndpoint;
              if (_cursor.isNull(_cursorIndexOfOAuthTokenEndpoint)) {
                _tmpOAuthTokenEndpoint = null;
              } else {
                _tmpOAuthTokenEndpoint = _cursor.getString(_cursorIndexOfOAuthTokenEndpoint);
              }
              final String _tmpOAuthRevokeEndpoint;
              if (_cursor.isNull(_cursorIndexOfOAuthRevokeEndpoint)) {
                _tmpOAuthRevokeEndpoint = null;
              } else {
                _tmpOAuthRevokeEndpoint = _cursor.getString(_cursorIndexOfOAuthRevokeEndpoint);
              }
              final String _tmpTenantId;
              if (_cursor.isNull(_cursorIndexOfTenantId)) {
                _tmpTenantId = null;
              } else {
                _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
              }
              final String _tmpClientName;
              if (_cursor.isNull(_cursorIndexOfClientName)) {
                _tmpClientName = null;
              } else {
                _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
              }
              final String _tmpClientId;
              if (_cursor.isNull(_cursorIndexOfClientId)) {
                _tmpClientId = null;
              } else {
                _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
              }
              final String _tmpClientSecret;
              if (_cursor.isNull(_cursorIndexOfClientSecret)) {
                _tmpClientSecret = null;
              } else {
                _tmpClientSecret = _cursor.getString(_cursorIndexOfClientSecret);
              }
              final String _tmpEnvironmentVariable;
              if (_cursor.isNull(_cursorIndexOfEnvironmentVariable)) {
                _tmpEnvironmentVariable = null;
              } else {
                _tmpEnvironmentVariable = _cursor.getString(_cursorIndexOfEnvironmentVariable);
              }
              final List<String> _tmpScopes;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfScopes)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfScopes);
              }
              _tmpScopes = __cUIRoomStringListConverter.stringToList(_tmp_4);
              _tmpOAuthData = new CUIDefaultServerOAuthData(_tmpIonHostUrl,_tmpOAuthHostURL,_tmpOAuthAuthEndpoint,_tmpOAuthTokenEndpoint,_tmpOAuthRevokeEndpoint,_tmpTenantId,_tmpClientName,_tmpClientId,_tmpClientSecret,_tmpEnvironmentVariable,_tmpScopes);
            }
            _result = new CUIDefaultServer(_tmpServerName,_tmpServerURL,_tmpOAuthData,_tmpOrder,_tmpMdmServer,_tmpSelected,_tmpSupportsClearingData,_tmpServerId,_tmpQrCodeString,_tmpDeleted);
          } else {
            // No matching row, so the LiveData emits null instead of a server.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getVisibleServerList(Continuation<? super List<CUIDefaultServer>> continuation) {
    // One-shot counterpart of getServers, with the same filter and sort. It runs once as a
    // cancellable background query and returns the list through the continuation.
    final String _sql = "SELECT * FROM cui_servers WHERE deleted = 0 ORDER BY server_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CUIDefaultServer>>() {
      @Override
      public List<CUIDefaultServer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "server_name");
          final int _cursorIndexOfServerURL = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_order");
          final int _cursorIndexOfMdmServer = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_server");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfSupportsClearingData = CursorUtil.getColumnIndexOrThrow(_cursor, "supports_clearing_data");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQrCodeString = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code_string");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIonHostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_ion_host_url");
          final int _cursorIndexOfOAuthHostURL = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_host_url");
          final int _cursorIndexOfOAuthAuthEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_auth_endpoint");
          final int _cursorIndexOfOAuthTokenEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_token_endpoint");
          final int _cursorIndexOfOAuthRevokeEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_revoke_endpoint");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_tenant_id");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_name");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_id");
          final int _cursorIndexOfClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_secret");
          final int _cursorIndexOfEnvironmentVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_environment_variable");
          final int _cursorIndexOfScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_scopes");
          // Empty when every row is flagged or the table is empty; null is never returned here.
          final List<CUIDefaultServer> _result = new ArrayList<CUIDefaultServer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CUIDefaultServer _item;
            final String _tmpServerName;
            if (_cursor.isNull(_cursorIndexOfServerName)) {
              _tmpServerName = null;
            } else {
              _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
            }
            final String _tmpServerURL;
            if (_cursor.isNull(_cursorIndexOfServerURL)) {
              _tmpServerURL = null;
            } else {
              _tmpServerURL = _cursor.getString(_cursorIndexOfServerURL);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpMdmServer;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMdmServer);
            _tmpMdmServer = _tmp != 0;
            final boolean _tmpSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_1 != 0;
            final boolean _tmpSupportsClearingData;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSupportsClearingData);
            _tmpSupportsClearingData = _tmp_2 != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final String _tmpQrCodeString;
            if (_cursor.isNull(_cursorIndexOfQrCodeString)) {
              _tmpQrCodeString = null;
            } else {
              _tmpQrCodeString = _cursor.getString(_cursorIndexOfQrCodeString);
            }
            final boolean _tmpDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_3 != 0;
            final CUIDefaultServerOAuthData _tmpOAuthData;
            // Same rule as the other readers: only an all-NULL set of cloud_* columns gives a null
            // OAuth object.
            if (_cursor.isNull(_cursorIndexOfIonHostUrl) && _cursor.isNull(_cursorIndexOfOAuthHostURL) && _cursor.isNull(_cursorIndexOfOAuthAuthEndpoint) && _cursor.isNull(_cursorIndexOfOAuthTokenEndpoint) && _cursor.isNull(_cursorIndexOfOAuthRevokeEndpoint) && _cursor.isNull(_cursorIndexOfTenantId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientSecret) && _cursor.isNull(_cursorIndexOfEnvironmentVariable) && _cursor.isNull(_cursorIndexOfScopes)) {
              _tmpOAuthData = null;
            } else {
              final String _tmpIonHostUrl;
              if (_cursor.isNull(_cursorIndexOfIonHostUrl)) {
                _tmpIonHostUrl = null;
              } else {
                _tmpIonHostUrl = _cursor.getString(_cursorIndexOfIonHostUrl);
              }
              final String _tmpOAuthHostURL;
              if (_cursor.isNull(_cursorIndexOfOAuthHostURL)) {
                _tmpOAuthHostURL = null;
              } else {
                _tmpOAuthHostURL = _cursor.getString(_cursorIndexOfOAuthHostURL);
              }
              final String _tmpOAuthAuthEndpoint;
              if (_cursor.isNull(_cursorIndexOfOAuthAuthEndpoint)) {
                _tmpOAuthAuthEndpoint = null;
              } else {
                _tmpOAuthAuthEndpoint = _cursor.getString(_cursorIndexOfOAuthAuthEndpoint);
              }
              final String _tmpOAuthTokenEndpoint;
              if (_cursor.isNull(_cursorIndexOfOAuthTokenEndpoint)) {
                _tmpOAuthTokenEndpoint = null;
              } else {
                _tmpOAuthTokenEndpoint = _cursor.getString(_cursorIndexOfOAuthTokenEndpoint);
              }
              final String _tmpOAuthRevokeEndpoint;
              if (_cursor.isNull(_cursorIndexOfOAuthRevokeEndpoint)) {
                _tmpOAuthRevokeEndpoint = null;
              } else {
                _tmpOAuthRevokeEndpoint = _cursor.getString(_cursorIndexOfOAuthRevokeEndpoint);
              }
              final String _tmpTenantId;
              if (_cursor.isNull(_cursorIndexOfTenantId)) {
                _tmpTenantId = null;
              } else {
                _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
              }
              final String _tmpClientName;
              if (_cursor.isNull(_cursorIndexOfClientName)) {
                _tmpClientName = null;
              } else {
                _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
              }
              final String _tmpClientId;
              if (_cursor.isNull(_cursorIndexOfClientId)) {
                _tmpClientId = null;
              } else {
                _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
              }
              final String _tmpClientSecret;
              if (_cursor.isNull(_cursorIndexOfClientSecret)) {
                _tmpClientSecret = null;
              } else {
                _tmpClientSecret = _cursor.getString(_cursorIndexOfClientSecret);
              }
              final String _tmpEnvironmentVariable;
              if (_cursor.isNull(_cursorIndexOfEnvironmentVariable)) {
                _tmpEnvironmentVariable = null;
              } else {
                _tmpEnvironmentVariable = _cursor.getString(_cursorIndexOfEnvironmentVariable);
              }
              final List<String> _tmpScopes;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfScopes)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfScopes);
              }
              _tmpScopes = __cUIRoomStringListConverter.stringToList(_tmp_4);
              _tmpOAuthData = new CUIDefaultServerOAuthData(_tmpIonHostUrl,_tmpOAuthHostURL,_tmpOAuthAuthEndpoint,_tmpOAuthTokenEndpoint,_tmpOAuthRevokeEndpoint,_tmpTenantId,_tmpClientName,_tmpClientId,_tmpClientSecret,_tmpEnvironmentVariable,_tmpScopes);
            }
            _item = new CUIDefaultServer(_tmpServerName,_tmpServerURL,_tmpOAuthData,_tmpOrder,_tmpMdmServer,_tmpSelected,_tmpSupportsClearingData,_tmpServerId,_tmpQrCodeString,_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData readers, this query object is released right after its single run,
          // together with the cursor.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllServerList(Continuation<? super List<CUIDefaultServer>> continuation) {
    // Includes flagged rows, so callers must check each item's deleted flag. Rows with equal
    // server_order come back in an order SQLite chooses.
    final String _sql = "SELECT * FROM cui_servers ORDER BY server_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CUIDefaultServer>>() {
      @Override
      public List<CUIDefaultServer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "server_name");
          final int _cursorIndexOfServerURL = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_order");
          final int _cursorIndexOfMdmServer = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_server");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfSupportsClearingData = CursorUtil.getColumnIndexOrThrow(_cursor, "supports_clearing_data");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQrCodeString = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code_string");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIonHostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_ion_host_url");
          final int _cursorIndexOfOAuthHostURL = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_host_url");
          final int _cursorIndexOfOAuthAuthEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_auth_endpoint");
          final int _cursorIndexOfOAuthTokenEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_token_endpoint");
          final int _cursorIndexOfOAuthRevokeEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_revoke_endpoint");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_tenant_id");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_name");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_id");
          final int _cursorIndexOfClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_secret");
          final int _cursorIndexOfEnvironmentVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_environment_variable");
          final int _cursorIndexOfScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_scopes");
          // Each row is mapped whether flagged or not, with deleted carried through into the
          // entity.
          final List<CUIDefaultServer> _result = new ArrayList<CUIDefaultServer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CUIDefaultServer _item;
            final String _tmpServerName;
            if (_cursor.isNull(_cursorIndexOfServerName)) {
              _tmpServerName = null;
            } else {
              _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
            }
            final String _tmpServerURL;
            if (_cursor.isNull(_cursorIndexOfServerURL)) {
              _tmpServerURL = null;
            } else {
              _tmpServerURL = _cursor.getString(_cursorIndexOfServerURL);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpMdmServer;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMdmServer);
            _tmpMdmServer = _tmp != 0;
            final boolean _tmpSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_1 != 0;
            final boolean _tmpSupportsClearingData;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSupportsClearingData);
            _tmpSupportsClearingData = _tmp_2 != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final String _tmpQrCodeString;
            if (_cursor.isNull(_cursorIndexOfQrCodeString)) {
              _tmpQrCodeString = null;
            } else {
              _tmpQrCodeString = _cursor.getString(_cursorIndexOfQrCodeString);
            }
            final boolean _tmpDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_3 != 0;
            final CUIDefaultServerOAuthData _tmpOAuthData;
            if (_cursor.isNull(_cursorIndexOfIonHostUrl) && _cursor.isNull(_cursorIndexOfOAuthHostURL) && _cursor.isNull(_cursorIndexOfOAuthAuthEndpoint) && _cursor.isNull(_cursorIndexOfOAuthTokenEndpoint) && _cursor.isNull(_cursorIndexOfOAuthRevokeEndpoint) && _cursor.isNull(_cursorIndexOfTenantId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientSecret) && _cursor.isNull(_cursorIndexOfEnvironmentVariable) && _cursor.isNull(_cursorIndexOfScopes)) {
              _tmpOAuthData = null;
            } else {
              final String _tmpIonHostUrl;
              if (_cursor.isNull(_cursorIndexOfIonHostUrl)) {
                _tmpIonHostUrl = null;
              } else {
                _tmpIonHostUrl = _cursor.getString(_cursorIndexOfIonHostUrl);
              }
              final String _tmpOAuthHostURL;
              if (_cursor.isNull(_cursorIndexOfOAuthHostURL)) {
                _tmpOAuthHostURL = null;
              } else {
                _tmpOAuthHostURL = _cursor.getString(_cursorIndexOfOAuthHostURL);
              }
              final String _tmpOAuthAuthEndpoint;
              if (_cursor.isNull(_cursorIndexOfOAuthAuthEndpoint)) {
                _tmpOAuthAuthEndpoint = null;
              } else {
                _tmpOAuthAuthEndpoint = _cursor.getString(_cursorIndexOfOAuthAuthEndpoint);
              }
              final String _tmpOAuthTokenEndpoint;
              if (_cursor.isNull(_cursorIndexOfOAuthTokenEndpoint)) {
                _tmpOAuthTokenEndpoint = null;
              } else {
                _tmpOAuthTokenEndpoint = _cursor.getString(_cursorIndexOfOAuthTokenEndpoint);
              }
              final String _tmpOAuthRevokeEndpoint;
              if (_cursor.isNull(_cursorIndexOfOAuthRevokeEndpoint)) {
                _tmpOAuthRevokeEndpoint = null;
              } else {
                _tmpOAuthRevokeEndpoint = _cursor.getString(_cursorIndexOfOAuthRevokeEndpoint);
              }
              final String _tmpTenantId;
              if (_cursor.isNull(_cursorIndexOfTenantId)) {
                _tmpTenantId = null;
              } else {
                _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
              }
              final String _tmpClientName;
              if (_cursor.isNull(_cursorIndexOfClientName)) {
                _tmpClientName = null;
              } else {
                _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
              }
              final String _tmpClientId;
              if (_cursor.isNull(_cursorIndexOfClientId)) {
                _tmpClientId = null;
              } else {
                _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
              }
              final String _tmpClientSecret;
              if (_cursor.isNull(_cursorIndexOfClientSecret)) {
                _tmpClientSecret = null;
              } else {
                _tmpClientSecret = _cursor.getString(_cursorIndexOfClientSecret);
              }
              final String _tmpEnvironmentVariable;
              if (_cursor.isNull(_cursorIndexOfEnvironmentVariable)) {
                _tmpEnvironmentVariable = null;
              } else {
                _tmpEnvironmentVariable = _cursor.getString(_cursorIndexOfEnvironmentVariable);
              }
              final List<String> _tmpScopes;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfScopes)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfScopes);
              }
              _tmpScopes = __cUIRoomStringListConverter.stringToList(_tmp_4);
              _tmpOAuthData = new CUIDefaultServerOAuthData(_tmpIonHostUrl,_tmpOAuthHostURL,_tmpOAuthAuthEndpoint,_tmpOAuthTokenEndpoint,_tmpOAuthRevokeEndpoint,_tmpTenantId,_tmpClientName,_tmpClientId,_tmpClientSecret,_tmpEnvironmentVariable,_tmpScopes);
            }
            _item = new CUIDefaultServer(_tmpServerName,_tmpServerURL,_tmpOAuthData,_tmpOrder,_tmpMdmServer,_tmpSelected,_tmpSupportsClearingData,_tmpServerId,_tmpQrCodeString,_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getServerCount(Continuation<? super Integer> continuation) {
    // COUNT(id) counts every row with a non-NULL id, flagged ones included. An empty table gives
    // 0, not null.
    final String _sql = "SELECT COUNT(id) FROM cui_servers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate without GROUP BY always returns one row, so this branch is taken on every
          // call.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSelectedServer(Continuation<? super CUIDefaultServer> continuation) {
    // A selected row that is flagged deleted is skipped, so the result is null while the only
    // selected server is soft-deleted. If several rows carry selected = 1, LIMIT 1 returns
    // whichever one SQLite reads first.
    final String _sql = "SELECT * FROM cui_servers WHERE selected == 1 AND deleted = 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CUIDefaultServer>() {
      @Override
      public CUIDefaultServer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "server_name");
          final int _cursorIndexOfServerURL = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "server_order");
          final int _cursorIndexOfMdmServer = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_server");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfSupportsClearingData = CursorUtil.getColumnIndexOrThrow(_cursor, "supports_clearing_data");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQrCodeString = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code_string");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIonHostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_ion_host_url");
          final int _cursorIndexOfOAuthHostURL = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_host_url");
          final int _cursorIndexOfOAuthAuthEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_auth_endpoint");
          final int _cursorIndexOfOAuthTokenEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_token_endpoint");
          final int _cursorIndexOfOAuthRevokeEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_oauth_revoke_endpoint");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_tenant_id");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_name");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_id");
          final int _cursorIndexOfClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_client_secret");
          final int _cursorIndexOfEnvironmentVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_environment_variable");
          final int _cursorIndexOfScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_scopes");
          final CUIDefaultServer _result;
          // No qualifying row leads to the null result further down, so callers must handle having
          // no selected server.
          if(_cursor.moveToFirst()) {
            final String _tmpServerName;
            if (_cursor.isNull(_cursorIndexOfServerName)) {
              _tmpServerName = null;
            } else {
              _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
            }
            final String _tmpServerURL;
            if (_cursor.isNull(_cursorIndexOfServerURL)) {
              _tmpServerURL = null;
            } else {
              _tmpServerURL = _cursor.getString(_cursorIndexOfServerURL);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpMdmServer;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMdmServer);
            _tmpMdmServer = _tmp != 0;
            final boolean _tmpSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_1 != 0;
            final boolean _tmpSupportsClearingData;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSupportsClearingData);
            _tmpSupportsClearingData = _tmp_2 != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final String _tmpQrCodeString;
            if (_cursor.isNull(_cursorIndexOfQrCodeString)) {
              _tmpQrCodeString = null;
            } else {
              _tmpQrCodeString = _cursor.getString(_cursorIndexOfQrCodeString);
            }
            final boolean _tmpDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_3 != 0;
            final CUIDefaultServerOAuthData _tmpOAuthData;
            if (_cursor.isNull(_cursorIndexOfIonHostUrl) && _cursor.isNull(_cursorIndexOfOAuthHostURL) && _cursor.isNull(_cursorIndexOfOAuthAuthEndpoint) && _cursor.isNull(_cursorIndexOfOAuthTokenEndpoint) && _cursor.isNull(_cursorIndexOfOAuthRevokeEndpoint) && _cursor.isNull(_cursorIndexOfTenantId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientSecret) && _cursor.isNull(_cursorIndexOfEnvironmentVariable) && _cursor.isNull(_cursorIndexOfScopes)) {
              _tmpOAuthData = null;
            } else {
              final String _tmpIonHostUrl;
              if (_cursor.isNull(_cursorIndexOfIonHostUrl)) {
                _tmpIonHostUrl = null;
              } else {
                _tmpIonHostUrl = _cursor.getString(_cursorIndexOfIonHostUrl);
              }
              final String _tmpOAuthHostURL;
              if (_cursor.isNull(_cursorIndexOfOAuthHostURL)) {
                _tmpOAuthHostURL = null;
              } else {
                _tmpOAuthHostURL = _cursor.getString(_cursorIndexOfOAuthHostURL);
              }
              final String _tmpOAuthAuthEndpoint;
              if (_cursor.isNull(_cursorIndexOfOAuthAuthEndpoint)) {
                _tmpOAuthAuthEndpoint = null;
              } else {
                _tmpOAuthAuthEndpoint = _cursor.getString(_cursorIndexOfOAuthAuthEndpoint);
              }
              final String _tmpOAuthTokenEndpoint;
              if (_cursor.isNull(_cursorIndexOfOAuthTokenEndpoint)) {
                _tmpOAuthTokenEndpoint = null;
              } else {
                _tmpOAuthTokenEndpoint = _cursor.getString(_cursorIndexOfOAuthTokenEndpoint);
              }
              final String _tmpOAuthRevokeEndpoint;
              if (_cursor.isNull(_cursorIndexOfOAuthRevokeEndpoint)) {
                _tmpOAuthRevokeEndpoint = null;
              } else {
                _tmpOAuthRevokeEndpoint = _cursor.getString(_cursorIndexOfOAuthRevokeEndpoint);
              }
              final String _tmpTenantId;
              if (_cursor.isNull(_cursorIndexOfTenantId)) {
                _tmpTenantId = null;
              } else {
                _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
              }
              final String _tmpClientName;
              if (_cursor.isNull(_cursorIndexOfClientName)) {
                _tmpClientName = null;
              } else {
                _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
              }
              final String _tmpClientId;
              if (_cursor.isNull(_cursorIndexOfClientId)) {
                _tmpClientId = null;
              } else {
                _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
              }
              final String _tmpClientSecret;
              if (_cursor.isNull(_cursorIndexOfClientSecret)) {
                _tmpClientSecret = null;
              } else {
                _tmpClientSecret = _cursor.getString(_cursorIndexOfClientSecret);
              }
              final String _tmpEnvironmentVariable;
              if (_cursor.isNull(_cursorIndexOfEnvironmentVariable)) {
                _tmpEnvironmentVariable = null;
              } else {
                _tmpEnvironmentVariable = _cursor.getString(_cursorIndexOfEnvironmentVariable);
              }
              final List<String> _tmpScopes;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfScopes)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfScopes);
              }
              _tmpScopes = __cUIRoomStringListConverter.stringToList(_tmp_4);
              _tmpOAuthData = new CUIDefaultServerOAuthData(_tmpIonHostUrl,_tmpOAuthHostURL,_tmpOAuthAuthEndpoint,_tmpOAuthTokenEndpoint,_tmpOAuthRevokeEndpoint,_tmpTenantId,_tmpClientName,_tmpClientId,_tmpClientSecret,_tmpEnvironmentVariable,_tmpScopes);
            }
            // Built with the same argument order as the other readers; the selected field here is
            // always true.
            _result = new CUIDefaultServer(_tmpServerName,_tmpServerURL,_tmpOAuthData,_tmpOrder,_tmpMdmServer,_tmpSelected,_tmpSupportsClearingData,_tmpServerId,_tmpQrCodeString,_tmpDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMaxOrder(Continuation<? super Integer> continuation) {
    // IFNULL maps the NULL maximum of an empty table to -1, so max + 1 gives 0 for the first
    // server. Example: orders 0, 2 and 5 give 5, and no rows give -1. Flagged rows still count
    // toward the maximum.
    final String _sql = "SELECT IFNULL(MAX(server_order), -1) FROM cui_servers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object flagServerIDsForDeletionInternal$commonui_server_settings_release(final List<Integer> serverIds,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The IN list is built on each call with one placeholder per id, because the count varies.
        // For ids [4, 9, 12] the SQL ends with IN(?,?,?), and the ids bind to positions 1, 2 and
        // 3.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE cui_servers SET deleted = 1 WHERE id IN(");
        final int _inputSize = serverIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh from the built text instead of taken from a shared statement, since the
        // text depends on the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // A null element binds NULL, which matches no id because NULL never compares equal. A
        // duplicate id repeats a match, but its row still counts once.
        for (Integer _item : serverIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Binding happens before the transaction opens, and only the execution runs inside it. An
        // empty list produces IN(), which SQLite accepts as matching no row, so the result is 0.
        __db.beginTransaction();
        try {
          // The count includes rows that were already flagged, since the UPDATE matches them
          // again.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object completeDeletingServersInternal$commonui_server_settings_release(final List<Integer> serverIds,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Purges exactly the listed ids, flagged or not. The parameterless completeDeletingServers
        // instead removes every flagged row.
        _stringBuilder.append("DELETE FROM cui_servers WHERE id IN (");
        final int _inputSize = serverIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Arguments bind in list order to placeholders 1 through the list size, the same scheme as
        // the flagging method.
        for (Integer _item : serverIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object undoServerDeletions$commonui_server_settings_release(final List<Integer> serverIds,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Clears the flag for every listed id in one statement. Ids that are absent simply add
        // nothing to the result.
        _stringBuilder.append("UPDATE cui_servers SET deleted = 0 WHERE id IN(");
        final int _inputSize = serverIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Null elements bind NULL and restore nothing, for the same reason as in the flagging
        // method.
        for (Integer _item : serverIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reports the type converters Room must be given from outside. The list is empty because the
  // only converter this class uses is created in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
