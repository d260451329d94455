/*
 * Puts the PIN check in front of the settings by wrapping the PIN screen client that the dialog
 * provides. Each callback is passed on to that client unchanged; only a successful verification
 * also calls the dialog's authenticationSucceeded.
 */
package com.branerix.android.commonui.pin.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.android.commonui.pin.screen.CUIIPINScreenClient;
import com.branerix.android.commonui.pin.screen.CUIPINScreenFragment;

/**
 * The PIN check in front of the PIN settings. It uses the client of the parent
 * {@link CUIPINSettingsDialog} and, once the PIN is verified, lets the dialog show the settings.
 */
public class CUIPINSettingsScreenAuthenticationFragment extends CUIPINScreenFragment {

    @NonNull
    @Override
    public CUIIPINScreenClient provideClient() {
        // This throws if the fragment has no parent or the parent is not a CUIPINSettingsDialog.
        // The client is fetched once per provideClient call and kept by the wrapper.
        final CUIPINSettingsDialog dialog = (CUIPINSettingsDialog) requireParentFragment();
        final CUIIPINScreenClient client = dialog.providePINScreenClient();
        return new CUIIPINScreenClient() {
            @Override
            public void onPINVerificationSucceeded(@NonNull final CUIPINScreenFragment fragment) {
                client.onPINVerificationSucceeded(fragment);
                // This runs after the client callback, so the client sees the verification before
                // the dialog reacts to it.
                dialog.authenticationSucceeded();
            }

            @Override
            public void onNewPINSet(@NonNull final CUIPINScreenFragment fragment, @NonNull final char[] newPIN) {
                client.onNewPINSet(fragment, newPIN);
            }

            @Override
            public void onPINTurnedOff(@NonNull final CUIPINScreenFragment fragment) {
                client.onPINTurnedOff(fragment);
            }

            @Override
            public void onPINWrong(@NonNull final CUIPINScreenFragment fragment, @Nullable final Integer attempt) {
                client.onPINWrong(fragment, attempt);
            }

            @Override
            public void onPINCancelled(@NonNull final CUIPINScreenFragment fragment) {
                client.onPINCancelled(fragment);
            }

            @Override
            public void eraseAppDataAfterReachingMaxNumberOfAttempts(@NonNull final CUIPINScreenFragment fragment) {
                client.eraseAppDataAfterReachingMaxNumberOfAttempts(fragment);
            }

            @Override
            public boolean isPINCorrect(@NonNull final CUIPINScreenFragment fragment, @NonNull final char[] pin) {
                // The client alone decides whether the PIN matches; the wrapper adds nothing to
                // the check.
                return client.isPINCorrect(fragment, pin);
            }
        };
    }
}
