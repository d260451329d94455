// Stand-in for the maker's analytics SDK (com.branerix.analytics), which is not served; only the
// members this app calls. Nothing is sent anywhere: each call is recorded in CALLS, one line each.
package com.branerix.analytics;

import android.app.Application;

import androidx.lifecycle.Lifecycle;

import com.branerix.analytics.models.ClientConfig;
import com.branerix.analytics.models.SessionInfo;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InforAnalytics {

    public static final List<String> CALLS = new CopyOnWriteArrayList<>();

    private InforAnalytics() {
    }

    public static void initWith(Application application, ClientConfig config) {
        CALLS.add("initWith " + config.appName + " " + config.url);
    }

    public static void startSession(SessionInfo sessionInfo) {
        CALLS.add("startSession " + sessionInfo.userId + " " + sessionInfo.tenantId);
    }

    public static void trackEvent(String name, HashMap<String, String> properties) {
        CALLS.add("trackEvent " + name + " " + properties);
    }

    public static void trackPage(String name, Lifecycle lifecycle, HashMap<String, String> properties) {
        CALLS.add("trackPage " + name + " " + properties);
    }

    public static void endSession() {
        CALLS.add("endSession");
    }
}
