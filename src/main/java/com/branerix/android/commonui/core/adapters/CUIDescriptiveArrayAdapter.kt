/*
 * An `ArrayAdapter` for descriptive items that shows each item's `longDescription` in the row's
 * text view. Every constructor forwards to the matching `ArrayAdapter` constructor and records the
 * row layout and an optional text field ID. `getView` then reuses or inflates that layout, finds
 * the text view and fills it from the item at that position.
 */
package com.branerix.android.commonui.core.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.branerix.android.commonui.core.model.CUIDescriptiveArrayItem

class CUIDescriptiveArrayAdapter : ArrayAdapter<CUIDescriptiveArrayItem> {

    private val mContext: Context
    /**
     * A value of 0 means the whole row layout must itself be a `TextView`. Otherwise this is the
     * ID of the `TextView` inside the row.
     */
    private val mFieldId: Int
    private val mInflater : LayoutInflater
    /**
     * Layout resource inflated for each row when no recycled view is supplied.
     */
    private var mResource = 0

    constructor(context: Context, resource: Int) : super(context, resource) {
        mContext = context
        mFieldId = 0
        mInflater = LayoutInflater.from(context)
        mResource = resource
    }
    constructor(context: Context, resource: Int,
                textViewResourceId: Int) : super(context, resource, textViewResourceId) {
        mContext = context
        mFieldId = textViewResourceId
        mInflater = LayoutInflater.from(context)
        mResource = resource
    }

    constructor(context: Context, resource: Int,
                objects: Array<CUIDescriptiveArrayItem>) : super(context, resource, objects) {
        mContext = context
        mFieldId = 0
        mInflater = LayoutInflater.from(context)
        mResource = resource
    }
    constructor(context: Context, resource: Int, textViewResourceId: Int,
                objects: Array<CUIDescriptiveArrayItem>) : super(context, resource, textViewResourceId, objects) {
        mContext = context
        mFieldId = textViewResourceId
        mInflater = LayoutInflater.from(context)
        mResource = resource
    }

    constructor(context: Context, resource: Int,
                objects: List<CUIDescriptiveArrayItem>) : super(context, resource, objects) {
        mContext = context
        mFieldId = 0
        mInflater = LayoutInflater.from(context)
        mResource = resource
    }
    constructor(context: Context, resource: Int, textViewResourceId: Int,
                objects: List<CUIDescriptiveArrayItem>) : super(context, resource, textViewResourceId, objects) {
        mContext = context
        mFieldId = textViewResourceId
        mInflater = LayoutInflater.from(context)
        mResource = resource
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(mInflater, position, convertView, parent, mResource)
    }


    private fun createViewFromResource(
        inflater: LayoutInflater, position: Int, convertView: View?, parent: ViewGroup,
        resource: Int
    ): View {
        val view: TextView
        // A recycled view is reused as is. A new one is inflated with `attachToRoot` false, so it
        // takes the parent's layout params but is left for the list to attach.
        val cv:View = convertView ?: inflater.inflate(resource, parent, false)

        // A `ClassCastException` here means the row root, or the view found by ID, is not a
        // `TextView`. It is logged and rethrown as an `IllegalStateException`. A missing field ID
        // throws a `RuntimeException` that names the resource.
        try {
            if (mFieldId == 0) {
                //  If no custom field is assigned, assume the whole resource is a TextView
                view = cv as TextView
            } else {
                //  Otherwise, find the TextView field within the layout
                view = cv.findViewById(mFieldId) ?:
                        throw RuntimeException("Failed to find view with ID " +
                                mContext.getResources().getResourceName(mFieldId) +
                                " in item layout")
            }
        } catch (e: ClassCastException) {
            Log.e("ArrayAdapter", "You must supply a resource ID for a TextView")
            throw IllegalStateException(
                "ArrayAdapter requires the resource ID to be a TextView", e)
        }

        val item :CUIDescriptiveArrayItem? = getItem(position)

        // A null item or null description leaves the text view empty.
        view.setText(item?.longDescription)

        // Returns the row's root view, not just the inner `TextView`, because that root is what
        // the list recycles.
        return cv
    }
}
