/*
 * Stores settings, authorization endpoints and tokens, client credentials, the selected company
 * and site, lookup lists and the logged-in user in one encrypted SharedPreferences file,
 * BASE_APP_PREFS. Keys are encrypted with AES256-SIV and values with AES256-GCM, under a master
 * key obtained from MasterKeys. getInstance creates a single instance lazily. Each setter opens a
 * new editor and commits synchronously, so the write is finished when the call returns. Getters
 * read without locking and return a per-key default when nothing is stored. Structured values are
 * kept as strings: JSON text for the company and lists, and Gson output for UserData and
 * LoginSession.
 */
package com.branerix.ln.baseapplication.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.gson.Gson;
import com.branerix.ln.baseapplication.data.models.domain.LoginSession;
import com.branerix.ln.baseapplication.data.models.domain.UserData;

import org.json.JSONArray;
import org.json.JSONObject;

/*******************************************************
 * Class: SharedPrefs
 *
 * Encrypts and Decrypts shared preferences
 *******************************************************/
public class SharedPrefs {
    /**
     * Set in the constructor. If creating the encrypted file fails, the constructor throws and no
     * instance is cached, so a later getInstance call tries again.
     */
    EncryptedSharedPreferences mSharedPreferences;
    /**
     * Reassigned by every setter; because the setters are synchronized, two threads cannot replace
     * this editor between one call's edit and its commit.
     */
    private SharedPreferences.Editor mSharedPreferencesEditor;
    /**
     * Assigned only after the constructor finishes without throwing.
     */
    private static SharedPrefs sharedPrefs;
    private Context context;
    /**
     * One Gson instance serializes both the current user and the login session.
     */
    private Gson gson = new Gson();

    /**
     * A failure to obtain the master key is only printed, and masterKeyAlias then stays null when
     * it is passed to create.
     */
    private SharedPrefs(Context context) {
        this.context = context;
        String masterKeyAlias = null;
        try {
            // Setup the master key for the shared preference file
            masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Create or gain access to the encrypted shared preference file
            mSharedPreferences = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(
                    "BASE_APP_PREFS",
                    masterKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrowing aborts construction, so a half-built object with no preferences file is
            // never handed out.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Turns a construction failure into a null return, so callers must check for null. Once an
     * instance exists, later Context arguments are ignored.
     */
    public static synchronized SharedPrefs getInstance(Context context) {
        try {
            if (sharedPrefs == null) {
                sharedPrefs = new SharedPrefs(context);
            }
            return sharedPrefs;
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Defaults to false when SAVED has never been written.
     */
    public boolean isSharedPreferencesSaved() {
        return mSharedPreferences.getBoolean("SAVED", false);
    }

    public synchronized void setIsSharedPreferencesSaved(boolean m_isSharedPreferencesSaved) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putBoolean("SAVED", m_isSharedPreferencesSaved);
        mSharedPreferencesEditor.commit();
    }

    /**
     * This getter and the other endpoint, path, tenant and callback getters return null when
     * unset, unlike the token getters, which return an empty string.
     */
    public String getClientID() {
        return mSharedPreferences.getString("CLIENT_ID", null);
    }

    public synchronized void setClientID(String m_clientID) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putString("CLIENT_ID", m_clientID);
        mSharedPreferencesEditor.commit();
    }

    public String getClientSecret() {
        return mSharedPreferences.getString("CLIENT_SECRET", null);
    }

    public synchronized void setClientSecret(String m_clientSecret) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putString("CLIENT_SECRET", m_clientSecret);
        mSharedPreferencesEditor.commit();
    }

    public String getBaseURLIONGateWay() {
        return mSharedPreferences.getString("BASEURL_ION_GATEWAY", null);
    }

    public synchronized void setBaseURLIONGateWay(String m_baseURL_ION_gateWay) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putString("BASEURL_ION_GATEWAY", m_baseURL_ION_gateWay);
        mSharedPreferencesEditor.commit();
    }

    public String getBaseURLAuthorization() {
        return mSharedPreferences.getString("BASEURL_AUTHORIZATION", null);
    }

    public synchronized void setBaseURLAuthorization(String m_baseURL_authorization) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putString("BASEURL_AUTHORIZATION", m_baseURL_authorization);
        mSharedPreferencesEditor.commit();
    }

