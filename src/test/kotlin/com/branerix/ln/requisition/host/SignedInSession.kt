package com.branerix.ln.requisition.host

import android.app.Application
import android.os.AsyncTask
import com.branerix.ln.baseapplication.data.network.NetworkAdapter
import com.branerix.ln.baseapplication.data.network.NetworkManager
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.baseapplication.utilities.SingletonHolder
import com.branerix.ln.baseapplication.utilities.InjectorUtils as BaseInjectorUtils
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.InjectorUtils
import com.branerix.stubs.backend.ReplacementBackend
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

/**
 * The state the app is in after a sign-in against the replacement back end (stubs/backend): the
 * example server file's server selected, the token stored as the sign-in stores it, and the
 * process-wide network adapter made for this test's application.
 */
object SignedInSession {

    fun begin(app: Application) {
        HostScreen.installDevice()
        // A database left open in test mode by another test is dropped.
        InjectorUtils.testing = false
        InjectorUtils.testing = true
        ReplacementBackend.stop()
        ReplacementBackend.start(0)
        SharedValues.getInstance(app).wipeData()
        ApplicationProperties.getInstance(app).clearAll()
        val server = BaseInjectorUtils.provideQRCodeProcessor().createServerFromQRCode(
            ReplacementBackend.exampleServer(), "Requisition", null, null, false, false, true, true, 0
        )
        checkNotNull(server) { "The example server file was refused" }
        runBlocking { check(InjectorUtils.provideAppDatabase(app).serverDAO().addServer(server)) }
        SharedPrefs.getInstance(app).saveToken("test-access-token", "test-refresh-token", "3600")
        // Robolectric makes a new application for each test in the same process.
        SingletonHolder::class.java.getDeclaredField("instance").apply {
            isAccessible = true
            set(NetworkManager.Companion, NetworkAdapter(app))
        }
    }

    fun end(app: Application) {
        // The app's requests still queued or under way are answered before the back end stops: a
        // request cut off would hold the process-wide request queue for the tests that follow.
        val drained = CountDownLatch(1)
        AsyncTask.SERIAL_EXECUTOR.execute { drained.countDown() }
        drained.await(60, TimeUnit.SECONDS)
        ReplacementBackend.stop()
        InjectorUtils.provideAppDatabase(app).close()
        InjectorUtils.testing = false
        forgetPreferences()
    }

    /**
     * The preferences singleton keeps the first test's context, so a signed-in user would outlive
     * its test (a device starts a new process).
     */
    fun forgetPreferences() {
        SharedPrefs::class.java.getDeclaredField("sharedPrefs").apply {
            isAccessible = true
            set(null, null)
        }
    }
}
