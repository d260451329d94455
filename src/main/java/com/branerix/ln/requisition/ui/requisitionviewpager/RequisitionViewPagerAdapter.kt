package com.branerix.ln.requisition.ui.requisitionviewpager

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
        // Records each created page by position, overwriting any earlier entry, and hands back the
        // list's own instance rather than a new fragment.
        hashMap[position] = fragmentsList[position]
        return fragmentsList[position]
    }
}
