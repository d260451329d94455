/*
 * Shows a multi-choice dialog for choosing statuses. A select-all entry sits at index 0, followed
 * by the statuses from ApplicationProperties. newInstance stores the listener in a companion field
 * and packs the texts into the arguments. onCreateDialog reads the title and button texts, builds
 * the entry list and the initial checks, and updates selectedItems on each click so that
 * select-all and individual statuses exclude each other. The positive button writes the checks
 * back into the status objects before calling the listener; the negative button calls it without
 * doing so. Both buttons then dismiss the dialog.
 */
package com.branerix.ln.requisition.ui.requisitions

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Status
import com.branerix.ln.requisition.helpers.ApplicationProperties

/**
 * The status list is read once, when the dialog is first built.
 */
class StatusDialog : DialogFragment() {

    /**
     * requireContext throws when the fragment is not attached, so the lazy fields below must first
     * be read while it is attached.
     */
    private val application: Context get() = requireContext().applicationContext

    private val statusList : List<Status> by lazy { ApplicationProperties.getInstance(application).statusList }

    /**
     * One label slot per status plus one for select-all at index 0. onCreateDialog fills these
     * slots.
     */
    private val arr: Array<String> by lazy { Array(statusList.size+1){""} }

    /**
     * Interface to send checked response
     */

    interface AlertDialogClickListener {

        companion object {

            const val Option = "option"
            /*Passed as option to onDialogButtonClick*/
            const val POSITIVE_BUTTON = "pos"

            /*Passed as option to onDialogButtonClick*/
            const val NEGATIVE_BUTTON = "neg"
        }


        /*  option is for selecting */
        fun onOptionSelected(option : Int)
        /*
         * @list status list with the current selection
         * */
        fun onDialogButtonClick(option:String, list : List<Status>)
    }

    companion object {
        /**
         * Shared by every instance and set by the latest newInstance call. It is null in a process
         * that restored the dialog without a call.
         */
        var alertDialogListener: AlertDialogClickListener? = null

        /**
         * Bundle keys shared by newInstance and onCreateDialog.
         */
        val TITLE = "title"
        val OPTION = "option"
        val POSITIVE_TEXT = "positiveText"
        val NEGATIVE_TEXT = "negativeText"
        val CHECKED_ITEMS = "selectedItems"
        val STRING = "string"

        fun newInstance(
            title: String,
            checkedItems: BooleanArray,
            stringArray : Array<String>,
            positiveText: String,
            negativeText: String,
            alertDialogListener : AlertDialogClickListener
        ): StatusDialog {

            StatusDialog.alertDialogListener = alertDialogListener
            val dialog = StatusDialog()
            val bundle = Bundle().apply {
                putString(TITLE, title)
                putBooleanArray(CHECKED_ITEMS, checkedItems)
                putStringArray(STRING, stringArray)
                putString(POSITIVE_TEXT, positiveText)
                putString(NEGATIVE_TEXT, negativeText)
            }
            dialog.arguments = bundle
            return dialog
        }
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = arguments?.getString(TITLE)

        val positiveText = arguments?.getString(POSITIVE_TEXT)
        val negativeText = arguments?.getString(NEGATIVE_TEXT)
        // Sized like arr: index 0 is select-all, and index i is statusList[i-1].
        val selectedItems =BooleanArray(statusList.size+1)

        val builder = AlertDialog.Builder(requireContext())



        builder.setTitle(title)


        //creating copy object of same status list,
        // as we will later modify the status obj while selecting
        val list = mutableListOf<Status>()


        // Counts statuses that have a non-empty id and are already selected. When the count is
        // zero, the dialog opens with only select-all checked.
        var count = 0


        statusList.forEach {
            if (!it.id.isNullOrEmpty())
            {
                if(it.isSelected) count++
            }
        }

        // Select-all gets an empty id, which the click handler uses to recognise it.
        list.add(0, Status("",application.getString(R.string.selectAll)))
        list.addAll(statusList)
        // Example: with A selected and B not, select-all starts unchecked, A checked and B
        // unchecked. With neither selected, select-all is checked and every status is cleared.
        if(count>0) {
            list[0].isSelected = false
        }else{
            list[0].isSelected = true
            for (i in list.indices) {
                if(i!=0)
                    list[i].isSelected = false
            }
        }

       // Copies each check and label into the arrays the builder reads. A null description shows
       // as an empty label.
       list.forEachIndexed { i ,it ->

           selectedItems[i] = it.isSelected
           arr[i] = it.description?:""

       }


        // Keeps one rule on every click: either select-all alone is checked, or at least one
        // status is. The list view's checks are set by hand to mirror selectedItems.
        builder.setMultiChoiceItems(
            arr, selectedItems
        ) { dialogInterface, which, isChecked ->
            val alertDialog = dialogInterface as AlertDialog
            val alertList = alertDialog.listView
                    if(list[which].id!!.isEmpty()) {// the select-all entry is the one with an empty id
                        // Forced to true instead of using isChecked, so tapping an already-checked
                        // select-all cannot leave nothing checked.
                        selectedItems[which] = true
                        alertList.setItemChecked(0, true)
                        for (i in 1 until arr.size) {
                            alertList.setItemChecked(i, false)
                            selectedItems[i] = false;
                        }
                    }
                    else{
                            selectedItems[which] = isChecked
                            alertList.setItemChecked(0, false)
                            selectedItems[0] = false
                            //for checking if any status item is still checked
                            var multipleSelect = false
                            for (i in 1 until arr.size) {
                                if (selectedItems[i]) {
                                    multipleSelect = true
                                }
                            }
                            // Unchecking the last checked status re-checks select-all. For
                            // example, if only B was checked and is tapped off, row 0 comes back
                            // on.
                            if (!multipleSelect) {
                                alertList.setItemChecked(0, true)
                                selectedItems[0] = true
                            }
                        }
            }
        builder.setPositiveButton(
            positiveText
        ) { _, _ ->
            if (alertDialogListener != null) {

                 // Index 0 is skipped because select-all has no status to update. When select-all
                 // is checked, every status ends up unselected.
                 selectedItems.forEachIndexed { i, it ->
                     if(i!=0)
                         list[i].isSelected = it
                }
                alertDialogListener?.onDialogButtonClick(AlertDialogClickListener.POSITIVE_BUTTON,list)
            }
            dismiss()
        }


        builder.setNegativeButton(
            negativeText
        ) { _, _ ->
            if (alertDialogListener != null) {
                // Passes the list with the selection set when the dialog was built, not the clicks
                // made in it.
                alertDialogListener?.onDialogButtonClick(AlertDialogClickListener.NEGATIVE_BUTTON,list)
            }
            dismiss()
        }


        return builder.create()
    }
}
