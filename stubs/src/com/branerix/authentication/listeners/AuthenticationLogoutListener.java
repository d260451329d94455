// Stand-in for the maker's sign-in SDK (com.branerix.authentication), which is not served; only the
// members this app calls.
package com.branerix.authentication.listeners;

import android.content.Context;

/**
 * Receives the result of AuthenticationManager.logoutFromCurrentSession.
 */
public interface AuthenticationLogoutListener {

    void onLogoutSuccessfully(Context context);

    void onLogoutFailedWithError(Context context, String error);
}
