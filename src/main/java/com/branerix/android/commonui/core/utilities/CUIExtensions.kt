package com.branerix.android.commonui.core.utilities

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.provider.Settings
import android.view.Display
import android.view.View
import android.view.WindowManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * The display the context shows on; the default display for a context that has none.
 */
fun getDisplayBackwardCompatible(context: Context): Display =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        (context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).getDisplay(Display.DEFAULT_DISPLAY)
    } else {
        @Suppress("DEPRECATION")
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

fun getColorStateListBackwardCompatible(context: Context, @ColorRes id: Int, theme: Resources.Theme?): ColorStateList =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        context.resources.getColorStateList(id, theme)
    } else {
        @Suppress("DEPRECATION")
        context.resources.getColorStateList(id)
    }

@ColorInt
fun Resources.getColorBackwardCompatible(@ColorRes id: Int, theme: Resources.Theme?): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        getColor(id, theme)
    } else {
        @Suppress("DEPRECATION")
        getColor(id)
    }

@ColorInt
fun Context.getColorFromTheme(@AttrRes attributeName: Int): Int = CUIUtils.getColorFromTheme(this, attributeName)

/**
 * The display name of the content, or the last path segment when the provider does not tell it.
 */
fun Uri.getFileName(contentResolver: ContentResolver): String? {
    contentResolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && !cursor.isNull(index)) {
                return cursor.getString(index)
            }
        }
    }
    return lastPathSegment
}

fun Fragment.createSnackBarMessage(message: String, duration: Int): Snackbar =
    Snackbar.make(requireView(), message, duration)

fun Fragment.createSnackBarMessage(@StringRes message: Int, duration: Int): Snackbar =
    Snackbar.make(requireView(), message, duration)

@JvmName("createSnackBarMessageForFragment")
fun createSnackBarMessage(fragment: Fragment, message: String, duration: Int): Snackbar =
    fragment.createSnackBarMessage(message, duration)

/**
 * Opens this app's page in the system settings, where the user can grant permissions.
 */
fun Fragment.showSystemPermissionSettings() {
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireContext().packageName)))
}

/**
 * Full screen: hides the status and navigation bars until the user swipes from an edge.
 */
fun Activity.hideSystemUI() {
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN)
}

/**
 * Keeps the window's content out of a display cutout.
 */
fun Activity.showBelowCutout() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        window.attributes = window.attributes.apply {
            layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
        }
    }
}
