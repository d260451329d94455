// Stand-in for com.google.android.gms.tasks (the task type ML Kit returns), which is not served; only the members this app calls.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
