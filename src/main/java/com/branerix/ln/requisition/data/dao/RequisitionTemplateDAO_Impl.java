/*
 * Stores RequisitionTemplate rows in a Room SQLite database and reads them back, either alone or
 * joined with their RequisitionLine rows. Writes are Kotlin suspend methods that each run one
 * statement inside its own transaction. Reads return LiveData whose query runs again whenever an
 * observed table changes. The joined reads walk the template rows twice. The first pass collects
 * the distinct template ids, one batched IN query then fills a list of lines per id, and the
 * second pass builds each TemplateWithLines. Object-valued columns are stored as text and
 * converted both ways by one shared RoomTypeConverters instance.
 */
package com.branerix.ln.requisition.data.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branerix.ln.requisition.data.models.Activity;
import com.branerix.ln.requisition.data.models.Address;
import com.branerix.ln.requisition.data.models.BuyFromBP;
import com.branerix.ln.requisition.data.models.Buyer;
import com.branerix.ln.requisition.data.models.CostComponent;
import com.branerix.ln.requisition.data.models.Extension;
import com.branerix.ln.requisition.data.models.GLCode;
import com.branerix.ln.requisition.data.models.LedgerAccount;
import com.branerix.ln.requisition.data.models.Project;
import com.branerix.ln.requisition.data.models.ProjectElement;
import com.branerix.ln.requisition.data.models.RejectionReason;
import com.branerix.ln.requisition.data.models.Requisition;
import com.branerix.ln.requisition.data.models.RequisitionLine;
import com.branerix.ln.requisition.data.models.RequisitionLineMode;
import com.branerix.ln.requisition.data.models.RequisitionTemplate;
import com.branerix.ln.requisition.data.models.Site;
import com.branerix.ln.requisition.data.models.Status;
import com.branerix.ln.requisition.data.models.TemplateWithLines;
import com.branerix.ln.requisition.data.models.WareHouse;
import com.branerix.ln.requisition.utils.RoomTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract RequisitionTemplateDAO against a single RoomDatabase. Every adapter and
 * shared statement is built once in the constructor and then bound again on each call, so an
 * instance holds no per-query state beyond those reusable statements.
 */
@SuppressWarnings("unchecked")
public final class RequisitionTemplateDAO_Impl extends RequisitionTemplateDAO {
  /**
   * The database that every query, transaction and invalidation observer below runs against; the
   * constructor also passes it to each adapter and shared statement.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole templates with INSERT OR REPLACE; only insertRequisitionTemplate uses it.
   */
  private final EntityInsertionAdapter<RequisitionTemplate> __insertionAdapterOfRequisitionTemplate;

  /**
   * Deletes by templateId alone; only deleteRequisitionTemplate uses it.
   */
  private final EntityDeletionOrUpdateAdapter<RequisitionTemplate> __deletionAdapterOfRequisitionTemplate;

  /**
   * Rewrites every column of the row matched by templateId; only updateRequisitionTemplate uses
   * it.
   */
  private final EntityDeletionOrUpdateAdapter<RequisitionTemplate> __updateAdapterOfRequisitionTemplate;

