/*
 * Derives a signing-in flag from each sign-in event and writes it into the mediator it was given.
 */
package com.branerix.android.commonui.serversettings.viewmodels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.branerix.android.commonui.core.utilities.CUIAsynchronousData
import com.branerix.android.commonui.core.utilities.CUIEvent

internal class SigningInObserver(
    private val target: MediatorLiveData<Boolean>
): Observer<CUIEvent<CUIAsynchronousData<Boolean>>> {

    // In progress while an asynchronous task exists but has no result yet
    override fun onChanged(t: CUIEvent<CUIAsynchronousData<Boolean>>) {
        val peeked = t?.peekData()
        val data = peeked?.data
        // Example: an event holding asynchronous data whose data is null gives true, while
        // non-null data gives false.
        target.value = peeked != null && data == null
    }
}
