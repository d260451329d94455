/*
 * Builds a themed tooltip view from a configuration and places it inside the configuration's
 * parent group. createTooltip measures the text to choose between a fixed wrap width and a single
 * line. It then asks getTooltipForDirection for each arrow direction in turn, starting at the
 * requested one, until one placement fits the parent's padded area. That method inflates the
 * direction's layout, measures it, turns the attach point into a top-left corner, and either
 * shifts the box and arrow to absorb small overflows or returns null. If no direction fits, a
 * clamped north placement without an arrow is used, and the colors for the tooltip type are
 * applied last.
 */
package com.branerix.android.commonui.tooltip;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branerix.android.commonui.core.uicomponents.CUITriangleView;
import com.branerix.android.commonui.core.utilities.CUIUtils;

/**
 * A {@link CUIITooltipController}, which builds tooltips in the Soho style.
 */
@SuppressWarnings("WeakerAccess")
public class CUISohoTooltipController implements CUIITooltipController {

    /**
     * Creates the tooltip exactly as createTooltip does, then passes the config's delay and
     * duration, both nullable Integers, straight to the tooltip's schedule call.
     */
    @Override
    public CUIViewBasedTooltip createAndScheduleTooltip(final CUITooltipConfig tooltipConfig) {
        CUIViewBasedTooltip tooltip = createTooltip(tooltipConfig);
        tooltip.schedule(tooltipConfig.getDelay(), tooltipConfig.getDuration());
        return tooltip;
    }

    @Override
    public CUIViewBasedTooltip createTooltip(final CUITooltipConfig tooltipConfig) {
        // The config must have a parent set; its context supplies the resources, the inflater and
        // the theme colors used below.
        Context context = tooltipConfig.getParent().getContext();
        Resources resources = context.getResources();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Calculate arrow direction.
        CUITooltipConfig.Direction arrowDirection = tooltipConfig.getArrowDirection();
        // A missing direction still needs a layout to place, so north is used and the arrow is
        // hidden later, leaving a plain box whose top edge sits at the attach point.
        boolean removeArrow = false;
        if (arrowDirection == null) {
            arrowDirection = CUITooltipConfig.Direction.NORTH;
            removeArrow = true;
        }

        // Prepare text.
        String text = tooltipConfig.getText();
        // Measured at the tooltip text size. If it is wider than the max width, the text view gets
        // that width truncated to an int so the text wraps (measured 300 against max 240.5 gives
        // 240); otherwise textWidth stays null and the text keeps to one line.
        Paint paint = new Paint();
        paint.setTextSize(resources.getDimension(R.dimen.tooltip_text_size));
        float textLength = paint.measureText(text);
        float maxWidth = resources.getDimension(R.dimen.tooltip_max_width);
        Integer textWidth = null;
        if (textLength > maxWidth) {
            textWidth = (int) maxWidth;
        }
        boolean isRightToLeft = CUIUtils.INSTANCE.isRightToLeft(context);

        // Try every direction in turn, starting from the given one.
        View tooltip = null;
        // Indices wrap around, so all six directions are tried once in enum order, beginning with
        // the requested one: for WEST (index 3) the order is WEST, START, END, NORTH, EAST, SOUTH.
        // The outer loop only finds the starting index and stops after the first match.
        CUITooltipConfig.Direction[] availableDirections = CUITooltipConfig.Direction.values();
        for (int i = 0; i < CUITooltipConfig.Direction.values().length; i++) {
            if (arrowDirection == availableDirections[i]) {
                for (int j = i; j < availableDirections.length + i; j++) {
                    CUITooltipConfig.Direction direction = availableDirections[j >= availableDirections.length ? j - availableDirections.length : j];
                    // The attach point is recomputed for each direction because each direction
                    // attaches to a different side of the anchor.
                    tooltip = getTooltipForDirection(
                            inflater,
                            tooltipConfig.getParent(),
                            direction,
                            getPosition(tooltipConfig, direction, isRightToLeft),
                            text,
                            textWidth,
                            false,
                            isRightToLeft);
                    if (tooltip != null) {
                        break;
                    }
                }
                break;
            }
        }

        // No direction fits: place it to the north, clamped into the parent, without the arrow.
        if (tooltip == null) {
            // Safe mode clamps the box instead of rejecting it, so this call always returns a
            // view. The arrow is hidden because the box may no longer sit at the attach point.
            removeArrow = true;
            tooltip = getTooltipForDirection(
                    inflater,
                    tooltipConfig.getParent(),
                    CUITooltipConfig.Direction.NORTH,
                    getPosition(tooltipConfig, CUITooltipConfig.Direction.NORTH, isRightToLeft),
                    text,
                    textWidth,
                    true,
                    isRightToLeft);
        }

        // Select colors.
        int backgroundAttr;
        int textColorAttr;
        // getType falls back to DEFAULT when no type is set, so the switch never sees null;
        // DEFAULT is handled by the default branch.
        CUITooltipConfig.Type type = tooltipConfig.getType();
        switch (type) {
            case INFO :
                backgroundAttr = R.attr.infoTooltipBackgroundColor;
                textColorAttr = R.attr.infoTooltipTextColor;
                break;
            case ERROR :
                backgroundAttr = R.attr.errorTooltipBackgroundColor;
                textColorAttr = R.attr.errorTooltipTextColor;
                break;
            case WARNING :
                backgroundAttr = R.attr.warningTooltipBackgroundColor;
                textColorAttr = R.attr.warningTooltipTextColor;
                break;
            default:
                backgroundAttr = R.attr.defaultTooltipBackgroundColor;
                textColorAttr = R.attr.defaultTooltipTextColor;
        }
        int textBackgroundColor = CUIUtils.INSTANCE.getColorFromTheme(context, backgroundAttr);
        // Apply colors.
        TextView textView = tooltip.findViewById(R.id.tooltip_text);
        textView.setTextColor(CUIUtils.INSTANCE.getColorFromTheme(context, textColorAttr));
        // mutate() gives this view its own drawable state, so recoloring does not reach other
        // views inflated from the same background. The cast requires the layout's text background
        // to be a GradientDrawable.
        GradientDrawable textBackground = (GradientDrawable) textView.getBackground().mutate();
        textBackground.setColor(textBackgroundColor);
        int roundStroke = Math.round(resources.getDimension(R.dimen.tooltip_stroke));
        // The stroke uses the fill color, so the outline blends into the fill and shows no
        // separate border color.
        textBackground.setStroke(roundStroke, textBackgroundColor);
        textView.setBackground(textBackground);
        CUITriangleView arrow = tooltip.findViewById(R.id.tooltip_arrow);
        if (removeArrow) {
            arrow.setVisibility(View.GONE);
        } else {
            arrow.setColor(textBackgroundColor);
        }

        return new CUIViewBasedTooltip(tooltip, tooltipConfig);
    }

