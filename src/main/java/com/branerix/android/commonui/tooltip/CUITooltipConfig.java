package com.branerix.android.commonui.tooltip;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Configuration object for showing tooltips. Use the {@link Builder} to construct.
 */
public class CUITooltipConfig {

    /**
     * Used only when neither an anchor view nor an anchor rect is set.
     */
    private Point mPosition;
    private Rect mAnchorRect;
    private View mAnchorView;
    private String mText;
    private boolean mCanRemoveArrow;
    private Direction mArrowDirection;
    private Integer mDelay;
    private Integer mDuration;
    private Type mType;
    private ViewGroup mParent;

    /**
     * Enum, defining possible direction of the tooltip.
     */
    public enum Direction {
        /**
         * Declaration order is the order in which the controller tries alternative directions.
         */
        NORTH(false),
        EAST(true),
        SOUTH(false),
        WEST(true),
        START(true),
        END(true);
        /**
         * True for directions that put the tooltip beside the anchor. The controller lets these
         * slide only vertically, and the others only horizontally.
         */
        public boolean isHorizontalType;

        Direction(boolean isHorizontalType) {
            this.isHorizontalType = isHorizontalType;
        }

        /**
         * Get horizontal and vertical shift for location of tooltip.
         * @return horizontal and vertical shift, as fractions of the tooltip size, to apply to the position.
         * For example: In case of {@link #SOUTH} the tooltip will be centered horizontally and end at the position vertically,
         * so the values will be (-0.5, -1).
         */
        public PointF getDirections(boolean isRTL) {
            // Fractions of the tooltip size added to the position. For example, WEST (0, -0.5)
            // starts the box at the position and centers it vertically. START and END mirror each
            // other under right-to-left.
            switch (this) {
                case NORTH :
                    return new PointF(-0.5f, 0);
                case EAST :
                    return new PointF(-1f, -0.5f);
                case SOUTH :
                    return new PointF(-0.5f, -1);
                case WEST :
                    return new PointF(0, -0.5f);
                case START :
                    return isRTL ? new PointF(-1f, -0.5f) : new PointF(0, -0.5f);
                case END :
                    return isRTL ? new PointF(0, -0.5f) : new PointF(-1f, -0.5f);
                default:
                    throw new IllegalStateException("Unknown tooltip direction.");
            }
        }
    }

    /**
     * Enum, defining tooltip levels.
     */
    public enum Type {
        DEFAULT,
        INFO,
        ERROR,
        WARNING
    }

    /**
     * Instances are created only through the Builder.
     */
    private CUITooltipConfig() {
    }

    /**
     * Calculates location point of tooltip based on the arrow direction.
     * @param direction arrow direction.
     * @param isRTL is current configuration is RTL.
     * @return point, where the tooltip should be located before any correction operation and without taking view dimensions into account.
     * If no anchor is set, the position defined with {@link Builder#setPosition(Point)} is returned unchanged.
     */
    public Point calculatePositionAccordingToAnchor(final Direction direction, boolean isRTL) {
        Rect anchorRect = null;
        if (mAnchorView != null) {
            anchorRect = new Rect();
            mAnchorView.getDrawingRect(anchorRect);
            // The drawing rect is in the anchor's own coordinates; this converts it to the
            // parent's. The anchor must be a descendant of the parent, or the call throws.
            mParent.offsetDescendantRectToMyCoords(mAnchorView, anchorRect);
        } else if (mAnchorRect != null) {
            anchorRect = mAnchorRect;
        }
        if (anchorRect == null) {
            // The fixed position is returned without any per-direction offset, and is null if it
            // was never set.
            return mPosition;
        } else {
            switch (direction) {
                case NORTH :
                    // The arrow points up from the anchor's bottom center. For example, the anchor
                    // (10, 20, 110, 60) gives (60, 60). Integer division truncates odd sums.
                    return new Point((anchorRect.left + anchorRect.right) / 2, anchorRect.bottom);
                case EAST :
                    return new Point(anchorRect.left, (anchorRect.top + anchorRect.bottom) / 2);
                case SOUTH :
                    return new Point((anchorRect.left + anchorRect.right) / 2, anchorRect.top);
                case WEST :
                    return new Point(anchorRect.right, (anchorRect.top + anchorRect.bottom) / 2);
                case START :
                    return isRTL ?
                            new Point(anchorRect.left, (anchorRect.top + anchorRect.bottom) / 2) : new Point(anchorRect.right, (anchorRect.top + anchorRect.bottom) / 2);
                case END :
                    return isRTL ?
                            new Point(anchorRect.right, (anchorRect.top + anchorRect.bottom) / 2) : new Point(anchorRect.left, (anchorRect.top + anchorRect.bottom) / 2);
                default:
                    throw new IllegalStateException("Unknown tooltip direction.");
            }
        }
    }

