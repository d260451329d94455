/*
 * Drives navigation through the get-started flow as a stack of locations, each a screen step
 * index, a screen type index within that step and a what's-new page index. next and back move
 * through screenSteps, which must be assigned before either is used, and each push or pop posts a
 * one-shot Action event for the observer to act on. Every move pushes a new entry, so going back
 * removes one screen at a time. The stack and the PIN flag go into a Bundle and are restored from
 * it so the position survives recreation.
 */
package com.branerix.android.commonui.getstarted.viewmodels

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.branerix.android.commonui.core.utilities.CUIEvent
import com.branerix.android.commonui.getstarted.model.CUIGetStartedLocation
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedActivity.ScreenStep
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedActivity.ScreenType

import java.util.LinkedList

/**
 * forcedPIN makes back show a forced PIN dialog instead of cancelling while the flow has a data
 * protection step and no PIN was set yet.
 */
class CUIGetStartedViewModel(private val forcedPIN: Boolean) : ViewModel() {

    companion object {
        private const val LOCATION_BACK_STACK = "Location Back Stack"
        private const val PIN_SET = "Pin Set"
    }

    @Suppress("PropertyName")
    private val _action: MutableLiveData<CUIEvent<Action>> = MutableLiveData()
    val action: LiveData<CUIEvent<Action>> = _action

    // Whether or not the user has set the PIN already.
    private var pinSet = false

    lateinit var screenSteps: List<ScreenStep>

    /**
     * Step index -1 makes nextStep from an empty stack push step 0.
     */
    private val defaultLocation = CUIGetStartedLocation(-1, 0, 0)
    private val locationBackStack = object : LinkedList<CUIGetStartedLocation>() {
        override fun push(e: CUIGetStartedLocation) {
            super.push(e)
            // push runs before this check, so it reads the new top; a step index past the end of
            // screenSteps maps to NONE and finishes the flow.
            _action.value = CUIEvent(if (currentScreenType == ScreenType.NONE) Action.FINISH else Action.SHOW_CURRENT)
        }

        override fun pop(): CUIGetStartedLocation {
            val popped = super.pop()
            _action.value = CUIEvent(Action.POP_BACKSTACK)
            return popped
        }
    }

    fun getCurrentLocation(): CUIGetStartedLocation = locationBackStack.peek() ?: defaultLocation

    /**
     * push adds at the head, so index 0 is the current location and index 1 the one beneath it.
     */
    private val previousLocation: CUIGetStartedLocation
        get() = locationBackStack.getOrNull(1) ?: defaultLocation

    val currentScreenType: ScreenType
        get() = getCurrentLocation().let { currentLocation ->
            getScreenTypeForIndex(currentLocation.screenStepIndex, currentLocation.screenTypeIndex)
        }

    val previousScreenType: ScreenType
        get() = previousLocation.let { previousLocation ->
            getScreenTypeForIndex(previousLocation.screenStepIndex, previousLocation.screenTypeIndex)
        }

    private val currentScreenStep: ScreenStep
        get() = getScreenStepForIndex(getCurrentLocation().screenStepIndex)

    fun restoreSavedInstanceState(savedInstanceState: Bundle?) = savedInstanceState?.let { savedInstance ->
        savedInstance.getParcelableArrayList<CUIGetStartedLocation>(LOCATION_BACK_STACK)?.let {
            locationBackStack.clear()
            // addAll bypasses the overridden push, so restoring posts no action.
            locationBackStack.addAll(it)
        }

        pinSet = savedInstance.getBoolean(PIN_SET, false)
    } ?: Unit

    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelableArrayList(LOCATION_BACK_STACK, ArrayList(locationBackStack))
        outState.putBoolean(PIN_SET, pinSet)
    }

    /**
     * Out-of-range indices map to NONE instead of throwing, which is how the end of the flow and
     * defaultLocation are detected.
     */
    private fun getScreenTypeForIndex(screenStepIndex: Int, screenTypeIndex: Int): ScreenType =
        getScreenStepForIndex(screenStepIndex).run {
            if (screenTypes.isEmpty() || screenTypeIndex < 0 || screenTypeIndex >= screenTypes.size) {
                ScreenType.NONE
            } else {
                screenTypes[screenTypeIndex]
            }
        }

    private fun getScreenStepForIndex(screenStepIndex: Int): ScreenStep =
        if (screenSteps.isEmpty() || screenStepIndex < 0 || screenStepIndex >= screenSteps.size) {
            ScreenStep.NONE
        } else {
            screenSteps[screenStepIndex]
        }

    fun back() {
        // Whether returning is allowed depends on the screen beneath the current one, not the
        // current screen.
        if (previousScreenType.allowReturning) {
            popBackStack()
        } else {
            if (forcedPIN && !pinSet && hasDataProtectionScreenStep()) {
                _action.value = CUIEvent(Action.SHOW_PIN_FORCED_DIALOG)
            } else {
                _action.value = CUIEvent(Action.CANCEL)
            }
        }
    }

    /**
     * hasWhatsNewForIndex reports whether a what's-new page exists at an index; on page 2 it is
     * asked about page 3.
     */
    fun next(hasWhatsNewForIndex: (Int) -> Boolean) {
        // Leaving the PIN screen type indicates that the user has set a PIN.
        if (currentScreenType == ScreenType.PIN) {
            pinSet = true
        }

        when (currentScreenStep) {
            ScreenStep.NONE -> nextStep()
            ScreenStep.WHATS_NEW -> {
                if (hasWhatsNewForIndex(getCurrentLocation().whatsNewIndex + 1)) {
                    nextWhatsNewScreen()
                } else {
                    nextStep()
                }
            }
            else -> {
                // For a step with 3 types, at type index 1 the check 3 > 2 pushes type 2; at type
                // 2 it fails and the next step begins.
                if (currentScreenStep.screenTypes.size > getCurrentLocation().screenTypeIndex + 1) {
                    nextScreenType()
                } else {
                    nextStep()
                }
            }
        }
    }

    private fun nextWhatsNewScreen() = locationBackStack.push(
        CUIGetStartedLocation(getCurrentLocation().screenStepIndex, getCurrentLocation().screenTypeIndex, getCurrentLocation().whatsNewIndex + 1)
    )

    private fun nextScreenType() = locationBackStack.push(
        CUIGetStartedLocation(getCurrentLocation().screenStepIndex, getCurrentLocation().screenTypeIndex + 1, getCurrentLocation().whatsNewIndex)
    )

    /**
     * A new step always starts at type 0 and page 0.
     */
    fun nextStep() = locationBackStack.push(
        CUIGetStartedLocation(getCurrentLocation().screenStepIndex + 1, 0, 0)
    )

    private fun popBackStack() {
        locationBackStack.pop()
    }

    private fun hasDataProtectionScreenStep() = screenSteps.contains(ScreenStep.DATA_PROTECTION)

    enum class Action {
        SHOW_CURRENT, POP_BACKSTACK, CANCEL, FINISH, SHOW_PIN_FORCED_DIALOG
    }
}
