package com.branerix.ln.baseapplication.ui.base

import android.view.View
import com.branerix.ln.baseapplication.utilities.IMessagePresenter

//
//  BaseInterface.kt
//
//  An interface for accessing message presentation utilities.
//

interface BaseInterface {

    fun getMessagePresenter(): IMessagePresenter

    /**
     * Overload that takes a view, which may be null.
     */
    fun getMessagePresenter(view: View?): IMessagePresenter
}
