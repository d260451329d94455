// Stand-in for the maker's analytics SDK (com.branerix.analytics), which is not served; only the
// members this app calls.
package com.branerix.analytics.models;

public class SessionInfo {
    public final String userId;
    public final String tenantId;

    public SessionInfo(String userId, String tenantId) {
        this.userId = userId;
        this.tenantId = tenantId;
    }
}
