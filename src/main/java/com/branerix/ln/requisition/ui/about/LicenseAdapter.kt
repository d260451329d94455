/*
 * Shows Dependency rows in a RecyclerView, binding each row's item and click listener through the
 * generated row binding. Besides ListAdapter's diffed list, it keeps its own copy in `list`, and
 * getItemCount and getItem read that copy. As a result, the rows shown follow the latest submitted
 * list at once rather than after the background diff.
 */
package com.branerix.ln.requisition.ui.about

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.branerix.ln.requisition.databinding.LicenseItemBinding

class LicenseAdapter(val clickListener: AdapterListener ) : ListAdapter<Dependency, LicenseAdapter.LicenseViewHolder>(LicenseDiffUtil()) {
    
    var list: List<Dependency>  = ArrayList()
    
    /**
     * On null, `list` keeps its old contents, so the old rows stay visible even though the base
     * adapter's list is cleared.
     */
    override fun submitList(list: List<Dependency>?) {
        
        if (list!= null) {
            this.list = list
            notifyDataSetChanged()
        }
        // Passes a copy to the base class. Its commit callback redraws every row again once the
        // diff is applied.
        super.submitList(list?.toMutableList()) { notifyDataSetChanged() }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LicenseViewHolder {
        return LicenseViewHolder.from(parent)
    }
    
    override fun onBindViewHolder(holder: LicenseViewHolder, position: Int) {
        holder.bind(getItem(position), clickListener)
    }
    
    override fun getItemCount(): Int {
        return list.size
    }
    
    override fun getItem(position: Int): Dependency {
        return list.get(position)
    }
    
    /**
     * The private constructor forces creation through from(), which inflates the row without
     * attaching it to the parent.
     */
    class LicenseViewHolder private constructor(val binding: LicenseItemBinding): RecyclerView.ViewHolder(binding.root) {
        
        fun bind(item: Dependency, clickListener: AdapterListener) {
            binding.dependency = item
            binding.listener = clickListener
            // Applies the bindings now so the row shows this item before it is drawn, not on the
            // next frame.
            binding.executePendingBindings()
        }
        
        companion object {
            fun from(parent: ViewGroup): LicenseViewHolder {
                return LicenseViewHolder(LicenseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }
}
