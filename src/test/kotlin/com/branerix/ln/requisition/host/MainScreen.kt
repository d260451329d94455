package com.branerix.ln.requisition.host

import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.ui.requisitions.RequisitionsAdapter
import com.branerix.stubs.backend.ReplacementBackend
import java.io.OutputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The main screen after sign-in (SignedInSession.begin first): MainActivity started as the splash
 * starts it, with My requisitions loaded from the replacement back end; and the back end's side
 * of a change made elsewhere (another device creates a requisition).
 */
object MainScreen {

    /** Starts MainActivity with GET_USER_DETAILS and waits until the list has arrived. */
    fun start(app: Application): MainActivity = startController(app).get()

    /** As [start], with the controller that turns the screen (recreate). */
    fun startController(app: Application): ActivityController<MainActivity> {
        val intent = Intent(app, MainActivity::class.java).putExtra("GET_USER_DETAILS", true)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.rvListRequisitions)
        HostScreen.idleUntil(30_000) { (list.adapter?.itemCount ?: 0) > 0 }
        return controller
    }

    fun navController(activity: MainActivity): NavController = activity.findNavController(R.id.myNavHostFragment)

    /** The fragment of the current destination. */
    fun currentFragment(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The requisition numbers the list shows, top to bottom. */
    fun shownIds(activity: MainActivity): List<String> {
        val adapter = activity.findViewById<RecyclerView>(R.id.rvListRequisitions).adapter as RequisitionsAdapter
        return adapter.list.map { it.requisitionID }
    }

    /** What a pull on the list does: the listener the screen gave the SwipeRefreshLayout. */
    fun pullToRefresh(activity: MainActivity) {
        val layout = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
    }

    /**
     * Creates a requisition of the signed-in user in company 100 straight at the back end (as
     * another device would) and returns its number.
     */
    fun createElsewhere(text: String): String {
        val body = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
            "xmlns:req=\"http://www.branerix.com/businessinterface/Requisition_WT\"><soapenv:Header><req:Activation>" +
            "<company>0100</company></req:Activation></soapenv:Header><soapenv:Body>" +
            "<req:Create><CreateRequest><ControlArea LocalTime=\"true\" /><DataArea><Requisition_WT><Requisition>" +
            "<RequisitionID>RQ1</RequisitionID><Urgent>no</Urgent><Text>$text</Text><BuyerID>E0002</BuyerID>" +
            "<CurrencyCode>USD</CurrencyCode><ApproverDepartmentID>AD01</ApproverDepartmentID>" +
            "<PurchaseOfficeID>PO1</PurchaseOfficeID><ReceiptWarehouse>WH-MAIN</ReceiptWarehouse><Site>SITE01</Site>" +
            "</Requisition></Requisition_WT></DataArea></CreateRequest></req:Create></soapenv:Body></soapenv:Envelope>"
        val url = URL(ReplacementBackend.baseUrl() + "EXAMPLE_TST/LN/c4ws/services/Requisition_WT")
        val connection = url.openConnection() as HttpsURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("Content-Type", "text/xml")
        connection.setRequestProperty("Authorization", "Bearer another-device")
        connection.doOutput = true
        connection.outputStream.use { out: OutputStream -> out.write(body.toByteArray()) }
        check(connection.responseCode == 200) { "The back end refused the create: ${connection.responseCode}" }
        val reply = connection.inputStream.use { String(it.readBytes()) }
        return Regex("<RequisitionID>([^<]+)</RequisitionID>").find(reply)!!.groupValues[1]
    }
}
