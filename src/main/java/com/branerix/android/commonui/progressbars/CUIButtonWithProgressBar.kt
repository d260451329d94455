package com.branerix.android.commonui.progressbars

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.google.android.material.button.MaterialButton
import com.branerix.android.commonui.core.utilities.CUIUtils

/**
 * Wraps a MaterialButton with a spinner. While loading, the text is cleared and the button is
 * disabled. Text and enabled changes made during loading are stored and applied by stopLoading.
 */
class CUIButtonWithProgressBar : FrameLayout {

    constructor(context: Context): super(context) {
        init(context, false)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int):
        super(context, attrs, defStyleAttr, defStyleRes) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CUIButtonWithProgressBar, defStyleAttr, defStyleRes)
        // init must run first because it assigns the lateinit button and progressBar that setText
        // and the tint step below use.
        init(context, attributes.getBoolean(R.styleable.CUIButtonWithProgressBar_textStyle, false))
        setText(attributes.getString(R.styleable.CUIButtonWithProgressBar_text))
        // The tint is applied only when the attribute is given, so otherwise the drawable keeps its own color.
        val progressBarTint = attributes.getColor(R.styleable.CUIButtonWithProgressBar_progressBarTint, -1)
        if (attributes.hasValue(R.styleable.CUIButtonWithProgressBar_progressBarTint)) {
            progressBar.indeterminateDrawable?.setTint(progressBarTint)
        }
        attributes.recycle()
    }

    lateinit var button: MaterialButton
        private set
    lateinit var progressBar: ProgressBar
        private set
    var loading: Boolean = false
        private set
    private var onClickListener: OnClickListener? = null
    private var buttonText: CharSequence? = null
    private var originalButtonWidthWasWrapContent = false
    /**
     * The last state requested through setEnabled. This can differ from the real state, which
     * stays false while loading.
     */
    private var enabled = true

    private fun init(context: Context, isText: Boolean) {
        val rootView = LayoutInflater.from(context)
            .inflate(if (isText) R.layout.cui_text_button_with_progress_bar else R.layout.cui_button_with_progress_bar,
                this, true)
        button = rootView.findViewById(R.id.button)
        // Clicks on the inner button reach the stored listener with this wrapper as the view, not
        // the MaterialButton.
        button.setOnClickListener { onClickListener?.onClick(this) }
        progressBar = rootView.findViewById(R.id.button_progress_bar)
        if (CUIUtils.isRightToLeft(context)) {
            progressBar.indeterminateDrawable =
                context.getDrawable(R.drawable.cui_loading_animated_drawable_ldrtl)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled

        // Ignore attempt to enable if button is currently loading
        if (!loading) {
            setEnabledInternal(enabled)
        }
    }

    private fun setEnabledInternal(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }

    fun setText(text: String?) {

        buttonText = text

        // Ignore attempt to set text if button is currently loading
        if (!loading) {
            button.text = buttonText
        }
    }

    fun startLoading() {
        if (!loading) {
            // Only if the width is wrap_content,
            // replace the wrap_content param with the current width while a spinner is shown
            if (button.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT && button.width > 0) {
                // Pins the measured width so clearing the text doesn't shrink the button around
                // the spinner. Skipped before the first layout, while this width is still 0.
                button.layoutParams.width = button.width
                originalButtonWidthWasWrapContent = true
            }
            button.text = null
            setEnabledInternal(false)
            progressBar.visibility = View.VISIBLE
            loading = true
        }
    }

    fun stopLoading() {
        if (loading) {
            // Only if the original width was wrap_content
            // replace the spinner layout back to wrap_content param
            if (originalButtonWidthWasWrapContent) {
                button.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            button.text = buttonText
            // Restores the last requested state, including any setEnabled call made while loading.
            setEnabledInternal(enabled)
            // INVISIBLE rather than GONE, so the spinner keeps its space in the layout.
            progressBar.visibility = View.INVISIBLE
            loading = false
        }
    }

    fun setLoading(shouldLoad: Boolean) {
        if (shouldLoad) {
            startLoading()
        } else {
            stopLoading()
        }
    }

    fun toggleLoading() {
        if (loading) {
            stopLoading()
        } else {
            startLoading()
        }
    }

    /**
     * Only stores the listener. Clicks come from the inner button's listener set in init, not from
     * this FrameLayout.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        onClickListener = l
    }
}
