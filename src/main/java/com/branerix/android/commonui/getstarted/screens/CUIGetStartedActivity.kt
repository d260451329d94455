/*
 * Hosts a multi-step onboarding flow whose screens come from a subclass through the abstract
 * provide methods, where a null result leaves that step out. onCreate builds the ordered step
 * list, then restores the view model's position and either starts the flow or re-attaches the PIN
 * observer. Navigation decisions live in CUIGetStartedViewModel, which emits actions that
 * subscribeUI turns into fragment transactions, back-stack pops, dialogs or the finish and cancel
 * callbacks. The view model's position is written into the saved-state bundle and read back in
 * onCreate, so the same screen can resume after recreation.
 */
package com.branerix.android.commonui.getstarted.screens

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.branerix.android.commonui.core.utilities.CUIBaseViewModelFactory
import com.branerix.android.commonui.getstarted.R
import com.branerix.android.commonui.getstarted.model.CUIGetStartedConfiguration
import com.branerix.android.commonui.getstarted.model.CUIWhatsNewFragmentConfiguration
import com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedViewModel

abstract class CUIGetStartedActivity : AppCompatActivity(), CUIIGetStartedContainer {

    abstract val getStartedConfiguration: CUIGetStartedConfiguration
    abstract fun provideIntroductionFragment(): CUIGetStartedIntroductionFragment?
    abstract fun provideDiagnosticsAndAnalyticsFragment(): CUIGetStartedDiagnosticsAndAnalyticsFragment?
    abstract fun provideDataProtectionAdditionalSettingsDelegate(): CUIGetStartedDataProtectionDelegate?
    abstract fun provideWhatsNewConfiguration(index: Int): CUIWhatsNewFragmentConfiguration?
    abstract fun provideServerSettingsFragment(): CUIGetStartedServerSettingsFragment?

    final override val configuration by lazy { getStartedConfiguration }

    /**
     * ViewModelProvider reuses an existing view model for this activity, so the factory, and
     * isPINForced with it, only runs when none exists yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            CUIBaseViewModelFactory {
                CUIGetStartedViewModel(
                    isPINForced()
                )
            }
        ).get(CUIGetStartedViewModel::class.java)
    }

    /**
     * Called when the user completes the get started screens.
     */
    open fun onUserFinished() {
        finish()
    }

    /**
     * Called when the user cancels or exits the get started screens.
     */
    open fun onUserCancelled() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before any content is shown, so screenshots and recent-app previews of these screens
        // are blocked from the start.
        if (configuration.enableFlagSecure) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        initScreens()
        viewModel.restoreSavedInstanceState(savedInstanceState)
        setContentView(R.layout.cui_get_started_activity)

