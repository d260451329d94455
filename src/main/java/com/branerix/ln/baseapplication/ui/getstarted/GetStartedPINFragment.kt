/*
 * Cancelling PIN entry acts as a back press on the hosting AbstractGetStartedActivity, which the
 * cast requires.
 */
package com.branerix.ln.baseapplication.ui.getstarted

import com.branerix.ln.baseapplication.ui.pin.PINScreenVerificationFragment

class GetStartedPINFragment : PINScreenVerificationFragment() {
    override fun onCancelButtonClicked() {
        (activity as AbstractGetStartedActivity).onBackPressed()
    }
}
