/*
 * Holds the address search state for an address list screen: the current query and the resulting
 * list, wrapped in Event. A search is answered from the address cache in ApplicationProperties
 * when the query is already a key there. Otherwise it launches the "address_list" call on
 * NetworkRepository, which posts into the same backing LiveData.
 */
package com.branerix.ln.requisition.ui.address

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.utils.Utils

import kotlinx.coroutines.launch

class AddressListViewModel(application: Application) : ViewModel() {
    private val applicationProperties: ApplicationProperties = ApplicationProperties.getInstance(application)
    private val networkRepository: NetworkRepository = NetworkRepository(application)
    var addressString : MutableLiveData<String> = MutableLiveData<String>()

    // Untyped so the network repository can post its result into it directly
    private val _addressList: MutableLiveData<Any> = MutableLiveData()
    @Suppress("UNCHECKED_CAST")
    val addressList: LiveData<Event<MutableList<Address>>> get() = _addressList as MutableLiveData<Event<MutableList<Address>>>
    init {
        Utils.trackLogThread("AddressListViewModel  Called")
        // Seeds the list with the cached addressList so observers get data before any search.
        _addressList.value = Event(applicationProperties.addressList)
    }

    fun onAddressSearchClicked(string: String) {
        addressString.value = string
        if (applicationProperties.addressHashMap.containsKey(string)) {
            applicationProperties.apply {
                // Also replaces the shared addressList, so a later instance's init starts from
                // this result; a missing entry gives an empty list.
                addressList = addressHashMap[string]?.toMutableList() ?: arrayListOf()
                _addressList.value = Event(addressList)
            }
        } else {
            viewModelScope.launch {
                networkRepository.callBde("address_list", _addressList, arrayOf(string))
            }
        }
    }

    fun updateAddressSearchString(string: String) {
        addressString.value = string

    }
}
