// Stand-in for the maker's sign-in SDK (com.branerix.authentication), which is not served; only the
// members this app calls. It keeps the configuration the app gives it; the sign-in itself is not
// here yet: each sign-in or token request answers through the listener with an error.
package com.branerix.authentication;

import android.app.Activity;
import android.content.Context;

import com.branerix.authentication.listeners.AuthenticationListener;
import com.branerix.authentication.listeners.AuthenticationLogoutListener;

public class AuthenticationManager {

    static final String NOT_AVAILABLE = "The sign-in stand-in does not sign in yet";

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
        listener.onAuthenticationFailedWithError(activity, NOT_AVAILABLE);
    }

    public void getAccessTokenFromSignOnResponse(Context context, String dataString, AuthenticationListener listener) {
        listener.onAuthenticationFailedWithError(context, NOT_AVAILABLE);
    }

    public void requestForNewTokenFromRefreshToken(Context context, String refreshToken, AuthenticationListener listener) {
        listener.onAuthenticationFailedWithError(context, NOT_AVAILABLE);
    }

    public void logoutFromCurrentSession(Context context, String refreshToken, AuthenticationLogoutListener listener) {
        listener.onLogoutSuccessfully(context);
    }
}
