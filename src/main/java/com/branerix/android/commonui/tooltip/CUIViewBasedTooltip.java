/*
 * Shows and hides a tooltip view on the main thread. schedule posts show, and dismiss as well when
 * a duration is given, to a main-looper Handler. mDismissed keeps a late show from adding the view
 * back after dismissal.
 */
package com.branerix.android.commonui.tooltip;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * A tooltip whose view is added to the config's parent when shown and removed when dismissed.
 */
public class CUIViewBasedTooltip implements CUIITooltip {

    private final View mView;
    private final CUITooltipConfig mConfig;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mDismissed = false;

    public CUIViewBasedTooltip(View view, CUITooltipConfig config) {
        mView = view;
        mConfig = config;
    }

    @Override
    public CUITooltipConfig getConfig() {
        return mConfig;
    }

    @Override
    public boolean isDismissed() {
        return mDismissed;
    }

    @Override
    public void dismiss() {
        mDismissed = true;
        // Drops any pending show or dismiss posts.
        mHandler.removeCallbacksAndMessages(null);
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
    }

    @Override
    public void schedule(Integer delay, Integer duration) {
        int showAfter = delay != null ? delay : 0;
        mHandler.postDelayed(this::show, showAfter);
        if (duration != null) {
            // The dismiss delay counts from the schedule call, so delay 500 and duration 2000
            // dismiss at 2500 ms; the long cast keeps the sum from overflowing an int.
            mHandler.postDelayed(this::dismiss, showAfter + (long) duration);
        }
    }

    private void show() {
        if (!mDismissed && mView.getParent() == null) {
            mConfig.getParent().addView(mView);
        }
    }
}
