/*
 * Models a tree of categories in which each Category holds its items and child categories and
 * parcels the whole subtree. writeToParcel writes the four plain fields, then the item count
 * followed by each item, then the child count followed by each child. The Creator reads in that
 * same order and calls itself for each child.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

data class Category(
    var parentID: String? = "",
    var categoryID: String? = "",
    var categoryDescription: String? = "",
    var isCategoryFav: Boolean = false,
    var items: List<Item> = arrayListOf(),
    var categories: List<Category> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeString(parentID)
        writeString(categoryID)
        writeString(categoryDescription)
        writeInt(if (isCategoryFav) 1 else 0)
        writeInt(items.size)
        // Items are written with no type marker, so the reader must use Item.CREATOR at this
        // position.
        items.forEach { it.writeToParcel(parcel, flags) }
        writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category = with(parcel) {
            val parentId = readString()
            val categoryId = readString()
            val categoryDesc = readString()
            val isCategoryFav = readInt() != 0
            // IntRange(0, n - 1) runs n times, and a count of 0 gives the empty range 0..-1, so no
            // items are read.
            val items = IntRange(0, readInt() - 1).map {
                Item.CREATOR.createFromParcel(parcel)
            }
            val categories = IntRange(0, readInt() - 1).map {
                Category.CREATOR.createFromParcel(parcel)
            }

            Category(parentId, categoryId, categoryDesc, isCategoryFav, items, categories)
        }

        override fun newArray(size: Int) = arrayOfNulls<Category?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }

}
