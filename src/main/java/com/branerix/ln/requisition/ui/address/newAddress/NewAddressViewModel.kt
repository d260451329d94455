/*
 * Holds the state of a new-address form: country, state and city pickers, plus free-text fields
 * bound as MutableLiveData. Picking a country resets state and city and asks NetworkRepository for
 * that country's states and cities. Countries and address creation are also fetched through
 * callBde, which posts results into the Any-typed LiveData passed to it. City lists are rebuilt
 * from the statesList cached in ApplicationProperties, and the view model writes its own lists
 * back there. Nothing in this class calls onSuccessResponseOfStatesAndCities, so the state and
 * city pickers stay disabled until a caller does.
 */
package com.branerix.ln.requisition.ui.address.newAddress

import android.app.Application
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.BaseClass
import com.branerix.ln.requisition.data.models.City
import com.branerix.ln.requisition.data.models.Country
import com.branerix.ln.requisition.data.models.State
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.ui.NavigationScreens
import com.branerix.ln.requisition.utils.Utils
import kotlinx.coroutines.launch

class NewAddressViewModel(val application: Application) : ViewModel() {
    private val callbacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }

    private val _address = MutableLiveData<Any>()
    /**
     * The backing field is typed Any so it can be handed to callBde; this getter re-exposes it
     * with the Event<Address> type that observers read.
     */
    val address: LiveData<Event<Address>> get() = _address as MutableLiveData<Event<Address>>

    /**
     * Assigned in the init block rather than inline.
     */
    private val networkRepository: NetworkRepository
    val applicationProperties = ApplicationProperties.getInstance(application)
    var screens = NavigationScreens.CITY
    var baseModel = BaseClass()

    private val _detailsItemClicked = MutableLiveData<Event<NavigationScreens>>()
    val detailsItemClicked: LiveData<Event<NavigationScreens>> get() = _detailsItemClicked

    fun requestCountriesList() {
        // init empties countryList, so the first call on each new view model always launches the
        // request; later calls skip it once the cached list has entries.
        if (applicationProperties.countryList.size <= 0) {
            viewModelScope.launch {
                networkRepository.callBde("countries_list", _countriesList)
            }
        }
    }

    fun onDetailsScreenClicked(screen: NavigationScreens, baseModel: BaseClass) {
        Utils.trackLogThread("clicked on ${screen.name}")
        // Kept so that whatever handles the navigation event can read the model that was clicked.
        this.baseModel = baseModel
        _detailsItemClicked.value = Event(screen)
    }

    fun onDetailsScreenClicked(screen: NavigationScreens) {
        Utils.trackLogThread("Clicked on ${screen.name}")
        _detailsItemClicked.value = Event(screen)
    }

    private val _country = MutableLiveData<Country>()
    val country: LiveData<Country> get() = _country
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> get() = _state
    private val _city = MutableLiveData<City>()
    val city: LiveData<City> get() = _city

    private val _street = MutableLiveData<String>()
    val street: LiveData<String> get() = _street

    var name = MutableLiveData<String>()
    var houseNumber = MutableLiveData<String>()
    var postalCode = MutableLiveData<String>()
    var building = MutableLiveData<String>()
    var floor = MutableLiveData<String>()
    var unit = MutableLiveData<String>()

    private val _isStateEnabled = MutableLiveData<Boolean>(false)
    val isStateEnabled: LiveData<Boolean> get() = _isStateEnabled
    private val _isCityEnabled = MutableLiveData<Boolean>(false)
    val isCityEnabled: LiveData<Boolean> get() = _isCityEnabled

    private val _countriesList = MutableLiveData<Any>()
    val countriesList: LiveData<Event<MutableList<Country>>> get() = _countriesList as MutableLiveData<Event<MutableList<Country>>>

    private val _statesList = MutableLiveData<Any>()
    val statesList: LiveData<Event<MutableList<State>>> get() = _statesList as MutableLiveData<Event<MutableList<State>>>

    private val _citiesList = MutableLiveData<List<City>>()
    val citiesList: LiveData<List<City>> get() = _citiesList


    // Cities of the selected state, or of all states when no state is selected
    fun updateCitiesList() {
        var citiesListTmp: MutableList<City> = mutableListOf()
        val stateModelList = applicationProperties.statesList

        if (_state.value != null) {
            // A state with a null or empty id, such as the placeholder State() set by init and by
            // country selection, counts as no selection, so cities from every state are merged.
            if (_state.value?.id.isNullOrEmpty()) {
                for (states in stateModelList) {
                    states.cities?.let { citiesListTmp.addAll(it) }
                }
            } else {
                for (state in stateModelList) {
                    if (_state.value?.id == state.id) {
                        // The accumulator becomes the matching state's own list rather than a
                        // copy. For states A [x, y] and B [z] with B selected, the result is [z];
                        // with no usable id it is [x, y, z].
                        citiesListTmp = (state.cities ?: arrayListOf<City>()) ?: arrayListOf()
                        break
                    }
                }
            }
        } else {
            for (states in stateModelList) {
                states.cities?.let { citiesListTmp.addAll(it) }
            }
        }
        // Sorting needs City to be Comparable and reorders the list in place, which here may be
        // the selected state's own cities list.
        citiesListTmp.sort()
        applicationProperties.citiesList = citiesListTmp
        _citiesList.value = citiesListTmp
    }

    fun onCountySelected(result: Country?) {
        if (result != null) {
            // Equal ids, including both null, return without clearing the current state and city.
            if (_country.value?.id == result.id) {
                return
            } else {
                _country.value = result
                _state.value = State()
                _city.value = City()
                // Event(null) and null tell observers that the old states and cities no longer
                // apply while the new request runs.
                _statesList.value = Event(null)
                _citiesList.value = null
                applicationProperties.statesList = arrayListOf()
                applicationProperties.citiesList = arrayListOf()
                _isClearButtonEnabled.value = true
                getStatesAndCitiesData()
            }
        }
    }

    private fun getStatesAndCitiesData() {
        viewModelScope.launch {
            // With no country id, an empty string is sent as the request argument.
            networkRepository.callBde("states_cities_list", _statesList, _country.value?.id ?: "")
        }
    }

    /**
     * No new request is made; updateCitiesList later rebuilds the cities from the cached
     * statesList.
     */
    fun onStateSelected(result: State?) {
        _state.value = result
        _city.value = City()
        _citiesList.value = null
        _isClearButtonEnabled.value = true
        applicationProperties.citiesList = arrayListOf()
    }

    fun onCitySelected(result: City?) {
        _city.value = result
        // When a city is picked before any state with an id, the state is filled in from the
        // city's stateID and stateDesc, but only if stateID is not null.
        if (_state.value?.id.isNullOrEmpty() &&  _city.value != null) {
            if (_city.value?.stateID != null) {
                _state.value = State(_city.value?.stateID,_city.value?.stateDesc )
            }
        }
        _isClearButtonEnabled.value = true
    }

    private val _isClearButtonEnabled = MutableLiveData<Boolean>()
    val isClearButtonEnabled: LiveData<Boolean> get() = _isClearButtonEnabled

    /**
     * The cached state and city lists are emptied, but applicationProperties.countryList is left
     * as it is.
     */
    fun onClickOnClearButton() {
        _statesList.value = Event(null)
        _countriesList.value = null
        applicationProperties.citiesList = arrayListOf()
        applicationProperties.statesList = arrayListOf()
        _isStateEnabled.value = false
        _isCityEnabled.value = false
        name.value = ""
        building.value = ""
        houseNumber.value = ""
        postalCode.value = ""
        floor.value = ""
        unit.value = ""
        _street.value = ""
        _city.value = City()
        _state.value = State()
        // Placeholder objects rather than null, so the id checks in checkAllrequiredFileds and
        // checkFormIsEditted read them as empty.
        _country.value = Country()
        _isClearButtonEnabled.value = false
    }

    fun onSuccessResponseOfStatesAndCities() {
        _isCityEnabled.value = true
        _isStateEnabled.value = true
    }

    fun checkAllrequiredFileds(): Boolean {
        val value =
            (!name.value.isNullOrEmpty()) && (!_country.value?.id.isNullOrEmpty()) && (!_city.value?.id.isNullOrEmpty())
        return value
    }

    fun saveNewAddress(address: Address) {
        // The address is stored before the request is launched, because callBde is given only the
        // request name and the LiveData to post into.
        applicationProperties.address = address
        viewModelScope.launch {
            networkRepository.callBde("new_address_creation", _address)
        }
    }

    private val _clearbuttonClicked = MutableLiveData<Boolean>()
    val clearButtonClicked: LiveData<Boolean> get() = _clearbuttonClicked

    /**
     * Runs after every property above has been initialised, because Kotlin runs initialisers and
     * init blocks in textual order; moved higher, it would write to LiveData fields that are still
     * null.
     */
    init {
        networkRepository = NetworkRepository(application)
        Utils.trackLogThread("NewAddressViewModel Called")
        applicationProperties.countryList = arrayListOf()
        applicationProperties.statesList = arrayListOf()
        applicationProperties.citiesList = arrayListOf()
        _isStateEnabled.value = false
        _isCityEnabled.value = false
        _isClearButtonEnabled.value = false
        _country.value = Country()
        _state.value = State()
        _city.value = City()
    }

    fun onClickOfClearButton() {
        // Together with donClearbutton, this forms a flag pair: this sets the flag and
        // donClearbutton resets it.
        _clearbuttonClicked.value = true
    }

    fun donClearbutton() {
        _clearbuttonClicked.value = false
    }


    /**
     * Returns true as soon as any text field is non-empty or any picker holds a non-empty id;
     * placeholder pickers with null ids count as unedited.
     */
    fun checkFormIsEditted(): Boolean {
        if (!name.value.isNullOrEmpty()) {
            return true
        } else if (!building.value.isNullOrEmpty()) {
            return true
        } else if (!street.value.isNullOrEmpty()) {
            return true
        } else if (!houseNumber.value.isNullOrEmpty()) {
            return true
        } else if (!postalCode.value.isNullOrEmpty()) {
            return true
        } else if (!floor.value.isNullOrEmpty()) {
            return true
        } else if (!unit.value.isNullOrEmpty()) {
            return true
        } else if (_city.value?.id?.isNotEmpty() == true) {
            return true
        } else if (_state.value?.id?.isNotEmpty() == true) {
            return true
        } else if (_country.value?.id?.isNotEmpty() == true) {
            return true
        } else
            return false

    }

    fun onTextChanged(s: CharSequence) {
        // Any non-empty text turns the clear button on; this method never turns it off.
        if (s.isNotEmpty()) {
            _isClearButtonEnabled.value = true
        }
    }

    /**
     * Clears the clear-button flag only when every text field is empty and every picker has an
     * empty or null desc. Unlike checkFormIsEditted, it checks desc, not id.
     */
    fun afterTextChanged() {
        if (!name.value.isNullOrEmpty()) {
            return
        } else if (!street.value.isNullOrEmpty()) {
            return
        } else if (!houseNumber.value.isNullOrEmpty()) {
            return
        } else if (!building.value.isNullOrEmpty()) {
            return
        } else if (!floor.value.isNullOrEmpty()) {
            return
        } else if (!unit.value.isNullOrEmpty()) {
            return
        } else if (!postalCode.value.isNullOrEmpty()) {
            return
        }  else if (_country.value?.desc?.isNotEmpty() == true) {
            return
        } else if (_state.value?.desc?.isNotEmpty() == true) {
            return
        } else if (_city.value?.desc?.isNotEmpty() == true) {
            return
        } else {
            _isClearButtonEnabled.value = false
        }

    }
}
