/*
 * Room data access for requisition lines: suspend insert, delete and update calls, plus one query
 * that returns the lines of a template.
 */
package com.branerix.ln.requisition.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.branerix.ln.requisition.data.models.RequisitionLine

@Dao
abstract class RequisitionLineDAO {

    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing; the returned
     * Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(requisitionLine: RequisitionLine): Long

    @Delete
    abstract suspend fun delete(requisitionLine: RequisitionLine)

    @Update
    abstract suspend fun update(vararg requisitionLine: RequisitionLine)

    @Query(
        "SELECT * " +
                "FROM RequisitionLine WHERE RequisitionLine.templateId = :templateId " +
                "ORDER BY lineNumber"
    )
    /**
     * The lines come back in lineNumber order, and the list is empty when the template has no
     * lines.
     */
    abstract suspend fun getRequisitionLinesForTemplate(templateId: Long): List<RequisitionLine>
}
