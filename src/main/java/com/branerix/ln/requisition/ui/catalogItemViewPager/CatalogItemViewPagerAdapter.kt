package com.branerix.ln.requisition.ui.catalogItemViewPager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class CatalogItemViewPagerAdapter(
    private val fragmentsList: ArrayList<Fragment>,
    fm: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int {
        return fragmentsList.size
    }

    /**
     * Returns the prebuilt instance at that index. Position must be in 0 until fragmentsList.size.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentsList[position]
    }
}
