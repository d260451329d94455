/*
 * Creates one instance lazily from the first argument it receives and returns that same instance
 * on every later call. It is thread-safe through double-checked locking on a volatile field.
 */
package com.branerix.ln.baseapplication.utilities

/**
 * @suppress
 * Implementation of the common Singleton pattern.
 * Only exposes [getInstance] method
 */

@Suppress("UNCHECKED_CAST")
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        // Fast path: the volatile field is read once without taking the lock.
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            // The check is repeated under the lock, so when two threads race only one of them runs
            // creator.
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                // Clearing creator releases the lambda. The arg passed to any later call is
                // ignored.
                creator = null
                created
            }
        }
    }
}
