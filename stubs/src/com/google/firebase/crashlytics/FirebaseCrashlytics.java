// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which is not served; only the
// members this app calls. No crash report is kept or sent.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void deleteUnsentReports() {
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
