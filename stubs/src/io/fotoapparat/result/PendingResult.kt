// Stand-in for io.fotoapparat (the Fotoapparat camera library), which is not served; only the members this app calls.
package io.fotoapparat.result

/**
 * The stand-in's results are known at once, so the callback runs on the calling thread.
 */
class PendingResult<T>(private val value: T?) {
    fun whenAvailable(callback: (T?) -> Unit) = callback(value)
}
