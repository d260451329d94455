package com.branerix.android.commonui.core.utilities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.StateSet
import android.util.TypedValue
import android.view.Display
import android.view.Menu
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.branerix.android.commonui.core.R
import kotlin.math.roundToInt

object CUIUtils {

    /**
     * Returns `true` if the current display configuration is large or xlarge.
     *
     * @param configuration the display configuration to check.
     */
    fun isLargeOrXLarge(configuration: Configuration): Boolean {
        // screenLayout packs several fields into one int; the mask keeps only the size bits before
        // comparing.
        @Suppress("MagicNumber")
        val size = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return size == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                size == Configuration.SCREENLAYOUT_SIZE_XLARGE
    }

    /**
     * Returns true if (width dp > 480 and height dp > 640) or (width dp > 640 and height dp > 480).
     *
     * The true display frame dimensions are used.
     *
     * @param context application context to access a [WindowManager].
     * @return true if the device is a tablet.
     */
    fun isTablet(context: Context): Boolean {
        val size = Point()
        // getRealSize includes areas covered by system bars, so the size does not change with
        // status or navigation bar visibility.
        getDisplayBackwardCompatible(context).getRealSize(size)
        size.x = pxToDp(context, size.x)
        size.y = pxToDp(context, size.y)
        val minSize: Int
        val maxSize: Int
        // Sorting into short and long sides makes the check independent of orientation. Example:
        // 1200x1920 px at 320 dpi is 600x960 dp, which passes (600 > 480 and 960 > 640). 1080x1920
        // at 480 dpi is 360x640 dp, which fails.
        if (size.x > size.y) {
            minSize = size.y
            maxSize = size.x
        } else {
            minSize = size.x
            maxSize = size.y
        }
        @Suppress("MagicNumber")
        return minSize > 480 && maxSize > 640
    }

    /**
     * Returns true if on RTL (right to left) layout, false otherwise.
     *
     * @param context (application) context to access the resources
     * @return true if on RTL layout, false otherwise
     */
    fun isRightToLeft(context: Context): Boolean {
        val resources = context.resources
        val configuration = resources.configuration
        // RTL is reported only when the configuration is RTL and the manifest enables RTL support.
        // Without that support, the layout is treated as LTR whatever the locale.
        return configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL &&
                hasRtlSupport(context)
    }

    /**
     * Returns true if on LTR (left to right) layout, false otherwise.
     *
     * @param context (application) context to access the resources
     * @return true if on LTR layout, false otherwise
     */
    fun isLeftToRight(context: Context): Boolean {
        val resources = context.resources
        val configuration = resources.configuration
        // Since layoutDirection is either LTR or RTL, this always returns the opposite of
        // isRightToLeft.
        return configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR ||
                !hasRtlSupport(context)
    }

    /**
     * Returns whether right-to-left support would be enabled or not. See `android:supportsRtl`
     * for more information.
     *
     * @param context The context to be used to read the app's AndroidManifest.xml
     * @return true if RTL support is enabled by the app
     */
    fun hasRtlSupport(context: Context): Boolean = context.applicationInfo.flags and
            /**
             * Tests only the supportsRtl bit; other application flags are ignored.
             */
            ApplicationInfo.FLAG_SUPPORTS_RTL == ApplicationInfo.FLAG_SUPPORTS_RTL

    /**
     * Returns value in px that has the same DP units as dp value passed as parameter.
     * Result is rounded.
     *
     * @param context used to get informations about device display. The display informations
     * used in this method are the real width and height of the device screen
     * (without considering any system UI, such as the status bar, which can hide some of the pixels).
     * @param dp the value to be converted to px
     * @return the equivalent value in px
     */
    fun dpToPxRound(context: Context, dp: Float): Int = dpToPx(context, dp).roundToInt()

