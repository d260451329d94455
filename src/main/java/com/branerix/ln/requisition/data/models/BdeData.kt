/*
 * Groups a request type, a mutable LiveData and an array of nullable input strings.
 */
package com.branerix.ln.requisition.data.models

import androidx.lifecycle.MutableLiveData

class BdeData(val bdeRequestType: String, val bdeResponseLiveData: MutableLiveData<Any>, val inputData: Array<out String?>)
