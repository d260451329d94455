/*
 * Room data access for requisition templates, filtered by login user and, in some queries, by
 * company. Read queries return LiveData that Room refreshes when the underlying tables change, and
 * each runs under @Transaction in a single database transaction. Writes are suspend functions, and
 * the two bulk deletes remove every template of a user, or of a user within one company.
 */
package com.branerix.ln.requisition.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.data.models.TemplateWithLines

@Dao
@Suppress("RoomWarnings.CURSOR_MISMATCH")
abstract class RequisitionTemplateDAO {

    @Transaction
    @Query(
        "SELECT * " +
                "FROM RequisitionTemplate " +
                "ORDER BY templateId DESC"
    )
    abstract fun getRequisitionTemplates(): LiveData<List<RequisitionTemplate>>

    @Transaction
    @Query(
        "SELECT * " +
                "FROM RequisitionTemplate WHERE RequisitionTemplate.loginSessionUser = :userId " +
                "ORDER BY templateId DESC"
    )
    /**
     * Rows are sorted by templateId descending, so higher ids come first; the list is empty when
     * the user has no templates.
     */
    abstract fun getTemplatesAndLinesForUser(userId: String): LiveData<List<TemplateWithLines>>

    @Transaction
    @Query(
        "SELECT * " +
                "FROM RequisitionTemplate WHERE RequisitionTemplate.loginSessionUser = :userId AND RequisitionTemplate.loginSessionCompany = :companyId" +
                " ORDER BY templateId DESC"
    )
    /**
     * This is the same as the per-user query, with a second equality filter on company.
     */
    abstract fun getTemplatesAndLinesForUserByCompany(userId: String, companyId: String,): LiveData<List<TemplateWithLines>>

    @Transaction
    @Query(
        "SELECT * " +
                "FROM RequisitionTemplate WHERE RequisitionTemplate.loginSessionUser = :userId AND RequisitionTemplate.templateId = :templateId"
    )
    /**
     * templateId is nullable, but a null binds as SQL NULL and `= NULL` never matches, so the
     * LiveData then emits null; it also emits null when the template belongs to another user.
     */
    abstract fun getTemplateAndLinesForUser(userId: String, templateId: Long?): LiveData<TemplateWithLines?>

    /**
     * REPLACE overwrites an existing row with the same primary key; the returned Long is the row
     * id, which callers can use as templateId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRequisitionTemplate(requisition: RequisitionTemplate): Long

    @Delete
    abstract suspend fun deleteRequisitionTemplate(requisitionTemplate: RequisitionTemplate)

    @Update
    abstract suspend fun updateRequisitionTemplate(template: RequisitionTemplate)

    /**
     * This deletes from RequisitionTemplate only, for every company of userId.
     */
    @Query("DELETE FROM RequisitionTemplate WHERE RequisitionTemplate.loginSessionUser = :userId")
    abstract suspend fun deleteTemplateAndLinesForUser(userId: String)

    /**
     * This is narrower than the per-user delete: templates of the same user under other companies
     * stay.
     */
    @Query("DELETE FROM RequisitionTemplate WHERE RequisitionTemplate.loginSessionUser = :userId AND RequisitionTemplate.loginSessionCompany = :companyId")
    abstract suspend fun deleteTemplateAndLinesForUserByCompany(userId: String, companyId: String)
}
