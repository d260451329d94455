/*
 * Drives NetworkRepository.callBde against the replacement back end that SignedInSession starts.
 * Results come from the LiveData the call posts into, and errors come from BaseApplication's
 * networkErrorResponse. Each test begins a fresh signed-in session in setUp and ends it in
 * tearDown. Creates and changes do not pass their requisition as call inputs: they read it from
 * ApplicationProperties.savedRequisition, so it has to be set before the call.
 */
package com.branerix.ln.requisition.data.repository

import androidx.lifecycle.MutableLiveData
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.data.models.Company
import com.branerix.ln.requisition.data.models.PurchaseOffice
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.host.SignedInSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * NetworkRepository.callBde against the replacement back end (stubs/backend): a list, a create,
 * a change and a business fault each go over HTTPS and come back parsed (or as an error).
 */
@RunWith(RobolectricTestRunner::class)
class NetworkRepositoryBackendTest {

    /**
     * A getter, so each access returns the current test's Application rather than one captured
     * when the test object was made.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var repository: NetworkRepository

    @Before
    fun setUp() {
        // Runs before the repository is made, so the repository is created only once the back end,
        // the selected server and the token are in place.
        SignedInSession.begin(app)
        repository = NetworkRepository(app)
    }

    @After
    fun tearDown() = SignedInSession.end(app)

    /** Sends the request and waits until the reply has been posted (or the call has ended). */
    private fun call(type: String, vararg inputs: String?): Any? {
        val liveData = MutableLiveData<Any>()
        runBlocking { repository.callBde(type, liveData, *inputs) }
        // The wait ends when a reply is posted or when networkCallStarted turns false, which is
        // how a failed call ends without a value; it gives up after 20 seconds.
        HostScreen.idleUntil(20_000) { liveData.value != null || (app as BaseApplication).networkCallStarted.value == false }
        // Replies are wrapped in Event; peekContent reads them without marking them handled, and
        // when nothing was posted the result is null.
        return (liveData.value as Event<*>?)?.peekContent()
    }

    private fun create(requisition: Requisition): Requisition {
        // create_requisition takes no input: the requisition it sends is the one saved here.
        ApplicationProperties.getInstance(app).savedRequisition = requisition
        return call("create_requisition") as Requisition
    }

    @Test
    fun aListComesBackParsed() {
        @Suppress("UNCHECKED_CAST")
        val companies = call("company") as List<Company>
        assertTrue(companies.map { it.desc }.contains("Riverside Manufacturing US"))

        @Suppress("UNCHECKED_CAST")
        val warehouses = call("warehouse", "", "", "") as List<WareHouse>
        assertEquals(listOf("WH-MAIN", "WH-EAST", "WH-PRJ1"), warehouses.map { it.id })
    }

    @Test
    fun aCreateReturnsANewRequisition() {
        // Both requests carry the same empty id, so the back end assigns the numbers; two creates
        // must therefore yield different, non-blank ids.
        val first = create(Requisition("", purchaseOffice = PurchaseOffice("PO1")))
        val second = create(Requisition("", purchaseOffice = PurchaseOffice("PO1")))

        assertTrue(first.requisitionID.isNotBlank())
        assertNotEquals(first.requisitionID, second.requisitionID)
        assertEquals("created", first.status.id)
    }

    @Test
    fun aChangeIsKeptAndReturned() {
        val created = create(Requisition("", purchaseOffice = PurchaseOffice("PO1")))

        // The change also reads savedRequisition, so this copy keeps the created id and alters
        // only the text.
        ApplicationProperties.getInstance(app).savedRequisition = created.copy(text = "Changed text")
        val changed = call("change_requisition") as Requisition
        assertEquals(created.requisitionID, changed.requisitionID)
        assertEquals("Changed text", changed.text)

        // Cancel, unlike create and change, takes the requisition number as its input.
        val canceled = call("cancel_requisition", created.requisitionID) as Requisition
        assertEquals("canceled", canceled.status.id)
    }

    @Test
    fun aBusinessFaultArrivesAsAnError() {
        // No purchase office: the back end answers HTTP 500 with a SOAP Fault.
        ApplicationProperties.getInstance(app).savedRequisition = Requisition("")
        val result = call("create_requisition")

        // On a fault nothing is posted into the LiveData, so call returns null and the error
        // arrives through networkErrorResponse instead.
        assertEquals(null, result)
        val error = (app as BaseApplication).networkErrorResponse.value?.peekContent()
        assertNotNull(error)
        assertEquals(500, error!!.code)
        assertFalse(error.isSuccess)
        assertTrue(error.response, error.response.contains("<faultstring>A purchase office is required.</faultstring>"))
        // networkCallStarted is reset to false even when the call fails, which is also what lets
        // call stop waiting.
        assertEquals(false, (app as BaseApplication).networkCallStarted.value)
    }
}
