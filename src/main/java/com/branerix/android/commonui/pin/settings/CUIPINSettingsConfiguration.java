package com.branerix.android.commonui.pin.settings;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * The PIN settings: how long the app may stay in the background before the PIN is asked again,
 * whether data is wiped after too many wrong PINs and whether biometrics may replace the PIN.
 * Built with {@link Builder}.
 */
public class CUIPINSettingsConfiguration implements Serializable {
    /**
     * The default delay is the second option, because the first one is "immediately".
     */
    private CUIPINDelay mPINDelay = CUIPINDelay.ONE;
    private boolean mPINWipeoutEnabled;
    private boolean mBiometricEnabled;

    private CUIPINSettingsConfiguration() {
    }

    @NonNull
    public CUIPINDelay getPinDelay() {
        return mPINDelay;
    }

    public boolean isPINWipeoutEnabled() {
        return mPINWipeoutEnabled;
    }

    public boolean isBiometricEnabled() {
        return mBiometricEnabled;
    }

    public static class Builder {
        private final CUIPINSettingsConfiguration mConfiguration = new CUIPINSettingsConfiguration();

        public Builder() {
        }

        /**
         * Starts from the values of an existing configuration, which is left unchanged.
         */
        public Builder(final CUIPINSettingsConfiguration configuration) {
            mConfiguration.mPINDelay = configuration.mPINDelay;
            mConfiguration.mPINWipeoutEnabled = configuration.mPINWipeoutEnabled;
            mConfiguration.mBiometricEnabled = configuration.mBiometricEnabled;
        }

        public Builder setPINDelay(@NonNull final CUIPINDelay pinDelay) {
            mConfiguration.mPINDelay = pinDelay;
            return this;
        }

        public Builder setPINWipeoutEnabled(final boolean pinWipeoutEnabled) {
            mConfiguration.mPINWipeoutEnabled = pinWipeoutEnabled;
            return this;
        }

        /**
         * Enables biometric authentication without checking whether the device supports it.
         */
        public Builder setBiometricEnabledNoAPICheck(final boolean biometricEnabled) {
            mConfiguration.mBiometricEnabled = biometricEnabled;
            return this;
        }

        public CUIPINSettingsConfiguration build() {
            return mConfiguration;
        }
    }
}
