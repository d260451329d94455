package com.branerix.ln.requisition.data.models

/**
 * Pairs one template with its lines. Unlike the other models, it is not Parcelable.
 */
data class TemplateWithLines(
    val template: RequisitionTemplate,

    val lines: List<RequisitionLine>
)
