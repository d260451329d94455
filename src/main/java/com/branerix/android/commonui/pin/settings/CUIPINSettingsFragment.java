package com.branerix.android.commonui.pin.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;

import com.branerix.android.commonui.core.uicomponents.dialogs.CUINestedFragment;
import com.branerix.android.commonui.pin.R;
import com.branerix.android.commonui.pin.screen.CUIPINScreenConfiguration;
import com.branerix.android.commonui.pin.screen.CUIPINScreenFragment;

/**
 * Base of the PIN settings screens shown in a {@link CUIPINSettingsDialog}, after the PIN was
 * verified. It keeps the current configuration in its arguments and reports every change to the
 * dialog's {@link CUIIPINSettingsClient}.
 */
public abstract class CUIPINSettingsFragment extends CUINestedFragment {
    private static final String KEY_PIN_SETTINGS_CONFIGURATION = "PIN settings configuration";
    private static final String KEY_ICON_DRAWABLE_ID = "PIN settings icon";

    @NonNull
    public static <T extends CUIPINSettingsFragment> T setUpFragment(@NonNull final T fragment,
                                                                     final CUIPINSettingsConfiguration configuration,
                                                                     @DrawableRes final int iconDrawableId) {
        final Bundle args = new Bundle();
        args.putSerializable(KEY_PIN_SETTINGS_CONFIGURATION, configuration);
        args.putInt(KEY_ICON_DRAWABLE_ID, iconDrawableId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public String getTitle(@NonNull final Context context) {
        return context.getString(R.string.cui_pin_label);
    }

    protected CUIPINSettingsConfiguration getConfiguration() {
        return (CUIPINSettingsConfiguration) requireArguments().getSerializable(KEY_PIN_SETTINGS_CONFIGURATION);
    }

    @DrawableRes
    protected int getIconDrawableId() {
        return requireArguments().getInt(KEY_ICON_DRAWABLE_ID);
    }

    protected CUIPINSettingsDialog getSettingsDialog() {
        return (CUIPINSettingsDialog) requireParentFragment();
    }

    /**
     * Keeps the new configuration and hands it, with the previous one, to the settings client.
     */
    protected void updateConfiguration(@NonNull final CUIPINSettingsConfiguration newConfiguration) {
        final CUIPINSettingsConfiguration oldConfiguration = getConfiguration();
        requireArguments().putSerializable(KEY_PIN_SETTINGS_CONFIGURATION, newConfiguration);
        getSettingsDialog().providePINSettingsClient().onPINConfigurationUpdated(newConfiguration, oldConfiguration);
    }

    /**
     * The dialog decides; when it leaves it open (null), the setting is shown only if the device
     * can authenticate with biometrics.
     */
    protected boolean isBiometricSettingShown() {
        final Boolean shown = getSettingsDialog().showBiometricAuthenticationSetting();
        if (shown != null) {
            return shown;
        }
        return BiometricManager.from(requireContext()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /**
     * Opens the PIN screen in the dialog to set a new PIN. The current PIN is asked first.
     */
    protected void changePIN() {
        final CUIPINSettingsDialog dialog = getSettingsDialog();
        final CUIPINScreenFragment pinFragment = CUIPINScreenFragment.setUpFragment(dialog.providePINScreenFragment(),
                new CUIPINScreenConfiguration.Builder()
                        .setPINState(dialog.providePINState())
                        .setRequestType(CUIPINScreenConfiguration.RequestType.SETTING_NEW)
                        .setCancelable(true)
                        .setAutoCloseAfterSuccessfulVerification(true)
                        .setIconDrawable(getIconDrawableId())
                        .build());
        dialog.showNestedFragment(pinFragment, "CUIPINFragment", true);
    }
}
