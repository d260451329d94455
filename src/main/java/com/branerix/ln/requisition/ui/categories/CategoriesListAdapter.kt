/*
 * Shows categories in a RecyclerView with a search filter and a favourite star on each row, and
 * saves the starred set to shared values on every star tap. It keeps two lists: `filteredList`
 * holds the whole submitted set and is the source for both filtering and saving, while `list`
 * holds the rows on screen and backs getItem and getItemCount in place of the ListAdapter's own
 * list. submitList resets both lists, and the filter replaces only `list`.
 */
package com.branerix.ln.requisition.ui.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Category
import com.branerix.ln.requisition.databinding.ListItemCategoriesBinding
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import org.json.JSONArray
import org.json.JSONObject

class CategoriesListAdapter(
    val clickListener: CategoryListener,
    categoryList: List<Category>?
) :
    ListAdapter<Category, CategoriesListAdapter.CategoryViewHolder>(CategoryDiffUtil()), Filterable {


    inner class CategoryViewHolder(val binding: ListItemCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs on every bind because holders are recycled, so the star image and its click handler
         * are reset for the new item; the tag records which drawable is shown so the handler can
         * tell the current state.
         */
        fun bind(item: Category, clickListener: CategoryListener) {
            binding.category = item
            if (item.isCategoryFav) {
                binding.tvCategoryFav.setImageResource(R.drawable.ic_star_filled)
                binding.tvCategoryFav.tag = R.drawable.ic_star_filled
            } else {
                binding.tvCategoryFav.setImageResource(R.drawable.ic_star_outlined)
                binding.tvCategoryFav.tag = R.drawable.ic_star_outlined
            }


            // Flips the star and writes the new state into the Category object itself; that same
            // object sits in `filteredList`, so the loop below sees the change.
            binding.tvCategoryFav.setOnClickListener {
                if (binding.tvCategoryFav.tag == R.drawable.ic_star_outlined) {
                    item.isCategoryFav = true
                    binding.tvCategoryFav.tag = R.drawable.ic_star_filled
                    binding.tvCategoryFav.setImageResource(R.drawable.ic_star_filled)

                } else {
                    item.isCategoryFav = false
                    binding.tvCategoryFav.tag = R.drawable.ic_star_outlined
                    binding.tvCategoryFav.setImageResource(R.drawable.ic_star_outlined)
                }

                // Persist every category currently marked as favourite
                val selectedCategories = JSONArray()
                // Rebuilds the whole favourites set from the rows in `filteredList` on every tap, one
                // {id, desc, ischecked} object per starred row.
                for (i in 0 until filteredList.size) {
                    if (filteredList.get(i).isCategoryFav) {
                        val selIndex = JSONObject()
                        selIndex.put("id", filteredList.get(i).categoryID)
                        selIndex.put("desc", filteredList.get(i).categoryDescription)
                        selIndex.put("ischecked", filteredList.get(i).isCategoryFav)
                        selectedCategories.put(selIndex)
                    }
                }
                SharedValues.getInstance(binding.tvCategoryFav.context)
                    .saveSelectedCategories(selectedCategories)
            }

            binding.clickListener = clickListener
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val binding = ListItemCategoriesBinding.inflate(layoutInflater, parent,
            false)
        return CategoryViewHolder(binding)
    }


    /**
     * Goes through the overridden getItem, so a position indexes into `list`, the filtered rows,
     * not into the list held by super.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val product = getItem(position)
        holder.bind(product, clickListener)

    }

    /**
     * A non-null list replaces both lists and refreshes the view at once; super also gets a
     * mutable copy and refreshes again when its diff commits. A null list reaches only super, so
     * `list` keeps its old rows and the screen does not change.
     */
    override fun submitList(list: List<Category>?) {
        if (list != null) {
            filteredList = list
            this.list = list
            notifyDataSetChanged()
        }
        super.submitList(list?.toMutableList()) { notifyDataSetChanged() }
    }

    /**
     * Rows currently on screen; set by submitList and by the filter's publishResults.
     */
    var list: List<Category> = ArrayList()
    /**
     * Full submitted set; each search starts from it, so widening a search brings back rows that
     * an earlier, narrower search hid.
     */
    var filteredList: List<Category> = emptyList()

    init {
        // categoryList must not be null, because `!!` throws a NullPointerException when the
        // adapter is constructed.
        list = categoryList!!
        filteredList = categoryList
    }

    /**
     * Counts `list`, so after filtering only the matching rows are shown.
     */
    override fun getItemCount(): Int = list.size

    override fun getItem(position: Int): Category {
        return list[position]
    }

    override fun getFilter(): Filter {
        return CategoriesListFilter()
    }

    inner class CategoriesListFilter : Filter() {

        /**
         * Keeps rows whose ID or description contains the constraint, ignoring case; for example,
         * "pap" keeps a row described "Paper" and drops one described "Ink". A null constraint
         * returns the full set, and an empty one keeps every row whose ID or description is
         * non-null.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val tempList = filteredList
            if (constraint != null) {
                filterResults.values =
                    tempList.filter {
                        (it.categoryID?.contains(constraint, true) == true)
                                || it.categoryDescription?.contains(constraint, true) == true
                    }
            } else {
                filterResults.values = tempList
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Replaces only `list`, leaving `filteredList` whole for the next search.
            list = results?.values as MutableList<Category>
            notifyDataSetChanged()
        }
    }

}
