package com.branerix.ln.requisition.utils

/**
 * Keys for intent extras
 */
object IntentExtras {
    /**
     * These strings are shared by the sender and the receiver of an intent, so changing one breaks
     * lookups that use the old value.
     */
    const val GET_USER_DETAILS = "GET_USER_DETAILS"
    const val SHOW_PIN_SCREEN = "SHOW_PIN_SCREEN"
}
