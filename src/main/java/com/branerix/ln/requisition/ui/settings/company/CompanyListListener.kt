/*
 * Wraps a lambda so data-bound rows can pass their clicked company to it.
 */
package com.branerix.ln.requisition.ui.settings.company

import com.branerix.ln.requisition.data.models.Company

class CompanyListListener(val clickListener: (company: Company) -> Unit) {
    fun onClick(CompanyList: Company) {
        clickListener(CompanyList)
    }
}
