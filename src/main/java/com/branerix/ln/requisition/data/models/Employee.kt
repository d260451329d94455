/*
 * Holds an employee's id and desc and moves them through a Parcel as two strings, which Creator
 * reads back in the same order.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * An employee offered as buyer: the employee code and name.
 */
data class Employee(

    override var id: String? = "",
    override var desc: String? = ""

) : BaseClass(id, desc), Parcelable {

    /**
     * An explicit override keeps the data class from making its own toString, so BaseClass's
     * version is used.
     */
    override fun toString(): String {
        return super.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(desc)
    }

    class Creator : Parcelable.Creator<Employee> {
        override fun createFromParcel(parcel: Parcel): Employee {
            return Employee(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Employee?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Employee> = Creator()
    }

}
