package com.branerix.ln.requisition.ui.requisitionTemplates

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.branerix.ln.baseapplication.data.models.domain.UserData
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.data.repository.TemplateRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.host.SignedInSession
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.SaveTemplateDialogFragment
import com.branerix.ln.requisition.utils.InjectorUtils
import com.branerix.stubs.keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Templates belong to the signed-in user and the current company: the list, the multi-select delete,
 * the sign-out delete and the duplicate-name check all stay inside that pair. Runs on the app's Room
 * database file (AppDatabase_Impl) through TemplateRepository and the templates view model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TemplateRulesTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var repository: TemplateRepository
    private lateinit var company: String

    @Before
    fun signIn() {
        AndroidKeyStoreProvider.install()
        // Switching the mode drops the cached database, so each test opens a new one.
        InjectorUtils.testing = false
        InjectorUtils.testing = true
        SharedPrefs.getInstance(app).saveCurrentLoggedInUser(UserData().apply { id = "user1" })
        SharedValues.getInstance(app).company = "100"
        company = SharedValues.getInstance(app).company!!
        repository = TemplateRepository(app)
    }

    @After
    fun close() {
        InjectorUtils.provideAppDatabase(app).close()
        InjectorUtils.testing = false
        SignedInSession.forgetPreferences()
    }

    /** The list's value once it satisfies [done], letting Room's query thread and the main looper run. */
    private fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        observeForever { }
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val v = value
            if (v != null && done(v)) return v
            check(System.currentTimeMillis() < end) { "no such value: $v" }
            Thread.sleep(20)
        }
    }

    private fun names(userId: String, companyId: String) =
        repository.getTemplatesAndLinesForUserByCompany(userId, companyId).await { true }.map { it.templateName }.sorted()

    /** A new template from the screen's FAB action, named and stored; it carries the signed-in user and company. */
    private fun newTemplate(viewModel: RequisitionTemplatesViewModel, name: String, userId: String? = null, companyId: String? = null): RequisitionTemplate {
        viewModel.onNewTemplateClick()
        val template = viewModel.newTemplate.value!!.peekContent()
        template.templateName = name
        userId?.let { template.userId = it }
        companyId?.let { template.companyId = it }
        runBlocking { repository.insertTemplate(template) }
        return template
    }

    @Test
    fun templatesAreListedAndDeletedPerUserAndCompany() {
        val viewModel = RequisitionTemplatesViewModel(app, false)
        val office = newTemplate(viewModel, "Office")
        assertEquals("user1", office.userId)
        assertEquals("0100", office.companyId)
        newTemplate(viewModel, "Garage")
        newTemplate(viewModel, "Stock", companyId = "0200")
        newTemplate(viewModel, "Canteen", userId = "user2")

        // The screen lists only the signed-in user's templates of the current company.
        val listed = viewModel.templatesList.await { it.size == 2 }
        assertEquals(listOf("Garage", "Office"), listed.map { it.templateName }.sorted())

        // Multi-select delete removes the checked templates only.
        viewModel.onLongClicked()
        viewModel.onClickOnCheckBox(listed.single { it.templateName == "Office" }, true)
        assertEquals(true, viewModel.isDeleteIconEnabled.value)
        viewModel.onDeleteClicked()
        assertEquals(listOf("Garage"), viewModel.templatesList.await { it.size == 1 }.map { it.templateName })
        assertEquals(false, viewModel.isDeleteIconEnabled.value)

        // Clearing the user's data for the company (sign-out) leaves other companies and users alone.
        runBlocking { repository.deleteRequisitionTemplatesForUserByCompany("user1", company) }
        assertEquals(emptyList<String>(), names("user1", company))
        assertEquals(listOf("Stock"), names("user1", "0200"))
        assertEquals(listOf("Canteen"), names("user2", company))

        // What is stored outlives a restart: a new database instance on the same file.
        InjectorUtils.provideAppDatabase(app).close()
        InjectorUtils.testing = false
        InjectorUtils.testing = true
        repository = TemplateRepository(app)
        assertEquals(listOf("Stock"), names("user1", "0200"))
    }

    @Test
    fun aSecondTemplateWithTheSameNameIsRefused() {
        val viewModel = RequisitionTemplatesViewModel(app, false)
        newTemplate(viewModel, "Office")
        newTemplate(viewModel, "Stock", companyId = "0200")
        newTemplate(viewModel, "Canteen", userId = "user2")
        // As the list screen does on each load: the names to check against.
        ApplicationProperties.getInstance(app).templatesList = viewModel.templatesList.await { it.size == 1 }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val saved = ArrayList<String>()
        val dialog = SaveTemplateDialogFragment.newInstance("Save as template", "", object : SaveTemplateDialogFragment.AlertDialogClickListener {
            override fun onDialogButtonClick(whichButton: String, name: String, desc: String) {
                saved.add(name)
            }
        })
        dialog.show(activity.supportFragmentManager, "save_template")
        shadowOf(Looper.getMainLooper()).idle()

        // Same name, other case and spaces: refused, the dialog stays open.
        dialog.etTemplateName.setText(" office ")
        dialog.btOk.performClick()
        assertEquals(app.getString(R.string.templateWithSameNameAlreadyExists), dialog.etTemplateName.error?.toString())
        assertTrue(saved.isEmpty())
        assertTrue(dialog.isAdded)

        // A name used only in another company or by another user is free here.
        dialog.etTemplateName.setText("Stock")
        dialog.btOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Stock"), saved)
        assertNull(activity.supportFragmentManager.findFragmentByTag("save_template"))
    }

    @Test
    fun aListRowBoundToAnotherTemplateLeavesTheFirstTemplatesSelectionAsItWas() {
        val changes = mutableListOf<Pair<String, Boolean>>()
        val adapter = RequisitionTemplatesAdapter(RequisitionTemplateListener({}, {}, { template, checked -> changes += template.templateName to checked }))
        adapter.submitList(listOf(
            RequisitionTemplate("Monthly", "", Requisition(""), "user1", company, isSelected = true),
            RequisitionTemplate("Weekly", "", Requisition(""), "user1", company)
        ))
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(app, R.style.AppTheme)), 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(emptyList<Pair<String, Boolean>>(), changes)
    }
}
