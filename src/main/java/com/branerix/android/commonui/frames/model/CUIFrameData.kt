/*
 * Holds the content of a frame: a header or an app name, a description, an optional image with an
 * observable scale and offset, and its bottom buttons. Each public constructor fills one fixed
 * combination and delegates to the private one, which only stores the fields, so header and
 * appName are never both set.
 */
package com.branerix.android.commonui.frames.model

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import com.branerix.android.commonui.core.model.CUIAppName
import com.branerix.android.commonui.core.model.CUIScaleAndOffset

class CUIFrameData {

    val header: CharSequence?
    val appName: CUIAppName?
    val description: CharSequence?
    val image: Drawable?
    val scaleAndOffset: LiveData<CUIScaleAndOffset>?

    val bottomButtonDataArray: Array<out CUIFrameBottomButtonData>

    /**
     * Text-only frame, so image and scaleAndOffset stay null.
     */
    constructor(
        header: CharSequence,
        description: CharSequence,
        vararg bottomButtonDataArray: CUIFrameBottomButtonData
    ) : this(header, null, description, null, null, *bottomButtonDataArray)

    constructor(
        header: CharSequence,
        description: CharSequence,
        image: Drawable?,
        scaleAndOffset: LiveData<CUIScaleAndOffset>,
        vararg bottomButtonDataArray: CUIFrameBottomButtonData
    ) : this(header, null, description, image, scaleAndOffset, *bottomButtonDataArray)

    constructor(
        appName: CUIAppName,
        description: CharSequence,
        image: Drawable?,
        scaleAndOffset: LiveData<CUIScaleAndOffset>,
        vararg bottomButtonDataArray: CUIFrameBottomButtonData
    ) : this(null, appName, description, image, scaleAndOffset, *bottomButtonDataArray)

    /**
     * The vararg array is stored as received, so a public constructor called with no buttons
     * yields an empty array rather than null.
     */
    private constructor(
        header: CharSequence?,
        appName: CUIAppName?,
        description: CharSequence?,
        image: Drawable?,
        scaleAndOffset: LiveData<CUIScaleAndOffset>?,
        vararg bottomButtonDataArray: CUIFrameBottomButtonData
    ) {
        this.header = header
        this.appName = appName
        this.description = description
        this.image = image
        this.scaleAndOffset = scaleAndOffset
        this.bottomButtonDataArray = bottomButtonDataArray
    }
}
