package com.branerix.android.commonui.core.model

import android.graphics.drawable.Drawable
import androidx.annotation.LayoutRes
import com.branerix.android.commonui.core.model.CUIAppName.Companion.LayoutDir

/**
 * @suppress
 *
 * [CUIAppNameOrHeader] is used to distinguish between an header or
 * an [CUIAppName] (which would be in the same place).
 */
internal class CUIAppNameOrHeader private constructor(
    val header: CharSequence?,
    private val headerLayout: Int?,
    appNameText: CharSequence?,
    appNameDrawable: Drawable?,
    @LayoutDir rightToLeft: Int = CUIAppName.DEFAULT_LAYOUT_DIRECTION
) : CUIAppName(appNameText, appNameDrawable, rightToLeft) {
    /**
     * The constructor is private, so these factories are the only way to create an instance. Each
     * sets exactly one of header, appNameText or appNameDrawable. createHeader and
     * createAppNameDrawable keep DEFAULT_LAYOUT_DIRECTION, while createAppNameText always resolves
     * to LTR or RTL.
     */
    companion object {
        /**
         * Header text shown in navigation drawer.
         *
         * @param header The text to be shown in the header
         * @param headerLayout Layout resource used for the header text
         */
        fun createHeader(header: CharSequence, @LayoutRes headerLayout: Int) =
            CUIAppNameOrHeader(header, headerLayout, null, null)

        /**
         * Name of application shown in navigation drawer as text.
         *
         * @param appNameText Text shown as the app name in your app's navigation drawer.
         * @param rightToLeft LAYOUT_DIRECTION_LTR if the text is left to right, LAYOUT_DIRECTION_RTL if it is right to left. If it is not specified,
         *      CUIAppName will attempt to determine the direction of the text using a BIDI algorithm.
         */
        fun createAppNameText(
            appNameText: CharSequence,
            @LayoutDir rightToLeft: Int? = null
        ) = CUIAppNameOrHeader(
            null,
            null,
            appNameText,
            null,
            rightToLeft ?: CUIAppName.getLayoutDirectionFromText(appNameText.toString())
        )

        /**
         * Name of application shown in navigation drawer as [Drawable] (mostly an [ImageView]).
         *
         * @param appNameDrawable [Drawable] shown as name of application in navigation drawer.
         */
        fun createAppNameDrawable(appNameDrawable: Drawable) =
            CUIAppNameOrHeader(null, null, null, appNameDrawable)
    }


    /**
     * headerLayout is non-null only for headers. A header has no appNameText, so super.layout
     * would pick the drawable layout; this override prevents that.
     */
    override val layout: Int
        get() = headerLayout ?: super.layout
}
