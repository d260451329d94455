/*
 * Applies an Employee picked as the buyer by removing the "BUYER" result key from saved state and
 * then calling the view model's buyer handler.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.Employee

internal class EmployeeResultHandler(
    private val navController: NavController,
    private val fragment: RequisitionLineDetailsFragmant,
) : (Employee?) -> Unit {
    override fun invoke(employee: Employee?) {
        navController.currentBackStackEntry?.savedStateHandle?.remove<Employee>("BUYER")
        // A null employee is forwarded without any check.
        fragment.viewModel.onBuyerChanged(employee)
    }
}
