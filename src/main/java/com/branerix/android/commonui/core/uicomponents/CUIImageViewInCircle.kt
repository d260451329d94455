/*
 * Draws a filled circle and a circular border behind a child ImageView that sits centered in the
 * layout, and can animate the circle's and image's colors. Every constructor runs init, which
 * reads the styled attributes into the color and width properties. Their setters copy each value
 * into one of two Paints and redraw. init then adds the ImageView and four zero-size Spaces and
 * chains them so the image gets the middle part of each axis. onDraw paints the fill and then the
 * border before the children. The color animations keep only the latest animator, so a new one
 * cancels the one still running.
 */
package com.branerix.android.commonui.core.uicomponents

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.branerix.android.commonui.core.R
import com.branerix.android.commonui.core.utilities.getColorBackwardCompatible
import com.branerix.android.commonui.core.utilities.CUIUtils
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Simple ImageView component that features a circle background.
 *
 * If [borderColor] or [fillColor] is set to a non-zero color, a circle will be drawn as a background for the ImageView.
 * To customise the image, call [setImageResource], [setImageBitmap] or [setImageDrawable].
 *
 * The ImageView will be centered within the circle drawn.
 */
class CUIImageViewInCircle : ConstraintLayout {

    /**
     * PADDING_PERCENTAGE is used twice: for the Space sizes on each side, and to shrink an image
     * size given in XML by 1 - 2 × 0.2 = 0.6.
     */
    companion object {
        /**
         * The default border width for the circle as a device-independent-pixel.
         */
        private const val DEFAULT_BORDER_WIDTH_DP = 3f

        /**
         * The percentage of padding around the image.
         *
         * Value: [0 - 1]
         */
        private const val PADDING_PERCENTAGE = 0.2f
    }

    /**
     * The width of the border of the circle. Setting this will modify the width of the BorderPaint.
     */
    var borderWidth: Float = 0f
        set(value) {
            // The stroke is centered on the circle's path, so onDraw takes borderWidth off the
            // radius to keep the whole stroke inside the view's bounds.
            field = value
            borderPaint.strokeWidth = value
            invalidate()
        }

    /**
     * The color of the circle. Set to null for no color.
     */
    var fillColor: Int? = null
        set(value) {
            field = value
            // A null value leaves fillPaint with its old color. onDraw skips the fill when
            // fillColor is null, so that old color is never drawn.
            if (value != null) {
                fillPaint.color = value
            }
            invalidate()
        }

    /**
     * The color of the circle's border. Set to null for no color.
     */
    var borderColor: Int? = Color.BLACK
        set(value) {
            field = value
            // As with fillColor, null keeps the old borderPaint color, and onDraw skips the border
            // instead.
            if (value != null) {
                borderPaint.color = value
            }
            invalidate()
        }

    /**
     * The color applied by the ImageView
     */
    var tintColor: Int? = null
        set(value) {
            field = value
            // Null does not clear imageTintList, so the last tint stays on the image. No
            // invalidate is needed here because the tint goes to the child ImageView.
            if (value != null) {
                imageView.imageTintList = ColorStateList.valueOf(value)
            }
        }

    /**
     * Child ImageView, contains the image.
     */
    private lateinit var imageView: ImageView

    /**
     * Stores the animator from the previous animation.
     * Used to cancel the previous if needed.
     */
    private var previousAnimator: Animator? = null

    /**
     * The paint used for coloring the circle.
     */
    private val fillPaint = Paint()

    /**
     * The paint used for coloring the circle's border.
     */
    private val borderPaint = Paint()

    /**
     * All three constructors hand off to init with defStyleRes 0.
     */
    constructor(context: Context) : super(context) {
        init(context, null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr, 0)
    }

