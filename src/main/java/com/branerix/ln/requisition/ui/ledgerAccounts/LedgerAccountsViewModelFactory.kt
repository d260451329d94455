/*
 * Supplies the ledger account ViewModel with the application, requisition and requisition line
 * this factory was built with.
 */
package com.branerix.ln.requisition.ui.ledgerAccounts

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine

class LedgerAccountsViewModelFactory(var application: Application, var requisition: Requisition?, var requisitionLine: RequisitionLine?)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts LedgerAccountViewModel or any supertype of it, which makes the
        // unchecked cast hold; any other class throws.
        if (modelClass.isAssignableFrom(LedgerAccountViewModel::class.java)){
            return LedgerAccountViewModel(this.application, this.requisition, this.requisitionLine) as T
        }
        throw IllegalArgumentException("UnKnown view model class")
    }
}
