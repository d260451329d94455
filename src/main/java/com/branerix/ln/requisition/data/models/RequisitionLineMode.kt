/*
 * Lists the three modes a requisition line can be opened in.
 */
package com.branerix.ln.requisition.data.models

enum class RequisitionLineMode {
    CREATE_MODE,
    EDIT_MODE,
    VIEW_MODE
}