    /**
     * All three values go through one editor and one commit, so they are applied together and
     * readers never see a new access token next to an old refresh token.
     */
    public synchronized void saveToken(String accessToken, String refreshToken, String tokenExpire) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putString("ACCESS_TOKEN", accessToken);
        mSharedPreferencesEditor.putString("REFRESH_TOKEN", refreshToken);
        mSharedPreferencesEditor.putString("TOKEN_EXPIRE", tokenExpire);
        mSharedPreferencesEditor.commit();
    }

    /**
     * Defaults to an empty string, not null, when no token has been saved.
     */
    public String getRefreshToken() {
        return mSharedPreferences.getString("REFRESH_TOKEN", "");
    }

    public  String getAccessToken() {
        return mSharedPreferences.getString("ACCESS_TOKEN", "");
    }

    public String getExpireToken() {
        return mSharedPreferences.getString("TOKEN_EXPIRE", "");
    }

    /**
     * Removes only the access token and its expiry; REFRESH_TOKEN stays stored.
     */
    public synchronized void removeAccessToken() {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.remove("ACCESS_TOKEN");
        mSharedPreferencesEditor.remove("TOKEN_EXPIRE");
        mSharedPreferencesEditor.commit();
    }

    /**
     * Stores company.toString(); a null company throws NullPointerException before anything is
     * written.
     */
    public synchronized void saveCompany(JSONObject company) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putString("COMPANY", company.toString());
        mSharedPreferencesEditor.commit();
    }

    /**
     * Falls back to an empty JSON object's text, so callers can pass the result straight to new
     * JSONObject.
     */
    public String getCompany() {
        return mSharedPreferences.getString("COMPANY", "{}");
    }

    public synchronized void saveSite(String site) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putString("SITE", site);
        mSharedPreferencesEditor.commit();
    }

    public String getSite() {
        return mSharedPreferences.getString("SITE", "");
    }

    public synchronized void setIsSiteImpl(boolean isSiteImpl) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putBoolean("IS_SITE_IMPL", isSiteImpl);
        mSharedPreferencesEditor.commit();
    }

    public boolean isSiteImpl() {
        return mSharedPreferences.getBoolean("IS_SITE_IMPL", false);
    }

    public boolean isDebugEnabled() {
        return mSharedPreferences.getBoolean("DEBUG_ENABLED", false);
    }

    public synchronized void setDebugEnabled(boolean debugEnabled) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putBoolean("DEBUG_ENABLED", debugEnabled);
        mSharedPreferencesEditor.commit();
    }

    /**
     * Reads the DEBUG_CONFIRMED key and defaults to false.
     */
    public boolean isConfirmed() { return mSharedPreferences.getBoolean("DEBUG_CONFIRMED", false); }

    public synchronized void setConfirmed(boolean b) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putBoolean("DEBUG_CONFIRMED", b);
        mSharedPreferencesEditor.commit();
    }

    /**
     * Defaults to position 0 when no quality has been chosen.
     */
    public int getQualityPosition() {
        return mSharedPreferences.getInt("IMAGE_QUALITY", 0);
    }

    public synchronized void setQualityPosition(int imageQuality) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putInt("IMAGE_QUALITY", imageQuality);
        mSharedPreferencesEditor.commit();
    }

    public String getAuthorizationPath() {
        return mSharedPreferences.getString("AUTH_PATH", null);
    }

    public synchronized void setAuthorizationPath(String a_authPath) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putString("AUTH_PATH", a_authPath);
        mSharedPreferencesEditor.commit();
    }

    public String getTokenPath() {
        return mSharedPreferences.getString("TOKEN_PATH", null);
    }

    public synchronized void setTokenPath(String a_tokenPath) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putString("TOKEN_PATH", a_tokenPath);
        mSharedPreferencesEditor.commit();
    }

    public String getRevokePath() {
        return mSharedPreferences.getString("REVOKE_PATH", null);
    }

    public synchronized void setRevokePath(String a_revokePath) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putString("REVOKE_PATH", a_revokePath);
        mSharedPreferencesEditor.commit();
    }

    public String getEnvironmentVariable() {
        return mSharedPreferences.getString("ENVIRONMENT_VARIABLE", "");
    }

    public synchronized void setEnvironmentVariable(String environmentVariable) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putString("ENVIRONMENT_VARIABLE", environmentVariable);
        mSharedPreferencesEditor.commit();
    }

    public String getCallBackURL() {
        return mSharedPreferences.getString("CALLBACK_URL", null);
    }

    public synchronized void setCallBackURL(String a_callback) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putString("CALLBACK_URL", a_callback);
        mSharedPreferencesEditor.commit();
    }

    public String getTenantId() {
        return mSharedPreferences.getString("TENANT", null);
    }

    public synchronized void setTenantId(String a_tenant) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putString("TENANT", a_tenant);
        mSharedPreferencesEditor.commit();
    }

    /**
     * Defaults to 0 when no display period has been saved.
     */
    public int getDisplayPeriodValue() {
        return mSharedPreferences.getInt("DISPLAY_PERIOD", 0);
    }

    public synchronized void setDisplayPeriodValue(int displayPeriod) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putInt("DISPLAY_PERIOD", displayPeriod);
        mSharedPreferencesEditor.commit();
    }

    /**
     * Defaults to true when unset, unlike most flags here, which default to false.
     */
    public boolean isShowOnlyMe() {
        return mSharedPreferences.getBoolean("SHOW_ONLY_ASSIGNED", true);
    }

    public synchronized void setShowOnlyMe(boolean value) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putBoolean("SHOW_ONLY_ASSIGNED", value);
        mSharedPreferencesEditor.commit();
    }

    public synchronized void setInsertDefault(boolean value) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putBoolean("INSERT_DEFAULT", value);
        mSharedPreferencesEditor.commit();
    }

    /**
     * Also defaults to true, so default insertion is on until it is turned off explicitly.
     */
    public boolean shouldInsertDefault() {
        return mSharedPreferences.getBoolean("INSERT_DEFAULT", true);
    }

    /**
     * Falls back to the text of an empty JSON array, so parsing an unset list gives zero entries;
     * the workcenter and origin getters below do the same.
     */
    public String getWarehouses() {
        return mSharedPreferences.getString("WAREHOUSES", new JSONArray().toString());
    }

    /**
     * Stores the array's JSON text; a null array throws before the commit.
     */
    public synchronized void saveWarehouses(JSONArray jsonArray) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putString("WAREHOUSES", jsonArray.toString());
        mSharedPreferencesEditor.commit();
    }

    public String getWorkcenters() {
        return mSharedPreferences.getString("WORKCENTERS", new JSONArray().toString());
    }

    public synchronized void saveWorkcenters(JSONArray jsonArray) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putString("WORKCENTERS", jsonArray.toString());
        mSharedPreferencesEditor.commit();
    }

    public String getOrigins() {
        return mSharedPreferences.getString("ORIGINS", new JSONArray().toString());
    }

    public synchronized void saveOrigins(JSONArray jsonArray) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putString("ORIGINS", jsonArray.toString());
        mSharedPreferencesEditor.commit();
    }

    public boolean isSettingsConfigured() {
        return mSharedPreferences.getBoolean("SETTINGS_CONFIGURED", false);
    }

    public synchronized void setSettingsConfigured(boolean isConfigured) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putBoolean("SETTINGS_CONFIGURED", isConfigured);
        mSharedPreferencesEditor.commit();
    }

    public String getScopes() {
        return mSharedPreferences.getString("SCOPES", "");
    }


    public synchronized void setScopes(String scopes) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putString("SCOPES", scopes);
        mSharedPreferencesEditor.commit();
    }

    public String getQrAppAuthVersion() {
        return mSharedPreferences.getString("QR_APP_AUTH_VERSION", "");
    }


    public synchronized void setQrAppAuthVersion(String qrAppAuthVersion) {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putString("QR_APP_AUTH_VERSION", qrAppAuthVersion);
        mSharedPreferencesEditor.commit();
    }

    /**
     * Gson writes a null user as the JSON text null, which getCurrentLoggedInUser reads back as
     * null.
     */
    public synchronized void saveCurrentLoggedInUser(UserData user)
    {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putString("CURRENT_USER", gson.toJson(user));
        mSharedPreferencesEditor.commit();
    }

    /**
     * Returns null when nothing is stored; otherwise Gson maps the stored JSON fields back onto
     * UserData fields by name.
     */
    public UserData getCurrentLoggedInUser()
    {
        String user = mSharedPreferences.getString("CURRENT_USER", "");
        if(!TextUtils.isEmpty(user))
        {
            return gson.fromJson(user,UserData.class);
        }
        return null;
    }

    /**
     * Serialized the same way as the current user, under the LOGIN_SESSION key.
     */
    public synchronized void saveLoginSession(LoginSession loginSession)
    {
        mSharedPreferencesEditor = mSharedPreferences.edit();
        mSharedPreferencesEditor.putString("LOGIN_SESSION", gson.toJson(loginSession));
        mSharedPreferencesEditor.commit();
    }

    /**
     * Returns null when no session has been saved.
     */
    public LoginSession getCurrentLoginSession()
    {
        String session = mSharedPreferences.getString("LOGIN_SESSION", "");
        if(!TextUtils.isEmpty(session))
        {
            return gson.fromJson(session, LoginSession.class);
        }
        return null;
    }
}
