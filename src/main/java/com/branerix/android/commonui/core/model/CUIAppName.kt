package com.branerix.android.commonui.core.model

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.IntDef
import androidx.annotation.LayoutRes
import com.branerix.android.commonui.core.R
import java.text.Bidi

/**
 * Text and [Drawable] shown as the app name in your app's navigation drawer.
 *
 * @param appNameText Name of application shown in navigation drawer.
 * @param appNameDrawable App icon and name shown in navigation drawer.
 */
open class CUIAppName protected constructor (
    val appNameText: CharSequence?,
    val appNameDrawable: Drawable?,
    @LayoutDir val rightToLeft: Int = DEFAULT_LAYOUT_DIRECTION
) {
    /**
     * Text and [Drawable] shown as the app name in your app's navigation drawer.
     *
     * @param appNameText Text shown as the app name in your app's navigation drawer.
     * @param rightToLeft LAYOUT_DIRECTION_LTR if the text is left to right, LAYOUT_DIRECTION_RTL if it is right to left. If it is not specified,
     *      CUIAppName will attempt to determine the direction of the text using a BIDI algorithm.
     */
    constructor(
        appNameText: CharSequence?,
        @LayoutDir rightToLeft: Int? = null
    ) : this(appNameText, null, rightToLeft ?: appNameText?.toString()?.let { getLayoutDirectionFromText(it) } ?: DEFAULT_LAYOUT_DIRECTION)

    /**
     * Name of application shown in navigation drawer as [Drawable] (mostly an [ImageView]).
     *
     * @param appNameDrawable [Drawable] shown as name of application in navigation drawer.
     */
    constructor(appNameDrawable: Drawable?) : this(null, appNameDrawable)

    /**
     * The text layout wins whenever appNameText is non-null, even if the protected constructor was
     * also given a drawable.
     */
    @get:LayoutRes
    open val layout: Int
        get() = if (appNameText != null) R.layout.cui_app_name_text else R.layout.cui_app_name_drawable

    /**
     * DEFAULT_LAYOUT_DIRECTION is reached only when no direction is passed and there is no text.
     * Non-null text always resolves to LTR or RTL through getLayoutDirectionFromText, so the
     * drawable-only constructor always gets the default.
     */
    companion object {
        /**
         * @suppress
         *
         * Constant defining the LayoutDirection by which CUIAppName can determine the ordienation of the text
         *
         * Can be [View.LAYOUT_DIRECTION_LTR] or [View.LAYOUT_DIRECTION_RTL]
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(View.LAYOUT_DIRECTION_LTR, View.LAYOUT_DIRECTION_RTL)
        annotation class LayoutDir

        /**
         * @suppress
         *
         * Layout direction used when none is given and none can be determined from the text.
         */
        @LayoutDir
        const val DEFAULT_LAYOUT_DIRECTION = 2

        /**
         * @suppress
         *
         * Determines the layout direction of [text] using a BIDI algorithm.
         *
         * @return [View.LAYOUT_DIRECTION_RTL] or [View.LAYOUT_DIRECTION_LTR] depending on whether the text is right to left or not.
         */
        fun getLayoutDirectionFromText(text: String): Int {
            // The base direction comes from the first strong character. With none, as in "123" or
            // an empty string, it defaults to left to right.
            val bidiOfResult = Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT)

            // isRightToLeft is true only when the whole text is right to left. Mixed text
            // therefore yields LAYOUT_DIRECTION_LTR.
            return if (bidiOfResult.isRightToLeft) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        }
    }
}
