/*
 * Lists the three modes: create, edit or view.
 */
package com.branerix.ln.requisition.data.models

enum class RequisitionMode {
    CREATE_MODE,
    EDIT_MODE,
    VIEW_MODE
}
