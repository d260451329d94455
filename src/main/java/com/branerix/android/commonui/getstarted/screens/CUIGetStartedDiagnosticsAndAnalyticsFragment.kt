/*
 * Shows the get-started screen where the user turns diagnostics and analytics on or off, and
 * reports that choice when they continue. The switch state lives in a ViewModel seeded from
 * diagnosticsAndAnalyticsDefaultValue. onCreateView binds it, the frame data and the subclass's
 * logo into a phone or tablet layout, then turns the privacy policy label into a clickable link.
 * Subclasses supply appLogo and handle the result in onDiagnosticsAndAnalyticsConfigured.
 */
package com.branerix.android.commonui.getstarted.screens

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.branerix.android.commonui.core.utilities.CUIBaseViewModelFactory
import com.branerix.android.commonui.core.utilities.CUIUtils
import com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData
import com.branerix.android.commonui.frames.model.CUIFrameData
import com.branerix.android.commonui.getstarted.R
import com.branerix.android.commonui.getstarted.databinding.CuiGetStartedDiagnosticsAndAnalyticsContentBinding
import com.branerix.android.commonui.getstarted.databinding.CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBinding
import com.branerix.android.commonui.getstarted.databinding.CuiGetStartedDiagnosticsAndAnalyticsFragmentTabletBinding
import com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDiagnosticsAndAnalyticsViewModel

abstract class CUIGetStartedDiagnosticsAndAnalyticsFragment : CUIGetStartedFragment() {

    /**
     * Initial switch state, used only when the ViewModel is first created.
     */
    open val diagnosticsAndAnalyticsDefaultValue: Boolean = true

    abstract val appLogo: Drawable?

    private val viewModel by lazy {
        // ViewModelProvider calls the factory only when no ViewModel is stored for this fragment,
        // so a recreated fragment keeps the user's choice instead of going back to the default.
        ViewModelProvider(
            this,
            CUIBaseViewModelFactory {
                CUIGetStartedDiagnosticsAndAnalyticsViewModel(
                    diagnosticsAndAnalyticsDefaultValue
                )
            }
        ).get(CUIGetStartedDiagnosticsAndAnalyticsViewModel::class.java)
    }

    /**
     * Called with the final switch state just before the container moves to the next screen.
     */
    abstract fun onDiagnosticsAndAnalyticsConfigured(enabled: Boolean)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val frameData = CUIFrameData(
            getString(R.string.cui_get_started_analytics_header),
            getString(R.string.cui_get_started_analytics_description),
            CUIFrameBottomButtonData(
                text = MutableLiveData(getString(R.string.cui_get_started_continue)),
                listener = View.OnClickListener {
                    // A null value counts as disabled, and the subclass is told before navigation
                    // moves on.
                    onDiagnosticsAndAnalyticsConfigured(viewModel.diagnosticsAndAnalyticsEnabled.value == true)
                    getStartedContainer.nextScreen()
                }
            )
        )

        // Both branches are typed as ViewDataBinding plus the shared content binding, so the rest
        // of the method works the same way for either layout.
        val (binding, analyticsContentBinding ) = if (CUIUtils.isTablet(context)) {
                    CuiGetStartedDiagnosticsAndAnalyticsFragmentTabletBinding.inflate(inflater, container, false).let {
            it.data = frameData
            it.viewModel = viewModel
            it.appLogoDrawable = appLogo
                        Pair<ViewDataBinding, CuiGetStartedDiagnosticsAndAnalyticsContentBinding>(it, it.frameLayout)
                    }
                } else {
                    CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBinding.inflate(inflater, container, false).let {
            it.data = frameData
            it.viewModel = viewModel
            it.appLogoDrawable = appLogo
                        Pair<ViewDataBinding, CuiGetStartedDiagnosticsAndAnalyticsContentBinding>(it, it.frameLayout)
                    }
                }
        createPrivacyPolicyLink(analyticsContentBinding)
        // Lets the views observe the ViewModel's LiveData for as long as the fragment's view
        // lives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Reuses the label text set by the layout as the anchor text and parses the markup into a
     * Spanned. LinkMovementMethod is what makes the link respond to taps.
     */
    private fun createPrivacyPolicyLink(analyticsContentBinding: CuiGetStartedDiagnosticsAndAnalyticsContentBinding) {
        val privacyLinkText = analyticsContentBinding.analyticsPrivacyPolicy
        val htmlText ="<a href=\"http://www.vendor-site.example/company/privacy/\">${privacyLinkText.text}</a>"
        val link = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
        privacyLinkText.text = link
        privacyLinkText.movementMethod = LinkMovementMethod.getInstance()
    }
}
