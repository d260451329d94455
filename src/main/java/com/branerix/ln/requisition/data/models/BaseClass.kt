/*
 * Holds an id, a description and a checked flag for model classes, turns them into display text,
 * compares ids, and writes them to an Android Parcel. The Creator reads the values back in the
 * order writeToParcel writes them: id, desc, then the flag as an int.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

open class BaseClass(
    @Transient open var id: String? = "",
    @Transient open var desc: String? = "",
    @Transient open var isChecked: Boolean = false
) : Parcelable {

    override fun toString(): String {

        // For example, id " 12" with desc "Foo" gives "12  -  Foo", desc alone gives "Foo", and
        // when both are null or empty the result is an empty string.
        return when {
            id.isNullOrEmpty().not() &&
                    desc.isNullOrEmpty().not() -> "${id?.trim()}  -  $desc"
            id.isNullOrEmpty().not() -> id!!.trim()
            desc.isNullOrEmpty().not() -> desc!!
            else -> ""
        }
    }

    // Other forms of isChecked and desc, for callers that use them. The JVM names differ from the
    // property accessors so the two do not clash.
    var checked: Boolean get() = isChecked; @JvmName("checkedTo") set(value) { isChecked = value }
    @JvmName("checkedWith") fun setChecked(checked: Boolean) { isChecked = checked }
    @JvmName("descTo") fun setDesc(desc: String?) { this.desc = desc }

    /**
     * Only ids decide the result, but a null desc on this object still returns false.
     */
    fun equalsAnotherBase(other: Any?): Boolean {

        val compareWith = other as BaseClass

        if (id == null || desc == null) {
            return false
        }

        // Company ids are compared zero-padded to four characters
        if (compareWith is Company) {
            // The padding is written back into both objects, so an id of "7" becomes "0007" on
            // this object and on the Company passed in.
            while (id!!.length < 4) {
                id = "0$id"
            }

            while (compareWith.id!!.length < 4) {
                compareWith.id = "0${compareWith.id}"
            }
        }

        return id!!.trim().contentEquals(compareWith.id!!.trim())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(desc)
        // The Creator reads any nonzero int as true.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BaseClass> {
        override fun createFromParcel(parcel: Parcel): BaseClass {
            return BaseClass(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<BaseClass?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseClass> = Creator()
    }
}
