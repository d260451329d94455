/*
 * Models a general project record that Android can pass between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order, so the two must change together. CREATOR hands each Parcel to that constructor.
 * The nullable status and inService values get an int presence flag before their value, while the
 * strings are written directly.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

data class GeneralProject (
    override var id:String?="",
    override var desc:String?="",
    var authorizationLevel : String?="",
    var status:Status?=Status(),
    var projectType:String?="",
    var projectPackageLinked:String?="",
    var inService:Boolean?=false,
   var generalProjectId:Int=0
) : BaseClass(id, desc), Parcelable {
    /**
     * Each read mirrors a write in writeToParcel: a 0 flag gives null, otherwise the value
     * follows, so flag 1 then 0 restores inService as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt()
    ) {
    }

    /**
     * Returns BaseClass's string form in place of the data class's generated listing of every
     * field.
     */
    override fun toString(): String {
        return super.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(desc)
        parcel.writeString(authorizationLevel)
        // Nullable values are prefixed with a presence flag
        val status = status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }
        parcel.writeString(projectType)
        parcel.writeString(projectPackageLinked)
        val inService = inService
        if (inService == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (inService) 1 else 0)
        }
        parcel.writeInt(generalProjectId)
    }

    companion object CREATOR : Parcelable.Creator<GeneralProject> {
        override fun createFromParcel(parcel: Parcel): GeneralProject {
            return GeneralProject(parcel)
        }

        override fun newArray(size: Int): Array<GeneralProject?> {
            return arrayOfNulls(size)
        }
    }
}
