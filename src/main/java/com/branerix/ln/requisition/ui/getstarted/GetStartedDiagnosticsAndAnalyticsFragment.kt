package com.branerix.ln.requisition.ui.getstarted

import android.content.Context
import android.graphics.drawable.Drawable
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedDiagnosticsAndAnalyticsFragment
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.baseapplication.utilities.InjectorUtils
import com.branerix.ln.requisition.R

/**
 * Fragment for the diagnostics and analytics configuration screen.
 * Provides the application logo and stores the option chosen by the user.
 */
class GetStartedDiagnosticsAndAnalyticsFragment : CUIGetStartedDiagnosticsAndAnalyticsFragment() {

    /**
     * Assigned in onAttach. Any use before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var storage: IStorage

    /**
     * Obtains the storage used to save the analytics setting.
     *
     * @param context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        storage = InjectorUtils.provideStorage(context)
    }

    /**
     * Saves the analytics option selected by the user.
     *
     * @param enabled A boolean indicating if analytics is enabled or disabled
     */
    override fun onDiagnosticsAndAnalyticsConfigured(enabled: Boolean) {
        // Depends on onAttach having already set storage.
        storage.setAnalyticsEnabled(enabled)
    }

    /**
     * A hook that allows you to retrieve the application logo for icon displayed on the analytics screen.
     *
     * @return The drawable object set as the application logo.
     */
    override val appLogo: Drawable? get() {
        // The theme is null when the fragment has no context, and the drawable then loads without
        // theme attributes.
        return resources.getDrawable(R.mipmap.ic_requisition_launcher_round, context?.theme)
    }
}
