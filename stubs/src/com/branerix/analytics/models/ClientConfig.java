// Stand-in for the maker's analytics SDK (com.branerix.analytics), which is not served; only the
// members this app calls.
package com.branerix.analytics.models;

public class ClientConfig {
    public final String appName;
    public final String url;
    public final boolean debug;

    public ClientConfig(String appName, String url, boolean debug) {
        this.appName = appName;
        this.url = url;
        this.debug = debug;
    }
}
