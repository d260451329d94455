/*
 * Stores and reads RequisitionLine rows in a Room database through four coroutine-style
 * operations: insert, delete, batch update, and a lookup of all lines that belong to one template.
 * The constructor builds three statement adapters, one for each kind of write. All of them, and
 * the read path too, share one RoomTypeConverters instance. That instance turns the nested model
 * objects (status, buyer, project, ledger account and the rest) into single text columns and back
 * again. Each write runs through CoroutinesRoom.execute inside an explicit transaction. The read
 * runs without one and rebuilds every cursor row through the 44-argument RequisitionLine
 * constructor. Delete and update both find their row by templateColumnNumber, which the insert
 * statement sends as NULL when it is 0.
 */
package com.branerix.ln.requisition.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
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
import com.branerix.ln.requisition.data.models.RequisitionLine;
import com.branerix.ln.requisition.data.models.RequisitionLineMode;
import com.branerix.ln.requisition.data.models.Site;
import com.branerix.ln.requisition.data.models.Status;
import com.branerix.ln.requisition.data.models.WareHouse;
import com.branerix.ln.requisition.utils.RoomTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract RequisitionLineDAO. Every method returns Object and takes a
 * Continuation, because each one hands its work to CoroutinesRoom.execute. That call either
 * returns the result at once or suspends the calling coroutine until the callable finishes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RequisitionLineDAO_Impl extends RequisitionLineDAO {
    // Database that every statement in this class is compiled against and run on. The adapters
    // take it in the constructor, and the read method queries it directly.
    private final RoomDatabase __db;

    // Holds the INSERT OR REPLACE statement and its binding code. It is built once in the
    // constructor and reused on each insert call.
    private final EntityInsertionAdapter<RequisitionLine> __insertionAdapterOfRequisitionLine;

    // One converter instance shared by both bind methods and by the read mapping. Every object
    // column is therefore written by a from... method and read back by its to... partner on this
    // same object. If one direction changes without the other, stored rows no longer rebuild into
    // equal objects.
    private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

    // Deletes by templateColumnNumber alone. No other field of the passed line takes part in
    // choosing the row.
    private final EntityDeletionOrUpdateAdapter<RequisitionLine> __deletionAdapterOfRequisitionLine;

    // Rewrites all 44 columns of the row whose templateColumnNumber equals the one held by the
    // passed line.
    private final EntityDeletionOrUpdateAdapter<RequisitionLine> __updateAdapterOfRequisitionLine;

    // Only builds the adapters and stores the database. No SQL runs until insert, delete, update
    // or the template lookup is called.
    public RequisitionLineDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRequisitionLine = new EntityInsertionAdapter<RequisitionLine>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes bind positions 1 to 44 below. Adding, removing or
                // reordering a column needs the same change in both bind methods, the update
                // column list, and the read mapping. OR REPLACE means a row that clashes on a
                // unique or primary key is removed, and the new one is inserted in its place,
                // instead of the insert failing. Position 41, templateColumnNumber, goes through
                // nullif(?, 0). A bound 0 therefore arrives as NULL, and when that column is an
                // integer primary key, SQLite assigns the next rowid instead.
                return "INSERT OR REPLACE INTO `RequisitionLine` (`requisitionNumber`,`lineNumber`,`status`,`buyFromBP`,`item`,`itemDescription`,`itemPicture`,`urgent`,`lineText`,`requestedDate`,`orderQuantity`,`uom`,`price`,`priceCurrency`,`priceUOM`,`amount`,`amountCurrency`,`warehouse`,`buyer`,`receiptAddressCode`,`addressLines`,`project`,`element`,`activity`,`extension`,`costComponent`,`site`,`rejectionReason`,`converted`,`convertedTo`,`convertedOrder`,`convertedOrderLine`,`convertedOrderSequence`,`mode`,`receiptAddress`,`isSelected`,`isFromCustomItem`,`isItemPurchaseRTW`,`itemType`,`requisitionTemplateId`,`templateColumnNumber`,`isMandatoryProjectPeg`,`ledgerAccount`,`gLCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RequisitionLine value) {
                // Plain String fields are bound as text when present and as SQL NULL when absent.
                // The same two-way pattern repeats for every String getter below.
                if (value.getRequisitionNumber() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRequisitionNumber());
                }
                if (value.getLineNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLineNumber());
                }
                // Object-valued fields pass through RoomTypeConverters first. When the converter
                // returns null, the column is bound as NULL; what it returns for a null field is
                // up to RoomTypeConverters.
                final String _tmp;
                _tmp = __roomTypeConverters.fromStatus(value.getStatus());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                // The business partner object is flattened to one text column by fromBuyFromBP. It
                // is rebuilt on read by toBuyFromBP.
                final String _tmp_1;
                _tmp_1 = __roomTypeConverters.fromBuyFromBP(value.getBuyFromBP());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
                if (value.getItem() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getItem());
                }
                if (value.getItemDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getItemDescription());
                }
                if (value.getItemPicture() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getItemPicture());
                }
                // A nullable Boolean keeps three states in one integer column: NULL when unset, 1
                // for true, 0 for false. For example, urgent = false binds 0, while an unset
                // urgent binds NULL.
                final Integer _tmp_2;
                if (value.getUrgent() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getUrgent() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_2);
                }
                if (value.getLineText() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLineText());
                }
                // The requested date, quantity, price and amount are all bound as text. The
                // model's strings reach SQLite unchanged, with no parsing or formatting here.
                if (value.getRequestedDate() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getRequestedDate());
                }
                if (value.getOrderQuantity() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getOrderQuantity());
                }
                if (value.getUom() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUom());
                }
                if (value.getPrice() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPrice());
                }
                if (value.getPriceCurrency() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPriceCurrency());
                }
                if (value.getPriceUOM() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getPriceUOM());
                }
                if (value.getAmount() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getAmount());
                }
                if (value.getAmountCurrency() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAmountCurrency());
                }
                // Warehouse and buyer are objects stored as single strings through their
                // converters, like status above.
                final String _tmp_3;
                _tmp_3 = __roomTypeConverters.fromWareHouse(value.getWarehouse());
                if (_tmp_3 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_3);
                }
                final String _tmp_4;
                _tmp_4 = __roomTypeConverters.fromBuyer(value.getBuyer());
                if (_tmp_4 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_4);
                }
                // The receipt address code and the address lines are kept as separate plain text
                // columns. This is apart from the full Address object bound at position 35.
                if (value.getReceiptAddressCode() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getReceiptAddressCode());
                }
                if (value.getAddressLines() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getAddressLines());
                }
                // Project, element, activity, extension, cost component, site and rejection reason
                // follow. Each is converted by its own from... method into its own text column, at
                // positions 22 to 28.
                final String _tmp_5;
                _tmp_5 = __roomTypeConverters.fromProject(value.getProject());
                if (_tmp_5 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, _tmp_5);
                }
                final String _tmp_6;
                _tmp_6 = __roomTypeConverters.fromProjectElement(value.getElement());
                if (_tmp_6 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp_6);
                }
                final String _tmp_7;
                _tmp_7 = __roomTypeConverters.fromActivity(value.getActivity());
                if (_tmp_7 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp_7);
                }
                final String _tmp_8;
                _tmp_8 = __roomTypeConverters.fromExtension(value.getExtension());
                if (_tmp_8 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, _tmp_8);
                }
                final String _tmp_9;
                _tmp_9 = __roomTypeConverters.fromCostComponent(value.getCostComponent());
                if (_tmp_9 == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, _tmp_9);
                }
                final String _tmp_10;
                _tmp_10 = __roomTypeConverters.fromSite(value.getSite());
                if (_tmp_10 == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, _tmp_10);
                }
                final String _tmp_11;
                _tmp_11 = __roomTypeConverters.fromRejectionReason(value.getRejectionReason());
                if (_tmp_11 == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, _tmp_11);
                }
                // Same three-state mapping as urgent: NULL, 1 or 0 for converted.
                final Integer _tmp_12;
                if (value.getConverted() == null) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = value.getConverted() ? 1 : 0;
                }
                if (_tmp_12 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, _tmp_12);
                }
                // The four converted... fields are plain strings bound at positions 30 to 33.
                if (value.getConvertedTo() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getConvertedTo());
                }
                if (value.getConvertedOrder() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getConvertedOrder());
                }
                if (value.getConvertedOrderLine() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getConvertedOrderLine());
                }
                if (value.getConvertedOrderSequence() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getConvertedOrderSequence());
                }
                // The line mode is converted to text like the other objects. It is read back by
                // toRequisitionLineMode.
                final String _tmp_13;
                _tmp_13 = __roomTypeConverters.fromRequisitionLineMode(value.getMode());
                if (_tmp_13 == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, _tmp_13);
                }
                // The full receipt Address object is stored as one converted string. This sits
                // next to the separate code and lines columns.
                final String _tmp_14;
                _tmp_14 = __roomTypeConverters.fromAddress(value.getReceiptAddress());
                if (_tmp_14 == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, _tmp_14);
                }
                // isSelected and isFromCustomItem are primitive booleans. They are always bound as
                // 1 or 0, and never as NULL.
                final int _tmp_15;
                _tmp_15 = value.isSelected() ? 1 : 0;
                stmt.bindLong(36, _tmp_15);
                final int _tmp_16;
                _tmp_16 = value.isFromCustomItem() ? 1 : 0;
                stmt.bindLong(37, _tmp_16);
                // isItemPurchaseRTW is a nullable Boolean despite its is prefix. It uses the
                // three-state NULL, 1, 0 mapping.
                final Integer _tmp_17;
                if (value.isItemPurchaseRTW() == null) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = value.isItemPurchaseRTW() ? 1 : 0;
                }
                if (_tmp_17 == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindLong(38, _tmp_17);
                }
                if (value.getItemType() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getItemType());
                }
                // The template id is a nullable Long bound as an integer. A line with no template
                // gets NULL, so getRequisitionLinesForTemplate never returns it, because an SQL
                // equality test does not match NULL.
                if (value.getRequisitionTemplateId() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindLong(40, value.getRequisitionTemplateId());
                }
                // A primitive int, bound as is. The SQL wraps this position in nullif, so 0
                // reaches the table as NULL, while any other value, for example 7, is stored as 7.
                stmt.bindLong(41, value.getTemplateColumnNumber());
                // Primitive boolean bound as 1 or 0.
                final int _tmp_18;
                _tmp_18 = value.isMandatoryProjectPeg() ? 1 : 0;
                stmt.bindLong(42, _tmp_18);
                // The last two positions hold the ledger account and GL code. Each is converted to
                // text; the GL code is read back through toGlCode, so fromGLCode and toGlCode must
                // stay inverses of each other.
                final String _tmp_19;
                _tmp_19 = __roomTypeConverters.fromLedgerAccount(value.getLedgerAccount());
                if (_tmp_19 == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, _tmp_19);
                }
                final String _tmp_20;
                _tmp_20 = __roomTypeConverters.fromGLCode(value.getGLCode());
                if (_tmp_20 == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, _tmp_20);
                }
            }
        };
        // Single-key delete statement, reused on each delete call.
        this.__deletionAdapterOfRequisitionLine = new EntityDeletionOrUpdateAdapter<RequisitionLine>(__db) {
            @Override
            public String createQuery() {
                // A row is removed only if the passed line carries the templateColumnNumber that
                // is actually stored, for example the id returned from insert. When nothing
                // matches, no row is deleted and no error is raised.
                return "DELETE FROM `RequisitionLine` WHERE `templateColumnNumber` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RequisitionLine value) {
                // Only the key is bound. Every other field of the line is ignored by the delete.
                stmt.bindLong(1, value.getTemplateColumnNumber());
            }
        };
        // Update statement, reused for every element that update is given.
        this.__updateAdapterOfRequisitionLine = new EntityDeletionOrUpdateAdapter<RequisitionLine>(__db) {
            @Override
            public String createQuery() {
                // Sets all 44 columns, the key included, and selects the row by that same key,
                // bound again at position 45. OR REPLACE lets the update go ahead when a new value
                // would clash with another row's unique value, by removing that other row.
                return "UPDATE OR REPLACE `RequisitionLine` SET `requisitionNumber` = ?,`lineNumber` = ?,`status` = ?,`buyFromBP` = ?,`item` = ?,`itemDescription` = ?,`itemPicture` = ?,`urgent` = ?,`lineText` = ?,`requestedDate` = ?,`orderQuantity` = ?,`uom` = ?,`price` = ?,`priceCurrency` = ?,`priceUOM` = ?,`amount` = ?,`amountCurrency` = ?,`warehouse` = ?,`buyer` = ?,`receiptAddressCode` = ?,`addressLines` = ?,`project` = ?,`element` = ?,`activity` = ?,`extension` = ?,`costComponent` = ?,`site` = ?,`rejectionReason` = ?,`converted` = ?,`convertedTo` = ?,`convertedOrder` = ?,`convertedOrderLine` = ?,`convertedOrderSequence` = ?,`mode` = ?,`receiptAddress` = ?,`isSelected` = ?,`isFromCustomItem` = ?,`isItemPurchaseRTW` = ?,`itemType` = ?,`requisitionTemplateId` = ?,`templateColumnNumber` = ?,`isMandatoryProjectPeg` = ?,`ledgerAccount` = ?,`gLCode` = ? WHERE `templateColumnNumber` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RequisitionLine value) {
                if (value.getRequisitionNumber() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRequisitionNumber());
                }
                if (value.getLineNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLineNumber());
                }
                // Same converter calls and null handling as the insert binding, in the same order.
                final String _tmp;
                _tmp = __roomTypeConverters.fromStatus(value.getStatus());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __roomTypeConverters.fromBuyFromBP(value.getBuyFromBP());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
                if (value.getItem() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getItem());
                }
                if (value.getItemDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getItemDescription());
                }
                if (value.getItemPicture() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getItemPicture());
                }
                // Three-state Boolean mapping, identical to the insert side.
                final Integer _tmp_2;
                if (value.getUrgent() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getUrgent() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_2);
                }
                if (value.getLineText() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLineText());
                }
                if (value.getRequestedDate() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getRequestedDate());
                }
                if (value.getOrderQuantity() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getOrderQuantity());
                }
                if (value.getUom() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUom());
                }
                if (value.getPrice() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPrice());
                }
                if (value.getPriceCurrency() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPriceCurrency());
                }
                if (value.getPriceUOM() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getPriceUOM());
                }
                if (value.getAmount() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getAmount());
                }
                if (value.getAmountCurrency() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAmountCurrency());
                }
                final String _tmp_3;
                _tmp_3 = __roomTypeConverters.fromWareHouse(value.getWarehouse());
                if (_tmp_3 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_3);
                }
                final String _tmp_4;
                _tmp_4 = __roomTypeConverters.fromBuyer(value.getBuyer());
                if (_tmp_4 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_4);
                }
                if (value.getReceiptAddressCode() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getReceiptAddressCode());
                }
                if (value.getAddressLines() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getAddressLines());
                }
                final String _tmp_5;
                _tmp_5 = __roomTypeConverters.fromProject(value.getProject());
                if (_tmp_5 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, _tmp_5);
                }
                final String _tmp_6;
                _tmp_6 = __roomTypeConverters.fromProjectElement(value.getElement());
                if (_tmp_6 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp_6);
                }
                final String _tmp_7;
                _tmp_7 = __roomTypeConverters.fromActivity(value.getActivity());
                if (_tmp_7 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp_7);
                }
                final String _tmp_8;
                _tmp_8 = __roomTypeConverters.fromExtension(value.getExtension());
                if (_tmp_8 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, _tmp_8);
                }
                final String _tmp_9;
                _tmp_9 = __roomTypeConverters.fromCostComponent(value.getCostComponent());
                if (_tmp_9 == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, _tmp_9);
                }
                final String _tmp_10;
                _tmp_10 = __roomTypeConverters.fromSite(value.getSite());
                if (_tmp_10 == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, _tmp_10);
                }
                final String _tmp_11;
                _tmp_11 = __roomTypeConverters.fromRejectionReason(value.getRejectionReason());
                if (_tmp_11 == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, _tmp_11);
                }
                final Integer _tmp_12;
                if (value.getConverted() == null) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = value.getConverted() ? 1 : 0;
                }
                if (_tmp_12 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, _tmp_12);
                }
                if (value.getConvertedTo() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getConvertedTo());
                }
                if (value.getConvertedOrder() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getConvertedOrder());
                }
                if (value.getConvertedOrderLine() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getConvertedOrderLine());
                }
                if (value.getConvertedOrderSequence() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getConvertedOrderSequence());
                }
                final String _tmp_13;
                _tmp_13 = __roomTypeConverters.fromRequisitionLineMode(value.getMode());
                if (_tmp_13 == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, _tmp_13);
                }
                final String _tmp_14;
                _tmp_14 = __roomTypeConverters.fromAddress(value.getReceiptAddress());
                if (_tmp_14 == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, _tmp_14);
                }
                // Primitive booleans are always 1 or 0, as on insert.
                final int _tmp_15;
                _tmp_15 = value.isSelected() ? 1 : 0;
                stmt.bindLong(36, _tmp_15);
                final int _tmp_16;
                _tmp_16 = value.isFromCustomItem() ? 1 : 0;
                stmt.bindLong(37, _tmp_16);
                final Integer _tmp_17;
                if (value.isItemPurchaseRTW() == null) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = value.isItemPurchaseRTW() ? 1 : 0;
                }
                if (_tmp_17 == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindLong(38, _tmp_17);
                }
                if (value.getItemType() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getItemType());
                }
                // The nullable template id becomes NULL when absent, exactly as on insert.
                if (value.getRequisitionTemplateId() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindLong(40, value.getRequisitionTemplateId());
                }
                // Here the key is bound without nullif, so a 0 is written as 0. The WHERE clause
                // uses the same value, so the matched row keeps its current key.
                stmt.bindLong(41, value.getTemplateColumnNumber());
                final int _tmp_18;
                _tmp_18 = value.isMandatoryProjectPeg() ? 1 : 0;
                stmt.bindLong(42, _tmp_18);
                final String _tmp_19;
                _tmp_19 = __roomTypeConverters.fromLedgerAccount(value.getLedgerAccount());
                if (_tmp_19 == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, _tmp_19);
                }
                final String _tmp_20;
                _tmp_20 = __roomTypeConverters.fromGLCode(value.getGLCode());
                if (_tmp_20 == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, _tmp_20);
                }
                // Position 45 feeds the WHERE clause. Because it repeats position 41, an update
                // never moves a row to a different key.
                stmt.bindLong(45, value.getTemplateColumnNumber());
            }
        };
    }

    // Inserts or replaces one line and resolves the continuation with the row id from
    // insertAndReturnId. If there is a key clash, the old row is replaced, and the id of the newly
    // written row is what comes back.
    @Override
    public Object insert(final RequisitionLine line, final Continuation<? super Long> continuation) {
        // Passing true asks CoroutinesRoom to run the callable as a transaction on Room's
        // transaction executor.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The begin, setTransactionSuccessful, endTransaction order commits only when the
                // insert returns normally. If it throws, setTransactionSuccessful is skipped, and
                // the endTransaction in finally rolls the write back.
                __db.beginTransaction();
                try {
                    long _result = __insertionAdapterOfRequisitionLine.insertAndReturnId(line);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Removes the row whose templateColumnNumber equals that of the line. It resolves with Unit
    // whether or not any row matched, because the count from handle is dropped.
    @Override
    public Object delete(final RequisitionLine line, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle binds the key and runs the shared delete statement once.
                    __deletionAdapterOfRequisitionLine.handle(line);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Rewrites each line of the array inside one transaction. Either every element is applied, or,
    // if any execution throws, none are kept. An empty array commits an empty transaction and
    // changes nothing.
    @Override
    public Object update(final RequisitionLine[] lines,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handleMultiple binds and runs the shared update statement once per element,
                    // in array order. The number of changed rows is not passed back to the caller.
                    __updateAdapterOfRequisitionLine.handleMultiple(lines);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Returns every line whose requisitionTemplateId equals templateId, in whatever order SQLite
    // yields them, since the query has no ORDER BY. An id that no row holds gives an empty list,
    // not null.
    @Override
    public Object getRequisitionLinesForTemplate(final long templateId,
            final Continuation<? super List<RequisitionLine>> continuation) {
        // SQLite compares table names without regard to case, so this lower-case name reaches the
        // same RequisitionLine table that the writes use.
        final String _sql = "SELECT * FROM requisitionline WHERE requisitionTemplateId=?";
        // Pooled query object with one argument slot. The release in the finally below returns it
        // to the pool after the rows are read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The template id fills the single ? placeholder, at position 1.
        _statement.bindLong(_argIndex, templateId);
        // Handed to CoroutinesRoom.execute, which cancels this signal if the calling coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Passing false runs the read without an explicit transaction, unlike the three writes.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RequisitionLine>>() {
            @Override
            public List<RequisitionLine> call() throws Exception {
                // The third argument, false, leaves the cursor uncopied, so rows are read straight
                // from it while it stays open.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once by name, before the row loop.
                    // getColumnIndexOrThrow throws if an expected column is missing, for example
                    // after a schema change, instead of silently reading the wrong column.
                    final int _cursorIndexOfRequisitionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "requisitionNumber");
                    final int _cursorIndexOfLineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "lineNumber");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfBuyFromBP = CursorUtil.getColumnIndexOrThrow(_cursor, "buyFromBP");
                    final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
                    final int _cursorIndexOfItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDescription");
                    final int _cursorIndexOfItemPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPicture");
                    final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
                    final int _cursorIndexOfLineText = CursorUtil.getColumnIndexOrThrow(_cursor, "lineText");
                    final int _cursorIndexOfRequestedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedDate");
                    final int _cursorIndexOfOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQuantity");
                    final int _cursorIndexOfUom = CursorUtil.getColumnIndexOrThrow(_cursor, "uom");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfPriceCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCurrency");
                    final int _cursorIndexOfPriceUOM = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUOM");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfAmountCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "amountCurrency");
                    final int _cursorIndexOfWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse");
                    final int _cursorIndexOfBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer");
                    final int _cursorIndexOfReceiptAddressCode = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptAddressCode");
                    final int _cursorIndexOfAddressLines = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLines");
                    final int _cursorIndexOfProject = CursorUtil.getColumnIndexOrThrow(_cursor, "project");
                    final int _cursorIndexOfElement = CursorUtil.getColumnIndexOrThrow(_cursor, "element");
                    final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
                    final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
                    final int _cursorIndexOfCostComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "costComponent");
                    final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
                    final int _cursorIndexOfRejectionReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectionReason");
                    final int _cursorIndexOfConverted = CursorUtil.getColumnIndexOrThrow(_cursor, "converted");
                    final int _cursorIndexOfConvertedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "convertedTo");
                    final int _cursorIndexOfConvertedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "convertedOrder");
                    final int _cursorIndexOfConvertedOrderLine = CursorUtil.getColumnIndexOrThrow(_cursor, "convertedOrderLine");
                    final int _cursorIndexOfConvertedOrderSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "convertedOrderSequence");
                    final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
                    final int _cursorIndexOfReceiptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptAddress");
                    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                    final int _cursorIndexOfIsFromCustomItem = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromCustomItem");
                    final int _cursorIndexOfIsItemPurchaseRTW = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemPurchaseRTW");
                    final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
                    final int _cursorIndexOfRequisitionTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "requisitionTemplateId");
                    final int _cursorIndexOfTemplateColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "templateColumnNumber");
                    final int _cursorIndexOfIsMandatoryProjectPeg = CursorUtil.getColumnIndexOrThrow(_cursor, "isMandatoryProjectPeg");
                    final int _cursorIndexOfLedgerAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "ledgerAccount");
                    final int _cursorIndexOfGLCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gLCode");
                    // Sized to the cursor's row count so the list does not need to grow. It stays
                    // empty when no row matches.
                    final List<RequisitionLine> _result = new ArrayList<RequisitionLine>(_cursor.getCount());
                    // Each pass rebuilds one RequisitionLine from the current row. Every nullable
                    // column is checked with isNull before its getter, so a NULL stays null
                    // instead of turning into 0 for integer columns.
                    while(_cursor.moveToNext()) {
                        final RequisitionLine _item;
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
                        // Object columns are first read as a possibly null string, then passed to
                        // the matching to... converter, the inverse of the from... call used when
                        // binding.
                        final Status _tmpStatus;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfStatus);
                        }
                        _tmpStatus = __roomTypeConverters.toStatus(_tmp);
                        final BuyFromBP _tmpBuyFromBP;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfBuyFromBP)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfBuyFromBP);
                        }
                        _tmpBuyFromBP = __roomTypeConverters.toBuyFromBP(_tmp_1);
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
                        // Three-state read: NULL gives null, 0 gives false, and any non-zero
                        // integer gives true. For example, a stored 1 reads back as true, and so
                        // would a stored 2.
                        final Boolean _tmpUrgent;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfUrgent)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfUrgent);
                        }
                        _tmpUrgent = _tmp_2 == null ? null : _tmp_2 != 0;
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
                        // Quantity, price and amount come back as the exact strings that were
                        // stored, with no number parsing.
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
                        // Warehouse and buyer are rebuilt by their converters from the stored
                        // text.
                        final WareHouse _tmpWarehouse;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfWarehouse)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfWarehouse);
                        }
                        _tmpWarehouse = __roomTypeConverters.toWareHouse(_tmp_3);
                        final Buyer _tmpBuyer;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfBuyer)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfBuyer);
                        }
                        _tmpBuyer = __roomTypeConverters.toBuyer(_tmp_4);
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
                        // Project through rejection reason are each rebuilt by their own
                        // converter, in the same order they were bound.
                        final Project _tmpProject;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfProject)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfProject);
                        }
                        _tmpProject = __roomTypeConverters.toProject(_tmp_5);
                        final ProjectElement _tmpElement;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfElement)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfElement);
                        }
                        _tmpElement = __roomTypeConverters.toProjectElement(_tmp_6);
                        final Activity _tmpActivity;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfActivity)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfActivity);
                        }
                        _tmpActivity = __roomTypeConverters.toActivity(_tmp_7);
                        final Extension _tmpExtension;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfExtension)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfExtension);
                        }
                        _tmpExtension = __roomTypeConverters.toExtension(_tmp_8);
                        final CostComponent _tmpCostComponent;
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfCostComponent)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfCostComponent);
                        }
                        _tmpCostComponent = __roomTypeConverters.toCostComponent(_tmp_9);
                        final Site _tmpSite;
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfSite)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfSite);
                        }
                        _tmpSite = __roomTypeConverters.toSite(_tmp_10);
                        final RejectionReason _tmpRejectionReason;
                        final String _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfRejectionReason)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getString(_cursorIndexOfRejectionReason);
                        }
                        _tmpRejectionReason = __roomTypeConverters.toRejectionReason(_tmp_11);
                        // Same three-state decoding as urgent, for converted.
                        final Boolean _tmpConverted;
                        final Integer _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfConverted)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getInt(_cursorIndexOfConverted);
                        }
                        _tmpConverted = _tmp_12 == null ? null : _tmp_12 != 0;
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
                        // Mode and receipt address are converted back from text, as their bind
                        // positions 34 and 35 were written.
                        final RequisitionLineMode _tmpMode;
                        final String _tmp_13;
                        if (_cursor.isNull(_cursorIndexOfMode)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getString(_cursorIndexOfMode);
                        }
                        _tmpMode = __roomTypeConverters.toRequisitionLineMode(_tmp_13);
                        final Address _tmpReceiptAddress;
                        final String _tmp_14;
                        if (_cursor.isNull(_cursorIndexOfReceiptAddress)) {
                            _tmp_14 = null;
                        } else {
                            _tmp_14 = _cursor.getString(_cursorIndexOfReceiptAddress);
                        }
                        _tmpReceiptAddress = __roomTypeConverters.toAddress(_tmp_14);
                        // These primitive booleans are read with getInt and no null check. The
                        // writes in this class always store 1 or 0 in them.
                        final boolean _tmpIsSelected;
                        _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
                        final boolean _tmpIsFromCustomItem;
                        _tmpIsFromCustomItem = _cursor.getInt(_cursorIndexOfIsFromCustomItem) != 0;
                        // Nullable Boolean, decoded with the same NULL, 0, non-zero rule as
                        // urgent.
                        final Boolean _tmpIsItemPurchaseRTW;
                        final Integer _tmp_15;
                        if (_cursor.isNull(_cursorIndexOfIsItemPurchaseRTW)) {
                            _tmp_15 = null;
                        } else {
                            _tmp_15 = _cursor.getInt(_cursorIndexOfIsItemPurchaseRTW);
                        }
                        _tmpIsItemPurchaseRTW = _tmp_15 == null ? null : _tmp_15 != 0;
                        final String _tmpItemType;
                        if (_cursor.isNull(_cursorIndexOfItemType)) {
                            _tmpItemType = null;
                        } else {
                            _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
                        }
                        // Kept as a nullable Long, so a NULL template id survives the round trip
                        // instead of becoming 0.
                        final Long _tmpRequisitionTemplateId;
                        if (_cursor.isNull(_cursorIndexOfRequisitionTemplateId)) {
                            _tmpRequisitionTemplateId = null;
                        } else {
                            _tmpRequisitionTemplateId = _cursor.getLong(_cursorIndexOfRequisitionTemplateId);
                        }
                        // Read as a plain int with no null check. This matches the primitive int
                        // that the writes bind at position 41.
                        final int _tmpTemplateColumnNumber;
                        _tmpTemplateColumnNumber = _cursor.getInt(_cursorIndexOfTemplateColumnNumber);
                        final boolean _tmpIsMandatoryProjectPeg;
                        _tmpIsMandatoryProjectPeg = _cursor.getInt(_cursorIndexOfIsMandatoryProjectPeg) != 0;
                        // The ledger account is rebuilt by toLedgerAccount from its text column.
                        final LedgerAccount _tmpLedgerAccount;
                        final String _tmp_16;
                        if (_cursor.isNull(_cursorIndexOfLedgerAccount)) {
                            _tmp_16 = null;
                        } else {
                            _tmp_16 = _cursor.getString(_cursorIndexOfLedgerAccount);
                        }
                        _tmpLedgerAccount = __roomTypeConverters.toLedgerAccount(_tmp_16);
                        final GLCode _tmpGLCode;
                        final String _tmp_17;
                        if (_cursor.isNull(_cursorIndexOfGLCode)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _cursor.getString(_cursorIndexOfGLCode);
                        }
                        // toGlCode is the read-side partner of fromGLCode, the method both bind
                        // methods use for this column.
                        _tmpGLCode = __roomTypeConverters.toGlCode(_tmp_17);
                        // The arguments follow the table's column order exactly. When a field is
                        // added, change the constructor call, the two bind methods and the column
                        // lists together.
                        _item = new RequisitionLine(_tmpRequisitionNumber,_tmpLineNumber,_tmpStatus,_tmpBuyFromBP,_tmpItem,_tmpItemDescription,_tmpItemPicture,_tmpUrgent,_tmpLineText,_tmpRequestedDate,_tmpOrderQuantity,_tmpUom,_tmpPrice,_tmpPriceCurrency,_tmpPriceUOM,_tmpAmount,_tmpAmountCurrency,_tmpWarehouse,_tmpBuyer,_tmpReceiptAddressCode,_tmpAddressLines,_tmpProject,_tmpElement,_tmpActivity,_tmpExtension,_tmpCostComponent,_tmpSite,_tmpRejectionReason,_tmpConverted,_tmpConvertedTo,_tmpConvertedOrder,_tmpConvertedOrderLine,_tmpConvertedOrderSequence,_tmpMode,_tmpReceiptAddress,_tmpIsSelected,_tmpIsFromCustomItem,_tmpIsItemPurchaseRTW,_tmpItemType,_tmpRequisitionTemplateId,_tmpTemplateColumnNumber,_tmpIsMandatoryProjectPeg,_tmpLedgerAccount,_tmpGLCode);
                        _result.add(_item);
                    }
                    // Holds one element per matching row, in cursor order.
                    return _result;
                } finally {
                    // The cursor is closed and the pooled statement released on every exit. This
                    // includes a throw from getColumnIndexOrThrow or from a converter partway
                    // through the rows.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Returns an empty list because the converter instance is created in this class's own field,
    // not supplied through the database builder.
    public static List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
