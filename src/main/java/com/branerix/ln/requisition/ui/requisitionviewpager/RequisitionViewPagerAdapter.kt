package com.branerix.ln.requisition.ui.requisitionviewpager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class RequisitionViewPagerAdapter(
    list: ArrayList<Fragment>,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {
    private val fragmentsList = list
    val hashMap = HashMap<Int, Fragment>()
    override fun getItemCount(): Int = fragmentsList.size

    override fun createFragment(position: Int): Fragment {
        // Records each created page by position, overwriting any earlier entry, and hands back a
        // new fragment of the same class as the list's entry, with a copy of its arguments.
        val template = fragmentsList[position]
        val fragment = template.javaClass.getDeclaredConstructor().newInstance()
        fragment.arguments = template.arguments?.let { Bundle(it) }
        hashMap[position] = fragment
        return fragment
    }
}
