package com.branerix.android.commonui.pin.screen;

import androidx.annotation.StringRes;

import java.io.Serializable;

/**
 * State of a {@link CUIPINScreenFragment}, saved into its instance state.
 */
class CUIPINScreenFragmentViewModel implements Serializable {
    int mNumberOfUnsuccessfulAttempts;
    @StringRes
    int mTitleId;
    /**
     * Whether the current PIN was confirmed on this screen.
     */
    boolean mPINCorrect;
    char[] mPIN = new char[4];
    int mPINLength;
    /**
     * The first entry of a new PIN, while the second is awaited.
     */
    char[] mTempCode;
}
