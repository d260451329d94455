/*
 * Base fragment for get-started screens; getStartedContainer lazily casts the hosting activity to
 * CUIGetStartedActivity.
 */
package com.branerix.android.commonui.getstarted.screens

import androidx.fragment.app.Fragment

abstract class CUIGetStartedFragment : Fragment() {
    open val getStartedContainer: CUIIGetStartedContainer by lazy { requireActivity() as CUIGetStartedActivity }
}
