// Stand-in for the maker's sign-in SDK (com.branerix.authentication), which is not served; only the
// members this app calls.
package com.branerix.authentication.listeners;

import android.content.Context;

/**
 * Receives the results of a sign-in or token refresh started through AuthenticationManager.
 */
public interface AuthenticationListener {

    void onAuthenticationCompletedSuccessfully(Context context, String accessToken, String refreshToken, String expiresIn);

    void onAuthenticationFailedWithError(Context context, String errorMessage);

    void onAuthenticationCancelled(Context context);

    void onAuthenticationCancelled(Context context, String errorMessage);

    void onProgress(boolean inProgress);
}
