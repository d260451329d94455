package com.branerix.ln.requisition.ui.requisitionLineDetailsViewPager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class RequisitionLineDetailsViewPagerAdapter(
    private val fragmentsList: ArrayList<Fragment>,
    fm: FragmentManager, lifecycle: Lifecycle
) :
    FragmentStateAdapter(fm, lifecycle) {
    /**
     * Fragments handed out by createFragment, keyed by page position; entries are overwritten,
     * never removed.
     */
    val hashMap = HashMap<Int, Fragment>()
    override fun getItemCount(): Int {
        return fragmentsList.size
    }

    /**
     * Returns the list's existing instance rather than a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        hashMap[position] = fragmentsList[position]
        return fragmentsList[position]
    }
}
