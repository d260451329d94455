/*
 * Wraps the app database's template and line DAOs for requisition templates, forwarding writes as
 * suspend calls and exposing reads as LiveData mapped to domain models.
 */
package com.branerix.ln.requisition.data.repository

import android.app.Application

import androidx.lifecycle.map

import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.data.models.asDomainModel
import com.branerix.ln.requisition.utils.InjectorUtils

class TemplateRepository(val application: Application) {

    /**
     * Lazy, so the database is only obtained on first DAO access rather than when the repository
     * is built.
     */
    private val database by lazy {
        InjectorUtils.provideAppDatabase(application)
    }

    /**
     * Returns whatever the DAO insert returns; callers must call these from a coroutine.
     */
    suspend fun insertTemplate(template: RequisitionTemplate) = database.templatesDAO().insertRequisitionTemplate(template)
    suspend fun deleteTemplate(template: RequisitionTemplate) { database.templatesDAO().deleteRequisitionTemplate(template) }
    suspend fun updateTemplate(template: RequisitionTemplate) { database.templatesDAO().updateRequisitionTemplate(template) }

    suspend fun insertLine(line: RequisitionLine)  = database.linesDAO().insert(line)
    suspend fun deleteLine(line: RequisitionLine)  { database.linesDAO().delete(line) }
    suspend fun updateLine(line: RequisitionLine)  { database.linesDAO().update(line) }

    /**
     * Each emission of the DAO's LiveData is converted with asDomainModel on the main thread.
     */
    fun getTemplatesAndLinesForUserByCompany(userId: String, companyId: String) = database.templatesDAO().getTemplatesAndLinesForUserByCompany(userId,companyId).map { it.asDomainModel() }

    /**
     * A null row maps to null rather than failing.
     */
    fun getTemplateAndLinesForUserId(userId: String, templateId : Long?) = database.templatesDAO().getTemplateAndLinesForUser(userId,templateId).map {
        it?.asDomainModel()
    }

    suspend fun deleteRequisitionTemplatesForUserByCompany(userId: String, companyId: String) {
        database.templatesDAO().deleteTemplateAndLinesForUserByCompany(userId,companyId)
    }

}
