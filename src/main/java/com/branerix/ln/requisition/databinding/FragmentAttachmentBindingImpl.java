/*
 * Keeps the fragment_attachment views in step with an AttachmentsViewModel and sends button clicks
 * to a ClickListener. The setters and the LiveData change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock.
 * It then re-reads and re-registers only the LiveData values whose bit, the viewmodel bit or the
 * full-rebind bit is set, and pushes visibility and text to the matching views. The seven LiveData
 * observations use slots 0 to 6, and each slot number is also the index of its dirty bit. Clicks
 * on the five buttons arrive at _internalCallbackOnClick with a source id and are passed on as the
 * name of a Buttons constant.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.ln.requisition.BR;
import com.branerix.ln.requisition.R;

/**
 * Implements the callback Listener interface so that the five click wrappers can call back into
 * this binding with their source id.
 */
public class FragmentAttachmentBindingImpl extends FragmentAttachmentBinding implements com.branerix.ln.requisition.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Stays null because no included layouts need binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view pager has no binding expression, so mapBindings locates it by id and puts it at
        // index 7; the bound views fill indices 0 to 6.
        sViewsWithIds.put(R.id.attachmentsViewPager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * There is one wrapper per button. Each is created once in the constructor and attached only
     * on a full rebind. The numeric suffixes do not follow the source ids: mCallback40 is id 1,
     * and so on up to mCallback44, which is id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public FragmentAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of mapped views (indices 0 to 7), which is the length of the array
        // mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots (0 to 6) used by updateLiveDataRegistration and
        // onFieldChange. The casts depend on fixed indices: 1 previous, 2 next, 3 count text, 4
        // file picker, 5 camera, 6 delete, 7 pager.
        super(bindingComponent, root, 7
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            );
        // Clears the binding tags used to find these views during mapping, which leaves the views'
        // tags free. The pager is not cleared because it was found by id.
        this.attachmentsCamera.setTag(null);
        this.attachmentsCount.setTag(null);
        this.attachmentsDelete.setTag(null);
        this.attachmentsFilePicker.setTag(null);
        // Index 0 is the layout root; the cast fails if the root of the layout is not a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        this.previous.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback43 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 4);
        // Source ids 1 to 5 match the cases in _internalCallbackOnClick: 1 previous, 2 next, 3
        // file picker, 4 camera, 5 delete. executeBindings attaches each wrapper to the button
        // with that id.
        mCallback42 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 5);
        mCallback41 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 2);
        // Comes last so that every view and wrapper the first pass touches already exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 alone gives a complete pass. Every per-value mask in executeBindings
                // contains it (0x301, 0x302 and so on), and it is the only bit that attaches the
                // click listeners. Assigning instead of OR-ing also replaces the all-ones start
                // value of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. Before invalidateAll runs, the field is all
            // ones, so this reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 and 56 are the same ids these setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller the variable does not belong to this layout. A
        // value of the wrong type fails at the cast.
        if (20 == variableId) {
            setClickListener((com.branerix.ln.requisition.ui.attachments.attachment.ClickListener) variable);
        }
        else if (56 == variableId) {
            setViewmodel((com.branerix.ln.requisition.ui.attachments.attachment.AttachmentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.branerix.ln.requisition.ui.attachments.attachment.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x80 is neither in the 0x37f mask nor in any view-update mask, so the pass it
            // triggers changes no view. Clicks read mClickListener when they happen, so the new
            // listener takes effect on the next click.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.branerix.ln.requisition.ui.attachments.attachment.AttachmentsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Every per-value mask contains 0x100, so the next pass re-reads all seven LiveData
            // values from the new viewmodel and moves each slot to them. If the viewmodel is null,
            // each slot is unregistered, the six visibility-bound views become GONE and the count
            // text is set to null.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the viewmodel property changed; the rebind that
        // follows is scheduled, not immediate.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so case n handles the
        // LiveData in slot n and sets bit 1<<n. Returning true makes the base class request a
        // rebind. An unknown slot returns false and leaves the views alone. For example, a change
        // in slot 4 (camera) sets 0x10, which only the 0x310 tests match.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsNextButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsAttachIonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsPreviousButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelAttachmentsText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsCameraVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelIsAttachmentCountVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelIsDeleteIconVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsNextButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsNextButtonVisible, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty. LiveData changes arrive with
        // that id, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsAttachIonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsAttachIonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsPreviousButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsPreviousButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern as the other slots, but slot 3 holds a String. Its bit 0x8 drives
     * only the setText call.
     */
    private boolean onChangeViewmodelAttachmentsText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelAttachmentsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsCameraVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsCameraVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsAttachmentCountVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsAttachmentCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsDeleteIconVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsDeleteIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter or LiveData change that arrives
        // during this pass then sets new bits and gets its own pass, instead of being erased when
        // this pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The false and null start values matter when the viewmodel or a LiveData is null: the
        // Boolean stays false and the view ends up GONE.
        java.lang.Boolean ViewmodelIsNextButtonVisibleGet = false;
        boolean safeUnboxViewmodelIsNextButtonVisibleGet = false;
        // Each visibility int reaches a view only under the same mask that computed it, so its
        // start value of 0 is never applied.
        int viewmodelIsNextButtonVisibleViewGONEViewVISIBLE = 0;
        com.branerix.ln.requisition.ui.attachments.attachment.ClickListener clickListener = mClickListener;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsAttachIonVisible = null;
        int viewmodelIsAttachIonVisibleViewGONEViewVISIBLE = 0;
        boolean safeUnboxViewmodelIsAttachIonVisibleGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsNextButtonVisible = null;
        java.lang.Boolean ViewmodelIsAttachIonVisibleGet = false;
        int viewmodelIsDeleteIconVisibleViewGONEViewVISIBLE = 0;
        boolean safeUnboxViewmodelIsDeleteIconVisibleGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsPreviousButtonVisible = null;
        java.lang.Boolean ViewmodelIsPreviousButtonVisibleGet = false;
        boolean safeUnboxViewmodelIsPreviousButtonVisibleGet = false;
        // Read once, so every block in this pass works from the same viewmodel even if
        // setViewmodel runs in the meantime.
        com.branerix.ln.requisition.ui.attachments.attachment.AttachmentsViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsCameraVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewmodelAttachmentsText = null;
        java.lang.String viewmodelAttachmentsTextGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsDeleteIconVisible = null;
        int viewmodelIsPreviousButtonVisibleViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsAttachmentCountVisible = null;
        java.lang.Boolean ViewmodelIsCameraVisibleGet = false;
        boolean safeUnboxViewmodelIsCameraVisibleGet = false;
        java.lang.Boolean ViewmodelIsDeleteIconVisibleGet = false;
        int viewmodelIsCameraVisibleViewGONEViewVISIBLE = 0;
        java.lang.Boolean ViewmodelIsAttachmentCountVisibleGet = false;
        boolean safeUnboxViewmodelIsAttachmentCountVisibleGet = false;
        int viewmodelIsAttachmentCountVisibleViewGONEViewVISIBLE = 0;

        // 0x37f covers bits 0 to 6 plus 0x100 (viewmodel) and 0x200 (full rebind). A pass with
        // only 0x80 (listener) set skips this whole block.
        if ((dirtyFlags & 0x37fL) != 0) {


            // 0x301 matches a change in the next-button LiveData (0x1), a new viewmodel (0x100) or
            // a full rebind (0x200). Example: on a full rebind where isNextButtonVisible holds
            // true, the block reads true, tags 0x200000 and yields View.VISIBLE.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isNextButtonVisible
                        ViewmodelIsNextButtonVisible = viewmodel.isNextButtonVisible();
                    }
                    // Runs even when the LiveData is null. It moves slot 0 from any earlier
                    // LiveData to this one, or drops it, so only the current viewmodel's value can
                    // trigger onFieldChange.
                    updateLiveDataRegistration(0, ViewmodelIsNextButtonVisible);


                    // getValue() may return null before any value is posted; safeUnbox then turns
                    // null into false, which gives GONE.
                    if (ViewmodelIsNextButtonVisible != null) {
                        // read viewmodel.isNextButtonVisible.getValue()
                        ViewmodelIsNextButtonVisibleGet = ViewmodelIsNextButtonVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isNextButtonVisible.getValue())
                    safeUnboxViewmodelIsNextButtonVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewmodelIsNextButtonVisibleGet);
                // Tags the local copy of the flags with the VISIBLE (0x200000) or GONE (0x100000)
                // branch bit from the flag mapping; mDirtyFlags itself is not changed.
                if((dirtyFlags & 0x301L) != 0) {
                    if(safeUnboxViewmodelIsNextButtonVisibleGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isNextButtonVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelIsNextButtonVisibleViewGONEViewVISIBLE = safeUnboxViewmodelIsNextButtonVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Same steps for slot 1 and bit 0x2 (isAttachIonVisible, the file picker): true tags
            // 0x800, false tags 0x400.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isAttachIonVisible
                        ViewmodelIsAttachIonVisible = viewmodel.isAttachIonVisible();
                    }
                    updateLiveDataRegistration(1, ViewmodelIsAttachIonVisible);


                    if (ViewmodelIsAttachIonVisible != null) {
                        // read viewmodel.isAttachIonVisible.getValue()
                        ViewmodelIsAttachIonVisibleGet = ViewmodelIsAttachIonVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isAttachIonVisible.getValue())
                    safeUnboxViewmodelIsAttachIonVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewmodelIsAttachIonVisibleGet);
                if((dirtyFlags & 0x302L) != 0) {
                    if(safeUnboxViewmodelIsAttachIonVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isAttachIonVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelIsAttachIonVisibleViewGONEViewVISIBLE = safeUnboxViewmodelIsAttachIonVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Slot 2 and bit 0x4, for the previous button: true tags 0x20000, false tags 0x10000.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isPreviousButtonVisible
                        ViewmodelIsPreviousButtonVisible = viewmodel.isPreviousButtonVisible();
                    }
                    updateLiveDataRegistration(2, ViewmodelIsPreviousButtonVisible);


                    if (ViewmodelIsPreviousButtonVisible != null) {
                        // read viewmodel.isPreviousButtonVisible.getValue()
                        ViewmodelIsPreviousButtonVisibleGet = ViewmodelIsPreviousButtonVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isPreviousButtonVisible.getValue())
                    safeUnboxViewmodelIsPreviousButtonVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewmodelIsPreviousButtonVisibleGet);
                if((dirtyFlags & 0x304L) != 0) {
                    if(safeUnboxViewmodelIsPreviousButtonVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isPreviousButtonVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelIsPreviousButtonVisibleViewGONEViewVISIBLE = safeUnboxViewmodelIsPreviousButtonVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The camera uses slot 4 and bit 0x10 but is computed before the count text in slot 3.
            // The order does not matter because each block reads only its own LiveData.
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.isCameraVisible
                        ViewmodelIsCameraVisible = viewmodel.isCameraVisible();
                    }
                    updateLiveDataRegistration(4, ViewmodelIsCameraVisible);


                    if (ViewmodelIsCameraVisible != null) {
                        // read viewmodel.isCameraVisible.getValue()
                        ViewmodelIsCameraVisibleGet = ViewmodelIsCameraVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isCameraVisible.getValue())
                    safeUnboxViewmodelIsCameraVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewmodelIsCameraVisibleGet);
                if((dirtyFlags & 0x310L) != 0) {
                    if(safeUnboxViewmodelIsCameraVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isCameraVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelIsCameraVisibleViewGONEViewVISIBLE = safeUnboxViewmodelIsCameraVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The count text needs no unboxing. A null viewmodel, a null LiveData or a null value
            // all leave the text null.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.attachmentsText
                        ViewmodelAttachmentsText = viewmodel.getAttachmentsText();
                    }
                    updateLiveDataRegistration(3, ViewmodelAttachmentsText);


                    if (ViewmodelAttachmentsText != null) {
                        // read viewmodel.attachmentsText.getValue()
                        viewmodelAttachmentsTextGet = ViewmodelAttachmentsText.getValue();
                    }
            }
            // Slot 5 and bit 0x20, for the visibility of the count text: true tags 0x2000, false
            // tags 0x1000.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isAttachmentCountVisible
                        ViewmodelIsAttachmentCountVisible = viewmodel.isAttachmentCountVisible();
                    }
                    updateLiveDataRegistration(5, ViewmodelIsAttachmentCountVisible);


                    if (ViewmodelIsAttachmentCountVisible != null) {
                        // read viewmodel.isAttachmentCountVisible.getValue()
                        ViewmodelIsAttachmentCountVisibleGet = ViewmodelIsAttachmentCountVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isAttachmentCountVisible.getValue())
                    safeUnboxViewmodelIsAttachmentCountVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewmodelIsAttachmentCountVisibleGet);
                if((dirtyFlags & 0x320L) != 0) {
                    if(safeUnboxViewmodelIsAttachmentCountVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isAttachmentCountVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelIsAttachmentCountVisibleViewGONEViewVISIBLE = safeUnboxViewmodelIsAttachmentCountVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Slot 6 and bit 0x40, for the delete button: true tags 0x80000, false tags 0x40000.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isDeleteIconVisible
                        ViewmodelIsDeleteIconVisible = viewmodel.isDeleteIconVisible();
                    }
                    updateLiveDataRegistration(6, ViewmodelIsDeleteIconVisible);


                    if (ViewmodelIsDeleteIconVisible != null) {
                        // read viewmodel.isDeleteIconVisible.getValue()
                        ViewmodelIsDeleteIconVisibleGet = ViewmodelIsDeleteIconVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isDeleteIconVisible.getValue())
                    safeUnboxViewmodelIsDeleteIconVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewmodelIsDeleteIconVisibleGet);
                if((dirtyFlags & 0x340L) != 0) {
                    if(safeUnboxViewmodelIsDeleteIconVisibleGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isDeleteIconVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelIsDeleteIconVisibleViewGONEViewVISIBLE = safeUnboxViewmodelIsDeleteIconVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Only a full rebind attaches the listeners. The wrappers are final and read
        // mClickListener at click time, so they need no reattaching when the viewmodel or the
        // listener changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.attachmentsCamera.setOnClickListener(mCallback43);
            this.attachmentsDelete.setOnClickListener(mCallback44);
            this.attachmentsFilePicker.setOnClickListener(mCallback42);
            this.next.setOnClickListener(mCallback41);
            this.previous.setOnClickListener(mCallback40);
        }
        // Each view update tests the same mask as the block that computed its value, so a change
        // in one LiveData touches only its own view. For example, a change in isCameraVisible sets
        // 0x10, and only this call runs.
        if ((dirtyFlags & 0x310L) != 0) {

            this.attachmentsCamera.setVisibility(viewmodelIsCameraVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Goes through the binding adapter rather than calling setText directly; the null text
            // from a missing viewmodel or value is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsCount, viewmodelAttachmentsTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.attachmentsCount.setVisibility(viewmodelIsAttachmentCountVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.attachmentsDelete.setVisibility(viewmodelIsDeleteIconVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.attachmentsFilePicker.setVisibility(viewmodelIsAttachIonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.next.setVisibility(viewmodelIsNextButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.previous.setVisibility(viewmodelIsPreviousButtonVisibleViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mClickListener at click time, so a listener set after binding still receives
        // clicks, and a null listener makes the click do nothing. The listener receives a Buttons
        // constant's name: a tap on previous (id 1) calls onClick with "PREVIOUS". An id outside 1
        // to 5 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                com.branerix.ln.requisition.ui.attachments.attachment.ClickListener clickListener = mClickListener;
                // viewmodel
                com.branerix.ln.requisition.ui.attachments.attachment.AttachmentsViewModel viewmodel = mViewmodel;
                // Buttons.PREVIOUS
                com.branerix.ln.requisition.ui.attachments.attachment.AttachmentsViewModel.Buttons viewmodelButtonsPREVIOUS = com.branerix.ln.requisition.ui.attachments.attachment.AttachmentsViewModel.Buttons.PREVIOUS;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    if (viewmodelButtonsPREVIOUS != null) {


                        // read Buttons.PREVIOUS.name()
                        viewmodelButtonsPREVIOUS.name();


                        // read clickListener.onClick(Buttons.PREVIOUS.name())
                        clickListener.onClick(viewmodelButtonsPREVIOUS.name());
                    }
                }
                break;
            }
            // Id 2 comes from the next button and sends NEXT's name.
            case 2: {
                // localize variables for thread safety
                // clickListener
                com.branerix.ln.requisition.ui.attachments.attachment.ClickListener clickListener = mClickListener;
                // viewmodel
                com.branerix.ln.requisition.ui.attachments.attachment.AttachmentsViewModel viewmodel = mViewmodel;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // Buttons.NEXT
                com.branerix.ln.requisition.ui.attachments.attachment.AttachmentsViewModel.Buttons viewmodelButtonsNEXT = com.branerix.ln.requisition.ui.attachments.attachment.AttachmentsViewModel.Buttons.NEXT;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    if (viewmodelButtonsNEXT != null) {


                        // read Buttons.NEXT.name()
                        viewmodelButtonsNEXT.name();


                        // read clickListener.onClick(Buttons.NEXT.name())
                        clickListener.onClick(viewmodelButtonsNEXT.name());
                    }
                }
                break;
            }
            // Id 3 comes from attachmentsFilePicker and sends ATTACH_ICON's name, so the listener
            // must match on that name.
            case 3: {
                // localize variables for thread safety
                // clickListener
                com.branerix.ln.requisition.ui.attachments.attachment.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // viewmodel
                com.branerix.ln.requisition.ui.attachments.attachment.AttachmentsViewModel viewmodel = mViewmodel;
                // Buttons.ATTACH_ICON
                com.branerix.ln.requisition.ui.attachments.attachment.AttachmentsViewModel.Buttons viewmodelButtonsATTACHICON = com.branerix.ln.requisition.ui.attachments.attachment.AttachmentsViewModel.Buttons.ATTACH_ICON;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    if (viewmodelButtonsATTACHICON != null) {


                        // read Buttons.ATTACH_ICON.name()
                        viewmodelButtonsATTACHICON.name();


                        // read clickListener.onClick(Buttons.ATTACH_ICON.name())
                        clickListener.onClick(viewmodelButtonsATTACHICON.name());
                    }
                }
                break;
            }
            // Id 4 comes from attachmentsCamera and sends CAMERA's name.
            case 4: {
                // localize variables for thread safety
                // clickListener
                com.branerix.ln.requisition.ui.attachments.attachment.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // viewmodel
                com.branerix.ln.requisition.ui.attachments.attachment.AttachmentsViewModel viewmodel = mViewmodel;
                // Buttons.CAMERA
                com.branerix.ln.requisition.ui.attachments.attachment.AttachmentsViewModel.Buttons viewmodelButtonsCAMERA = com.branerix.ln.requisition.ui.attachments.attachment.AttachmentsViewModel.Buttons.CAMERA;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    if (viewmodelButtonsCAMERA != null) {


                        // read Buttons.CAMERA.name()
                        viewmodelButtonsCAMERA.name();


                        // read clickListener.onClick(Buttons.CAMERA.name())
                        clickListener.onClick(viewmodelButtonsCAMERA.name());
                    }
                }
                break;
            }
            // Id 5 comes from attachmentsDelete and sends DELETE's name.
            case 5: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.branerix.ln.requisition.ui.attachments.attachment.ClickListener clickListener = mClickListener;
                // viewmodel
                com.branerix.ln.requisition.ui.attachments.attachment.AttachmentsViewModel viewmodel = mViewmodel;
                // Buttons.DELETE
                com.branerix.ln.requisition.ui.attachments.attachment.AttachmentsViewModel.Buttons viewmodelButtonsDELETE = com.branerix.ln.requisition.ui.attachments.attachment.AttachmentsViewModel.Buttons.DELETE;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    if (viewmodelButtonsDELETE != null) {


                        // read Buttons.DELETE.name()
                        viewmodelButtonsDELETE.name();


                        // read clickListener.onClick(Buttons.DELETE.name())
                        clickListener.onClick(viewmodelButtonsDELETE.name());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isNextButtonVisible
        flag 1 (0x2L): viewmodel.isAttachIonVisible
        flag 2 (0x4L): viewmodel.isPreviousButtonVisible
        flag 3 (0x8L): viewmodel.attachmentsText
        flag 4 (0x10L): viewmodel.isCameraVisible
        flag 5 (0x20L): viewmodel.isAttachmentCountVisible
        flag 6 (0x40L): viewmodel.isDeleteIconVisible
        flag 7 (0x80L): clickListener
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): full rebind (click listeners)
        flags 10-21 (0x400L-0x200000L): GONE / VISIBLE branches of the visibility expressions
    flag mapping end*/
}
