package com.branerix.android.commonui.serversettings.sharing

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Broadcast receiver to be invoked from an intent chooser to receive information about which
 * action the user has taken, in order to know if the server information has been successfully
 * shared.
 */
class CUIServerSharingBroadcastReceiver : BroadcastReceiver() {

    /**
     * The chooser sends this only when the user picks a target, so receiving it means the share
     * went ahead.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        IntentChooserTracker.onResultReceived()
    }

    /**
     * This enum indicates the status of the intent chooser.
     */
    enum class Status {
        IDLE,
        CANCELLED,
        SUCCEEDED,
    }

    /**
     * This object holds the status of the chooser that the app displays to the user when the servers
     * are shared.
     */
    object IntentChooserTracker {
        private var currentStatus = Status.IDLE
        val status: Status
            get() {
                // Reading resets the status to IDLE, so each outcome is seen once.
                val result = currentStatus
                currentStatus = Status.IDLE
                return result
            }

        fun createChooser(intent: Intent, shareMessage: String, context: Context): Intent {
            // Assumes cancelled until the receiver reports a chosen target.
            currentStatus = Status.CANCELLED
            // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent for every
            // share.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                55,
                Intent(context, CUIServerSharingBroadcastReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            return Intent.createChooser(intent, shareMessage, pendingIntent.intentSender)
        }

        fun onResultReceived() {
            currentStatus = Status.SUCCEEDED
        }
    }
}
