/*
 * Supplies ViewPager2 pages as fresh fragments built from a list of template fragments, one page
 * per entry, and keeps each created fragment in a map by position.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetailsViewPager

import android.os.Bundle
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
     * Holds the fragments this adapter created, keyed by page position; a page created again
     * replaces its earlier entry.
     */
    val hashMap = HashMap<Int, Fragment>()
    override fun getItemCount(): Int {
        return fragmentsList.size
    }

    /**
     * Returns a new fragment of the same class as the list's entry, with a copy of its arguments.
     */
    override fun createFragment(position: Int): Fragment {
        val template = fragmentsList[position]
        // Requires a no-argument constructor on the template's class, or the reflective call
        // throws.
        val fragment = template.javaClass.getDeclaredConstructor().newInstance()
        fragment.arguments = template.arguments?.let { Bundle(it) }
        hashMap[position] = fragment
        return fragment
    }
}
