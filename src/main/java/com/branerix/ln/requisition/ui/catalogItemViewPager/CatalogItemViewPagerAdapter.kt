package com.branerix.ln.requisition.ui.catalogItemViewPager

import android.os.Bundle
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
     * Returns a new fragment of the same class as the list's entry at that index, with a copy of
     * its arguments. Position must be in 0 until fragmentsList.size.
     */
    override fun createFragment(position: Int): Fragment {
        val template = fragmentsList[position]
        val fragment = template.javaClass.getDeclaredConstructor().newInstance()
        fragment.arguments = template.arguments?.let { Bundle(it) }
        return fragment
    }
}
