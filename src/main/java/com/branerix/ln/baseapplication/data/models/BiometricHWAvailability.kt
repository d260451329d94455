/*
 * Three possible states for biometric hardware availability, including an AUTOMATIC option.
 */
package com.branerix.ln.baseapplication.data.models

enum class BiometricHWAvailability {
    AUTOMATIC, AVAILABLE, NOT_AVAILABLE
}