        // NONE means no screen has been shown yet, so the flow starts. A restored PIN screen needs
        // its observer attached again because observers do not survive recreation, while other
        // restored fragments come back through the fragment manager.
        when (viewModel.currentScreenType) {
            ScreenType.NONE -> nextScreen()
            ScreenType.PIN -> observeHasPIN(provideDataProtectionAdditionalSettingsDelegate()!!)
            else -> {}
        }
        subscribeUI()
    }

    private fun subscribeUI() {
        // An action is dispatched only when getDataIfNotHandled returns a value. A null result is
        // ignored.
        viewModel.action.observe(this) { it.getDataIfNotHandled()?.let { action ->
            when(action) {
                CUIGetStartedViewModel.Action.POP_BACKSTACK -> {
                    supportFragmentManager.popBackStack()
                }
                CUIGetStartedViewModel.Action.FINISH -> {
                    onUserFinished()
                }
                CUIGetStartedViewModel.Action.CANCEL -> {
                    onUserCancelled()
                }
                CUIGetStartedViewModel.Action.SHOW_CURRENT -> {
                    onScreenChanged()
                }
                CUIGetStartedViewModel.Action.SHOW_PIN_FORCED_DIALOG -> {
                    showPINForcedDialog()
                }
            }
        }}
    }

    /**
     * The view model writes its position into the bundle here, and restoreSavedInstanceState reads
     * it back in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onSaveInstanceState(outState)
    }

    /**
     * Steps are added in this fixed order, skipping any provider that returns null. For example,
     * if only the introduction and server fragments are non-null, the steps are [INTRODUCTION,
     * SERVER]. The providers are called again when screens are shown, so they must give consistent
     * answers.
     */
    private fun initScreens() {
        val screenSteps = mutableListOf<ScreenStep>()
        if(provideIntroductionFragment() != null) { screenSteps.add(ScreenStep.INTRODUCTION) }
        // Only index 0 is probed here, so the What's New step exists only if its first
        // configuration does.
        if (provideWhatsNewConfiguration(0) != null) screenSteps.add(ScreenStep.WHATS_NEW)
        if (provideDataProtectionAdditionalSettingsDelegate() != null) screenSteps.add(ScreenStep.DATA_PROTECTION)
        if (provideDiagnosticsAndAnalyticsFragment() != null) screenSteps.add(ScreenStep.DIAGNOSTICS)
        if(provideServerSettingsFragment() != null) { screenSteps.add(ScreenStep.SERVER) }

        viewModel.screenSteps = screenSteps
    }

    private fun getForcedPINTitle() =
        configuration.forcedPINTitle ?: getString(R.string.cui_get_started_pin_forced_title)

    private fun getForcedPINMessage() =
        configuration.forcedPINMessage
            ?: getString(R.string.cui_get_started_pin_forced_message)

    /**
     * Move forward to the next screen.
     */
    final override fun nextScreen() {
        // The view model gets a predicate that reports whether a What's New configuration exists
        // at a given index.
        viewModel.next { step -> provideWhatsNewConfiguration(step) != null }
    }

    /**
     * Move forward to the next step.
     */
    final override fun nextStep() {
        viewModel.nextStep()
    }

    /**
     * Maps the current screen type to a fragment. A null fragment, from NONE or from a provider
     * returning null, ends the flow through onUserFinished.
     */
    private fun onScreenChanged() {
        var newFragment: Fragment?
        var onStart: (() -> Unit)? = null
        when (viewModel.currentScreenType) {
            ScreenType.NONE -> {
                newFragment = null
            }
            ScreenType.WHATS_NEW -> {
                newFragment = CUIWhatsNewFragment.initFragment(
                    CUIWhatsNewFragment(),
                    provideWhatsNewConfiguration(viewModel.getCurrentLocation().whatsNewIndex)!!
                )
            }
            ScreenType.INTRODUCTION -> {
                newFragment = provideIntroductionFragment()
            }
            ScreenType.DATA_PROTECTION_1 -> {
                newFragment = provideDataProtectionAdditionalSettingsDelegate()?.provideDataProtectionFragment()
            }
            ScreenType.PIN -> {
                // The PIN screen requires a data protection delegate. onStart is set so the PIN
                // observer is attached once the transaction is scheduled.
                newFragment = provideDataProtectionAdditionalSettingsDelegate()!!.let { delegate ->
                    onStart = {
                        observeHasPIN(delegate)
                    }
                    delegate.providePINFragment()
                }
            }
            ScreenType.DATA_PROTECTION_2 -> {
                newFragment = provideDataProtectionAdditionalSettingsDelegate()!!.provideDataProtectionAdditionalSettingsFragment()
            }
            ScreenType.DIAGNOSTICS -> {
                newFragment = provideDiagnosticsAndAnalyticsFragment()
            }
            ScreenType.SERVER -> {
                newFragment = provideServerSettingsFragment()
            }
        }

        if (newFragment != null) {
            supportFragmentManager.beginTransaction().apply {
                // A previous type of NONE means this is the first screen, so it appears without a
                // slide animation.
                if (viewModel.previousScreenType != ScreenType.NONE) {
                    setCustomAnimations(R.animator.cui_slide_in_end, R.animator.cui_slide_out_start, R.animator.cui_slide_in_start, R.animator.cui_slide_out_end)
                }
                // Added to the back stack so a POP_BACKSTACK action can undo it.
                // commitAllowingStateLoss lets the commit proceed even after state has been saved.
                replace(R.id.fragment_wrapper, newFragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
                onStart?.invoke()
            }
        } else {
            onUserFinished()
        }
    }

    /**
     * Advances once hasPINData becomes true, then removes this activity's observers from that
     * data.
     */
    private fun observeHasPIN(dataProtectionDelegate: CUIGetStartedDataProtectionDelegate) {
        val data = dataProtectionDelegate.hasPINData()
        val observer: (Boolean) -> Unit = {
            if (it) {
                nextScreen()
                data.removeObservers(this)
            }
        }
        // LiveData delivers the current value to a new observer. If it is already true, that first
        // delivery is skipped, so only a later true advances the flow. Otherwise the first true
        // received advances it.
        if (data.value == true) {
            var skip = data.value != null
            data.observe(this) {
                if (skip) {
                    skip = false
                } else {
                    observer.invoke(it)
                }
            }
        } else {
            data.observe(this, observer)
        }
    }

    /**
     * Back handling is left to the view model, and the result arrives as an action through
     * subscribeUI.
     */
    final override fun onBackPressed() {
        viewModel.back()
    }

    /**
     * The only button dismisses the dialog and does not navigate, so the current screen stays in
     * place.
     */
    private fun showPINForcedDialog() {
        AlertDialog.Builder(this)
            .setTitle(getForcedPINTitle())
            .setMessage(getForcedPINMessage())
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Specifies the step types.
     * Each step groups one or more screen types.
     */
    enum class ScreenStep(vararg val screenTypes: ScreenType) {
        NONE(ScreenType.NONE),
        WHATS_NEW(ScreenType.WHATS_NEW),
        INTRODUCTION(ScreenType.INTRODUCTION),
        /**
         * One step spans three screens in this order: data protection, PIN, then additional
         * settings.
         */
        DATA_PROTECTION(ScreenType.DATA_PROTECTION_1, ScreenType.PIN, ScreenType.DATA_PROTECTION_2),
        DIAGNOSTICS(ScreenType.DIAGNOSTICS),
        SERVER(ScreenType.SERVER)
    }

    /**
     * Specifies the screen types.
     * Value is whether back is allowed when the screen is on top.
     */
    enum class ScreenType(val allowReturning: Boolean) {
        NONE(false),
        WHATS_NEW(true),
        INTRODUCTION(true),
        DATA_PROTECTION_1(true),
        /**
         * PIN is the only shown screen with returning disabled. Leaving it goes forward through
         * observeHasPIN rather than back.
         */
        PIN(false),
        DATA_PROTECTION_2(true),
        DIAGNOSTICS(true),
        SERVER(true)

    }
}
