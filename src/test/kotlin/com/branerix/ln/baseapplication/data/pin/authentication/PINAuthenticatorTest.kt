/*
 * A reflective proxy is installed as the application's IStorage and reports an enabled PIN with
 * delay ONE. onAppInForeground is then called on a plain activity with 60,000 and with 60,001.
 * Only the larger value may start PINScreenActivity.
 */
package com.branerix.ln.baseapplication.data.pin.authentication

import android.app.Activity
import com.branerix.android.commonui.pin.screen.CUIPINState
import com.branerix.android.commonui.pin.settings.CUIPINDelay
import com.branerix.android.commonui.pin.settings.CUIPINSettingsConfiguration
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.baseapplication.ui.pin.PINScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Back from the background: the PIN is asked only after the chosen delay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PINAuthenticatorTest {

    @Test
    fun thePINIsAskedOnlyAfterTheDelay() {
        // The proxy answers only the PIN calls the check needs: PIN enabled, delay ONE, and a PIN
        // that exists and should be asked for.
        val storage = Proxy.newProxyInstance(IStorage::class.java.classLoader, arrayOf(IStorage::class.java)) { _, method, _ ->
            when (method.name) {
                "getPINState" -> CUIPINState.Builder().setPINEnabled(true).build()
                "getPINConfiguration" -> CUIPINSettingsConfiguration.Builder().setPINDelay(CUIPINDelay.ONE).build()
                "hasPIN", "shouldAskForPIN" -> true
                else -> when (method.returnType) {
                    // Other methods get false, 0 or null by return type, because a primitive
                    // return cannot take null.
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    else -> null
                }
            }
        } as IStorage
        (RuntimeEnvironment.getApplication() as BaseApplication).storage = storage
        // A plain Activity is enough, since only the activity it starts is checked.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // Exactly 60_000 with delay ONE is not enough, so nothing is started.
        PINAuthenticator().onAppInForeground(activity, 60_000)
        assertNull(shadowOf(activity).nextStartedActivity)

        // One more unit passes the limit; a new PINAuthenticator is created again for this call.
        PINAuthenticator().onAppInForeground(activity, 60_001)
        // The started intent must target PINScreenActivity by class name.
        assertEquals(PINScreenActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
