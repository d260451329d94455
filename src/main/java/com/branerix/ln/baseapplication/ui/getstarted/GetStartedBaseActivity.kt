/*
 * Base for the app's get-started activities. It creates a snackbar message presenter on the
 * content view before the framework's onCreate runs. It feeds the secure display flag from
 * application storage into the get-started configuration, and answers whether a PIN is forced from
 * injected storage.
 */
package com.branerix.ln.baseapplication.ui.getstarted

import android.os.Bundle
import android.view.View
import com.branerix.android.commonui.getstarted.model.CUIGetStartedConfiguration
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedActivity
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.baseapplication.ui.base.BaseInterface
import com.branerix.ln.baseapplication.utilities.IMessagePresenter
import com.branerix.ln.baseapplication.utilities.InjectorUtils
import com.branerix.ln.baseapplication.utilities.SnackbarMessagePresenter

abstract class GetStartedBaseActivity : CUIGetStartedActivity(), BaseInterface {

    private val storage: IStorage by lazy {
        InjectorUtils.provideStorage(this)
    }

    private lateinit var mMessagePresenter: SnackbarMessagePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        val parentView = findViewById<View>(android.R.id.content)
        mMessagePresenter = SnackbarMessagePresenter(parentView)

        // The presenter is assigned before super.onCreate so that calls to getMessagePresenter
        // made while the superclass creates the activity find the lateinit field set instead of
        // throwing.
        super.onCreate(savedInstanceState)
    }

    /**
     * Computed on each read, so it reflects storage at that moment. It uses BaseApplication's
     * storage rather than the lazy field, which requires the application to be a BaseApplication.
     */
    final override val getStartedConfiguration: CUIGetStartedConfiguration
        get() {
            val secureDisplayEnabled = (application as BaseApplication).storage.isSecureDisplayEnabled
            return CUIGetStartedConfiguration(secureDisplayEnabled)
        }

    final override fun getMessagePresenter(): IMessagePresenter =
        mMessagePresenter

    /**
     * A null view falls back to the shared activity-wide presenter. Any other view gets a new
     * presenter on each call.
     */
    final override fun getMessagePresenter(view: View?): IMessagePresenter {
        // Create separate message presenter for given view
        return if (view == null) {
            getMessagePresenter()
        } else {
            SnackbarMessagePresenter(view)
        }
    }

    override fun isPINForced(): Boolean {
        return storage.isGetStartedPINForced()
    }
}
