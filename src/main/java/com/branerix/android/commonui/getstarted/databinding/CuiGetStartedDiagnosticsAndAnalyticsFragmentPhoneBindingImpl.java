/*
 * Binds the default phone layout of the diagnostics-and-analytics screen: eight slots are mapped
 * from root, two included layouts become child bindings, and three variables are pushed into
 * views. Setters mark bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits, refreshes only the views whose mask matches, and finally lets both children
 * apply their own changes. Any change to the slot layout must stay consistent across sIncludes,
 * the mapBindings count and the constructor casts.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.getstarted.BR;

public class CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBindingImpl extends CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(8) sizes the slot array. Each setIncludes call names the parent slot (0
        // or 1), the slot that receives the child binding (5 or 6), and the layout to bind.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"cui_frames_bottom_buttons"},
            new int[] {5},
            new int[] {com.branerix.android.commonui.frames.R.layout.cui_frames_bottom_buttons});
        sIncludes.setIncludes(1, 
            new String[] {"cui_get_started_diagnostics_and_analytics_content"},
            new int[] {6},
            new int[] {com.branerix.android.commonui.getstarted.R.layout.cui_get_started_diagnostics_and_analytics_content});
        sViewsWithIds = new SparseIntArray();
        // Slot 7 is filled by id lookup; the constructor casts it to ScrollView, so the view with
        // this id must be one.
        sViewsWithIds.put(com.branerix.android.commonui.getstarted.R.id.cui_frame_inner_container, 7);
    }
    /**
     * Bottom-button child binding, kept in a private field; executeBindings sets its button array.
     */
    @NonNull
    private final com.branerix.android.commonui.frames.databinding.CuiFramesBottomButtonsBinding mboundView0;

    public CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one Object[] of 8 entries from root, which the private constructor
        // then casts to typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.branerix.android.commonui.getstarted.databinding.CuiGetStartedDiagnosticsAndAnalyticsContentBinding) bindings[6]
            , (com.branerix.android.commonui.core.uicomponents.CUISlidingConstraintLayout) bindings[0]
            );
        // Tags are cleared after mapping; the slot-7 view, found by id, is left alone.
        this.appLogo.setTag(null);
        this.cuiFrameInnerWrapper.setTag(null);
        this.cuiGetStartedHeaderView.setTag(null);
        this.descriptionMessage.setTag(null);
        setContainedBinding(this.frameLayout);
        this.mboundView0 = (com.branerix.android.commonui.frames.databinding.CuiFramesBottomButtonsBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.wrapper.setTag(null);
        setRootTag(root);
        // Must come after mboundView0 is assigned, since invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone is enough, because every mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        frameLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock as the setters; the includes are asked only when this
            // binding has no pending bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (frameLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for viewModel, data and appLogoDrawable; the setter call is what marks
        // the matching bit.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDiagnosticsAndAnalyticsViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((com.branerix.android.commonui.frames.model.CUIFrameData) variable);
        }
        else if (BR.appLogoDrawable == variableId) {
            setAppLogoDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDiagnosticsAndAnalyticsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.branerix.android.commonui.frames.model.CUIFrameData Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 & 0x14 = 0x4, so the header, description and bottom-button blocks run on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setAppLogoDrawable(@Nullable android.graphics.drawable.Drawable AppLogoDrawable) {
        this.mAppLogoDrawable = AppLogoDrawable;
        synchronized(this) {
            // 0x8 matches only 0x18; the text views and frameLayout are left untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.appLogoDrawable);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class is given the owner first, then each include gets the same one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        frameLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFrameLayout((com.branerix.android.commonui.getstarted.databinding.CuiGetStartedDiagnosticsAndAnalyticsContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFrameLayout(com.branerix.android.commonui.getstarted.databinding.CuiGetStartedDiagnosticsAndAnalyticsContentBinding FrameLayout, int fieldId) {
        // A whole-object change of the content binding sets bit 0x1 and returns true to ask for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step keeps bits set by concurrent
            // setters from being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDiagnosticsAndAnalyticsViewModel viewModel = mViewModel;
        com.branerix.android.commonui.frames.model.CUIFrameData data = mData;
        android.graphics.drawable.Drawable appLogoDrawable = mAppLogoDrawable;
        java.lang.CharSequence dataDescription = null;
        java.lang.CharSequence dataHeader = null;
        com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData[] dataBottomButtonDataArray = null;

        // The data getters are called only when bit 0x4 or 0x10 is set, and not at all when data
        // is null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (data != null) {
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.header
                    dataHeader = data.getHeader();
                    // read data.bottomButtonDataArray
                    dataBottomButtonDataArray = data.getBottomButtonDataArray();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.appLogo, appLogoDrawable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cuiGetStartedHeaderView, dataHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionMessage, dataDescription);
            this.mboundView0.setBottomButtonDataArray(dataBottomButtonDataArray);
        }
        // Example: setViewModel alone leaves the flags at 0x2. 0x2 & 0x12 is nonzero, so only
        // frameLayout gets the view model.
        if ((dirtyFlags & 0x12L) != 0) {
            this.frameLayout.setViewModel(viewModel);
        }
        // The bottom buttons run before the content binding; both run even when no block above
        // did.
        executeBindingsOn(mboundView0);
        executeBindingsOn(frameLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frameLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): data
        flag 3 (0x8L): appLogoDrawable
        flag 4 (0x10L): null
    flag mapping end*/
}
