/*
 * Watches activity lifecycle callbacks to decide when the whole app has left the foreground. A
 * stop that follows a pause without a resume in between marks the app as possibly backgrounded and
 * schedules a check on the main thread 500 ms later. If no activity starts within that time, the
 * check flags the app as backgrounded and notifies the listeners. The next start cancels any
 * pending check and, if the flag was set, reports how long the app was away. Both flags live in
 * the companion, so every instance shares them.
 */
package com.branerix.android.commonui.core.utilities

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

class CUIAppInBackgroundDetector: Application.ActivityLifecycleCallbacks {

    companion object {
        var mAppMightBeInBackground = false
            private set
        var mAppIsInBackground = false
            private set
        private const val CHECK_DELAY_MILLIS = 500L
    }

    private val mBackgroundHandler = Handler(Looper.getMainLooper())
    private var mActivityPaused = false
    private var mAppInBackgroundSince = 0L
    private val mBackgroundRunnable = object : Runnable {
        override fun run() {
            if (!mAppIsInBackground && mActivityPaused) {
                mAppIsInBackground = true
                // Backdates the start to roughly when the activity stopped, so a check firing at
                // 10,500 ms elapsed records 10,000.
                mAppInBackgroundSince = SystemClock.elapsedRealtime() - CHECK_DELAY_MILLIS

                mListeners.forEach {
                    it.onAppInBackground()
                }
            }
        }
    }

    private val mListeners = HashSet<CUIIAppInBackgroundListener>()

    override fun onActivityPaused(activity: Activity) {
        mActivityPaused = true
    }

    override fun onActivityStopped(activity: Activity) {
        // Scheduling needs a pause before this stop, and none while the app is already flagged.
        if (!mAppIsInBackground && mActivityPaused) {
            mAppMightBeInBackground = true
            mBackgroundHandler.postDelayed(mBackgroundRunnable, CHECK_DELAY_MILLIS)
        }
    }

    override fun onActivityStarted(activity: Activity) {

        mAppMightBeInBackground = false
        // Moving between activities starts the next one within 500 ms, so the check is cancelled
        // before it can set the flag.
        mBackgroundHandler.removeCallbacks(mBackgroundRunnable)

        if (mAppIsInBackground) {
            mAppIsInBackground = false
            val appInBackgoundFor = SystemClock.elapsedRealtime() - mAppInBackgroundSince
            mListeners.forEach {
                it.onAppInForeground(activity, appInBackgoundFor)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        mActivityPaused = false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    interface CUIIAppInBackgroundListener {
        fun onAppInBackground()
        fun onAppInForeground(currentActivity: Activity, appInBackgroundMillis: Long)
    }

    fun registerListener(listener: CUIIAppInBackgroundListener) = mListeners.add(listener)

    fun unregisterListener(listener: CUIIAppInBackgroundListener) = mListeners.remove(listener)

}
