/*
 * Concrete splash binding whose constructor casts each slot of an 11-entry view array into the
 * superclass fields and clears the root's layout tag. mDirtyFlags starts with every bit set.
 * invalidateAll narrows it to 0x2 and requests a rebind, and executeBindings resets it to 0.
 * hasPendingBindings is therefore true only until the first pass runs.
 */
package com.branerix.ln.baseapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branerix.ln.baseapplication.BR;
import com.branerix.ln.baseapplication.R;
import com.branerix.ln.baseapplication.ui.base.BaseSplashConfiguration;

/**
 * Concrete binding for the splash layout. No view is driven by an expression, so binding only
 * clears the dirty flags; the activity sets up the views itself.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no include table.
        sIncludes = null;
        // Slot 0 is the root layout, found by its layout tag; the other views are found by id in
        // layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_settings_button, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.splash_text_layout, 3);
        sViewsWithIds.put(R.id.splash_app_name_infor, 4);
        sViewsWithIds.put(R.id.splash_app_name_ln, 5);
        sViewsWithIds.put(R.id.splash_app_name, 6);
        sViewsWithIds.put(R.id.splash_app_name_tm, 7);
        sViewsWithIds.put(R.id.splash_button_layout, 8);
        sViewsWithIds.put(R.id.splash_login_button, 9);
        sViewsWithIds.put(R.id.splash_remember_login_checkbox, 10);
    }

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one past the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields because nothing is registered for change callbacks, which is
        // also why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (Button) bindings[9]
            , (CheckBox) bindings[10]
            , (ImageButton) bindings[1]
            , (LinearLayout) bindings[3]
            );
        // Only the root was found by a layout tag, so it is the only tag to clear.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single flag used, and any nonzero value keeps hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller that sets variables generically can tell which
        // ones were accepted.
        if (BR.baseSplashConfiguration == variableId) {
            setBaseSplashConfiguration((BaseSplashConfiguration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseSplashConfiguration(@Nullable BaseSplashConfiguration BaseSplashConfiguration) {
        // No expression reads the configuration, so it is only stored.
        this.mBaseSplashConfiguration = BaseSplashConfiguration;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so zeroing the flags is all that marks the pending bind
            // as done.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from construction; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