    /**
     * Returns value in px that has the same DP units as dp value passed as parameter.
     *
     * @param context used to get informations about device display. The display informations
     * used in this method are the real width and height of the device screen
     * (without considering any system UI, such as the status bar, which can hide some of the pixels).
     * @param dp the value to be converted to px
     * @return the equivalent value in px
     */
    fun dpToPx(context: Context, dp: Float): Float {
        val metrics = DisplayMetrics()
        getDisplayBackwardCompatible(context).getRealMetrics(metrics)
        // px = dp * densityDpi / 160, where DENSITY_DEFAULT is the 160 dpi baseline. Example: 16
        // dp at 480 dpi gives 48 px. Real metrics of the display are used, not the resource
        // metrics of the context.
        return dp * metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT
    }

    /**
     * Returns value in DP (Density independent Pixel) units that has the same value as px value
     * passed as parameter. The dp value is rounded.
     *
     * @param context      used to access its display informations.The display informations
     * used in this method are the real width and height of the device screen
     * (without considering any system UI, such as the status bar, which can hide some of the pixels).
     * @param px the value to be converted to DP
     * @return the equivalent value in DP
     */
    fun pxToDp(context: Context, px: Int): Int = pxToDp(getDisplayBackwardCompatible(context), px)

    /**
     * Returns value in DP (Density independent Pixel) units that has the same value as px value
     * passed as parameter. The dp value is rounded.
     *
     * @param windowManager WindowManager to be used to get the display.
     * @param px the value to be converted to DP
     * @return the equivalent value in DP
     */
    @Deprecated("Use other pxToDp() methods", ReplaceWith("pxToDp(context, px)"))
    fun pxToDp(windowManager: WindowManager, px: Int): Int {
        val display = windowManager.defaultDisplay
        return pxToDp(display, px)
    }

    /**
     * Returns value in DP (Density independent Pixel) units that has the same value as px value
     * passed as parameter. The dp value is rounded.
     *
     * @param display The display to be used to get the display metrics. The display informations
     * used in this method are the real width and height of the device screen
     * (without considering any system UI, such as the status bar, which can hide some of the pixels).
     * @param px      the value to be converted to DP
     * @return the equivalent value in DP
     */
    fun pxToDp(display: Display, px: Int): Int {
        val metrics = DisplayMetrics()
        display.getRealMetrics(metrics)
        // dp = px / densityDpi * 160, rounded to nearest. Example: 1080 px at 420 dpi gives
        // 411.43, which rounds to 411.
        return ((px.toFloat() / metrics.densityDpi) * DisplayMetrics.DENSITY_DEFAULT).roundToInt()
    }

    /**
     * Check if the theme used is a light theme
     *
     * @param theme Theme to check
     * @return true if the theme used is a light theme
     */
    fun isLightTheme(theme: Resources.Theme): Boolean = !isDarkTheme(theme)

    /**
     * Check if the theme used is a dark theme
     *
     * @param theme Theme to check
     * @return true if the theme used is a dark theme
     */
    fun isDarkTheme(theme: Resources.Theme): Boolean {
        val value = TypedValue()
        // The custom attribute takes precedence over AppCompat's isLightTheme. Boolean attributes
        // resolve to data 0 for false. If neither attribute resolves, the theme counts as not
        // dark, so isLightTheme returns true.
        return if (theme.resolveAttribute(R.attr.isLightThemeCustom, value, true)) {
            value.data == 0
        } else {
            theme.resolveAttribute(androidx.appcompat.R.attr.isLightTheme, value, true) &&
                    value.data == 0
        }
    }

    /**
     * Check if the theme used in the activity is a light theme
     *
     * @param context Context to get the theme
     * @return true if the theme used is a light theme
     */
    fun isLightTheme(context: Context): Boolean = !isDarkTheme(context)

    /**
     * Check if the theme used in the activity is a dark theme
     *
     * @param context Context to get the theme
     * @return true if the theme used is a dark theme
     */
    fun isDarkTheme(context: Context): Boolean = isDarkTheme(context.theme)

