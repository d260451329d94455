/*
 * Tests SettingsViewModel on its own against the real SharedValues and ApplicationProperties
 * singletons, which are wiped before each test. Each test writes its defaults into SharedValues
 * before building the view model, and builds a new view model after every change to the sites
 * flag. The checks cover two rules. First, onDefaultProjectChange stores the project and clears
 * element, activity, extension and cost component from the preferences, the LiveData and the
 * cached lists. Second, the site defaults show only while sites are active.
 */
package com.branerix.ln.requisition.ui.settings

import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.PurchaseOffice
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.stubs.keystore.AndroidKeyStoreProvider
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The settings rules that live in the view model: a new default project clears what depends on it,
 * and the site defaults count only while sites are active.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    /**
     * Read on every use, because each test has its own Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var sharedValues: SharedValues
    private lateinit var properties: ApplicationProperties

    @Before
    fun setUp() {
        // Registers the AndroidKeyStore provider before the stores are first reached.
        AndroidKeyStoreProvider.install()
        sharedValues = SharedValues.getInstance(app)
        sharedValues.wipeData()
        properties = ApplicationProperties.getInstance(app)
        properties.clearAll()
    }

    @Test
    fun aNewProjectClearsElementActivityExtensionAndCostComponent() {
        // Each of the four dependants gets both an id and a description, so the clearing can be
        // checked on every one of them.
        sharedValues.setDefaultElementID("E1")
        sharedValues.setDefaultElementDescription("Element 1")
        sharedValues.setDefaultActivityID("A1")
        sharedValues.setDefaultActivityDescription("Activity 1")
        sharedValues.setDefaultExtensionID("X1")
        sharedValues.setDefaultExtensionDescription("Extension 1")
        sharedValues.setDefaultCostComponentID("C1")
        sharedValues.setDefaultCostComponentDescription("Cost 1")
        // Built after the defaults are written, so element starts as E1 and costComponent as C1.
        val viewModel = SettingsViewModel(app)
        // The cached lists are filled after construction; they only need to be non-empty so the
        // project change can be seen to empty them.
        properties.elementList = mutableListOf(ProjectElement("E1", "Element 1"))
        properties.activitiesList = mutableListOf(Activity("A1", "Activity 1"))
        properties.extensionList = mutableListOf(Extension("X1", "Extension 1"))
        assertEquals("E1", viewModel.element.value?.id)
        assertEquals("C1", viewModel.costComponent.value?.id)

        // P1 has a non-blank id. The change therefore saves the project as JSON in SharedValues,
        // clears the dependants and posts an event that carries P1.
        viewModel.onDefaultProjectChange(Project("P1", "Project 1"))

        assertEquals("P1", Gson().fromJson(sharedValues.getProject(), Project::class.java).id)
        assertEquals("P1", viewModel.onProjectClickCompleted.value?.peekContent())
        for (id in listOf(sharedValues.getDefaultElementID(), sharedValues.getDefaultActivityID(),
                sharedValues.getDefaultExtensionID(), sharedValues.getDefaultCostComponentID())) {
            assertEquals("", id)
        }
        // The dependants' LiveData are reset to objects with an empty id, not to null. A null
        // value would make value?.id null and fail these assertions.
        assertEquals("", viewModel.element.value?.id)
        assertEquals("", viewModel.activity.value?.id)
        assertEquals("", viewModel.extension.value?.id)
        assertEquals("", viewModel.costComponent.value?.id)
        assertTrue(properties.elementList.isEmpty())
        assertTrue(properties.activitiesList.isEmpty())
        assertTrue(properties.extensionList.isEmpty())
    }

    @Test
    fun clearingTheProjectAlsoClearsItsDependantsButAsksForNoDetails() {
        sharedValues.setDefaultElementID("E1")
        sharedValues.setDefaultCostComponentID("C1")
        val viewModel = SettingsViewModel(app)

        // A project with an empty id still clears the dependants, but it posts no event, so
        // onProjectClickCompleted keeps a null value.
        viewModel.onDefaultProjectChange(Project("", ""))

        assertEquals("", sharedValues.getDefaultElementID())
        assertEquals("", sharedValues.getDefaultCostComponentID())
        assertNull(viewModel.onProjectClickCompleted.value)
    }

    @Test
    fun theDefaultSiteIsShownOnlyWhileSitesAreActive() {
        sharedValues.setDefaultSiteID("S1")
        sharedValues.setDefaultSiteDescription("Site 1")

        sharedValues.setSiteActive(false)
        // With sites inactive, the view model exposes no site, even though SharedValues still
        // holds S1.
        assertNull(SettingsViewModel(app).site.value)

        sharedValues.setSiteActive(true)
        // A new view model is built after setSiteActive(true), and then the stored id and
        // description come through.
        assertEquals("S1", SettingsViewModel(app).site.value?.id)
        assertEquals("Site 1", SettingsViewModel(app).site.value?.desc)
    }

    @Test
    fun aPurchaseOfficeBringsItsSiteOnlyWhileSitesAreActive() {
        val office = PurchaseOffice("PO1", "Office 1")
        office.site = Site("S2", "Site 2")
        // The same site is also placed in purchaseOfficeSitesList before either change.
        properties.purchaseOfficeSitesList.add(Site("S2", "Site 2"))

        sharedValues.setSiteActive(false)
        SettingsViewModel(app).onPurchaseOfficeChange(office)
        assertEquals("PO1", sharedValues.getDefaultPurchaseOfficeID())
        // With sites off, the office is stored but no default site is set. The elvis treats a null
        // id like an empty one, since the wipe may leave the value unset.
        assertEquals("", sharedValues.getDefaultSiteID() ?: "")

        sharedValues.setSiteActive(true)
        val viewModel = SettingsViewModel(app)
        viewModel.onPurchaseOfficeChange(office)
        // With sites on, the same office makes S2 the default site in SharedValues and in the view
        // model's site.
        assertEquals("S2", sharedValues.getDefaultSiteID())
        assertEquals("S2", viewModel.site.value?.id)
    }
}
