/*
 * Hosts the PIN screen and gives it message presenters that show Snackbars. The activity-wide
 * presenter is anchored to the content view and created once in onCreate. The PIN fragment it
 * supplies later gets that presenter through BaseInterface.
 */
package com.branerix.ln.baseapplication.ui.pin

import android.os.Bundle
import android.view.View

import com.branerix.android.commonui.pin.screen.CUIPINScreenActivity
import com.branerix.android.commonui.pin.screen.CUIPINScreenFragment
import com.branerix.ln.baseapplication.ui.base.BaseInterface
import com.branerix.ln.baseapplication.utilities.IMessagePresenter
import com.branerix.ln.baseapplication.utilities.SnackbarMessagePresenter

/**
 * @suppress
 */
class PINScreenActivity : CUIPINScreenActivity(), BaseInterface{

    private lateinit var mMessagePresenter: SnackbarMessagePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must stay ahead of super.onCreate, so the lateinit field is set before any
        // base-class setup can call getMessagePresenter. Reading the field while it is unset
        // throws UninitializedPropertyAccessException.
        mMessagePresenter = SnackbarMessagePresenter(findViewById(android.R.id.content))
        super.onCreate(savedInstanceState)
    }

    override fun providePINFragment(): CUIPINScreenFragment? {
        return PINScreenVerificationFragment()
    }

    override fun getMessagePresenter(): IMessagePresenter {
        return mMessagePresenter
    }
    override fun getMessagePresenter(view: View?): IMessagePresenter {
        // A null view falls back to the shared content-view presenter. Any other view gets a new
        // presenter anchored to that view, and it is not cached.
        return if (view == null) {
            getMessagePresenter()
        } else {
            SnackbarMessagePresenter(view)
        }
    }
}
