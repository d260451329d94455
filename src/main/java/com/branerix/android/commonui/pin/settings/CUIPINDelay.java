package com.branerix.android.commonui.pin.settings;

import com.branerix.android.commonui.pin.R;

/**
 * The possible PIN delays that can be configured
 */
public enum CUIPINDelay {
    /**
     * Declaration order fixes the order of values() and PIN_DELAY_VALUES. findDelayForMinutes
     * returns the first match, so minute values must stay unique.
     */
    ZERO(0, R.string.cui_pin_delay_immediately, R.string.cui_pin_delay_long_immediately),
    ONE(1, R.string.cui_pin_delay_1min, R.string.cui_pin_delay_long_1min),
    FIVE(5, R.string.cui_pin_delay_5min, R.string.cui_pin_delay_long_5min),
    FIFTEEN(15, R.string.cui_pin_delay_15min, R.string.cui_pin_delay_long_15min);

    /**
     * Array of the values of the possible delays
     */
    static final int[] PIN_DELAY_VALUES = new int[values().length];

    // Initialise the array of values
    static {
        // Runs after every constant is constructed, so mDelayMinutes is already set. values()
        // returns a fresh copy on each call.
        for (int i = 0; i < values().length; ++i) {
            PIN_DELAY_VALUES[i] = values()[i].mDelayMinutes;
        }
    }

    private final int mDelayMinutes;
    private final int mDescriptionString;
    private final int mLongDescriptionString;

    CUIPINDelay(int delayMinutes, int descriptionResId, int longDescriptionResId) {
        mDelayMinutes = delayMinutes;
        mDescriptionString = descriptionResId;
        mLongDescriptionString = longDescriptionResId;
    }

    /**
     * Get value of delay in minutes
     * @return int, where zero means immediately, not a delay / timeout.
     */
    public int getDelayMinutes() {
        return mDelayMinutes;
    }

    /**
     * Get resource id of pin delay description
     */
    public int getDescriptionString() { return mDescriptionString; }

    /**
     * Get resource id of long pin delay description
     */
    public int getLongDescriptionString() { return mLongDescriptionString; }

    /**
     * Finds the PINDelay corresponding to a number of minutes.
     * @return Returns null if not found, or the PINDelay if found.
     */
    public static CUIPINDelay findDelayForMinutes(int delayMinutes) {
        for (CUIPINDelay delay : CUIPINDelay.values()) {
            if (delay.mDelayMinutes == delayMinutes) {
                return delay;
            }
        }
        // Any minute count not listed, e.g. 10, gives null, and callers must handle it.
        return null;
    }
}
