package com.branerix.ln.requisition.ui.settings.company

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.branerix.ln.requisition.data.models.Company
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.Utils

class CompanyListViewModel(application: Application) : ViewModel() {

    private val sharedValues: SharedValues = SharedValues.getInstance(application)
    private val _companies: MutableLiveData<List<Company>?> = MutableLiveData<List<Company>?>()

    /**
     * _companies must be set before setCompany, which reads it with !! and would throw on a null
     * list.
     */
    init {
        Utils.trackLogThread("Company list viewmodel called")
        _companies.value = ApplicationProperties.getInstance(application).companiesList
        setCompany()
    }

    val companies: LiveData<List<Company>?>
        get() = _companies

    private fun setCompany() {
        // select the default company saved by user
        val tempCompany = Company().apply { // create a temp model object
            this.id = sharedValues.company
            this.desc = sharedValues.companyDescription
            this.isChecked = true
        }

        //loop over fetched companies to check whether matches with the default company saved by user
        _companies.value!!.map {
            it.isChecked = it.id == tempCompany.id
        }
    }
}
