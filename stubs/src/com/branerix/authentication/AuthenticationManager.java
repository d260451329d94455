// Stand-in for the maker's sign-in SDK (com.branerix.authentication), which is not served; only the
// members this app calls. It keeps the configuration the app gives it and signs in without a
// network or a login page: it issues its own tokens (random UUID strings; the replacement back end
// accepts any non-empty Bearer token) and hands them to the listener on the main thread.
package com.branerix.authentication;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.UUID;

import com.branerix.authentication.listeners.AuthenticationListener;
import com.branerix.authentication.listeners.AuthenticationLogoutListener;

public class AuthenticationManager {

    static final String NO_SESSION = "No session to refresh";
    static final String EXPIRES_IN = "3600";

    private static AuthenticationManager instance;

    private boolean debuggable;
    private boolean privateModeAuthentication;
    private int toolbarColor;

    private String baseUrl;
    private String clientId;
    private String callbackUrl;
    private String tenantId;
    private String[] scopes;
    private String clientSecret;
    private String qrAppAuthVersion;

    private String tokenPath;
    private String authorizationPath;
    private String revokePath;

    public static synchronized AuthenticationManager getInstance(Context context) {
        if (instance == null) {
            instance = new AuthenticationManager();
        }
        return instance;
    }

    /**
     * The stand-in treats every authorization host as a single-tenant environment.
     */
    public boolean isCloudSuiteEditionMultiTenantEnvironment(String authorizationUrl) {
        return false;
    }

    public void setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public void configureAuthenticationManager(Context context, String baseUrl, String clientId, String callbackUrl,
                                               String tenantId, String[] scopes, String clientSecret, String qrAppAuthVersion) {
        this.baseUrl = baseUrl;
        this.clientId = clientId;
        this.callbackUrl = callbackUrl;
        this.tenantId = tenantId;
        this.scopes = scopes;
        this.clientSecret = clientSecret;
        this.qrAppAuthVersion = qrAppAuthVersion;
    }

    public void setAuthorizationEndPoints(Context context, String tokenPath, String authorizationPath, String revokePath) {
        this.tokenPath = tokenPath;
        this.authorizationPath = authorizationPath;
        this.revokePath = revokePath;
    }

    public void setPrivateModeAuthentication(Context context, boolean privateModeAuthentication) {
        this.privateModeAuthentication = privateModeAuthentication;
    }

    public boolean isPrivateModeAuthentication(Context context) {
        return privateModeAuthentication;
    }

    public int getToolbarColor() {
        return toolbarColor;
    }

    public void setToolbarColor(int toolbarColor) {
        this.toolbarColor = toolbarColor;
    }

    public void initiateAuthentication(Activity activity, AuthenticationListener listener) {
        issueTokens(activity, listener);
    }

    public void getAccessTokenFromSignOnResponse(Context context, String dataString, AuthenticationListener listener) {
        issueTokens(context, listener);
    }

    public void requestForNewTokenFromRefreshToken(Context context, String refreshToken, AuthenticationListener listener) {
        if (TextUtils.isEmpty(refreshToken)) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAuthenticationFailedWithError(context, NO_SESSION));
        } else {
            issueTokens(context, listener);
        }
    }

    public void logoutFromCurrentSession(Context context, String refreshToken, AuthenticationLogoutListener listener) {
        listener.onLogoutSuccessfully(context);
    }

    /** New access and refresh tokens, delivered later on the main thread as a real sign-in would be. */
    private void issueTokens(Context context, AuthenticationListener listener) {
        String accessToken = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onAuthenticationCompletedSuccessfully(context, accessToken, refreshToken, EXPIRES_IN));
    }
}
