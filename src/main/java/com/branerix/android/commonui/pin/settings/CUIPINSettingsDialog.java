package com.branerix.android.commonui.pin.settings;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.android.commonui.core.uicomponents.dialogs.CUIBasicDialogFragment;
import com.branerix.android.commonui.pin.R;
import com.branerix.android.commonui.pin.screen.CUIIPINScreenClient;
import com.branerix.android.commonui.pin.screen.CUIPINScreenConfiguration;
import com.branerix.android.commonui.pin.screen.CUIPINScreenFragment;
import com.branerix.android.commonui.pin.screen.CUIPINState;

/**
 * This is the main dialog class for PIN settings. It is based on {@link CUIBasicDialogFragment}
 * and is extended to provide the clients, the PIN state and the icon.
 */
public abstract class CUIPINSettingsDialog extends CUIBasicDialogFragment {
    /**
     * setUpFragment writes the configuration under this key and providePINSettingsConfiguration
     * reads it back, so both must use the same key.
     */
    public static final String KEY_PIN_CONFIGURATION = "PIN configuration";

    /**
     * This method creates a dialog.
     *
     * @param pinDialogFragment A dialog fragment to be created
     * @param pinSettingsClientConfiguration Configuration for the PIN dialog
     * @return The dialog fragment with the pinSettingsClientConfiguration provided
     * @param <T> A type of {@link CUIPINSettingsDialog}
     */
    @SuppressWarnings("unused") //Public API
    public static <T extends CUIPINSettingsDialog> T setUpFragment(T pinDialogFragment,
                                                                   @NonNull CUIPINSettingsConfiguration pinSettingsClientConfiguration) {
        Bundle args = new Bundle();
        // Kept in the fragment arguments, so the configuration survives when the fragment is
        // recreated.
        args.putSerializable(KEY_PIN_CONFIGURATION, pinSettingsClientConfiguration);
        pinDialogFragment.setArguments(args);
        return pinDialogFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only on first creation. After recreation the nested fragment already present is restored
        // with the saved state, so adding another would duplicate it.
        if (savedInstanceState == null) {
            CUIPINState pinState = providePINState();
            if (pinState.isPINEnabled()) {
                CUIPINScreenFragment screenFragment = CUIPINScreenFragment.setUpFragment(new CUIPINSettingsScreenAuthenticationFragment(),
                        new CUIPINScreenConfiguration.Builder()
                                .setPINState(pinState)
                                .setCancelable(true)
                                .setIconDrawable(getIconDrawableId())
                                .setTitleId(R.string.cui_pin_title)
                                .build());
                showNestedFragment(screenFragment, "CUIPINScreenFragment", true);
            } else {
                // With no PIN enabled there is nothing to verify, so the settings are shown
                // straight away.
                authenticationSucceeded();
            }
        }
    }

    /**
     * Shows the PIN settings. Called once authentication has succeeded, or directly when no PIN
     * is enabled.
     */
    void authenticationSucceeded() {
        showNestedFragment(CUIPINSettingsFragment.setUpFragment(new CUIPINSettingsDefaultFragment(),
                providePINSettingsConfiguration(), getIconDrawableId()), "CUIPINSettingsFragment", true);
    }

    /**
     * <p>Provides the PINState used to configure the PIN authentication screen.</p>
     *
     * @return PIN state of the application
     */
    protected abstract CUIPINState providePINState();

    protected Boolean showBiometricAuthenticationSetting() {
        // Returns null by default. Subclasses may override it to return an explicit value.
        return null;
    }

    /**
     * <p>Provides the PIN screen fragment, which takes its client from
     * {@link #providePINScreenClient()}.</p>
     *
     * @return New PIN screen fragment
     */
    @SuppressWarnings({"unused", "WeakerAccess"}) //Public API
    CUIPINScreenFragment providePINScreenFragment() {
        return new CUIPINFragment();
    }

    /**
     * <p>Provides the {@link CUIIPINScreenClient} used by the PIN screen fragment.</p>
     *
     * @return {@link CUIIPINScreenClient} for the PIN screen
     */
    protected abstract CUIIPINScreenClient providePINScreenClient();

    /**
     * @return Return {@link CUIIPINSettingsClient} which defines {@link CUIPINSettingsFragment}
     */
    protected abstract CUIIPINSettingsClient providePINSettingsClient();

    /**
     * @return Return {@link CUIPINSettingsConfiguration} which defines
     * {@link CUIPINSettingsFragment}
     */
    private CUIPINSettingsConfiguration providePINSettingsConfiguration() {
        // requireArguments throws IllegalStateException if no arguments were set. If the arguments
        // lack this key, the result is null.
        return (CUIPINSettingsConfiguration) requireArguments().getSerializable(KEY_PIN_CONFIGURATION);
    }

    /**
     * Icon drawable for dialog
     *
     * @return Resource id of drawable
     */
    protected abstract int getIconDrawableId();
}
