/*
 * Shows a non-cancelable alert dialog with up to three buttons, built from strings stored in the
 * fragment arguments. Each button tap reports a short code ("pos", "neg" or "neu") to the listener
 * given to newInstance, then dismisses the dialog.
 */
package com.branerix.ln.baseapplication.ui.views

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.branerix.ln.baseapplication.ui.base.BaseActivity

/**
 *@suppress
 */
class BADialogFragment : DialogFragment() {

    /**
     * Both fun interfaces only narrow BaseActivity.AlertDialogClickListener, so lambdas can be
     * passed where a listener is expected.
     */
    fun interface DialogClickListener : BaseActivity.AlertDialogClickListener

    fun interface DialogButtonTappedListener : BaseActivity.AlertDialogClickListener

    companion object {

        /**
         * These are the bundle keys that newInstance writes and onCreateDialog reads back.
         */
        val TITLE = "title"
        val MESSAGE = "message"
        val POSITIVE_TEXT = "positiveText"
        val NEGATIVE_TEXT = "negativeText"
        val NEUTRAL_TEXT = "neutralText"

        /**
         * This field is shared by every dialog instance and is not saved in the arguments. Each
         * newInstance call replaces it; clicks go to the listener kept by each dialog instance.
         */
        lateinit var alertDialogListener: BaseActivity.AlertDialogClickListener

        /**
         * Every text is placed in the arguments, so it survives recreation. The listener is not
         * placed there.
         */
        fun newInstance(
            title: String,
            dialogBodyMessage: String,
            positiveText: String,
            negativeText: String,
            neutralText: String,
            alertDialogListener: BaseActivity.AlertDialogClickListener
        ): BADialogFragment {

            this.alertDialogListener = alertDialogListener
            val fragment = BADialogFragment()
            // The per-instance listener is set only here. A dialog that the system recreates
            // through the no-arg constructor has a null clickListener, so its buttons only
            // dismiss.
            fragment.clickListener = alertDialogListener
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(MESSAGE, dialogBodyMessage)
            bundle.putString(POSITIVE_TEXT, positiveText)
            bundle.putString(NEGATIVE_TEXT, negativeText)
            bundle.putString(NEUTRAL_TEXT, neutralText)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This stays null unless the dialog came from newInstance. Safe calls (?.) skip the callback
     * when it is null.
     */
    private var clickListener: BaseActivity.AlertDialogClickListener? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Use the Builder class for convenient dialog construction
        val title = arguments?.getString(TITLE)
        val dialogBodyMessage = arguments?.getString(MESSAGE)
        val positiveText = arguments?.getString(POSITIVE_TEXT)
        val negativeText = arguments?.getString(NEGATIVE_TEXT)
        val naturalText = arguments?.getString(NEUTRAL_TEXT)

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)

        // The positive button is always added, even when its text is null or empty.
        builder.setMessage(dialogBodyMessage)
            .setPositiveButton(positiveText) { _, _ ->
                clickListener?.onDialogButtonClick("pos")
                dismiss()
            }

        // TextUtils.isEmpty treats both null and "" as empty. For example, passing "" as
        // negativeText leaves out the negative button.
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText) { _, _ ->
                clickListener?.onDialogButtonClick("neg")
                dismiss()
            }
        }
        if(!TextUtils.isEmpty(naturalText)){
            builder.setNeutralButton(naturalText){_, _ ->
                clickListener?.onDialogButtonClick("neu")
                dismiss()
            }
        }
        // With this set, the back button and outside touches cannot close the dialog, so only a
        // button tap dismisses it.
        isCancelable = false
        // Create the AlertDialog object and return it
        return builder.create()
    }
}
