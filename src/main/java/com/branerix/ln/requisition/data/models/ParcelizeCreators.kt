package com.branerix.ln.requisition.data.models

import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/*
 * The CREATOR of each @Parcelize model, under the name the hand-written models give it, for
 * callers that read it as X.CREATOR.
 */
val WareHouse.Companion.CREATOR: Parcelable.Creator<WareHouse> get() = parcelableCreator()
val Project.Companion.CREATOR: Parcelable.Creator<Project> get() = parcelableCreator()
val ProjectElement.Companion.CREATOR: Parcelable.Creator<ProjectElement> get() = parcelableCreator()
val RequisitionLine.Companion.CREATOR: Parcelable.Creator<RequisitionLine> get() = parcelableCreator()
val Uom.Companion.CREATOR: Parcelable.Creator<Uom> get() = parcelableCreator()
