package com.branerix.ln.requisition.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.utils.Utils

class SaveTemplateDialogFragment : DialogFragment(), View.OnClickListener {
    /**
     * An interface to send back to clicks to the fragment who calls this dialog.
     */
    interface AlertDialogClickListener {
        companion object {
            const val POSITIVE_BUTTON = "pos"
        }

        /**
         * On dialog button clicked.
         *
         * @param whichButton the which button
         * @param name the template name
         * @param desc the description of template
         */
        fun onDialogButtonClick(whichButton: String, name: String, desc: String)
    }

    lateinit var etTemplateName: EditText
    lateinit var etTemplateDesc: EditText
    lateinit var btOk: Button
    lateinit var btCancel: Button

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Utils.trackLogThread("SaveTemplateDialogFragment onCreateDialog called")
        val title = arguments?.getString(TITLE)
        val builder = AlertDialog.Builder(requireContext())

        val inflater = LayoutInflater.from(requireContext())

        val dialogView = inflater.inflate(R.layout.dialog_save_template, null)
        val titleText = inflater.inflate(R.layout.dialog_custom_title, null) as TextView

        titleText.text = title
        builder.setCustomTitle(titleText)

        etTemplateName = dialogView.findViewById(R.id.etTemplateName)
        etTemplateDesc = dialogView.findViewById(R.id.etTemplateDesc)
        btOk = dialogView.findViewById(R.id.btOk)
        btCancel = dialogView.findViewById(R.id.btCancel)

        // These buttons come from the layout, not the AlertDialog, so a click never closes the
        // dialog by itself. onClick decides whether to dismiss.
        btOk.setOnClickListener(this)
        btCancel.setOnClickListener(this)

        builder.setView(dialogView)

        // Back press and outside touches do not close it. Only the two buttons can.
        this.isCancelable = false

        return builder.create()
    }

    override fun onClick(view: View?) {
        Utils.trackLogThread("on click called")
        // Throws if the view is null. Any view other than btOk, which here means btCancel, closes
        // the dialog without calling the listener.
        if (view!! == btOk) {
            val templateName = etTemplateName.text.toString().trim()
            val templateDesc = etTemplateDesc.text.toString().trim()
            // A name that is empty after trimming is rejected and the dialog stays open.
            if (templateName.isNotEmpty()) {
                // check if template with same name exists
                val iterator = ApplicationProperties.getInstance(requireContext()).templatesList
                for (requisitionTemplate in iterator) {
                    // The match ignores case on the trimmed name, so " order " collides with an
                    // existing "Order". The error shows and the dialog stays open.
                    if (requisitionTemplate.templateName.equals(templateName.trim(), ignoreCase = true)) {
                        etTemplateName.error = getString(R.string.templateWithSameNameAlreadyExists)
                        return
                    }
                }
                alertDialogListener.onDialogButtonClick(
                    AlertDialogClickListener.POSITIVE_BUTTON,
                    templateName, templateDesc
                )
                // Dismiss only after the listener has received the name and description.
                dismiss()
            } else {
                this.etTemplateName.error = getString(R.string.nameIsMandatory)
            }
        } else {
            dismiss()
        }
    }

    companion object {
        val TITLE = "title"
        val MESSAGE = "message"

        /**
         * Shared by every instance and replaced on each newInstance call, so only the most recent
         * caller gets clicks. Reading it before any newInstance call throws
         * UninitializedPropertyAccessException.
         */
        lateinit var alertDialogListener: AlertDialogClickListener

        /**
         * Create a new instance of the SaveTemplateDialogFragment.
         *
         * @param title the title to be displayed above the dialog
         * @param dialogBodyMessage The text in the message body of the dialog
         * @param alertDialogListener The listener of the button clicks of the dialog
         * @return An instance of `SaveTemplateDialogFragment`
         */
        fun newInstance(
            title: String,
            dialogBodyMessage: String,
            alertDialogListener: AlertDialogClickListener
        ): SaveTemplateDialogFragment {
            Companion.alertDialogListener = alertDialogListener

            val fragment = SaveTemplateDialogFragment()

            // Write the title and message into a bundle and store them into
            // this fragment
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(MESSAGE, dialogBodyMessage)
            fragment.arguments = bundle
            return fragment
        }
    }
}
