/*
 * Models a product catalog with its categories and items as a Parcelable. writeToParcel writes the
 * two strings, then the favourite flag as an int, then each list as a count followed by its
 * elements. The Parcel constructor reads these back in the same order, building elements through
 * the Category and Item CREATORs.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

data class ProductCatalog (
    var catalogID:String?,
   var catalogDescription:String?,
   var isCatalogFav:Boolean,
   var list:List<Category>,
   var catalogItemsList:List<Item>
) : Parcelable {
    /**
     * Both lists are non-null, so no presence flag is read, and a count of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        ArrayList<Category>().apply {
          val categoriesSize= parcel.readInt()
               repeat(categoriesSize){
                this += Category.CREATOR.createFromParcel(parcel)
            }
        },
        ArrayList<Item>().apply {
            val categoriesSize = parcel.readInt()

            repeat(categoriesSize){
                  this += Item.CREATOR.createFromParcel(parcel)
              }
        }
    ){
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(catalogID)
        parcel.writeString(catalogDescription)
        // Booleans are written as 1 or 0, and the constructor reads any nonzero int as true.
        parcel.writeInt(if (isCatalogFav) 1 else 0)
        parcel.writeInt(list.size)

        for (cat in list){
            cat.writeToParcel(parcel, flags)
        }

        parcel.writeInt(catalogItemsList.size)
        for (item in catalogItemsList){
            item.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductCatalog> {
        override fun createFromParcel(parcel: Parcel): ProductCatalog {
            return ProductCatalog(parcel)
        }

        override fun newArray(size: Int): Array<ProductCatalog?> {
            return arrayOfNulls(size)
        }
    }
}