    /**
     * Builder for tooltip configuration.
     */
    @SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
    public static class Builder {

        // build() returns this same instance, so setters called after build() still change the
        // built config.
        private final CUITooltipConfig mTooltipConfig;

        public Builder() {
            mTooltipConfig = new CUITooltipConfig();
        }

        public CUITooltipConfig build() {
            return mTooltipConfig;
        }

        /**
         * Set tooltip text.
         * @param text text to be shown in tooltip.
         */
        public Builder setText(final String text) {
            mTooltipConfig.mText = text;
            return this;
        }

        /**
         * Set tooltip arrow direction.
         * The direction is orientated relative view: if the arrow is NORTH, the tooltip will be UNDER the anchor.
         */
        public Builder setArrowDirection(final Direction arrowDirection) {
            // Null is allowed. The controller then places the tooltip below the anchor without an
            // arrow.
            mTooltipConfig.mArrowDirection = arrowDirection;
            return this;
        }

        /**
         * Set if possible to detach arrow and show only tooltip box without the arrow.
         */
        public Builder setCanRemoveArrow(boolean canRemoveArrow) {
            mTooltipConfig.mCanRemoveArrow = canRemoveArrow;
            return this;
        }

        /**
         * Set position of the tooltip relatively a parent view.
         */
        public Builder setPosition(final Point position) {
            mTooltipConfig.mPosition = position;
            return this;
        }

        /**
         * Set anchor for the tooltip.
         */
        public Builder setAnchor(final View anchor) {
            // If both anchors are set, this view anchor wins over the rect.
            mTooltipConfig.mAnchorView = anchor;
            return this;
        }

        /**
         * Set anchor for the tooltip.
         */
        public Builder setAnchor(final Rect anchor) {
            mTooltipConfig.mAnchorRect = anchor;
            return this;
        }

        /**
         * Set the delay of the tooltip.
         * @param delay delay, after which the tooltip will be shown.
         */
        public Builder setDelay(final Integer delay) {
            mTooltipConfig.mDelay = delay;
            return this;
        }

        /**
         * Set the duration of the tooltip.
         * @param duration time, after which the tooltip will be hidden.
         */
        public Builder setDuration(final Integer duration) {
            mTooltipConfig.mDuration = duration;
            return this;
        }

        /**
         * Set type of the tooltip, which will influence on it's colors.
         */
        public Builder setType(final Type type) {
            mTooltipConfig.mType = type;
            return this;
        }

        /**
         * Set parent for the tooltip.
         */
        public Builder setParent(ViewGroup parent) {
            mTooltipConfig.mParent = parent;
            return this;
        }
    }

    public String getText() {
        return mText;
    }

    public Direction getArrowDirection() {
        return mArrowDirection;
    }

    public boolean canRemoveArrow() {
        return mCanRemoveArrow;
    }

    public Point getPosition() {
        return mPosition;
    }

    /**
     * Source of the tooltip. One of the followings:
     * {@link Builder#setAnchor(View)}
     * {@link Builder#setAnchor(Rect)}
     */
    public View getAnchorView() {
        return mAnchorView;
    }

    public Rect getAnchorRect() {
        return mAnchorRect;
    }

    /**
     * Delay of the tooltip before it appears.
     */
    public Integer getDelay() {
        return mDelay;
    }

    /**
     * Duration of the tooltip.
     */
    public Integer getDuration() {
        return mDuration;
    }

    public Type getType() {
        return mType != null ? mType : Type.DEFAULT;
    }

    /**
     * ViewGroup where the tooltip should be shown.
     */
    public ViewGroup getParent() {
        return mParent;
    }
}
