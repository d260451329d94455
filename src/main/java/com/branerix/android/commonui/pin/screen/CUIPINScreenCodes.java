package com.branerix.android.commonui.pin.screen;

import androidx.annotation.Nullable;

/**
 * The keys of the PIN keypad.
 */
public enum CUIPINScreenCodes {
    One('1'), Two('2'), Three('3'), Four('4'), Five('5'), Six('6'), Seven('7'), Eight('8'), Nine('9'), Zero('0'),
    Back(null),
    Empty(null);

    @Nullable
    final Character mLabel;

    CUIPINScreenCodes(@Nullable final Character label) {
        mLabel = label;
    }

    /**
     * The keys in grid order: 1-9, then an empty cell, 0 and a last cell.
     *
     * @param hideBack true when the layout has no back button of its own, so the last cell is Back
     */
    public static CUIPINScreenCodes[] getCodes(final boolean hideBack) {
        return new CUIPINScreenCodes[]{One, Two, Three, Four, Five, Six, Seven, Eight, Nine, Empty, Zero, hideBack ? Back : Empty};
    }
}
