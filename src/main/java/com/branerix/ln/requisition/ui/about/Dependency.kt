/*
 * Holds one library entry (name, version and license link) and is made Parcelable by hand so it
 * can travel in bundles.
 */
package com.branerix.ln.requisition.ui.about

import android.os.Parcel
import android.os.Parcelable

data class Dependency(
    var libName :String? = "",
    var libVersion:String? ="",
    var libLicenseUrl:String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(libName)
        parcel.writeString(libVersion)
        parcel.writeString(libLicenseUrl)
    }
    
    companion object CREATOR : Parcelable.Creator<Dependency> {
        override fun createFromParcel(parcel: Parcel): Dependency {
            return Dependency(parcel)
        }
        
        override fun newArray(size: Int): Array<Dependency?> {
             return arrayOfNulls(size)
        }
    }
    
    /**
     * Reads the three strings in the same order writeToParcel writes them. Reordering either side
     * would swap field values after unparceling.
     */
    private constructor(parcel: Parcel):this(){
        libName = parcel.readString()
        libVersion = parcel.readString()
        libLicenseUrl = parcel.readString()
    }
}
