/*
 * Binds an array of CUIFrameBottomButtonData to the two CUIButtonWithProgressBar views of the
 * bottom-buttons layout. Element 0 drives the root view and element 1 drives the second view. Each
 * element supplies a click listener and three LiveData values: text, enabled and visibility. These
 * LiveData are registered as local fields 0 to 5, so a change in any one of them sets one matching
 * dirty bit through onFieldChange. Setting the array (0x40) or invalidating (0x80) sets bits that
 * every mask contains. executeBindings takes a snapshot of the flags and clears them. It then
 * rereads and re-registers only the sources whose masks overlap the snapshot, and writes only
 * those values to the views.
 */
package com.branerix.android.commonui.frames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.branerix.android.commonui.frames.BR;
import com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData;

//CHECKSTYLE:OFF
public class CuiFramesBottomButtonsBindingImpl extends CuiFramesBottomButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra views with ids; mapBindings finds only the two tagged
        // buttons.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.branerix.android.commonui.progressbars.CUIButtonWithProgressBar mboundView0;
    /**
     * Shows bottomButtonDataArray[1].
     */
    @NonNull
    private final com.branerix.android.commonui.progressbars.CUIButtonWithProgressBar mboundView1;

    public CuiFramesBottomButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects two views: index 0 is the root and index 1 is the second button.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private CuiFramesBottomButtonsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Six local fields, one observer slot per LiveData. The slot numbers match onFieldChange
        // and the flag mapping below.
        super(bindingComponent, roots[0], 6
            );
        this.mboundView0 = (com.branerix.android.commonui.progressbars.CUIButtonWithProgressBar) bindings[0];
        // Clears the tag the layout used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.branerix.android.commonui.progressbars.CUIButtonWithProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so the next pass rereads both
                // elements and resets every property of both views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a LiveData change, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is recognized; any other id returns false. A value that is not a
        // CUIFrameBottomButtonData[] throws ClassCastException at the cast.
        if (BR.bottomButtonDataArray == variableId) {
            setBottomButtonDataArray((CUIFrameBottomButtonData[]) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBottomButtonDataArray(@Nullable CUIFrameBottomButtonData[] BottomButtonDataArray) {
        this.mBottomButtonDataArray = BottomButtonDataArray;
        synchronized(this) {
            // Bit 0x40 is in both element masks (0xda and 0xe5). A new array, or the same array
            // set again, therefore rereads every element and moves all six LiveData registrations
            // to the current objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.bottomButtonDataArray);
        // The rebind is only requested here; the values reach the views in the next
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case sets the bit
        // with the same number. For example, slot 2 is the second button's text and sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomButtonDataArray1Visibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBottomButtonDataArray0Enabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBottomButtonDataArray1Text((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBottomButtonDataArray0Text((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBottomButtonDataArray0Visibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeBottomButtonDataArray1Enabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomButtonDataArray1Visibility(LiveData<Integer> BottomButtonDataArray1Visibility, int fieldId) {
        // Only a change of the whole value (fieldId equal to BR._all) sets the bit. Returning true
        // lets the base class schedule a rebind; false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomButtonDataArray0Enabled(LiveData<Boolean> BottomButtonDataArray0Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomButtonDataArray1Text(LiveData<String> BottomButtonDataArray1Text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomButtonDataArray0Text(LiveData<String> BottomButtonDataArray0Text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomButtonDataArray0Visibility(LiveData<Integer> BottomButtonDataArray0Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomButtonDataArray1Enabled(LiveData<Boolean> BottomButtonDataArray1Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while binding
            // runs sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CUIFrameBottomButtonData[] bottomButtonDataArray = mBottomButtonDataArray;
        java.lang.Boolean bottomButtonDataArray0EnabledGetValue = null;
        CUIFrameBottomButtonData bottomButtonData = null;
        androidx.lifecycle.LiveData<java.lang.String> bottomButtonDataArray0Text = null;
        android.view.View.OnClickListener bottomButtonDataArray1Listener = null;
        java.lang.String bottomButtonDataArray1TextGetValue = null;
        boolean bottomButtonDataArray0EnabledGetValueNull = false;
        java.lang.Integer bottomButtonDataArray0VisibilityGetValue = null;
        boolean bottomButtonDataArray0VisibilityGetValueNull = false;
        java.lang.String bottomButtonDataArray0TextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> bottomButtonDataArray1Enabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> bottomButtonDataArray0Enabled = null;
        androidx.lifecycle.LiveData<java.lang.Integer> bottomButtonDataArray0Visibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> bottomButtonDataArray1Visibility = null;
        java.lang.Boolean bottomButtonDataArray1EnabledGetValue = null;
        CUIFrameBottomButtonData bottomButtonData0 = null;
        boolean bottomButtonDataArray1EnabledGetValueNull = false;
        android.view.View.OnClickListener bottomButtonDataArray0Listener = null;
        java.lang.Integer bottomButtonDataArray1VisibilityGetValue = null;
        boolean bottomButtonDataArray1VisibilityGetValueNull = false;
        androidx.lifecycle.LiveData<java.lang.String> bottomButtonDataArray1Text = null;
        boolean bottomButtonDataArray0EnabledBoolean = false;
        boolean bottomButtonDataArray1EnabledBoolean = false;
        int bottomButtonDataArray0VisibilityInt = 0;
        int bottomButtonDataArray1VisibilityInt = 0;

        // 0xff covers the eight source bits (0x1 to 0x80). If none is set, nothing is reread and
        // the views keep their values.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xda collects the bits for element 0 (0x2 enabled, 0x8 text, 0x10 visibility) plus
            // 0x40 for the array and 0x80 for invalidate.
            if ((dirtyFlags & 0xdaL) != 0) {

                    if (bottomButtonDataArray != null) {
                        // read bottomButtonDataArray[0]
                        bottomButtonData = getFromArray(bottomButtonDataArray, 0);
                    }


                    if ((dirtyFlags & 0xc2L) != 0) {

                            if (bottomButtonData != null) {
                                // read bottomButtonData.enabled
                                bottomButtonDataArray0Enabled = bottomButtonData.getEnabled();
                            }
                        // Registration runs even when the LiveData is null. A null drops the
                        // observer left in slot 1 by a previous element.
                        updateLiveDataRegistration(1, bottomButtonDataArray0Enabled);


                        if (bottomButtonDataArray0Enabled != null) {
                            // read bottomButtonDataArray[0].enabled.getValue()
                            bottomButtonDataArray0EnabledGetValue = bottomButtonDataArray0Enabled.getValue();
                        }


                        // read (bottomButtonDataArray[0].enabled.getValue()) == (null)
                        bottomButtonDataArray0EnabledGetValueNull = (bottomButtonDataArray0EnabledGetValue) == (null);
                        if ((dirtyFlags & 0xc2L) != 0) {
                            if(bottomButtonDataArray0EnabledGetValueNull) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                    }
                    // Listeners are plain values, not LiveData, so they are reread only when the
                    // array is set or everything is invalidated (mask 0xc0).
                    if ((dirtyFlags & 0xc0L) != 0) {

                            if (bottomButtonData != null) {
                                // read bottomButtonData.listener
                                bottomButtonDataArray0Listener = bottomButtonData.getListener();
                            }
                    }
                    if ((dirtyFlags & 0xc8L) != 0) {

                            if (bottomButtonData != null) {
                                // read bottomButtonData.text
                                bottomButtonDataArray0Text = bottomButtonData.getText();
                            }
                        // Slot 3: a later change to this text sets only 0x8, so rebinding touches
                        // only the first button's text.
                        updateLiveDataRegistration(3, bottomButtonDataArray0Text);


                        if (bottomButtonDataArray0Text != null) {
                            // read bottomButtonDataArray[0].text.getValue()
                            bottomButtonDataArray0TextGetValue = bottomButtonDataArray0Text.getValue();
                        }
                    }
                    // 0xd0 is the first button's visibility bit 0x10 plus the array and invalidate
                    // bits.
                    if ((dirtyFlags & 0xd0L) != 0) {

                            if (bottomButtonData != null) {
                                // read bottomButtonData.visibility
                                bottomButtonDataArray0Visibility = bottomButtonData.getVisibility();
                            }
                        updateLiveDataRegistration(4, bottomButtonDataArray0Visibility);


                        if (bottomButtonDataArray0Visibility != null) {
                            // read bottomButtonDataArray[0].visibility.getValue()
                            bottomButtonDataArray0VisibilityGetValue = bottomButtonDataArray0Visibility.getValue();
                        }


                        // read (bottomButtonDataArray[0].visibility.getValue()) == (null)
                        bottomButtonDataArray0VisibilityGetValueNull = (bottomButtonDataArray0VisibilityGetValue) == (null);
                        if ((dirtyFlags & 0xd0L) != 0) {
                            if(bottomButtonDataArray0VisibilityGetValueNull) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                    }
            }
            // 0xe5 collects element 1's bits (0x1 visibility, 0x4 text, 0x20 enabled) plus 0x40
            // and 0x80. Example: if only the second button's text changed, the flags are 0x4. Then
            // 0x4 & 0xda is 0, so element 0 is skipped, while 0x4 & 0xe5 is not zero. Only the
            // 0xc4 block runs again, and only mboundView1.setText is called.
            if ((dirtyFlags & 0xe5L) != 0) {

                    // getFromArray returns null for an index past the end of the array. A
                    // one-element array therefore leaves the second button's listener, text,
                    // enabled state and visibility at their null defaults.
                    if (bottomButtonDataArray != null) {
                        // read bottomButtonDataArray[1]
                        bottomButtonData0 = getFromArray(bottomButtonDataArray, 1);
                    }


                    // Slot 0 is the second button's visibility; 0xc1 is its bit 0x1 plus the array
                    // and invalidate bits.
                    if ((dirtyFlags & 0xc1L) != 0) {

                            if (bottomButtonData0 != null) {
                                // read bottomButtonData.visibility
                                bottomButtonDataArray1Visibility = bottomButtonData0.getVisibility();
                            }
                        updateLiveDataRegistration(0, bottomButtonDataArray1Visibility);


                        if (bottomButtonDataArray1Visibility != null) {
                            // read bottomButtonDataArray[1].visibility.getValue()
                            bottomButtonDataArray1VisibilityGetValue = bottomButtonDataArray1Visibility.getValue();
                        }


                        // read (bottomButtonDataArray[1].visibility.getValue()) == (null)
                        bottomButtonDataArray1VisibilityGetValueNull = (bottomButtonDataArray1VisibilityGetValue) == (null);
                        if ((dirtyFlags & 0xc1L) != 0) {
                            if(bottomButtonDataArray1VisibilityGetValueNull) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                    }
                    // 0xc4: bit 0x4 for the second button's text plus the array and invalidate
                    // bits. Slot 2 is re-pointed at the current LiveData.
                    if ((dirtyFlags & 0xc4L) != 0) {

                            if (bottomButtonData0 != null) {
                                // read bottomButtonData.text
                                bottomButtonDataArray1Text = bottomButtonData0.getText();
                            }
                        updateLiveDataRegistration(2, bottomButtonDataArray1Text);


                        if (bottomButtonDataArray1Text != null) {
                            // read bottomButtonDataArray[1].text.getValue()
                            bottomButtonDataArray1TextGetValue = bottomButtonDataArray1Text.getValue();
                        }
                    }
                    // 0xe0: bit 0x20 for the second button's enabled LiveData plus the array and
                    // invalidate bits.
                    if ((dirtyFlags & 0xe0L) != 0) {

                            if (bottomButtonData0 != null) {
                                // read bottomButtonData.enabled
                                bottomButtonDataArray1Enabled = bottomButtonData0.getEnabled();
                            }
                        updateLiveDataRegistration(5, bottomButtonDataArray1Enabled);


                        if (bottomButtonDataArray1Enabled != null) {
                            // read bottomButtonDataArray[1].enabled.getValue()
                            bottomButtonDataArray1EnabledGetValue = bottomButtonDataArray1Enabled.getValue();
                        }


                        // read (bottomButtonDataArray[1].enabled.getValue()) == (null)
                        bottomButtonDataArray1EnabledGetValueNull = (bottomButtonDataArray1EnabledGetValue) == (null);
                        if ((dirtyFlags & 0xe0L) != 0) {
                            if(bottomButtonDataArray1EnabledGetValueNull) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                    }
                    if ((dirtyFlags & 0xc0L) != 0) {

                            if (bottomButtonData0 != null) {
                                // read bottomButtonData.listener
                                bottomButtonDataArray1Listener = bottomButtonData0.getListener();
                            }
                    }
            }
        }

        // a missing enabled value means enabled, a missing visibility means invisible
        if ((dirtyFlags & 0xe0L) != 0) {
                // Example: a LiveData that holds false gives false. A missing element, or a
                // LiveData with no value yet, gives true.
                bottomButtonDataArray1EnabledBoolean = ((bottomButtonDataArray1EnabledGetValueNull) ? (true) : (bottomButtonDataArray1EnabledGetValue.booleanValue()));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                bottomButtonDataArray0EnabledBoolean = ((bottomButtonDataArray0EnabledGetValueNull) ? (true) : (bottomButtonDataArray0EnabledGetValue.booleanValue()));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                // View.INVISIBLE keeps the button's space in the layout. A non-null value is
                // passed through unchanged, so View.GONE, for example, removes the button from the
                // layout.
                bottomButtonDataArray1VisibilityInt = ((bottomButtonDataArray1VisibilityGetValueNull) ? (android.view.View.INVISIBLE) : (bottomButtonDataArray1VisibilityGetValue.intValue()));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                bottomButtonDataArray0VisibilityInt = ((bottomButtonDataArray0VisibilityGetValueNull) ? (android.view.View.INVISIBLE) : (bottomButtonDataArray0VisibilityGetValue.intValue()));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Both listeners are set together under 0xc0, and a null listener clears the click
            // handling on that button.
            this.mboundView0.setOnClickListener(bottomButtonDataArray0Listener);
            this.mboundView1.setOnClickListener(bottomButtonDataArray1Listener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Each property is written only when its own mask matches, so one LiveData change
            // updates one property of one button.
            this.mboundView0.setVisibility(bottomButtonDataArray0VisibilityInt);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView0.setEnabled(bottomButtonDataArray0EnabledBoolean);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // A null text, from a missing element or an empty LiveData, is passed on as null.
            this.mboundView0.setText(bottomButtonDataArray0TextGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView1.setVisibility(bottomButtonDataArray1VisibilityInt);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mboundView1.setEnabled(bottomButtonDataArray1EnabledBoolean);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView1.setText(bottomButtonDataArray1TextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomButtonDataArray[1].visibility
        flag 1 (0x2L): bottomButtonDataArray[0].enabled
        flag 2 (0x4L): bottomButtonDataArray[1].text
        flag 3 (0x8L): bottomButtonDataArray[0].text
        flag 4 (0x10L): bottomButtonDataArray[0].visibility
        flag 5 (0x20L): bottomButtonDataArray[1].enabled
        flag 6 (0x40L): bottomButtonDataArray
        flag 7 (0x80L): null
        flag 8 (0x100L): bottomButtonDataArray[1].enabled.getValue()
        flag 9 (0x200L): (bottomButtonDataArray[1].enabled.getValue()) == (null)
        flag 10 (0x400L): bottomButtonDataArray[0].enabled.getValue()
        flag 11 (0x800L): (bottomButtonDataArray[0].enabled.getValue()) == (null)
        flag 12 (0x1000L): bottomButtonDataArray[1].visibility.getValue()
        flag 13 (0x2000L): (bottomButtonDataArray[1].visibility.getValue()) == (null)
        flag 14 (0x4000L): bottomButtonDataArray[0].visibility.getValue()
        flag 15 (0x8000L): (bottomButtonDataArray[0].visibility.getValue()) == (null)
    flag mapping end*/
}