    private fun init(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // initialize the fillPaint
        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true

        // initialize the ImageView member
        imageView = ImageView(context)

        // Obtained from styleable attributes
        if (attrs != null) {
            // imageView is created before these reads because the tintColor setter, reached below,
            // writes to it.
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CUIImageViewInCircle,
                defStyleAttr,
                defStyleRes
            )

            // Initialize border width
            borderWidth = typedArray.getDimensionPixelSize(
                R.styleable.CUIImageViewInCircle_border_width,
                CUIUtils.dpToPxRound(context, DEFAULT_BORDER_WIDTH_DP)
            ).toFloat()

            // Initialize border color
            borderColor = typedArray.getColor(
                R.styleable.CUIImageViewInCircle_border_color,
                Color.BLACK
            )

            // Initialize fill color
            val fillColorInteger = typedArray.getColor(
                R.styleable.CUIImageViewInCircle_fill_color, 0
            )
            // A color of 0 counts as "not set", so the XML default leaves fillColor null and no
            // fill is drawn. An explicit transparent-black fill_color is also treated as unset.
            if (fillColorInteger != 0)
                fillColor = fillColorInteger

            // Initialize tintColor
            val tintColorInteger = typedArray.getColor(
                R.styleable.CUIImageViewInCircle_tint_color, 0
            )
            // Tint uses the same rule: 0 means the attribute is missing and tintColor stays null.
            if (tintColorInteger != 0)
                tintColor = tintColorInteger

            // Initialize image size, shrunk by the padding on both sides
            var imageWidth =
                typedArray.getDimensionPixelSize(R.styleable.CUIImageViewInCircle_image_width, -2)
            // The default -2 is the value of WRAP_CONTENT, so a missing size stays wrap_content
            // and skips the scaling below.
            var imageHeight =
                typedArray.getDimensionPixelSize(R.styleable.CUIImageViewInCircle_image_height, -2)
            if (imageWidth != ViewGroup.LayoutParams.WRAP_CONTENT)
                // A given size is scaled so the image fits inside the padding. For example, 100px
                // becomes round(100 × 0.6) = 60px.
                imageWidth = (imageWidth * (1 - 2 * PADDING_PERCENTAGE)).roundToInt()
            if (imageHeight != ViewGroup.LayoutParams.WRAP_CONTENT)
                imageHeight = (imageHeight * (1 - 2 * PADDING_PERCENTAGE)).roundToInt()
            // This only runs when there are attributes. Without them, the ImageView gets the
            // layout's default params when addView is called.
            imageView.layoutParams = LayoutParams(imageWidth, imageHeight)

            // Initialize imageView image
            setImageDrawable(typedArray.getDrawable(R.styleable.CUIImageViewInCircle_image_drawable))
            // The TypedArray is recycled only after its last read, the drawable just above.
            typedArray.recycle()
        } else {
            // Without attributes, the border keeps its default black color and fillColor stays
            // null. Only the width is set, as an unrounded pixel value.
            borderWidth = CUIUtils.dpToPx(context, DEFAULT_BORDER_WIDTH_DP)
        }
        // initialize the border paint
        borderPaint.style = Paint.Style.STROKE
        borderPaint.isAntiAlias = true
        borderPaint.strokeWidth = borderWidth

        // Generate id for the imageView
        imageView.id = ImageView.generateViewId()

        // Add the ImageView to the view
        addView(imageView)

        // Set the constraint for the imageView
        val topSpace = Space(context)
        // Each Space needs an id so the ConstraintSet can refer to it. Its 0×0 params leave the
        // size to the percent constraints below.
        topSpace.id = Space.generateViewId()
        topSpace.layoutParams = LayoutParams(0, 0)
        addView(topSpace)

        val bottomSpace = Space(context)
        bottomSpace.id = Space.generateViewId()
        bottomSpace.layoutParams = LayoutParams(0, 0)
        addView(bottomSpace)

        val leftSpace = Space(context)
        leftSpace.id = Space.generateViewId()
        leftSpace.layoutParams = LayoutParams(0, 0)
        addView(leftSpace)

        val rightSpace = Space(context)
        rightSpace.id = Space.generateViewId()
        rightSpace.layoutParams = LayoutParams(0, 0)
        addView(rightSpace)

        // clone takes the current constraints of every child already added. That is why all four
        // Spaces and the ImageView are added before this.
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        // The horizontal chain runs left space, image, right space from parent edge to parent
        // edge. With each side 20% of the width, the image is centered in the middle 60%.
        constraintSet.createHorizontalChain(
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            intArrayOf(
                leftSpace.id, imageView.id, rightSpace.id
            ),
            null,
            ConstraintSet.CHAIN_SPREAD
        )

        // The vertical chain does the same with the top and bottom spaces, so the image is
        // centered on both axes.
        constraintSet.createVerticalChain(
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            intArrayOf(
                topSpace.id, imageView.id, bottomSpace.id
            ),
            null,
            ConstraintSet.CHAIN_SPREAD
        )

