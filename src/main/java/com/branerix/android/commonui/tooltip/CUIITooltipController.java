package com.branerix.android.commonui.tooltip;

/**
 * Builds tooltips from a {@link CUITooltipConfig}.
 */
public interface CUIITooltipController {

    CUIITooltip createTooltip(CUITooltipConfig tooltipConfig);

    CUIITooltip createAndScheduleTooltip(CUITooltipConfig tooltipConfig);
}
