/*
 * Shows a dialog for picking low, medium or high camera image quality, preselecting the index
 * passed in its arguments. The caller must create it through newInstance, which stores the
 * listener in the companion and packs title, option and button text into the arguments that
 * onCreateDialog later reads. Tapping a row saves its index to SharedPrefs, reports it to the
 * listener and closes the dialog. The positive button only reports the "pos" key and closes.
 */
package com.branerix.ln.requisition.ui.settings.settingsdetails

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.requisition.R

class CameraQualityImageDialog : DialogFragment() {
    
    val application: Context get() = requireContext().applicationContext
    /**
     * The strings resolve on first use, which is inside onCreateDialog once a context is attached;
     * row indices 0, 1 and 2 map to low, medium and high.
     */
    val arr: Array<String> by lazy { arrayOf(application.getString(R.string.low), application.getString(R.string.medium), application.getString(R.string.high)) }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = arguments?.getString(TITLE)
        // getInt gives 0 for a missing key, so -1 (no row checked) comes only when there are no
        // arguments at all.
        var option = arguments?.getInt(OPTION) ?: -1
        val positiveText = arguments?.getString(POSITIVE_TEXT)
        // Builder
        val alert: AlertDialog.Builder = AlertDialog.Builder(requireContext())

        // Build Dialog
        alert.setTitle(title)
        alert.setSingleChoiceItems(arr, option) { dialog, position ->
            // Update preferences
            if (alertDialogListener != null) {
                // The saved value is the row index, for example 2 for high, not the label text.
                SharedPrefs.getInstance(application).qualityPosition=(position)
                alertDialogListener?.onOptionSelected(position)
            }
            dialog?.dismiss()
        }
        alert.setPositiveButton(positiveText) { dialog: DialogInterface, which: Int ->
            if (alertDialogListener != null) {
                alertDialogListener?.onDialogButtonClick(AlertDialogClickListener.POSITIVE_BUTTON)
            }
            dismiss()
        }
        return alert.create()
    }

    interface AlertDialogClickListener {
        fun onOptionSelected(option: Int)
        fun onDialogButtonClick(option: String)

        companion object {
            const val Option = "option"
            const val POSITIVE_BUTTON = "pos"
        }
    }

    companion object{
        /**
         * This is held in the companion, so all instances share it, and each newInstance call
         * replaces it for every dialog. It is null in a process that restored the dialog without
         * a call.
         */
        var alertDialogListener: AlertDialogClickListener? = null
        /**
         * Call this rather than the constructor, since it sets the shared listener and the three
         * arguments that onCreateDialog depends on.
         */
        fun newInstance(
            title: String,
            option: Int,
            positiveText: String,
            alertDialogListener: AlertDialogClickListener
        ): CameraQualityImageDialog {
            this.alertDialogListener = alertDialogListener
            val dialog = CameraQualityImageDialog()
            val args = Bundle()
            args.putString(TITLE, title)
            args.putInt(OPTION, option)
            args.putString(POSITIVE_TEXT, positiveText)
            dialog.arguments = args
            return dialog
        }

        // Argument Keys
        val TITLE = "title"
        val OPTION = "option"
        val POSITIVE_TEXT = "positiveText"
    }
}
