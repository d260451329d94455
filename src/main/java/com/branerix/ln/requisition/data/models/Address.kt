/*
 * Address holds one address's codes and display texts, plus an isChecked flag used by the UI and
 * an integer id. toString and the two combining helpers build label strings from these fields and
 * treat null parts as empty text. The class is Parcelable: writeToParcel writes the eighteen
 * strings, then isChecked and id, and CREATOR reads them back in the same order. Because the
 * fields are read by position, adding, removing or reordering one means changing both methods
 * together.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

data class Address(
        var code: String? = "",                       // e.g.918
        var addressDescription: String? = "",
        var cityCode: String? = "",
        var cityDescription: String? = "",
        var country: String? = "",                    // e.g. US
        var countryDescription: String? = "",         // e.g. United States
        var state: String? = "",                      // e.g. TX
        var stateDescription: String? = "",           // e.g. Texas
        var streetName: String? = "",
        var houseNumber: String? = "",                // e.g. #1,#2,#3
        var fullAddress: String? = "",                // e.g. street name + housenumber
        var name: String? = "",                       // e.g. P.O. Box
        var postalCode: String? = "",
        var phone: String? = "",
        var email: String? = "",
        var building: String? = "",
        var floor: String? = "",
        var unit: String? = "",
        var isChecked: Boolean = false,                     // used by ui
        var id: Int = 0

) : Parcelable {

    /**
     * Builds the list label from code and name, e.g. code "918" and name "P.O. Box" give "918  -
     * P.O. Box". A null code with an empty name gives "".
     */
    override fun toString(): String {
        var contentDescription = code ?: ""
        contentDescription += if (name.isNullOrEmpty()) "" else "  -  $name"
        return contentDescription
    }

    /**
     * Joins city and state descriptions with a comma, e.g. "Texas" as the state gives "<city>,
     * Texas". The check is only for null, so an empty state still adds ", ", and a null city with
     * "Texas" gives ", Texas".
     */
    fun updateCityAndStateDesc(): String {
        var cityStateDescription = cityDescription ?: ""
        if (stateDescription != null) {
            cityStateDescription += ", $stateDescription"
        }

        return cityStateDescription
    }

    /**
     * Joins countryDescription and postalCode the same way, e.g. "United States" and a postal code
     * give "United States, <code>". A null postalCode leaves only the country text, and a null
     * country leaves ", <code>".
     */
    fun updateCountryAndPostalCode(): String {
        var countryDescriptionRes = countryDescription ?: ""
        if (postalCode != null) {
            countryDescriptionRes += ", $postalCode"
        }

        return countryDescriptionRes
    }

    // Short form of isChecked, for callers that use it.
    var checked: Boolean get() = isChecked; @JvmName("checkedTo") set(value) { isChecked = value }

    /**
     * Returns 0 because the parcel holds only strings and ints and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the argument order read back in CREATOR.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(addressDescription)
        parcel.writeString(cityCode)
        parcel.writeString(cityDescription)
        parcel.writeString(country)
        parcel.writeString(countryDescription)
        parcel.writeString(state)
        parcel.writeString(stateDescription)
        parcel.writeString(streetName)
        parcel.writeString(houseNumber)
        parcel.writeString(fullAddress)
        parcel.writeString(name)
        parcel.writeString(postalCode)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(building)
        parcel.writeString(floor)
        parcel.writeString(unit)
        // A Boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                // The reads follow the constructor's parameter order, and any nonzero int is
                // turned back into true for isChecked.
                return Address(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt())
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }
}
