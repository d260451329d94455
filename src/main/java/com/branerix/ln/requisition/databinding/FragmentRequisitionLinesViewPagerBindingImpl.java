/*
 * Concrete binding for the pager layout: the public constructor collects the views into a
 * three-slot array, and the private one casts the slots into the typed fields and tags the root
 * with this binding. Pending work is tracked in mDirtyFlags under the binding's own lock:
 * invalidateAll makes it non-zero and requests a rebind, and executeBindings only clears it, so no
 * view property is set from the view model. setVariable accepts one variable id and passes the
 * value to setViewmodel, which stores the reference without marking anything dirty.
 */
package com.branerix.ln.requisition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.ui.requisitionLineDetailsViewPager.RequisitionLinesViewPagerViewModel;

public class FragmentRequisitionLinesViewPagerBindingImpl extends FragmentRequisitionLinesViewPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tab strip and pager are found by id into slots 1 and 2; slot 0 holds the root, which
        // is read as mainContainer below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout_requisitionLineDetails, 1);
        sViewsWithIds.put(R.id.viewpager_requisitionLineDetails, 2);
    }

    public FragmentRequisitionLinesViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRequisitionLinesViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TabLayout) bindings[1]
            , (ViewPager2) bindings[2]
            );
        // Clears the tag on the root container, then setRootTag stores this binding on root so a
        // later DataBindingUtil.getBinding(root) can return it.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true; this replaces the
                // all-ones starting value.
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
        // Only id 56 is accepted; any other id returns false, telling the caller the variable does
        // not belong to this layout. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (56 == variableId) {
            setViewmodel((RequisitionLinesViewPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable RequisitionLinesViewPagerViewModel Viewmodel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // show no change when a new view model arrives.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, in line with the 0 passed as the local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, so afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before
     * construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
