/*
 * Holds either a list of categories or one chosen category for the categories screen, exposed as
 * read-only LiveData over private mutable holders. The nested factory builds it from the
 * application, catalog and category it was given, and throws IllegalArgumentException for any
 * other ViewModel class.
 */
package com.branerix.ln.requisition.ui.categories

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.branerix.ln.baseapplication.utilities.Utils
import com.branerix.ln.requisition.data.models.Category
import com.branerix.ln.requisition.data.models.ProductCatalog

class CategoryViewModel(
    application: Application, productCatalog: ProductCatalog?, category: Category?
) : ViewModel() {

    private var _categoriesList = MutableLiveData<List<Category>?>()
    val categoriesList: LiveData<List<Category>?>
        get() = _categoriesList

    private var _category = MutableLiveData<Category>()
    val category: LiveData<Category>
        get() = _category

    class CategoryViewModelFactory(
        private val application: Application,
        private val productCatalog: ProductCatalog?, val category: Category?
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(CategoryViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return CategoryViewModel(application, productCatalog, category) as T
            }
            throw IllegalArgumentException("UnKnown view model class")
        }
    }

    init {
        Utils.trackLogThread("CategoryViewModel called")
        // A non-null category sets only `category` and leaves `categoriesList` unset; otherwise
        // `categoriesList` gets the catalog's list, which is null when no catalog was given.
        if (category == null) _categoriesList.value = productCatalog?.list else _category.value =
            category
    }

}
