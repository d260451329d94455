/*
 * Builds a screen that adds labelled text inputs to a ConstraintLayout at runtime, stacking each
 * one below the previous. onCreateView inflates the layout and gets the fragment-scoped
 * LedgerAccountViewModel through the factory. It then snapshots the layout into the shared
 * constraintSet and only after that adds the inputs. Each addTextView call records constraints for
 * its input in that set, adds the view and reapplies the whole set, so calls must come in index
 * order starting at 0.
 */
package com.branerix.ln.requisition.ui.ledgerAccounts

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.databinding.FragmentLedgerAccountsBinding

class LedgerAccountsFragment : Fragment() {

    lateinit var viewModel: LedgerAccountViewModel
    lateinit var viewModelFactory: LedgerAccountsViewModelFactory
    lateinit var binding: FragmentLedgerAccountsBinding
    lateinit var application: Application
    lateinit var constraintSet: ConstraintSet
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ledger_accounts,container,false)

        application = requireNotNull(this.activity).application
        // The ViewModel is built from a requisition with id "1" and an empty line. The provider
        // keeps one instance per fragment, so the factory runs only when none exists yet.
        val requisition =  Requisition("1")
        val requisitionLine= RequisitionLine()
        viewModelFactory= LedgerAccountsViewModelFactory(application, requisition,requisitionLine)
        viewModel = ViewModelProvider(
            this, viewModelFactory).get(
            LedgerAccountViewModel::class.java)
        val ledgerAccountLayout = binding.ledgerAccountsLayout

        // Replaces the inflated layout params so the container fills its parent in both
        // directions.
        ledgerAccountLayout.layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_PARENT,
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_PARENT)
        constraintSet = ConstraintSet()
        // The clone must happen before any input is added, because later applyTo calls reapply
        // every constraint held in this set.
        constraintSet.clone(ledgerAccountLayout)

        addTextView( 0, ledgerAccountLayout,"dimension0")
        addTextView( 1, ledgerAccountLayout,"dimension1")
        return binding.root
    }

    fun addTextView(i: Int, ledgerAccountLayout: ConstraintLayout, hint: String) {
        // Both views take their style from a theme-wrapped application context; the second call
        // throws if the fragment has no activity.
        val labelView = TextInputLayout( ContextThemeWrapper(activity?.applicationContext, R.style.editTextLabelDetailScreen))
        val inputTextView = TextInputEditText(ContextThemeWrapper(activity?.applicationContext!!, R.style.editTextViewDetailScreen))
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The id must exist before constraints are recorded, since connect keys them by id.
        labelView.id = View.generateViewId()
        generateConstraintSet(i, ledgerAccountLayout, labelView)
        // These margins are raw pixels.
        params.setMargins(40, 40, 40, 40)
        labelView.layoutParams = params
        labelView.addView(inputTextView)
        labelView.hint = hint
        ledgerAccountLayout.addView(labelView)
        // Applying after addView lets the set reach the new child, which it finds by id.
        constraintSet.applyTo(binding.ledgerAccountsLayout)
    }

    /**
     * Every input spans the parent's width with 40-pixel start and end margins, and the first is
     * pinned 40 below the parent top. For i = 1 the top is tied 40 below the child at index 0, so
     * the layout's child order must match the order of the calls.
     */
    private fun generateConstraintSet(i: Int, ledgerAccountLayout: ConstraintLayout, labelView: TextInputLayout) {
        //...For configuring the position of the text
        if (i == 0)// for first textview..
        {
            constraintSet.connect(labelView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 40)
            constraintSet.connect(labelView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 40)
            constraintSet.connect(labelView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 40)
        } else {
            constraintSet.connect(
                labelView.id,
                ConstraintSet.TOP,
                binding.ledgerAccountsLayout[i - 1].id,
                ConstraintSet.BOTTOM,
                40
            )
            constraintSet.connect(labelView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 40)
            constraintSet.connect(labelView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 40)
        }
    }
    }
