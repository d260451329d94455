package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A ledger dimension type of a purchase office: its type code, its name, whether the parameters
 * select it, whether a ledger account requires it ("no", "optional" or "mandatory"), the value chosen
 * and the values it offers.
 */
data class Dimension(
    var type: String? = "",
    var name: String? = "",
    var isSelectedInParameters: Boolean? = false,
    var isRequired: String? = "",
    var value: DimensionValue = DimensionValue(),
    var list: MutableList<DimensionValue> = ArrayList(),
    var Id: Int = 0
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        DimensionValue.CREATOR.createFromParcel(parcel),
        ArrayList<DimensionValue>().apply {
            repeat(parcel.readInt()) {
                add(DimensionValue.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt()
    )

    /**
     * The order must match the Parcel constructor. The nullable Boolean takes a presence flag and
     * then its value; the list is written as a count followed by each value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(name)
        if (isSelectedInParameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelectedInParameters!!) 1 else 0)
        }
        parcel.writeString(isRequired)
        value.writeToParcel(parcel, flags)
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(Id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Dimension> {
        override fun createFromParcel(parcel: Parcel): Dimension {
            return Dimension(parcel)
        }

        override fun newArray(size: Int): Array<Dimension?> {
            return arrayOfNulls(size)
        }
    }
}
