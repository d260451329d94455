/*
 * A data-binding adapter for `items` on a `Spinner`. Each bound array is wrapped in a new
 * descriptive adapter that uses the platform's simple spinner layouts, and that adapter replaces
 * the spinner's current one.
 */
package com.branerix.android.commonui.core.adapters

import android.widget.Spinner

import androidx.databinding.BindingAdapter

import com.branerix.android.commonui.core.model.CUIDescriptiveArrayItem

@BindingAdapter("items")
fun bindDescriptiveItems(spinner: Spinner, descriptiveItems: Array<CUIDescriptiveArrayItem>) {
    val context = spinner.context

    // `simple_spinner_item` is a bare `TextView`, so the field-ID-0 path applies.
    val adapter = CUIDescriptiveArrayAdapter(context,
        android.R.layout.simple_spinner_item,descriptiveItems)
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    spinner.adapter = adapter
}
