/*
 * Keeps the requisition pager screen's views in step with its view model and passes that view
 * model on to an included floating-action layout. The included layout's root shows only while the
 * view model's isFabButtonVisible LiveData holds true. The delete icon shows only when a template
 * with a non-empty name is set and useTemplate is false. Four things set a bit in a shared dirty
 * mask: a full invalidation, a new view model, a LiveData update and a change reported by the
 * included binding. executeBindings takes and clears that mask, updates the affected views and
 * then runs the included binding's own pass.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.ln.requisition.BR;
import com.branerix.ln.requisition.R;

public class FragmentRequisitionViewPagerBindingImpl extends FragmentRequisitionViewPagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sets up five binding slots. The root, in slot 0, contains one included layout,
        // floating_action_layout_requisitions_viewpager, which is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"floating_action_layout_requisitions_viewpager"},
            new int[] {2},
            new int[] { R.layout.floating_action_layout_requisitions_viewpager});
        // No expression writes to the tab layout or the pager, so both are found by id, into slots
        // 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout_requsitions, 3);
        sViewsWithIds.put(R.id.viewpager_requisitions, 4);
    }

    public FragmentRequisitionViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are: 0 the root container, 1 the delete icon, 2 the included layout's binding,
        // 3 the tabs and 4 the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRequisitionViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is the isFabButtonVisible LiveData and 1 is the included binding.
        super(bindingComponent, root, 2
            , (com.branerix.ln.requisition.databinding.FloatingActionLayoutRequisitionsViewpagerBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.ivDelete.setTag(null);
        this.mainContainer.setTag(null);
        // Links the included binding to this one as its container. The executeBindingsOn call at
        // the end of each pass then runs the included binding's updates.
        setContainedBinding(this.fabLayOut);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x8 alone drives every block, because the masks 0xd and 0xc both contain
                // it. The included binding is invalidated as well, so both layouts get a full
                // pass.
                mDirtyFlags = 0x8L;
        }
        fabLayOut.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here, even when this
        // binding's mask is clear.
        if (fabLayOut.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the only variable id this binding accepts. Any other id returns false and changes
        // nothing.
        if (56 == variableId) {
            setViewmodel((com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read the visibility LiveData, the template and
            // useTemplate again, and hand the new view model to the included binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes LiveData of its own, so it needs the same lifecycle owner.
        fabLayOut.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the LiveData registered in executeBindings, and field 1 is the
                // included binding.
                return onChangeViewmodelIsFabButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFabLayOut((com.branerix.ln.requisition.databinding.FloatingActionLayoutRequisitionsViewpagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsFabButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsFabButtonVisible, int fieldId) {
        // Only a change to the whole value (BR._all) marks bit 0x1 and returns true. Other field
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFabLayOut(com.branerix.ln.requisition.databinding.FloatingActionLayoutRequisitionsViewpagerBinding FabLayOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks in executeBindings. A change in the included
                    // binding therefore schedules a pass that only reaches
                    // executeBindingsOn(fabLayOut).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask in one locked step, so a change that arrives during the pass
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelIsFabButtonVisibleGetValue = null;
        boolean viewmodelIsFabButtonVisibleViewModelTrue = false;
        int viewmodelIsFabButtonVisibleViewModelTrueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsFabButtonVisible = null;
        boolean viewmodelTemplateTemplateNameIsEmpty = false;
        java.lang.String viewmodelTemplateTemplateName = null;
        boolean viewmodelUseTemplate = false;
        boolean javaLangObjectNull = false;
        com.branerix.ln.requisition.data.models.RequisitionTemplate viewmodelTemplate = null;
        int viewmodelTemplateTemplateNameIsEmptyViewVISIBLEViewGONEViewmodelUseTemplateViewVISIBLEViewGONE = 0;

        // The mask 0xd covers a LiveData update, a new view model or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isFabButtonVisible
                    viewmodelIsFabButtonVisible = viewmodel.isFabButtonVisible();
                }
                // Registered again on each such pass so that the observer follows the current view
                // model's LiveData. With no view model, null is registered.
                updateLiveDataRegistration(0, viewmodelIsFabButtonVisible);


                if (viewmodelIsFabButtonVisible != null) {
                    // read viewmodel.isFabButtonVisible.getValue()
                    viewmodelIsFabButtonVisibleGetValue = viewmodelIsFabButtonVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isFabButtonVisible.getValue())
                viewmodelIsFabButtonVisibleViewModelTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsFabButtonVisibleGetValue);
                // safeUnbox turns a null value into false. True gives VISIBLE, while false or an
                // unset value gives GONE. The bits 0x20 and 0x10 only record which branch was
                // taken.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelIsFabButtonVisibleViewModelTrue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isFabButtonVisible.getValue()) ? View.VISIBLE : View.GONE
                viewmodelIsFabButtonVisibleViewModelTrueViewVISIBLEViewGONE = ((viewmodelIsFabButtonVisibleViewModelTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask 0xc leaves out the LiveData bit, so a visibility update alone does not
        // recompute the delete icon or pass the view model on again.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.template
                    viewmodelTemplate = viewmodel.getTemplate();
                }


                // read viewmodel.template != null
                javaLangObjectNull = viewmodelTemplate != null;
            if((dirtyFlags & 0xcL) != 0) {
                // Bit 0x80 is set only when the template is not null, which is the only case in
                // which its name is read.
                if(javaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // A null name counts as not empty here. isEmpty falls back to false and is then negated to
        // true, so a template with a null name can still show the delete icon.
        if ((dirtyFlags & 0x80L) != 0) {

                // read viewmodel.template.templateName
                viewmodelTemplateTemplateName = (viewmodelTemplate != null) ? (viewmodelTemplate.getTemplateName()) : (null);


                // read viewmodel.template.templateName.isEmpty()
                viewmodelTemplateTemplateNameIsEmpty = (viewmodelTemplateTemplateName != null) ? (viewmodelTemplateTemplateName.isEmpty()) : (false);


                // read !viewmodel.template.templateName.isEmpty()
                viewmodelTemplateTemplateNameIsEmpty = !viewmodelTemplateTemplateNameIsEmpty;
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // read viewmodel.template != null ? !viewmodel.template.templateName.isEmpty() : false
                viewmodelTemplateTemplateNameIsEmpty = javaLangObjectNull ? viewmodelTemplateTemplateNameIsEmpty : false;
            if((dirtyFlags & 0xcL) != 0) {
                // Bit 0x200 is set only when the template condition holds, so useTemplate is read
                // only in that case.
                if(viewmodelTemplateTemplateNameIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.useTemplate
                    viewmodelUseTemplate = viewmodel.getUseTemplate();
                }


                // read !viewmodel.useTemplate
                viewmodelUseTemplate = !viewmodelUseTemplate;
        }

        // Worked cases: a template with a non-empty name and useTemplate false gives VISIBLE. The
        // same template with useTemplate true, or no template at all, gives GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read (viewmodel.template != null ? !viewmodel.template.templateName.isEmpty() : false) ? !viewmodel.useTemplate : false
                viewmodelUseTemplate = viewmodelTemplateTemplateNameIsEmpty ? viewmodelUseTemplate : false;
            if((dirtyFlags & 0xcL) != 0) {
                if(viewmodelUseTemplate) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read ((viewmodel.template != null ? !viewmodel.template.templateName.isEmpty() : false) ? !viewmodel.useTemplate : false) ? View.VISIBLE : View.GONE
                viewmodelTemplateTemplateNameIsEmptyViewVISIBLEViewGONEViewmodelUseTemplateViewVISIBLEViewGONE = ((viewmodelUseTemplate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // The visibility is applied to the included layout's root view, not to a view of this
            // layout.
            this.fabLayOut.getRoot().setVisibility(viewmodelIsFabButtonVisibleViewModelTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The included binding receives the same view model and recomputes from it during
            // executeBindingsOn below.
            this.fabLayOut.setViewmodel(viewmodel);
            this.ivDelete.setVisibility(viewmodelTemplateTemplateNameIsEmptyViewVISIBLEViewGONEViewmodelUseTemplateViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending updates after this layout's own, within the same
        // pass.
        executeBindingsOn(fabLayOut);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isFabButtonVisible
        flag 1 (0x2L): fabLayOut
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.isFabButtonVisible == true ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewmodel.isFabButtonVisible == true ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewmodel.template != null ? !viewmodel.template.templateName.isEmpty() : false
        flag 7 (0x80L): viewmodel.template != null ? !viewmodel.template.templateName.isEmpty() : false
        flag 8 (0x100L): (viewmodel.template != null ? !viewmodel.template.templateName.isEmpty() : false) ? !viewmodel.useTemplate : false
        flag 9 (0x200L): (viewmodel.template != null ? !viewmodel.template.templateName.isEmpty() : false) ? !viewmodel.useTemplate : false
        flag 10 (0x400L): ivDelete visibility ? View.VISIBLE : View.GONE
        flag 11 (0x800L): ivDelete visibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
