/*
 * Holds the settings of one PIN screen: the request it serves, whether it can be cancelled or
 * shows a cancel button, whether it closes after a successful check, an optional icon, a title
 * resource and the current CUIPINState. Instances are created only through Builder, whose setters
 * write directly into the single object that build returns. Calling build twice returns that same
 * object, so later setter calls still change it. Because it is Serializable, together with its
 * nested state, a configuration can travel as an Intent extra.
 */
package com.branerix.android.commonui.pin.screen;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.branerix.android.commonui.pin.R;

import java.io.Serializable;

/**
 * Configuration of a {@link CUIPINScreenFragment}. Built with {@link Builder}.
 */
public class CUIPINScreenConfiguration implements Serializable {

    /**
     * Selects the flow: checking an existing PIN, entering a new one, or removing the PIN.
     */
    public enum RequestType {
        VERIFICATION,
        SETTING_NEW,
        REMOVING_PIN
    }

    /**
     * Defaults to a state built with no setters: PIN disabled, zero attempts and no attempt limit.
     */
    CUIPINState mPINState = new CUIPINState.Builder().build();
    RequestType mRequestType = RequestType.VERIFICATION;
    boolean mCancelable;
    boolean mShowCancelButton;
    private boolean mAutoCloseAfterSuccessfulVerification;
    @DrawableRes
    @Nullable
    private Integer mIconDrawable;
    @StringRes
    private int mTitleId = R.string.cui_pin_title_old;

    private CUIPINScreenConfiguration() {
    }

    public boolean isSettingNew() {
        return mRequestType == RequestType.SETTING_NEW;
    }

    @StringRes
    public int getTitleId() {
        return mTitleId;
    }

    @DrawableRes
    @Nullable
    public Integer getIconDrawable() {
        return mIconDrawable;
    }

    @NonNull
    public RequestType getRequestType() {
        return mRequestType;
    }

    public boolean isAutoCloseAfterSuccessfulVerification() {
        return mAutoCloseAfterSuccessfulVerification;
    }

    public static class Builder {
        private final CUIPINScreenConfiguration mConfiguration = new CUIPINScreenConfiguration();

        public Builder setPINState(@NonNull final CUIPINState pinState) {
            mConfiguration.mPINState = pinState;
            return this;
        }

        public Builder setRequestType(@NonNull final RequestType requestType) {
            mConfiguration.mRequestType = requestType;
            return this;
        }

        public Builder setCancelable(final boolean cancelable) {
            mConfiguration.mCancelable = cancelable;
            return this;
        }

        public Builder setShowCancelButton(final boolean showCancelButton) {
            mConfiguration.mShowCancelButton = showCancelButton;
            return this;
        }

        public Builder setAutoCloseAfterSuccessfulVerification(final boolean autoClose) {
            mConfiguration.mAutoCloseAfterSuccessfulVerification = autoClose;
            return this;
        }

        public Builder setIconDrawable(@DrawableRes @Nullable final Integer iconDrawable) {
            mConfiguration.mIconDrawable = iconDrawable;
            return this;
        }

        /**
         * The title shown for verification and PIN removal. Setting a new PIN uses its own titles.
         */
        public Builder setTitleId(@StringRes final int titleId) {
            mConfiguration.mTitleId = titleId;
            return this;
        }

        public CUIPINScreenConfiguration build() {
            return mConfiguration;
        }
    }
}
