/*
 * Shows an app name taken from a CUIAppName and colors it from an optional Integer, on a layout
 * with a root ConstraintLayout, two TextViews and a plain View. Each setter stores its value,
 * raises its own dirty bit (0x1 for the name, 0x2 for the color), notifies and asks for a rebind.
 * executeBindings later takes and clears the bits under the object lock and applies only the
 * groups whose bits were raised. invalidateAll sets 0x4, which lies inside both masks 0x5 and 0x6,
 * so a full pass applies the name and the color alike.
 */
package com.branerix.android.commonui.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.branerix.android.commonui.core.BR;
import com.branerix.android.commonui.core.model.CUIAppName;

public class CuiAppNameTextBindingImpl extends CuiAppNameTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public CuiAppNameTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 4 views. Index 0 is the root ConstraintLayout, 1 and 2 are the
        // TextViews handed to the parent class, and 3 is the plain View; both lookup tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CuiAppNameTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        this.tm.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind pushes both variables, even if neither setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, but nothing is lost because 0x4 alone
                // satisfies both the name mask and the color mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts. The field starts as all ones, and the constructor's
            // invalidateAll brings it down to 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these two return false, so the caller can tell the variable is not part
        // of this layout.
        if (BR.applicationName == variableId) {
            setApplicationName((CUIAppName) variable);
        }
        else if (BR.appNameColor == variableId) {
            // A value that is not an Integer fails the cast with ClassCastException; null passes
            // and later selects the white fallback.
            setAppNameColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplicationName(@Nullable CUIAppName ApplicationName) {
        this.mApplicationName = ApplicationName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.applicationName);
        super.requestRebind();
    }
    @Override
    public void setAppNameColor(@Nullable java.lang.Integer AppNameColor) {
        this.mAppNameColor = AppNameColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.appNameColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass raises a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CUIAppName applicationName = mApplicationName;
        java.lang.Integer appNameColor = mAppNameColor;
        int applicationNameRightToLeft = 0;
        java.lang.CharSequence applicationNameAppNameText = null;
        int appNameColorAndroidIdWhite = 0;

        boolean appNameColorAndroidIdWhite2 = false;
        int appNameColorAndroidIdWhite3 = 0;
        int appNameColorAndroidIdWhite5 = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null CUIAppName the defaults stay: direction 0, which is
                // View.LAYOUT_DIRECTION_LTR, and null text, so the TextView is cleared.
                if (applicationName != null) {
                    // read applicationName.rightToLeft
                    applicationNameRightToLeft = applicationName.getRightToLeft();
                    // read applicationName.appNameText
                    applicationNameAppNameText = applicationName.getAppNameText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read appNameColor == null
                appNameColorAndroidIdWhite2 = (appNameColor) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(appNameColorAndroidIdWhite2) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }


                // read appNameColor == null ? @android:color/white : appNameColor
                appNameColorAndroidIdWhite = ((appNameColorAndroidIdWhite2) ? (getColorFromResource(mboundView3, android.R.color.white)) : (appNameColor));
                // read appNameColor == null ? @android:color/white : appNameColor
                appNameColorAndroidIdWhite3 = ((appNameColorAndroidIdWhite2) ? (getColorFromResource(tm, android.R.color.white)) : (appNameColor));
                // read appNameColor == null ? @android:color/white : appNameColor
                appNameColorAndroidIdWhite5 = ((appNameColorAndroidIdWhite2) ? (getColorFromResource(textView, android.R.color.white)) : (appNameColor));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The one color becomes a ColorDrawable background for the plain View and the text
            // color of both TextViews.
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(appNameColorAndroidIdWhite));
            this.textView.setTextColor(appNameColorAndroidIdWhite5);
            this.tm.setTextColor(appNameColorAndroidIdWhite3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 17
            if (getBuildSdkInt() >= 17) {

                this.mboundView0.setLayoutDirection(applicationNameRightToLeft);
            }
            // Only textView receives the name text; tm is given only a color.
            TextViewBindingAdapter.setText(this.textView, applicationNameAppNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