  /**
   * A single compiled DELETE that is reused across calls. Each caller must acquire it, bind,
   * execute and release it in a finally block so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTemplateAndLinesForUser;

  /**
   * The same reuse rules as the per-user statement, with a second bound argument for the company.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTemplateAndLinesForUserByCompany;

  /**
   * One converter instance is shared by the write adapters and every read path, so text written
   * through fromRequisition is read back through toRequisition on the same object.
   */
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  /**
   * The SQL strings built here are fixed, so only the bound values change from one call to the
   * next.
   */
  public RequisitionTemplateDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRequisitionTemplate = new EntityInsertionAdapter<RequisitionTemplate>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a templateId of 0 into NULL and passes any other id through
        // unchanged. A new template built with id 0 is therefore written with a NULL key. A
        // template with id 7 replaces any existing row with key 7, because OR REPLACE deletes the
        // conflicting row before inserting.
        return "INSERT OR REPLACE INTO `RequisitionTemplate` (`templateName`,`templateDescription`,`requisition`,`userId`,`companyId`,`isSelected`,`templateId`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RequisitionTemplate value) {
        if (value.getTemplateName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTemplateName());
        }
        if (value.getTemplateDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTemplateDescription());
        }
        // The requisition object is turned into text by the shared converter. A null result is
        // stored as SQL NULL, and the read paths pass that null back into toRequisition.
        final String _tmp = __roomTypeConverters.fromRequisition(value.getRequisition());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompanyId());
        }
        // Booleans are stored as 1 or 0, and the read paths turn any non-zero value back into
        // true.
        final int _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // The raw id is bound as is; the nullif in the SQL does the zero check, so a template
        // whose id is 0 reaches the table with a NULL key.
        stmt.bindLong(7, value.getTemplateId());
      }
    };
    this.__deletionAdapterOfRequisitionTemplate = new EntityDeletionOrUpdateAdapter<RequisitionTemplate>(__db) {
      @Override
      public String createQuery() {
        // Only the key is compared. A template object whose other fields differ from the stored
        // row still deletes that row, and an id that is not stored deletes nothing, with no error.
        return "DELETE FROM `RequisitionTemplate` WHERE `templateId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RequisitionTemplate value) {
        stmt.bindLong(1, value.getTemplateId());
      }
    };
    this.__updateAdapterOfRequisitionTemplate = new EntityDeletionOrUpdateAdapter<RequisitionTemplate>(__db) {
      @Override
      public String createQuery() {
        // templateId is both set and matched, and the same id is bound to both, so an update keeps
        // the row at its key. OR REPLACE makes a unique-constraint conflict caused by the new
        // values remove the conflicting row instead of failing. If no row has the id, nothing
        // changes.
        return "UPDATE OR REPLACE `RequisitionTemplate` SET `templateName` = ?,`templateDescription` = ?,`requisition` = ?,`userId` = ?,`companyId` = ?,`isSelected` = ?,`templateId` = ? WHERE `templateId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RequisitionTemplate value) {
        if (value.getTemplateName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTemplateName());
        }
        if (value.getTemplateDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTemplateDescription());
        }
        final String _tmp = __roomTypeConverters.fromRequisition(value.getRequisition());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompanyId());
        }
        final int _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getTemplateId());
        // Placeholder 8 is the WHERE key. It repeats placeholder 7, so the row is both found and
        // left with its own id.
        stmt.bindLong(8, value.getTemplateId());
      }
    };
    this.__preparedStmtOfDeleteTemplateAndLinesForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows from requisitiontemplate only, and only those for the user. A null userId
        // is bound as NULL, and userId=NULL is never true in SQL, so that call removes nothing.
        final String _query = "DELETE FROM requisitiontemplate where userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTemplateAndLinesForUserByCompany = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrows the delete to one user within one company. If either argument is null, its
        // comparison is never true and no row is removed.
        final String _query = "DELETE FROM requisitiontemplate where userId=? and companyId=?";
        return _query;
      }
    };
  }

  /**
   * Returns Object because the caller is a Kotlin suspend function; the Long row id arrives
   * through $completion. CoroutinesRoom runs the callable with the write flag set. The begin,
   * setTransactionSuccessful and end sequence commits only if the insert returned without
   * throwing.
   */
  @Override
  public Object insertRequisitionTemplate(final RequisitionTemplate template,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the row id that SQLite reports for the row just written,
          // including when OR REPLACE removed an older row first.
          final Long _result = __insertionAdapterOfRequisitionTemplate.insertAndReturnId(template);
          // Must come after the insert and before endTransaction. If insertAndReturnId throws,
          // this line is skipped and the finally block rolls the transaction back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the row whose templateId matches. handle returns the number of removed rows, but it is
   * dropped here, so callers cannot tell whether anything was deleted.
   */
  @Override
  public Object deleteRequisitionTemplate(final RequisitionTemplate template,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRequisitionTemplate.handle(template);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Updates the row in place by templateId inside its own transaction. An id with no stored row
   * changes nothing and raises no error.
   */
  @Override
  public Object updateRequisitionTemplate(final RequisitionTemplate template,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfRequisitionTemplate.handle(template);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the shared per-user DELETE. The value is bound before beginTransaction because the
   * statement is already compiled; only its execution needs the transaction.
   */
  @Override
  public Object deleteTemplateAndLinesForUser(final String userId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, so every path through this callable
        // must reach the release in the finally below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTemplateAndLinesForUser.acquire();
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Sits in the finally block, so an exception from executeUpdateDelete still returns the
          // statement for the next call.
          __preparedStmtOfDeleteTemplateAndLinesForUser.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Follows the per-user delete step for step. The two arguments are bound at positions 1 and 2,
   * in the order of the WHERE clause.
   */
  @Override
  public Object deleteTemplateAndLinesForUserByCompany(final String userId, final String companyId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTemplateAndLinesForUserByCompany.acquire();
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (companyId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, companyId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTemplateAndLinesForUserByCompany.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns every template row of every user, with no filter. The query object is acquired once
   * and reused each time the LiveData recomputes, which happens when requisitiontemplate is
   * invalidated while the LiveData is observed.
   */
  @Override
  public LiveData<List<RequisitionTemplate>> getRequisitionTemplates() {
    final String _sql = "SELECT * FROM requisitiontemplate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs this callable outside a transaction. That is enough here, because it
    // reads one table in one query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"requisitiontemplate"}, false, new Callable<List<RequisitionTemplate>>() {
      @Override
      public List<RequisitionTemplate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on each run. getColumnIndexOrThrow throws if the result
          // lacks a column, so a schema mismatch shows up as an exception rather than a misread
          // value.
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfTemplateDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "templateDescription");
          final int _cursorIndexOfRequisition = CursorUtil.getColumnIndexOrThrow(_cursor, "requisition");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          // The list is sized to the row count so it does not grow while filling. An empty table
          // yields an empty list, not null.
          final List<RequisitionTemplate> _result = new ArrayList<RequisitionTemplate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RequisitionTemplate _item;
            final String _tmpTemplateName;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            final String _tmpTemplateDescription;
            if (_cursor.isNull(_cursorIndexOfTemplateDescription)) {
              _tmpTemplateDescription = null;
            } else {
              _tmpTemplateDescription = _cursor.getString(_cursorIndexOfTemplateDescription);
            }
            final String _tmpRequisition;
            if (_cursor.isNull(_cursorIndexOfRequisition)) {
              _tmpRequisition = null;
            } else {
              _tmpRequisition = _cursor.getString(_cursorIndexOfRequisition);
            }
            // Rebuilds the Requisition object from its stored text. NULL text is handed to the
            // converter as null.
            final Requisition _tmpRequisition_1 = __roomTypeConverters.toRequisition(_tmpRequisition);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            final boolean _tmpIsSelected;
            final int _tmp;
            // isSelected is read as a plain int with no null check, and any non-zero value maps to
            // true.
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final long _tmpTemplateId;
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            _item = new RequisitionTemplate(_tmpTemplateName,_tmpTemplateDescription,_tmpRequisition_1,_tmpUserId,_tmpCompanyId,_tmpIsSelected,_tmpTemplateId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even if a converter or constructor throws partway through a row. The
          // query object stays open for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds one TemplateWithLines for each template of the user, with the template's lines loaded
   * from RequisitionLine. A null userId matches nothing, so an empty list is emitted.
   */
  @Override
  public LiveData<List<TemplateWithLines>> getTemplatesAndLinesForUser(final String userId) {
    final String _sql = "SELECT * FROM requisitiontemplate where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Observes both tables, so a change to a line alone also reruns the query. The true flag marks
    // this as a transactional read. The explicit begin and end below keep the template read and
    // the line read consistent with each other.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RequisitionLine","requisitiontemplate"}, true, new Callable<List<TemplateWithLines>>() {
      @Override
      public List<TemplateWithLines> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
            final int _cursorIndexOfTemplateDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "templateDescription");
            final int _cursorIndexOfRequisition = CursorUtil.getColumnIndexOrThrow(_cursor, "requisition");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            // Maps each templateId to the list that its lines will be added to. The sparse array
            // keeps its keys sorted, which also sets the order in which the ids are bound in the
            // IN clause.
            final LongSparseArray<ArrayList<RequisitionLine>> _collectionlines = new LongSparseArray<ArrayList<RequisitionLine>>();
            // The first pass reads only templateId. Rows that share an id would share one list, so
            // they would end up referring to the same lines object.
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfTemplateId);
              ArrayList<RequisitionLine> _tmpLinesCollection = _collectionlines.get(_tmpKey);
              if (_tmpLinesCollection == null) {
                _tmpLinesCollection = new ArrayList<RequisitionLine>();
                _collectionlines.put(_tmpKey, _tmpLinesCollection);
              }
            }
            // Rewinds to before the first row so the next moveToNext starts again at row 0.
            // Without it, the second loop would see no rows.
            _cursor.moveToPosition(-1);
            // Fills every list in the map from RequisitionLine, in one query or in chunks. It must
            // run before the second pass, which only looks the lists up.
            __fetchRelationshipRequisitionLineAscomInforLnRequisitionDataModelsRequisitionLine(_collectionlines);
            final List<TemplateWithLines> _result = new ArrayList<TemplateWithLines>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TemplateWithLines _item;
              final RequisitionTemplate _tmpTemplate;
              final String _tmpTemplateName;
              if (_cursor.isNull(_cursorIndexOfTemplateName)) {
                _tmpTemplateName = null;
              } else {
                _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
              }
              final String _tmpTemplateDescription;
              if (_cursor.isNull(_cursorIndexOfTemplateDescription)) {
                _tmpTemplateDescription = null;
              } else {
                _tmpTemplateDescription = _cursor.getString(_cursorIndexOfTemplateDescription);
              }
              final String _tmpRequisition;
              if (_cursor.isNull(_cursorIndexOfRequisition)) {
                _tmpRequisition = null;
              } else {
                _tmpRequisition = _cursor.getString(_cursorIndexOfRequisition);
              }
              final Requisition _tmpRequisition_1 = __roomTypeConverters.toRequisition(_tmpRequisition);
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpCompanyId;
              if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                _tmpCompanyId = null;
              } else {
                _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
              }
              final boolean _tmpIsSelected;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
              _tmpIsSelected = _tmp != 0;
              final long _tmpTemplateId;
              _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
              _tmpTemplate = new RequisitionTemplate(_tmpTemplateName,_tmpTemplateDescription,_tmpRequisition_1,_tmpUserId,_tmpCompanyId,_tmpIsSelected,_tmpTemplateId);
              final ArrayList<RequisitionLine> _tmpLinesCollection_1;
              final Long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfTemplateId);
              // Looks up the list filled earlier. The first pass registered every templateId on
              // this cursor, so this is the list holding that template's lines, which may be
              // empty.
              final ArrayList<RequisitionLine> _tmpLinesCollection_2 = _collectionlines.get(_tmpKey_1);
              if (_tmpLinesCollection_2 == null) {
                _tmpLinesCollection_1 = new ArrayList<RequisitionLine>();
              } else {
                _tmpLinesCollection_1 = _tmpLinesCollection_2;
              }
              // The TemplateWithLines keeps a reference to the list held in the map; the list is
              // not copied.
              _item = new TemplateWithLines(_tmpTemplate,_tmpLinesCollection_1);
              _result.add(_item);
            }
            // The read transaction is marked successful only after every row has been mapped. If
            // something throws, this is skipped and endTransaction rolls back, which loses nothing
            // because only reads ran.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a single TemplateWithLines, or null. A null templateId binds SQL NULL, and
   * templateId=NULL never matches, so the LiveData then emits null. The same happens when the user
   * does not own that template.
   */
  @Override
  public LiveData<TemplateWithLines> getTemplateAndLinesForUser(final String userId,
      final Long templateId) {
    final String _sql = "SELECT * FROM requisitiontemplate where userId=? and templateId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, templateId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"RequisitionLine","requisitiontemplate"}, true, new Callable<TemplateWithLines>() {
      @Override
      public TemplateWithLines call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
            final int _cursorIndexOfTemplateDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "templateDescription");
            final int _cursorIndexOfRequisition = CursorUtil.getColumnIndexOrThrow(_cursor, "requisition");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final LongSparseArray<ArrayList<RequisitionLine>> _collectionlines = new LongSparseArray<ArrayList<RequisitionLine>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfTemplateId);
              ArrayList<RequisitionLine> _tmpLinesCollection = _collectionlines.get(_tmpKey);
              if (_tmpLinesCollection == null) {
                _tmpLinesCollection = new ArrayList<RequisitionLine>();
                _collectionlines.put(_tmpKey, _tmpLinesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            // Lines are fetched for every row the cursor holds, even though only the first row
            // becomes the result below.
            __fetchRelationshipRequisitionLineAscomInforLnRequisitionDataModelsRequisitionLine(_collectionlines);
            final TemplateWithLines _result;
            // moveToFirst fails on an empty cursor, which produces the null result. If several
            // rows matched, every row after the first is ignored.
            if(_cursor.moveToFirst()) {
              final RequisitionTemplate _tmpTemplate;
              final String _tmpTemplateName;
              if (_cursor.isNull(_cursorIndexOfTemplateName)) {
                _tmpTemplateName = null;
              } else {
                _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
              }
              final String _tmpTemplateDescription;
              if (_cursor.isNull(_cursorIndexOfTemplateDescription)) {
                _tmpTemplateDescription = null;
              } else {
                _tmpTemplateDescription = _cursor.getString(_cursorIndexOfTemplateDescription);
              }
              final String _tmpRequisition;
              if (_cursor.isNull(_cursorIndexOfRequisition)) {
                _tmpRequisition = null;
              } else {
                _tmpRequisition = _cursor.getString(_cursorIndexOfRequisition);
              }
              final Requisition _tmpRequisition_1 = __roomTypeConverters.toRequisition(_tmpRequisition);
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpCompanyId;
              if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                _tmpCompanyId = null;
              } else {
                _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
              }
              final boolean _tmpIsSelected;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
              _tmpIsSelected = _tmp != 0;
              final long _tmpTemplateId;
              _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
              _tmpTemplate = new RequisitionTemplate(_tmpTemplateName,_tmpTemplateDescription,_tmpRequisition_1,_tmpUserId,_tmpCompanyId,_tmpIsSelected,_tmpTemplateId);
              final ArrayList<RequisitionLine> _tmpLinesCollection_1;
              final Long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfTemplateId);
              final ArrayList<RequisitionLine> _tmpLinesCollection_2 = _collectionlines.get(_tmpKey_1);
              if (_tmpLinesCollection_2 == null) {
                _tmpLinesCollection_1 = new ArrayList<RequisitionLine>();
              } else {
                _tmpLinesCollection_1 = _tmpLinesCollection_2;
              }
              _result = new TemplateWithLines(_tmpTemplate,_tmpLinesCollection_1);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Uses the same two-pass flow as getTemplatesAndLinesForUser, filtered by both user and company.
   * A null argument matches nothing, so an empty list is emitted.
   */
  @Override
  public LiveData<List<TemplateWithLines>> getTemplatesAndLinesForUserByCompany(final String userId,
      final String companyId) {
    final String _sql = "SELECT * FROM requisitiontemplate where userId=? and companyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"RequisitionLine","requisitiontemplate"}, true, new Callable<List<TemplateWithLines>>() {
      @Override
      public List<TemplateWithLines> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
            final int _cursorIndexOfTemplateDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "templateDescription");
            final int _cursorIndexOfRequisition = CursorUtil.getColumnIndexOrThrow(_cursor, "requisition");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final LongSparseArray<ArrayList<RequisitionLine>> _collectionlines = new LongSparseArray<ArrayList<RequisitionLine>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfTemplateId);
              ArrayList<RequisitionLine> _tmpLinesCollection = _collectionlines.get(_tmpKey);
              if (_tmpLinesCollection == null) {
                _tmpLinesCollection = new ArrayList<RequisitionLine>();
                _collectionlines.put(_tmpKey, _tmpLinesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipRequisitionLineAscomInforLnRequisitionDataModelsRequisitionLine(_collectionlines);
            final List<TemplateWithLines> _result = new ArrayList<TemplateWithLines>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TemplateWithLines _item;
              final RequisitionTemplate _tmpTemplate;
              final String _tmpTemplateName;
              if (_cursor.isNull(_cursorIndexOfTemplateName)) {
                _tmpTemplateName = null;
              } else {
                _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
              }
              final String _tmpTemplateDescription;
              if (_cursor.isNull(_cursorIndexOfTemplateDescription)) {
                _tmpTemplateDescription = null;
              } else {
                _tmpTemplateDescription = _cursor.getString(_cursorIndexOfTemplateDescription);
              }
              final String _tmpRequisition;
              if (_cursor.isNull(_cursorIndexOfRequisition)) {
                _tmpRequisition = null;
              } else {
                _tmpRequisition = _cursor.getString(_cursorIndexOfRequisition);
              }
              final Requisition _tmpRequisition_1 = __roomTypeConverters.toRequisition(_tmpRequisition);
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpCompanyId;
              if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                _tmpCompanyId = null;
              } else {
                _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
              }
              final boolean _tmpIsSelected;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
              _tmpIsSelected = _tmp != 0;
              final long _tmpTemplateId;
              _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
              _tmpTemplate = new RequisitionTemplate(_tmpTemplateName,_tmpTemplateDescription,_tmpRequisition_1,_tmpUserId,_tmpCompanyId,_tmpIsSelected,_tmpTemplateId);
              final ArrayList<RequisitionLine> _tmpLinesCollection_1;
              final Long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfTemplateId);
              final ArrayList<RequisitionLine> _tmpLinesCollection_2 = _collectionlines.get(_tmpKey_1);
              if (_tmpLinesCollection_2 == null) {
                _tmpLinesCollection_1 = new ArrayList<RequisitionLine>();
              } else {
                _tmpLinesCollection_1 = _tmpLinesCollection_2;
              }
              _item = new TemplateWithLines(_tmpTemplate,_tmpLinesCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, because the converter used here is created in a field initialiser
   * rather than passed in.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills the lists in _map with RequisitionLine rows whose requisitionTemplateId equals each
   * list's key. It changes the lists in place and returns nothing, so callers read the results
   * through the same map they passed in.
   */
  private void __fetchRelationshipRequisitionLineAscomInforLnRequisitionDataModelsRequisitionLine(
      final LongSparseArray<ArrayList<RequisitionLine>> _map) {
    // An empty map means the parent query found no templates, so no SQL is run and every caller's
    // lists stay as they were.
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in chunks of at most the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunk map receives the same list objects as _map, so lines added while processing a
      // chunk land in the caller's lists. With the limit of 999, for example, 2500 keys are
      // fetched as chunks of 999, 999 and 502.
      LongSparseArray<ArrayList<RequisitionLine>> _tmpInnerMap = new LongSparseArray<ArrayList<RequisitionLine>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once. Its size equals the limit, not more, so the recursive
        // call skips the chunking branch and takes the single-query path.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRequisitionLineAscomInforLnRequisitionDataModelsRequisitionLine(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RequisitionLine>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial chunk. It is skipped when the key count is an exact multiple of
      // the limit, because _tmpIndex was reset to 0 after the last full chunk.
      if(_tmpIndex > 0) {
        __fetchRelationshipRequisitionLineAscomInforLnRequisitionDataModelsRequisitionLine(_tmpInnerMap);
      }
      // Returns here so the oversized map is never bound as one query.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This column list fixes the cursor positions 0 to 43 used below. Adding, removing or
    // reordering a column here needs the same change to those constants and to the RequisitionLine
    // constructor call.
    _stringBuilder.append("SELECT `requisitionNumber`,`lineNumber`,`status`,`buyFromBP`,`item`,`itemDescription`,`itemPicture`,`urgent`,`lineText`,`requestedDate`,`orderQuantity`,`uom`,`price`,`priceCurrency`,`priceUOM`,`amount`,`amountCurrency`,`warehouse`,`buyer`,`receiptAddressCode`,`addressLines`,`project`,`element`,`activity`,`extension`,`costComponent`,`site`,`rejectionReason`,`converted`,`convertedTo`,`convertedOrder`,`convertedOrderLine`,`convertedOrderSequence`,`mode`,`receiptAddress`,`isSelected`,`isFromCustomItem`,`isItemPurchaseRTW`,`itemType`,`requisitionTemplateId`,`templateColumnNumber`,`isMandatoryProjectPeg`,`ledgerAccount`,`gLCode` FROM `RequisitionLine` WHERE `requisitionTemplateId` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, separated by commas; with three keys the clause reads IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the sparse array's index order, which is ascending key order. Positions
    // start at 1, as SQLite requires.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Every caller in this class runs this inside its own open transaction, so the lines read here
    // match the template rows read just before.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name. If it is absent, the method returns and every list stays
      // empty instead of failing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "requisitionTemplateId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions work because the SELECT names its columns explicitly, and these constants
      // follow that list one to one.
      final int _cursorIndexOfRequisitionNumber = 0;
      final int _cursorIndexOfLineNumber = 1;
      final int _cursorIndexOfStatus = 2;
      final int _cursorIndexOfBuyFromBP = 3;
      final int _cursorIndexOfItem = 4;
      final int _cursorIndexOfItemDescription = 5;
      final int _cursorIndexOfItemPicture = 6;
      final int _cursorIndexOfUrgent = 7;
      final int _cursorIndexOfLineText = 8;
      final int _cursorIndexOfRequestedDate = 9;
      final int _cursorIndexOfOrderQuantity = 10;
      final int _cursorIndexOfUom = 11;
      final int _cursorIndexOfPrice = 12;
      final int _cursorIndexOfPriceCurrency = 13;
      final int _cursorIndexOfPriceUOM = 14;
      final int _cursorIndexOfAmount = 15;
      final int _cursorIndexOfAmountCurrency = 16;
      final int _cursorIndexOfWarehouse = 17;
      final int _cursorIndexOfBuyer = 18;
      final int _cursorIndexOfReceiptAddressCode = 19;
      final int _cursorIndexOfAddressLines = 20;
      final int _cursorIndexOfProject = 21;
      final int _cursorIndexOfElement = 22;
      final int _cursorIndexOfActivity = 23;
      final int _cursorIndexOfExtension = 24;
      final int _cursorIndexOfCostComponent = 25;
      final int _cursorIndexOfSite = 26;
      final int _cursorIndexOfRejectionReason = 27;
      final int _cursorIndexOfConverted = 28;
      final int _cursorIndexOfConvertedTo = 29;
      final int _cursorIndexOfConvertedOrder = 30;
      final int _cursorIndexOfConvertedOrderLine = 31;
      final int _cursorIndexOfConvertedOrderSequence = 32;
      final int _cursorIndexOfMode = 33;
      final int _cursorIndexOfReceiptAddress = 34;
      final int _cursorIndexOfIsSelected = 35;
      final int _cursorIndexOfIsFromCustomItem = 36;
      final int _cursorIndexOfIsItemPurchaseRTW = 37;
      final int _cursorIndexOfItemType = 38;
      final int _cursorIndexOfRequisitionTemplateId = 39;
      final int _cursorIndexOfTemplateColumnNumber = 40;
      final int _cursorIndexOfIsMandatoryProjectPeg = 41;
      final int _cursorIndexOfLedgerAccount = 42;
      final int _cursorIndexOfGLCode = 43;
      // Each row is routed to the list for its requisitionTemplateId. A key that is not in the map
      // is skipped.
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RequisitionLine> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RequisitionLine _item_1;
          final String _tmpRequisitionNumber;
          if (_cursor.isNull(_cursorIndexOfRequisitionNumber)) {
            _tmpRequisitionNumber = null;
          } else {
            _tmpRequisitionNumber = _cursor.getString(_cursorIndexOfRequisitionNumber);
          }
          final String _tmpLineNumber;
          if (_cursor.isNull(_cursorIndexOfLineNumber)) {
            _tmpLineNumber = null;
          } else {
            _tmpLineNumber = _cursor.getString(_cursorIndexOfLineNumber);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          // Columns that hold objects as text go through the shared converters. Each converter
          // receives null when the column is NULL, and its result is passed unchanged to the
          // constructor.
          final Status _tmpStatus_1 = __roomTypeConverters.toStatus(_tmpStatus);
          final String _tmpBuyFromBP;
          if (_cursor.isNull(_cursorIndexOfBuyFromBP)) {
            _tmpBuyFromBP = null;
          } else {
            _tmpBuyFromBP = _cursor.getString(_cursorIndexOfBuyFromBP);
          }
          final BuyFromBP _tmpBuyFromBP_1 = __roomTypeConverters.toBuyFromBP(_tmpBuyFromBP);
          final String _tmpItem;
          if (_cursor.isNull(_cursorIndexOfItem)) {
            _tmpItem = null;
          } else {
            _tmpItem = _cursor.getString(_cursorIndexOfItem);
          }
          final String _tmpItemDescription;
          if (_cursor.isNull(_cursorIndexOfItemDescription)) {
            _tmpItemDescription = null;
          } else {
            _tmpItemDescription = _cursor.getString(_cursorIndexOfItemDescription);
          }
          final String _tmpItemPicture;
          if (_cursor.isNull(_cursorIndexOfItemPicture)) {
            _tmpItemPicture = null;
          } else {
            _tmpItemPicture = _cursor.getString(_cursorIndexOfItemPicture);
          }
          final Boolean _tmpUrgent;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfUrgent)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfUrgent);
          }
          // Nullable flags keep three states: NULL stays null, 0 becomes false, and any other
          // integer becomes true. A stored 2, for example, reads as true.
          _tmpUrgent = _tmp == null ? null : _tmp != 0;
          final String _tmpLineText;
          if (_cursor.isNull(_cursorIndexOfLineText)) {
            _tmpLineText = null;
          } else {
            _tmpLineText = _cursor.getString(_cursorIndexOfLineText);
          }
          final String _tmpRequestedDate;
          if (_cursor.isNull(_cursorIndexOfRequestedDate)) {
            _tmpRequestedDate = null;
          } else {
            _tmpRequestedDate = _cursor.getString(_cursorIndexOfRequestedDate);
          }
          final String _tmpOrderQuantity;
          if (_cursor.isNull(_cursorIndexOfOrderQuantity)) {
            _tmpOrderQuantity = null;
          } else {
            _tmpOrderQuantity = _cursor.getString(_cursorIndexOfOrderQuantity);
          }
          final String _tmpUom;
          if (_cursor.isNull(_cursorIndexOfUom)) {
            _tmpUom = null;
          } else {
            _tmpUom = _cursor.getString(_cursorIndexOfUom);
          }
          final String _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
          }
          final String _tmpPriceCurrency;
          if (_cursor.isNull(_cursorIndexOfPriceCurrency)) {
            _tmpPriceCurrency = null;
          } else {
            _tmpPriceCurrency = _cursor.getString(_cursorIndexOfPriceCurrency);
          }
          final String _tmpPriceUOM;
          if (_cursor.isNull(_cursorIndexOfPriceUOM)) {
            _tmpPriceUOM = null;
          } else {
            _tmpPriceUOM = _cursor.getString(_cursorIndexOfPriceUOM);
          }
          final String _tmpAmount;
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
          }
          final String _tmpAmountCurrency;
          if (_cursor.isNull(_cursorIndexOfAmountCurrency)) {
            _tmpAmountCurrency = null;
          } else {
            _tmpAmountCurrency = _cursor.getString(_cursorIndexOfAmountCurrency);
          }
          final String _tmpWarehouse;
          if (_cursor.isNull(_cursorIndexOfWarehouse)) {
            _tmpWarehouse = null;
          } else {
            _tmpWarehouse = _cursor.getString(_cursorIndexOfWarehouse);
          }
          final WareHouse _tmpWarehouse_1 = __roomTypeConverters.toWareHouse(_tmpWarehouse);
          final String _tmpBuyer;
          if (_cursor.isNull(_cursorIndexOfBuyer)) {
            _tmpBuyer = null;
          } else {
            _tmpBuyer = _cursor.getString(_cursorIndexOfBuyer);
          }
          final Buyer _tmpBuyer_1 = __roomTypeConverters.toBuyer(_tmpBuyer);
          final String _tmpReceiptAddressCode;
          if (_cursor.isNull(_cursorIndexOfReceiptAddressCode)) {
            _tmpReceiptAddressCode = null;
          } else {
            _tmpReceiptAddressCode = _cursor.getString(_cursorIndexOfReceiptAddressCode);
          }
          final String _tmpAddressLines;
          if (_cursor.isNull(_cursorIndexOfAddressLines)) {
            _tmpAddressLines = null;
          } else {
            _tmpAddressLines = _cursor.getString(_cursorIndexOfAddressLines);
          }
          final String _tmpProject;
          if (_cursor.isNull(_cursorIndexOfProject)) {
            _tmpProject = null;
          } else {
            _tmpProject = _cursor.getString(_cursorIndexOfProject);
          }
          final Project _tmpProject_1 = __roomTypeConverters.toProject(_tmpProject);
          final String _tmpElement;
          if (_cursor.isNull(_cursorIndexOfElement)) {
            _tmpElement = null;
          } else {
            _tmpElement = _cursor.getString(_cursorIndexOfElement);
          }
          final ProjectElement _tmpElement_1 = __roomTypeConverters.toProjectElement(_tmpElement);
          final String _tmpActivity;
          if (_cursor.isNull(_cursorIndexOfActivity)) {
            _tmpActivity = null;
          } else {
            _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
          }
          final Activity _tmpActivity_1 = __roomTypeConverters.toActivity(_tmpActivity);
          final String _tmpExtension;
          if (_cursor.isNull(_cursorIndexOfExtension)) {
            _tmpExtension = null;
          } else {
            _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
          }
          final Extension _tmpExtension_1 = __roomTypeConverters.toExtension(_tmpExtension);
          final String _tmpCostComponent;
          if (_cursor.isNull(_cursorIndexOfCostComponent)) {
            _tmpCostComponent = null;
          } else {
            _tmpCostComponent = _cursor.getString(_cursorIndexOfCostComponent);
          }
          final CostComponent _tmpCostComponent_1 = __roomTypeConverters.toCostComponent(_tmpCostComponent);
          final String _tmpSite;
          if (_cursor.isNull(_cursorIndexOfSite)) {
            _tmpSite = null;
          } else {
            _tmpSite = _cursor.getString(_cursorIndexOfSite);
          }
          final Site _tmpSite_1 = __roomTypeConverters.toSite(_tmpSite);
          final String _tmpRejectionReason;
          if (_cursor.isNull(_cursorIndexOfRejectionReason)) {
            _tmpRejectionReason = null;
          } else {
            _tmpRejectionReason = _cursor.getString(_cursorIndexOfRejectionReason);
          }
          final RejectionReason _tmpRejectionReason_1 = __roomTypeConverters.toRejectionReason(_tmpRejectionReason);
          final Boolean _tmpConverted;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfConverted)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfConverted);
          }
          _tmpConverted = _tmp_1 == null ? null : _tmp_1 != 0;
          final String _tmpConvertedTo;
          if (_cursor.isNull(_cursorIndexOfConvertedTo)) {
            _tmpConvertedTo = null;
          } else {
            _tmpConvertedTo = _cursor.getString(_cursorIndexOfConvertedTo);
          }
          final String _tmpConvertedOrder;
          if (_cursor.isNull(_cursorIndexOfConvertedOrder)) {
            _tmpConvertedOrder = null;
          } else {
            _tmpConvertedOrder = _cursor.getString(_cursorIndexOfConvertedOrder);
          }
          final String _tmpConvertedOrderLine;
          if (_cursor.isNull(_cursorIndexOfConvertedOrderLine)) {
            _tmpConvertedOrderLine = null;
          } else {
            _tmpConvertedOrderLine = _cursor.getString(_cursorIndexOfConvertedOrderLine);
          }
          final String _tmpConvertedOrderSequence;
          if (_cursor.isNull(_cursorIndexOfConvertedOrderSequence)) {
            _tmpConvertedOrderSequence = null;
          } else {
            _tmpConvertedOrderSequence = _cursor.getString(_cursorIndexOfConvertedOrderSequence);
          }
          final String _tmpMode;
          if (_cursor.isNull(_cursorIndexOfMode)) {
            _tmpMode = null;
          } else {
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
          }
          final RequisitionLineMode _tmpMode_1 = __roomTypeConverters.toRequisitionLineMode(_tmpMode);
          final String _tmpReceiptAddress;
          if (_cursor.isNull(_cursorIndexOfReceiptAddress)) {
            _tmpReceiptAddress = null;
          } else {
            _tmpReceiptAddress = _cursor.getString(_cursorIndexOfReceiptAddress);
          }
          final Address _tmpReceiptAddress_1 = __roomTypeConverters.toAddress(_tmpReceiptAddress);
          final boolean _tmpIsSelected;
          final int _tmp_2;
          // isSelected, isFromCustomItem and isMandatoryProjectPeg have no null check. They are
          // read straight as ints and become primitive booleans.
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected = _tmp_2 != 0;
          final boolean _tmpIsFromCustomItem;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsFromCustomItem);
          _tmpIsFromCustomItem = _tmp_3 != 0;
          final Boolean _tmpIsItemPurchaseRTW;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIsItemPurchaseRTW)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsItemPurchaseRTW);
          }
          _tmpIsItemPurchaseRTW = _tmp_4 == null ? null : _tmp_4 != 0;
          final String _tmpItemType;
          if (_cursor.isNull(_cursorIndexOfItemType)) {
            _tmpItemType = null;
          } else {
            _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
          }
          // The template key is read again into a nullable Long for the entity. Only rows that
          // matched the IN clause reach this point, so the value here is never NULL.
          final Long _tmpRequisitionTemplateId;
          if (_cursor.isNull(_cursorIndexOfRequisitionTemplateId)) {
            _tmpRequisitionTemplateId = null;
          } else {
            _tmpRequisitionTemplateId = _cursor.getLong(_cursorIndexOfRequisitionTemplateId);
          }
          final int _tmpTemplateColumnNumber;
          _tmpTemplateColumnNumber = _cursor.getInt(_cursorIndexOfTemplateColumnNumber);
          final boolean _tmpIsMandatoryProjectPeg;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsMandatoryProjectPeg);
          _tmpIsMandatoryProjectPeg = _tmp_5 != 0;
          final String _tmpLedgerAccount;
          if (_cursor.isNull(_cursorIndexOfLedgerAccount)) {
            _tmpLedgerAccount = null;
          } else {
            _tmpLedgerAccount = _cursor.getString(_cursorIndexOfLedgerAccount);
          }
          final LedgerAccount _tmpLedgerAccount_1 = __roomTypeConverters.toLedgerAccount(_tmpLedgerAccount);
          final String _tmpGLCode;
          if (_cursor.isNull(_cursorIndexOfGLCode)) {
            _tmpGLCode = null;
          } else {
            _tmpGLCode = _cursor.getString(_cursorIndexOfGLCode);
          }
          final GLCode _tmpGLCode_1 = __roomTypeConverters.toGlCode(_tmpGLCode);
          // Arguments follow the SELECT column order one to one, with the converted objects in
          // place of their raw text.
          _item_1 = new RequisitionLine(_tmpRequisitionNumber,_tmpLineNumber,_tmpStatus_1,_tmpBuyFromBP_1,_tmpItem,_tmpItemDescription,_tmpItemPicture,_tmpUrgent,_tmpLineText,_tmpRequestedDate,_tmpOrderQuantity,_tmpUom,_tmpPrice,_tmpPriceCurrency,_tmpPriceUOM,_tmpAmount,_tmpAmountCurrency,_tmpWarehouse_1,_tmpBuyer_1,_tmpReceiptAddressCode,_tmpAddressLines,_tmpProject_1,_tmpElement_1,_tmpActivity_1,_tmpExtension_1,_tmpCostComponent_1,_tmpSite_1,_tmpRejectionReason_1,_tmpConverted,_tmpConvertedTo,_tmpConvertedOrder,_tmpConvertedOrderLine,_tmpConvertedOrderSequence,_tmpMode_1,_tmpReceiptAddress_1,_tmpIsSelected,_tmpIsFromCustomItem,_tmpIsItemPurchaseRTW,_tmpItemType,_tmpRequisitionTemplateId,_tmpTemplateColumnNumber,_tmpIsMandatoryProjectPeg,_tmpLedgerAccount_1,_tmpGLCode_1);
          // Lines are appended in cursor order. The query has no ORDER BY, so the order of lines
          // within a template is whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor on every exit, including the early return taken when the key column is
      // missing.
      _cursor.close();
    }
  }
}
