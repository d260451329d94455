/*
 * Builds the PIN client from the application's storage and the host activity's message presenter,
 * so PIN feedback shows on that activity.
 */
package com.branerix.ln.baseapplication.ui.pin

import com.branerix.android.commonui.pin.screen.CUIIPINScreenClient
import com.branerix.android.commonui.pin.screen.CUIPINScreenFragment
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.data.pin.authentication.PINScreenClient
import com.branerix.ln.baseapplication.ui.base.BaseInterface

/**
 * @suppress
 */
open class PINScreenVerificationFragment : CUIPINScreenFragment() {

    override fun provideClient(): CUIIPINScreenClient {
        // This throws if the fragment is not attached or if its activity does not implement
        // BaseInterface.
        val bi = activity as BaseInterface
        return PINScreenClient(
            ((requireActivity().application as BaseApplication).storage),
            bi.getMessagePresenter()
        )
    }

}
