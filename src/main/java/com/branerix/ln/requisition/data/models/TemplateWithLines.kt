/*
 * TemplateWithLines pairs one RequisitionTemplate with its list of RequisitionLine items. The
 * asDomainModel extensions build a new RequisitionTemplate by copying the template's fields and
 * then attaching the lines to its requisition. The list version applies the same mapping to each
 * element.
 */
package com.branerix.ln.requisition.data.models

data class TemplateWithLines(
    val template: RequisitionTemplate,

    val lines: List<RequisitionLine>
)

fun List<TemplateWithLines>.asDomainModel(): List<RequisitionTemplate> =
    map{
        RequisitionTemplate(
            templateName = it.template.templateName,
            templateDescription = it.template.templateDescription,
            requisition = it.template.requisition,
            userId = it.template.userId,
            companyId = it.template.companyId,
            templateId = it.template.templateId,
            isSelected = it.template.isSelected
            )
            .apply {
                // The requisition is the same object as in the source template, not a copy, so
                // assigning lines here also changes the source template's requisition.
                requisition.lines = it.lines as MutableList<RequisitionLine>
            }
    }

fun TemplateWithLines.asDomainModel(): RequisitionTemplate =
    RequisitionTemplate(
        templateName = this.template.templateName,
        templateDescription = this.template.templateDescription,
        requisition = this.template.requisition,
        userId = this.template.userId,
        companyId = this.template.companyId,
        templateId = this.template.templateId,
        isSelected = this.template.isSelected
        )
        .apply {
            // Same shared-reference assignment as in the list version, done for a single template.
            requisition.lines = this@asDomainModel.lines as MutableList<RequisitionLine>
        }
