package com.branerix.ln.requisition.ui.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.requisition.data.models.BdeData
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.data.repository.TemplateRepository
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import kotlinx.coroutines.launch

/**
 * State of the main screen: the drawer header (employee name and base64 picture), the PIN check
 * on start, logout, and the repeat of the last back-end call once a new token has arrived.
 */
class MainActivityViewModel(application: Application) : AndroidViewModel(application) {

    private val sharedValues = SharedValues.getInstance(application)
    private val repository = NetworkRepository(application)
    private val templateRepository = TemplateRepository(application)

    private val _checkPinScreen = MutableLiveData<Boolean>()
    val checkPinScreen: LiveData<Boolean> get() = _checkPinScreen

    private val _isCleared = MutableLiveData<Boolean>()
    val isCleared: LiveData<Boolean> get() = _isCleared

    private val _employeeName = MutableLiveData<String?>()
    val employeeName: LiveData<String?> get() = _employeeName

    private val _employeePicture = MutableLiveData<String?>()
    val employeePicture: LiveData<String?> get() = _employeePicture

    init {
        // Set once per view model, so the activity checks the PIN on its first start.
        _checkPinScreen.value = true
        update()
    }

    /**
     * Reads the drawer header from the stored defaults again.
     */
    fun update() {
        _employeeName.value = sharedValues.getDefaultEmployeeName()
        _employeePicture.value = sharedValues.getEmployeePicture()
    }

    /**
     * The observer of isCleared ends the session with the sign-in service.
     */
    fun clearSession() {
        _isCleared.value = true
    }

    /**
     * The user and company are read before the stored values are wiped; the deletion itself runs
     * afterwards.
     */
    fun deleteTemplatesForUserByCompany() {
        val userId = SharedPrefs.getInstance(getApplication()).currentLoggedInUser?.id ?: return
        val companyId = sharedValues.getCompany() ?: return
        viewModelScope.launch {
            templateRepository.deleteRequisitionTemplatesForUserByCompany(userId, companyId)
        }
    }

    fun callBde(bdeData: BdeData) {
        viewModelScope.launch {
            repository.callBde(bdeData.bdeRequestType, bdeData.bdeResponseLiveData, bdeData.inputData)
        }
    }
}