        // The top and bottom spaces are given horizontal constraints so they are fully placed.
        constraintSet.connect(topSpace.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        constraintSet.connect(topSpace.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)

        constraintSet.connect(bottomSpace.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(bottomSpace.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

        // The side spaces are held vertically between the top and bottom spaces, so they line up
        // with the image's row.
        constraintSet.connect(leftSpace.id, ConstraintSet.TOP, topSpace.id, ConstraintSet.BOTTOM)
        constraintSet.connect(leftSpace.id, ConstraintSet.BOTTOM, bottomSpace.id, ConstraintSet.TOP)

        constraintSet.connect(rightSpace.id, ConstraintSet.TOP, topSpace.id, ConstraintSet.BOTTOM)
        constraintSet.connect(rightSpace.id, ConstraintSet.BOTTOM, bottomSpace.id, ConstraintSet.TOP)

        // Each side space takes 20% of the parent's width. For a 200px-wide view, that is 40px on
        // each side and 120px left for the image.
        constraintSet.constrainPercentWidth(leftSpace.id, PADDING_PERCENTAGE)
        constraintSet.constrainPercentWidth(rightSpace.id, PADDING_PERCENTAGE)

        constraintSet.constrainPercentHeight(topSpace.id, PADDING_PERCENTAGE)
        constraintSet.constrainPercentHeight(bottomSpace.id, PADDING_PERCENTAGE)

        // applyTo writes the set back onto the children. The setWillNotDraw(false) call that
        // follows is needed because a ViewGroup skips onDraw by default.
        constraintSet.applyTo(this)

        // set the view will be drawn
        setWillNotDraw(false)
    }

    /**
     * The fill is painted first and the border on top of it, both before super. Children are drawn
     * after onDraw, so the image ends up above the circle.
     */
    override fun onDraw(canvas: Canvas) {
        fillColor?.let {
            // The circle's radius is half of the shorter side. A 300×200 view gets a circle of
            // radius 100 centered at (150, 100).
            if (it != 0)
                canvas.drawCircle(
                    width / 2.0f,
                    height / 2.0f,
                    min(width / 2.0f, height / 2.0f),
                    fillPaint
                )
        }

        borderColor?.let {
            // A 100×100 view with a 4px border gets radius 48, so the stroke covers 46 to 50 and
            // stays inside the bounds.
            if (it != 0)
                canvas.drawCircle(
                    width / 2.0f,
                    height / 2.0f,
                    min((width - borderWidth) / 2.0f, (height - borderWidth) / 2.0f),
                    borderPaint
                )
        }
        super.onDraw(canvas)
    }

    fun animateColorsInt(
        newFillColor: Int?,
        newBorderColor: Int?,
        newTintColor: Int?,
        durationInMillis: Long = 1000
    ) {
        // Only animatedFraction is read below, so the float value passed here does not affect the
        // colors.
        val valueAnimator = ValueAnimator.ofFloat(1f)

        // starting colors, 0 when unset
        val startingFillColor = fillColor ?: 0
        val startingBorderColor = borderColor ?: 0
        val startingTintColor = tintColor ?: 0

        val evaluator = ArgbEvaluator()
        // Each frame writes through the property setters, which update the paints or the image
        // tint and redraw. A null target leaves that property alone.
        valueAnimator.addUpdateListener {
            if (newFillColor != null) {
                fillColor = evaluator.evaluate(
                    it.animatedFraction,
                    startingFillColor,
                    newFillColor
                ) as Int
            }
            if (newBorderColor != null) {
                borderColor = evaluator.evaluate(
                    it.animatedFraction,
                    startingBorderColor,
                    newBorderColor
                ) as Int
            }
            if (newTintColor != null) {
                tintColor = evaluator.evaluate(
                    it.animatedFraction,
                    startingTintColor,
                    newTintColor
                ) as Int
            }
        }

        // release the listeners once the animation is over
        val animatorListener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Removing the listeners on end or cancel means a finished or stopped animator no
            // longer writes colors to this view.
            override fun onAnimationEnd(animation: Animator) {
                valueAnimator.removeAllUpdateListeners()
                valueAnimator.removeAllListeners()
            }

            override fun onAnimationCancel(animation: Animator) {
                valueAnimator.removeAllUpdateListeners()
                valueAnimator.removeAllListeners()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        }

        valueAnimator.addListener(animatorListener)
        valueAnimator.duration = durationInMillis

        // cancel the previous animation and start a new one
        previousAnimator?.cancel()
        previousAnimator = valueAnimator
        valueAnimator.start()
    }

    /**
     * Each color resource is turned into a color int here. A null resource stays null, so that
     * property is not animated.
     */
    fun animateColorsRes(
        @ColorRes fillColor: Int?,
        @ColorRes borderColor: Int?,
        @ColorRes tintColor: Int?,
        durationInMillis: Long = 1000
    ) = animateColorsInt(
        colorResToColorInt(fillColor),
        colorResToColorInt(borderColor),
        colorResToColorInt(tintColor),
        durationInMillis
    )

    /**
     * Resolves the color against the context's theme using getColorBackwardCompatible.
     */
    private fun colorResToColorInt(@ColorRes colorRes: Int?): Int? {
        return if (colorRes == null) {
            null
        } else {
            context.resources.getColorBackwardCompatible(
                colorRes,
                context.theme
            )
        }
    }

    /**
     * Sets the image and if [tintColor] is set will apply tint to the image.
     */
    fun setImageResource(@DrawableRes resId: Int) {
        // With a tint set, the drawable is mutated before setTint so the tint applies to this copy
        // only, not to drawables shared from the same resource.
        if (tintColor != null) {
            val drawable = context?.getDrawable(resId)?.mutate()
            if (drawable != null) {
                // tintColor is a mutable property, so Kotlin cannot smart-cast it after the null
                // check and needs !! here.
                drawable.setTint(tintColor!!)
                imageView.setImageDrawable(drawable)
            } else {
                // If the drawable cannot be loaded, the resource id is passed on as is. In that
                // case the only tint is the imageTintList set by tintColor.
                imageView.setImageResource(resId)
            }
        } else {
            imageView.setImageResource(resId)
        }
    }

    /**
     * No tint is applied here. Any tint on this image comes from the imageTintList that the
     * tintColor setter gave the ImageView.
     */
    fun setImageDrawable(drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
    }

    /**
     * Like setImageDrawable, this relies only on imageTintList for tint.
     */
    fun setImageBitmap(bitmap: Bitmap?) {
        imageView.setImageBitmap(bitmap)
    }
}
