package com.branerix.ln.requisition.ui.settings

import androidx.lifecycle.Observer
import com.branerix.ln.requisition.Event

/**
 * This object holds no state, so one shared instance can observe every Boolean event.
 */
object BooleanEventObserver :
    Observer<Event<Boolean>> {
    override fun onChanged(it: Event<Boolean>) {
        // Reading the content only marks the event as handled
        val data = it.getContentIfNotHandled()
        if (data != null) {

        }
    }
}
