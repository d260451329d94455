/*
 * Shows an alert dialog with one search field and up to three text buttons. The search icon is
 * visible only while the field holds at least three characters. newInstance puts the texts and the
 * helper flag in the arguments Bundle and puts the listener in the companion. onCreateDialog reads
 * them back, inflates the layout and wires each button and the icon to that shared listener, then
 * dismisses. Buttons report short codes, while the icon passes the field's current text.
 */
package com.branerix.ln.requisition.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.branerix.ln.baseapplication.utilities.Utils
import com.branerix.ln.requisition.R

class SearchDialogFragment : DialogFragment() {
    companion object {
        /**
         * Shared by every instance because it lives in the companion and not in the arguments
         * Bundle. Each newInstance call replaces it, so the most recent caller receives the clicks
         * of any open dialog. It is null in a process that restored the dialog without a call.
         */
        var alertDialogListener: SearchDialogFragment.AlertDialogClickListener? = null
        val TITLE = "title"
        val MESSAGE = "message"
        val POSITIVE_TEXT = "positiveText"
        val NEGATIVE_TEXT = "negativeText"
        val NEUTRAL_TEXT = "neutralText"
        val SHOW_HELPER_TEXT = "showHelperText"

        /**
         * Builds a dialog through the arguments Bundle so the texts survive re-creation of the
         * fragment. The listener is set before the fragment exists, and it replaces whatever
         * listener an earlier call stored.
         */
        fun newInstance(
            title: String, dialogBodyMessage:String, positiveText: String, negativeText:String, neutralText:String, showHelperText: Boolean = false, alertDialogListener: SearchDialogFragment.AlertDialogClickListener
        ) : SearchDialogFragment {

            this.alertDialogListener = alertDialogListener
            val fragment = SearchDialogFragment()
            val args = Bundle()
            args.putString(TITLE, title)
            args.putString(MESSAGE, dialogBodyMessage)
            args.putString(POSITIVE_TEXT, positiveText)
            args.putString(NEGATIVE_TEXT, negativeText)
            args.putString(NEUTRAL_TEXT, neutralText)
            args.putBoolean(SHOW_HELPER_TEXT, showHelperText)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned only inside onCreateDialog, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchImageButton: ImageButton
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Utils.trackLogThread("SearchDialogFragment onCreateDialog called")
        val title = arguments?.getString(TITLE)
        val message = arguments?.getString(MESSAGE)
        val positiveText = arguments?.getString(POSITIVE_TEXT)
        val negativeText = arguments?.getString(NEGATIVE_TEXT)
        val neutralText = arguments?.getString(NEUTRAL_TEXT)
        // The elvis covers null arguments, and getBoolean itself gives false for a missing key, so
        // the helper text stays off by default.
        val showHelperText = arguments?.getBoolean(SHOW_HELPER_TEXT) ?: false
        val builder = AlertDialog.Builder(requireContext())
        val layoutInflater = LayoutInflater.from(requireContext())
        // Inflated with a null root because the builder attaches the view through setView below.
        val dLView = layoutInflater.inflate(R.layout.dialog_with_edittext_search_icon, null)
        val titleTextView = layoutInflater.inflate(R.layout.dialog_custom_title, null) as TextView
        titleTextView.text = title
        builder.setCustomTitle(titleTextView)
        searchImageButton = dLView.findViewById<ImageButton>(R.id.ib_search)
        val editText = dLView.findViewById<View>(R.id.et_threeCharacterSearch) as EditText
        editText.hint = getString(R.string.threeCharacters)
        editText.setText(message)
        // Puts the cursor after any prefilled text; a message of "Main" places it at index 4.
        editText.setSelection(editText.text.toString().length)
        // Keeps the icon's visibility in step with each edit the user makes.
        editText.addTextChangedListener(EdittextTextWatcher(editText, searchImageButton))
        // Helper text appears only while the field has focus and the flag is set. Losing focus
        // disables it and clears the text again.
        editText.setOnFocusChangeListener() { _, hasFocus ->
            if (hasFocus && showHelperText) {
                val labelLayout: TextInputLayout =
                    dLView.findViewById(R.id.et_threeCharacterSearchLabel)
                labelLayout.isHelperTextEnabled = true
                labelLayout.helperText = getString(R.string.addressToolTip)
            } else {
                val labelLayout: TextInputLayout =
                    dLView.findViewById(R.id.et_threeCharacterSearchLabel)
                labelLayout.isHelperTextEnabled = false
                labelLayout.helperText = ""
            }
        }
        builder.setView(dLView)
        // The positive button is always added; the literal "pos" equals POSITIVE_BUTTON. The
        // dialog dismisses even when no listener is set.
        builder.setPositiveButton(positiveText) { _, _ ->
            if (alertDialogListener != null) {
                alertDialogListener!!.onDialogButtonClick("pos")
            }
            dismiss()
        }
        // TextUtils.isEmpty treats null and "" alike, so an empty or missing text leaves the
        // negative button out.
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText) { _, _ ->
                if (alertDialogListener != null) {
                    alertDialogListener!!.onDialogButtonClick("neg")
                }
                dismiss()
            }
        }
        // The neutral button follows the same rule: it is left out for null or empty text, and it
        // reports "neu".
        if (!TextUtils.isEmpty(neutralText)) {
            builder.setNeutralButton(neutralText) { _, _ ->
                if (alertDialogListener != null) {
                    alertDialogListener!!.onDialogButtonClick("neu")
                }
                dismiss()
            }
        }
        // Sends the raw, untrimmed field text through onSearchClick rather than a button code,
        // then closes the dialog.
        searchImageButton.setOnClickListener {
            if (alertDialogListener != null) {
                alertDialogListener!!.onSearchClick(editText.text.toString())
            }
            dismiss()
        }

        // Sets the starting state, because the watchers react only to later edits. A prefilled
        // "ab" keeps the icon gone until a third character is typed.
        if (editText.text.toString().length >= 3) {
            searchImageButton.visibility = View.VISIBLE
        } else {
            searchImageButton.visibility = View.GONE
        }
        editText.addTextChangedListener(EdittextTextWatcher(editText, searchImageButton))
        return builder.create()
    }

    /**
     * This inner class shows or hides the search button as the search text changes.
     *  @constructor Is having two parameters.
     *  @param editText This parameter takes edit text control.
     *  @param imageButton This parameter takes ImageButton control.
     */
    private class EdittextTextWatcher(private val editText: EditText, val imageButton: ImageButton) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        /**
         * Acts only when the watched field has the search id. s.length counts every character,
         * including spaces, so "a b" (length 3) shows the icon.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            try {
                when (editText.id) {
                    R.id.et_threeCharacterSearch -> {
                        if (s.length >= 3) {
                            imageButton.visibility = View.VISIBLE
                        } else {
                            imageButton.visibility = View.GONE

                        }
                    }
                }
            } catch (exception: Exception) {
                // An exception thrown while changing visibility is printed and swallowed, so
                // typing carries on.
                exception.printStackTrace()
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * The host implements this interface to receive clicks. onDialogButtonClick gets one of the
     * code constants below, and onSearchClick gets the query text.
     */
    interface AlertDialogClickListener {
        fun onDialogButtonClick(whichButton: String)
        fun onSearchClick(query: String)
        companion object {
            const val POSITIVE_BUTTON = "pos"
            const val NEGATIVE_BUTTON = "neg"
            const val NEUTRAL_BUTTON = "neu"
            const val SEARCH_BUTTON = "search"
        }
    }
}
