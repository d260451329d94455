package com.branerix.ln.requisition.utils

/**
 * Class to hold a lazily created, double-checked singleton instance
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    /**
     * The instance made by an earlier getInstance(arg); callers that have no argument at hand use
     * it once the instance exists.
     */
    fun getInstance(): T = instance!!

    fun getInstance(arg: A): T {
        // The volatile field is read once without locking, so the common path is lock-free.
        val instantiation = instance
        return if (instantiation != null) {
            instantiation
        } else {
            synchronized(this) {
                // Checking again under the lock ensures the creator runs at most once. Later
                // arguments are ignored.
                val instantiation2 = instance
                if (instantiation2 != null) {
                    instantiation2
                } else {
                    val created = creator!!(arg)
                    instance = created
                    // Dropping the creator releases whatever its lambda captured.
                    creator = null
                    created
                }
            }
        }
    }
}
