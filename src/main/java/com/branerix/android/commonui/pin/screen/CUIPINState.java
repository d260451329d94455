package com.branerix.android.commonui.pin.screen;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * The PIN state of the application, as the PIN screen needs it. Built with {@link Builder}.
 */
public class CUIPINState implements Serializable {
    boolean mPINEnabled;
    boolean mBiometricAuthenticationEnabled;
    int mCurrentNumberOfUnsuccessfulAttempts;
    /**
     * Null means unsuccessful attempts are not counted and data is never wiped.
     */
    @Nullable
    Integer mMaxNumberOfUnsuccessfulAttempts;

    private CUIPINState() {
    }

    public boolean isPINEnabled() {
        return mPINEnabled;
    }

    public boolean isBiometricAuthenticationEnabled() {
        return mBiometricAuthenticationEnabled;
    }

    public int getCurrentNumberOfUnsuccessfulAttempts() {
        return mCurrentNumberOfUnsuccessfulAttempts;
    }

    @Nullable
    public Integer getMaxNumberOfUnsuccessfulAttempts() {
        return mMaxNumberOfUnsuccessfulAttempts;
    }

    public static class Builder {
        private final CUIPINState mState = new CUIPINState();

        public Builder setPINEnabled(final boolean pinEnabled) {
            mState.mPINEnabled = pinEnabled;
            return this;
        }

        public Builder setCurrentNumberOfUnsuccessfulAttempts(final int numberOfAttempts) {
            mState.mCurrentNumberOfUnsuccessfulAttempts = numberOfAttempts;
            return this;
        }

        public Builder setMaxNumberOfUnsuccessfulAttempts(@Nullable final Integer maxNumberOfAttempts) {
            mState.mMaxNumberOfUnsuccessfulAttempts = maxNumberOfAttempts;
            return this;
        }

        /**
         * Enables biometric authentication without checking whether the device supports it. The PIN
         * screen checks the device itself before it offers it.
         */
        public Builder setEnableBiometricAuthenticationNoAPICheck(final boolean enabled) {
            mState.mBiometricAuthenticationEnabled = enabled;
            return this;
        }

        public CUIPINState build() {
            return mState;
        }
    }
}
