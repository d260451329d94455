package com.branerix.android.commonui.pin.settings;

import androidx.annotation.NonNull;

/**
 * Receives changes made in the PIN settings.
 */
public interface CUIIPINSettingsClient {

    void onPINConfigurationUpdated(@NonNull CUIPINSettingsConfiguration newConfiguration,
                                   @NonNull CUIPINSettingsConfiguration oldConfiguration);
}
