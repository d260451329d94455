// Stand-in for com.google.android.gms.tasks (the task type ML Kit returns), which is not served; only the members this app calls.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnFailureListener {
    void onFailure(@NonNull Exception e);
}
