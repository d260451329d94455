package com.branerix.android.commonui.core.utilities

import java.util.concurrent.atomic.AtomicBoolean

/**
 * If data can be null, a null from the accessors does not prove the event was handled; check
 * hasBeenHandled.
 */
class CUIEvent<T>(private val data: T){
    // Control var to keep track on event consumption.
    private var eventHandled = AtomicBoolean(false)

    // Accessor to get at the data even if the event has been handled
    fun peekData() = data

    // Accessor only to get data if event hasn't been handled yet
    // Acts as a consumer so it will return a null afterward
    fun getDataIfNotHandled() : T? {
        // getAndSet checks and marks in one atomic step, so only one caller gets the data, even
        // across threads.
        return if(eventHandled.getAndSet(true)) {
            null
        } else{
            data
        }
    }

    // Property form of getDataIfNotHandled(), consuming the event in the same way
    val dataIfNotHandled: T? @JvmName("dataIfNotHandled") get() = getDataIfNotHandled()

    //Accessor to get data only if event hasn't been handled yet and keep them for future calls.
    fun peekDataIfNotHandled() : T? {
        return if(eventHandled.get()) {
            null
        } else{
            data
        }
    }

    /**
     * Marks handled without reading, so later getDataIfNotHandled calls return null.
     */
    fun consume(){
        eventHandled.set(true)
    }

    fun hasBeenHandled() = eventHandled.get()

}