    /**
     * Generates a ColorStateList for a color.
     * The ColorStateList will have three states:
     * - Disabled: a color from R.attr.disabledColor
     * - Pressed: the given color, a little lighter
     * - Default/others: the given color
     *
     * @param context the context used to retrieve R.attr.disabledColor
     * @param color   the color for which a ColorStateList has to be generated
     * @return the generated ColorStateList
     */
    fun getColorStateListForColor(context: Context, color: Int): ColorStateList {
        val typedValue = TypedValue()
        val theme = context.theme
        // The result of resolveAttribute is ignored. If the attribute is missing, typedValue.data
        // stays 0, and the disabled color becomes 0 (fully transparent).
        theme.resolveAttribute(R.attr.disabledColor, typedValue, true)
        val disabledColor = typedValue.data
        val pressedColor = makeColorLighter(color, 0.2f)
        // A ColorStateList uses the first state set that matches, so order matters. Disabled comes
        // first so that a disabled item that is also pressed shows the disabled color. WILD_CARD
        // matches every state, so it must stay last as the fallback.
        return ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_pressed),
                StateSet.WILD_CARD
            ),
            intArrayOf(disabledColor, pressedColor, color)
        )
    }

    /**
     * Makes a color a little lighter
     *
     * @param color  the color that needs to be made lighter
     * @param amount how much lighter (0 - 1) the color should be
     * @return the new color
     */
    fun makeColorLighter(color: Int, @FloatRange(from = 0.0, to = 1.0) amount: Float): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Only the HSV value is changed; hue and saturation stay. The value moves toward 1 by (1 -
        // amount), so a smaller amount gives a lighter result. Example: V = 0.5 with amount 0.2
        // gives 1 - 0.2 * 0.5 = 0.9. Amount 1 leaves the color unchanged and amount 0 gives full
        // brightness.
        hsv[2] = 1 - amount * (1 - hsv[2])
        return Color.HSVToColor(hsv)
    }

    /**
     * Get the color used in the theme for the given attribute
     *
     * @param context       Context used for the theme
     * @param attributeName Name of the theme's attribute
     * @return The color used in the theme with the given attribute
     */
    fun getColorFromTheme(context: Context, attributeName: Int): Int {
        // The TypedArray must be recycled after use, so the value is read into a local first. A
        // missing attribute yields color 0.
        val attrs = context.obtainStyledAttributes(intArrayOf(attributeName))
        val color = attrs.getColor(0, 0)
        attrs.recycle()
        return color
    }

    /**
     * Get the color state list used in the theme for the given attribute name
     *
     * @param context       Context used for the theme
     * @param attributeName Name of the theme's attribute
     * @return The color state list used in the theme with the given attribute
     */
    fun getColorStateListFromTheme(context: Context, attributeName: Int): ColorStateList? {
        val attrs = context.obtainStyledAttributes(intArrayOf(attributeName))
        // Returns null when the attribute is not set, and callers must handle that.
        val colorStateList = attrs.getColorStateList(0)
        attrs.recycle()
        return colorStateList
    }

    /**
     * Get the drawable used in the theme for the given attribute name
     *
     * @param context       Context used for the theme
     * @param attributeName Name of the theme's attribute
     * @return The drawable used in the theme with the given attribute
     */
    fun getDrawableFromTheme(context: Context, attributeName: Int): Drawable? {
        val attrs = context.obtainStyledAttributes(intArrayOf(attributeName))
        // Resource id 0 is never valid and means the attribute is unset or not a resource
        // reference, so null is returned instead of loading it.
        val drawableId = attrs.getResourceId(0, 0)
        val drawable = if (drawableId == 0) {
            null
        } else {
            context.getDrawable(drawableId)
        }
        // Recycled only after the drawable is loaded, because drawableId came from this array.
        attrs.recycle()
        return drawable
    }

    /**
     * Tint menu items with the icon tint color from theme if available
     *
     * @param menu    Menu to apply the tint color to
     * @param context Context used for the current theme
     */
    fun tintMenuItemsWithIconTintColorAttr(menu: Menu, context: Context) {
        // If the theme has no iconTintColor, the menu is left untinted.
        getColorStateListFromTheme(context, R.attr.iconTintColor)?.let { colors ->
            tintMenuItems(menu, colors)
        }
    }

    /**
     * Tint menu items used in the toolbar with a dark primary text color
     *
     * @param menu    Menu to apply the tint color to
     * @param context Context used for the current theme
     */
    fun tintMenuItemsForToolbar(menu: Menu, context: Context) {
        val darkTextColor = getColorStateListBackwardCompatible(
            context,
            R.color.cui_primary_text_color_state_list_dark,
            context.theme
        )
        tintMenuItems(menu, darkTextColor)
    }

    /**
     * Tint menu items with the given color
     *
     * @param menu   Menu to apply the tint color to
     * @param color  Color to apply to the menu items' icon
     */
    fun tintMenuItems(menu: Menu, @ColorInt color: Int) {
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            // mutate() gives this icon its own state, so the tint does not spread to other
            // drawables loaded from the same resource. Items without an icon keep a null icon.
            val drawable = item.icon?.mutate()
            drawable?.setTint(color)
            // The icon is set back on the item so the menu picks up the tinted drawable.
            item.icon = drawable
        }
    }

    /**
     * Tint menu items with the given color state list
     *
     * @param menu Menu to apply the tint color to
     * @param colorStateList ColorStateList to apply to the menu items' icon
     */
    fun tintMenuItems(menu: Menu, colorStateList: ColorStateList) {
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            val drawable = item.icon?.mutate()
            drawable?.setTintList(colorStateList)
            item.icon = drawable
        }
    }

    /**
     * Hides the keyboard useful for hiding the keyboard when a dialog is shown
     *
     * @param dialogFragment the dialogFragment on which the keyboard should be hidden
     */
    fun hideKeyboard(dialogFragment: DialogFragment?) {
        // The focused view comes from the dialog's window, but the input service comes from the
        // host activity.
        hideKeyboard(dialogFragment?.dialog?.currentFocus, dialogFragment?.activity)
    }

    /**
     * Hides the keyboard useful for hiding the keyboard when a dialog is shown
     *
     * @param activity the activity on which the keyboard should be hidden
     */
    fun hideKeyboard(activity: Activity?) {
        hideKeyboard(activity?.currentFocus, activity)
    }

    /**
     * Hides the keyboard useful for hiding the keyboard when a dialog is shown
     *
     * @param fragment the fragment on which the keyboard should be hidden
     */
    fun hideKeyboard(fragment: Fragment?) {
        hideKeyboard(fragment?.activity?.currentFocus, fragment?.activity)
    }

    private fun hideKeyboard(viewWithFocus: View?, activity: Activity?) {
        // Does nothing when there is no focused view or no activity, because hiding needs the
        // focused view's window token.
        if (viewWithFocus != null && activity != null) {
            val inputManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputManager?.hideSoftInputFromWindow(viewWithFocus.windowToken, 0)
        }
    }

    /**
     * Opens a file picker for the given MIME type from this fragment.
     */
    fun Fragment.pickFile(requestCode: Int, mimeType: String = "*/*"): Boolean =
        pickFile(getCustomContext(), requestCode, mimeType)

    /**
     * Wrapping the fragment or activity lets one pickFile implementation serve both.
     */
    fun Fragment.getCustomContext(): CUICustomContext = CUICustomContext(this)

    /**
     * Opens a file picker for the given MIME type from this activity.
     */
    fun Activity.pickFile(requestCode: Int, mimeType: String = "*/*"): Boolean =
        pickFile(getCustomContext(), requestCode, mimeType)

    fun Activity.getCustomContext(): CUICustomContext = CUICustomContext(this)

    /**
     * Starts a GET_CONTENT request for the given MIME type; shows an alert and returns false
     * if no app can handle it.
     */
    fun pickFile(context: CUICustomContext, requestCode: Int, mimeType: String = "*/*"): Boolean {
        return try {
            context.startActivityForResult(
                Intent(Intent.ACTION_GET_CONTENT).apply { type = mimeType },
                requestCode
            )
            // true means only that the picker was launched; the chosen file arrives later with
            // requestCode.
            true
        } catch (e: ActivityNotFoundException) {
            AlertDialog.Builder(context.context)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage(R.string.cui_core_file_manager_not_found)
                .setPositiveButton(android.R.string.ok, DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                })
                .show()
            // false tells the caller that no result will arrive for requestCode.
            false
        }
    }
}
