/*
 * Gives permission requests and activity launches one interface whether the host is an Activity or
 * a Fragment. Each constructor binds the same lambdas to the host's own calls, so callers use them
 * without knowing which kind of host they got. The context is always an Activity. The lifecycle
 * owner is resolved on first access and then cached.
 */
package com.branerix.android.commonui.core.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

class CUICustomContext {

    val shouldShowRequestPermissionRationale: (permission: String) -> Boolean
    val requestPermissions: (permissions: Array<out String>, requestCode: Int) -> Unit
    val startActivityForResult: (intent: Intent, requestCode: Int) -> Unit
    val startActivity: (intent: Intent) -> Unit
    val context: Context
    private val lifecycleOwnerGetter: (() -> LifecycleOwner)?
    val lifecycleOwner by lazy { lifecycleOwnerGetter?.invoke() }

    constructor(
        activity: Activity
    ) {
        shouldShowRequestPermissionRationale = { permission ->
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }
        requestPermissions = { permissions, requestCode ->
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
        startActivityForResult = { intent, requestCode ->
            activity.startActivityForResult(intent, requestCode)
        }
        startActivity = { intent ->
            activity.startActivity(intent)
        }
        context = activity
        // An Activity that isn't a LifecycleOwner leaves lifecycleOwner null.
        lifecycleOwnerGetter = if (activity is LifecycleOwner) {
            { activity }
        } else {
            null
        }
    }

    constructor(
        fragment: Fragment
    ) {
        shouldShowRequestPermissionRationale = { permission ->
            fragment.shouldShowRequestPermissionRationale(permission)
        }
        requestPermissions = { permissions, requestCode ->
            fragment.requestPermissions(permissions, requestCode)
        }
        startActivityForResult = { intent, requestCode ->
            fragment.startActivityForResult(intent, requestCode)
        }
        startActivity = { intent ->
            fragment.startActivity(intent)
        }
        // requireActivity throws if the fragment is not attached, so this constructor needs an
        // attached fragment.
        context = fragment.requireActivity()
        // viewLifecycleOwner throws while the fragment has no view, so the lazy lifecycleOwner
        // must first be read while the view exists. The owner cached then is kept even after that
        // view is destroyed.
        lifecycleOwnerGetter = { fragment.viewLifecycleOwner }
    }
}
