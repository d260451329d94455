package com.branerix.ln.requisition.ui.main

import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.requisition.data.models.BdeData
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.host.MainScreen
import com.branerix.ln.requisition.host.SignedInSession
import com.branerix.stubs.backend.ReplacementBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * What the main screen (BaseActivity) does with the back end's errors: a SOAP fault's text in an
 * alert, a 401 answered by a token refresh and the call sent again, an unreachable server and no
 * network reported.
 */
@RunWith(RobolectricTestRunner::class)
class ServerErrorAlertTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = SignedInSession.begin(app)

    @After
    fun tearDown() = SignedInSession.end(app)

    /** The message of the alert on the screen, if one shows. */
    private fun alertMessage(): String? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun aFaultShowsItsTextInAnAlert() {
        val activity = MainScreen.start(app)
        // RQ1000002 is submitted already: the back end refuses to submit it with a SOAP fault (HTTP
        // 500). Sent as the main screen sends a call again after a token refresh.
        ViewModelProvider(activity).get(MainActivityViewModel::class.java)
            .callBde(BdeData("submit_requisition", MutableLiveData(), arrayOf("RQ1000002")))
        HostScreen.idleUntil(20_000) { alertMessage() != null }

        assertEquals("Requisition RQ1000002 has status submitted and cannot be submitted.", alertMessage())
    }

    @Test
    fun anUnauthorizedCallRefreshesTheTokenAndIsSentAgain() {
        val activity = MainScreen.start(app)
        SharedPrefs.getInstance(app).saveToken("", "test-refresh-token", "3600")
        val created = MainScreen.createElsewhere("Seen after the token refresh")

        MainScreen.pullToRefresh(activity)
        HostScreen.idleUntil(30_000) { MainScreen.shownIds(activity).contains(created) }

        assertNotEquals("", SharedPrefs.getInstance(app).accessToken)
        assertNull(alertMessage())
    }

    @Test
    fun anUnreachableServerAndNoNetworkAreReported() {
        val activity = MainScreen.start(app)
        ReplacementBackend.stop()
        MainScreen.pullToRefresh(activity)
        HostScreen.idleUntil(20_000) { alertMessage() != null }
        assertEquals(activity.getString(com.branerix.ln.baseapplication.R.string.serverNotFound), alertMessage())

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        MainScreen.pullToRefresh(activity)
        HostScreen.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(com.branerix.ln.baseapplication.R.string.networkConnectionError), ShadowToast.getTextOfLatestToast())
    }
}
