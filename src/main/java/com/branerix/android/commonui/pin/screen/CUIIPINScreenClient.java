package com.branerix.android.commonui.pin.screen;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives the outcomes of a {@link CUIPINScreenFragment} and checks the entered PIN.
 */
public interface CUIIPINScreenClient {

    void onPINVerificationSucceeded(@NonNull CUIPINScreenFragment fragment);

    void onNewPINSet(@NonNull CUIPINScreenFragment fragment, @NonNull char[] newPIN);

    void onPINTurnedOff(@NonNull CUIPINScreenFragment fragment);

    /**
     * @param attempt the number of unsuccessful attempts so far, or null when attempts are not counted
     */
    void onPINWrong(@NonNull CUIPINScreenFragment fragment, @Nullable Integer attempt);

    void onPINCancelled(@NonNull CUIPINScreenFragment fragment);

    void eraseAppDataAfterReachingMaxNumberOfAttempts(@NonNull CUIPINScreenFragment fragment);

    boolean isPINCorrect(@NonNull CUIPINScreenFragment fragment, @NonNull char[] pin);
}