    /**
     * Returns the point where the tooltip attaches for this direction. With an anchor view or
     * rectangle, this is the midpoint of the anchor's edge that matches the direction, in parent
     * coordinates. Without an anchor, it is the configured fixed position.
     */
    private Point getPosition(final CUITooltipConfig tooltipConfig, final CUITooltipConfig.Direction arrowDirection, boolean isRTL) {
        return tooltipConfig.calculatePositionAccordingToAnchor(arrowDirection, isRTL);
    }

    /**
     * Inflates and places a tooltip for one direction. position is the attach point in parent
     * coordinates, a null textWidth keeps the text on one line, and isSafe chooses clamping over
     * rejection. Returns null when an overflow is too large for the box and its arrow to
     * compensate.
     */
    private static View getTooltipForDirection(final LayoutInflater inflater,
                                               final ViewGroup parent,
                                               final CUITooltipConfig.Direction direction,
                                               final Point position,
                                               final String text,
                                               final Integer textWidth,
                                               final boolean isSafe,
                                               final boolean isRTL) {
        Resources res = parent.getContext().getResources();
        int tooltipResId = getLayoutForDirection(direction, isRTL);
        View tooltip = inflater.inflate(tooltipResId, parent, false);

        TextView textView = tooltip.findViewById(R.id.tooltip_text);
        textView.setText(text);
        // Use the given text width, otherwise keep the text on a single line.
        if (textWidth != null) {
            textView.getLayoutParams().width = textWidth;
        } else {
            textView.setMaxLines(1);
        }

        int availableWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int availableHeight = parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();

        // The padded content area is only a hint here, because UNSPECIFIED lets the view take its
        // natural size. The measured size can therefore exceed that area, and the checks below
        // handle this case.
        tooltip.measure(View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(availableHeight, View.MeasureSpec.UNSPECIFIED));

        PointF tooltipDirection = direction.getDirections(isRTL);

        // The fractions from getDirections turn the attach point into the top-left corner.
        // Example: NORTH at point (100, 200) with an 80×40 box uses (-0.5, 0), so left is 60 and
        // top is 200, and the box is centred under the point.
        int leftPosition = Math.round(position.x + tooltip.getMeasuredWidth() * tooltipDirection.x);
        int topPosition = Math.round(position.y + tooltip.getMeasuredHeight() * tooltipDirection.y);

        if (isSafe) {
            // Clamps the box to the range 0 to parent size minus tooltip size; a box larger than
            // the parent ends up at 0. Padding is subtracted afterwards, as in the other branch.
            leftPosition = Math.max(Math.min(parent.getWidth() - tooltip.getMeasuredWidth(), leftPosition), 0);
            topPosition = Math.max(Math.min(parent.getHeight() - tooltip.getMeasuredHeight(), topPosition), 0);
            // Clamped position, shifted by the parent's padding.
            int translatedLeftPos = leftPosition - parent.getPaddingLeft();
            int translatedTopPos = topPosition - parent.getPaddingTop();
            tooltip.setX(translatedLeftPos);
            tooltip.setY(translatedTopPos);
        } else {
            // Each overflow is how far the box sticks out past the matching padded edge; a
            // positive value means out of bounds.
            int overflowRight = leftPosition + tooltip.getMeasuredWidth() - parent.getWidth() + parent.getPaddingRight();
            int overflowBottom = topPosition + tooltip.getMeasuredHeight() - parent.getHeight() + parent.getPaddingBottom();
            int overflowLeft = parent.getPaddingLeft() - leftPosition;
            int overflowTop = parent.getPaddingTop() - topPosition;

            // A north or south box can slide sideways by at most half its width minus the arrow's
            // long side, which keeps the arrow inside the box. With a width of 200 and an arrow of
            // 20, the limit is 90. The arrow is translated by the same amount so it still points
            // at the anchor. Boxes of horizontal types cannot slide along x and are rejected.
            if (overflowRight > 0) {
                if (!direction.isHorizontalType) {
                    if (overflowRight > (tooltip.getMeasuredWidth() - res.getDimension(R.dimen.tooltip_triangle_long)) / 2) {
                        return null;
                    }
                    leftPosition -= overflowRight;
                    // Sliding left can pass the left padding when the box is wider than the
                    // content area.
                    if (leftPosition < parent.getPaddingLeft()) {
                        return null;
                    }
                    View pointer = tooltip.findViewById(R.id.tooltip_arrow);
                    pointer.setTranslationX(overflowRight);
                } else {
                    return null;
                }
            } else if (overflowLeft > 0) {
                if (!direction.isHorizontalType) {
                    // This mirrors the right-overflow case. A box wider than the content area is
                    // rejected because sliding it right would make it overflow on the right.
                    if (overflowLeft > (tooltip.getMeasuredWidth() - res.getDimension(R.dimen.tooltip_triangle_long)) / 2
                            || tooltip.getMeasuredWidth() > (parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight())) {
                        return null;
                    }
                    View pointer = tooltip.findViewById(R.id.tooltip_arrow);
                    pointer.setTranslationX(-overflowLeft);
                    leftPosition += overflowLeft;
                } else {
                    return null;
                }
            }

            // The same rule applies vertically to east, west, start and end boxes, which may slide
            // up or down by up to half their height minus the arrow's long side. North and south
            // boxes are rejected.
            if (overflowBottom > 0) {
                if (direction.isHorizontalType) {
                    if (overflowBottom > (tooltip.getMeasuredHeight() - res.getDimension(R.dimen.tooltip_triangle_long)) / 2) {
                        return null;
                    }
                    topPosition -= overflowBottom;
                    if (topPosition < parent.getPaddingTop()) {
                        return null;
                    }
                    View pointer = tooltip.findViewById(R.id.tooltip_arrow);
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) pointer.getLayoutParams();
                    // The arrow's top margin grows by the box's upward shift, so the arrow stays
                    // level with the attach point once the view is laid out.
                    params.topMargin += overflowBottom;
                } else {
                    return null;
                }
            } else if (overflowTop > 0) {
                if (direction.isHorizontalType) {
                    if (overflowTop > (tooltip.getMeasuredHeight() - res.getDimension(R.dimen.tooltip_triangle_long)) / 2
                            || tooltip.getMeasuredHeight() > (parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom())) {
                        return null;
                    }
                    View pointer = tooltip.findViewById(R.id.tooltip_arrow);
                    pointer.setTranslationY(-overflowTop);
                    topPosition += overflowTop;
                } else {
                    return null;
                }
            }

            // If RTL, use right padding instead of left padding when needed.
            if (isRTL && !parent.getClass().getSimpleName().equals("ConstraintLayout")) {
                // This branch runs for RTL parents whose class simple name is not exactly
                // ConstraintLayout. Here x is the tooltip's right edge minus the padded right
                // edge. After the overflow corrections this is zero or negative: width 400, right
                // padding 16, left 300 and tooltip width 60 give −24.
                int tooltipRightPos = leftPosition - parent.getWidth() + parent.getPaddingRight() + tooltip.getMeasuredWidth();
                tooltip.setX(tooltipRightPos);
            } else {
                // Otherwise x, like y below, is relative to the padded content origin.
                tooltip.setX(leftPosition - parent.getPaddingLeft());
            }
            tooltip.setY(topPosition - parent.getPaddingTop());
        }
        return tooltip;
    }

    /**
     * Picks the layout for the arrow side. START and END resolve to west or east by layout
     * direction, which matches the offsets in getDirections, so the arrow side and the box
     * position agree.
     */
    private static int getLayoutForDirection(final CUITooltipConfig.Direction direction, boolean isRTL) {
        switch (direction) {
            case NORTH :
                return R.layout.soho_tooltip_north;
            case EAST :
                return R.layout.soho_tooltip_east;
            case SOUTH :
                return R.layout.soho_tooltip_south;
            case WEST :
                return R.layout.soho_tooltip_west;
            case START :
                return isRTL ? R.layout.soho_tooltip_east : R.layout.soho_tooltip_west;
            case END :
                return isRTL ? R.layout.soho_tooltip_west : R.layout.soho_tooltip_east;
            default:
                throw new IllegalStateException("Unknown tooltip direction.");
        }
    }
}
