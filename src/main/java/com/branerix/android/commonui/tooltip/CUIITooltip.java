package com.branerix.android.commonui.tooltip;

/**
 * A tooltip built by a {@link CUIITooltipController}.
 */
public interface CUIITooltip {

    CUITooltipConfig getConfig();

    boolean isDismissed();

    void dismiss();

    /**
     * Shows the tooltip after delay milliseconds (at once when null) and hides it after duration
     * milliseconds (never when null).
     */
    void schedule(Integer delay, Integer duration);
}
