/*
 * Implements the requisition line row binding. Only the click listener and requisition line
 * setters set bits in mDirtyFlags and request a rebind. The DateUtils, AppConstants and view model
 * setters just store their values. executeBindings sets no text or checked state on any view; its
 * one action is attaching the click handler to the root row when bit 0x20 is set. That handler
 * reads the listener and line at click time, so the listener always gets the latest line.
 */
package com.branerix.ln.requisition.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branerix.ln.requisition.R;

public class ListItemRequisitionLineBindingImpl extends ListItemRequisitionLineBinding implements com.branerix.ln.requisition.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 6 must line up with the casts in the private constructor, and index 0 holds the
    // root.
    sViewsWithIds.put(R.id.cb_requisitionLineItem, 1);
    sViewsWithIds.put(R.id.tvRequisitionLineId, 2);
    sViewsWithIds.put(R.id.tvRequestedDateReqLine, 3);
    sViewsWithIds.put(R.id.tvOrderQuantity, 4);
    sViewsWithIds.put(R.id.tvConvertedDrawable, 5);
    sViewsWithIds.put(R.id.tvConvertedText, 6);
  }

  /**
   * Built once with source id 1 and attached to viewReqLine in executeBindings. Its clicks reach
   * _internalCallbackOnClick.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback30;

  /* flag mapping
      flag 2 (0x4L): clickListener
      flag 3 (0x8L): requisitionLine
      flag 5 (0x20L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public ListItemRequisitionLineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 7 slots: the root at 0, then the six views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ListItemRequisitionLineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (ImageButton) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    // Only the root's tag is cleared here, because the other six views are located through
    // sViewsWithIds.
    this.viewReqLine.setTag(null);
    setRootTag(root);
    // listeners
    mCallback30 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the only bit that executeBindings tests, so invalidation reattaches the click
        // handler.
        mDirtyFlags = 0x20L;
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
    // Dispatches on five ids. An unknown id returns false, and a value of the wrong type fails its
    // cast.
    if (27 == variableId) {
      setDateUtils((com.branerix.ln.requisition.utils.DateUtils) variable);
    }
    else if (41 == variableId) {
      setRequisitionLineViewModel((com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel) variable);
    }
    else if (20 == variableId) {
      setClickListener((com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionLineListener) variable);
    }
    else if (39 == variableId) {
      setRequisitionLine((com.branerix.ln.requisition.data.models.RequisitionLine) variable);
    }
    else if (5 == variableId) {
      setAppConstants((com.branerix.ln.requisition.utils.AppConstants) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDateUtils(@Nullable com.branerix.ln.requisition.utils.DateUtils DateUtils) {
    // Only stores the field. No dirty bit is set, no rebind is requested and no property change is
    // sent.
    this.mDateUtils = DateUtils;
  }
  public void setRequisitionLineViewModel(@Nullable com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel RequisitionLineViewModel) {
    this.mRequisitionLineViewModel = RequisitionLineViewModel;
  }
  public void setClickListener(@Nullable com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionLineListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x4 is outside the 0x20 mask, so the next bind changes no view. Clicks read
      // mClickListener when they happen.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  public void setRequisitionLine(@Nullable com.branerix.ln.requisition.data.models.RequisitionLine RequisitionLine) {
    this.mRequisitionLine = RequisitionLine;
    synchronized(this) {
      // Bit 0x8 is outside the 0x20 mask too, but notifyPropertyChanged(39) still informs any
      // registered property callbacks.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  public void setAppConstants(@Nullable com.branerix.ln.requisition.utils.AppConstants AppConstants) {
    // Like setDateUtils, this only stores the value, without marking anything dirty.
    this.mAppConstants = AppConstants;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields are registered (local field count 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and zeroed under one lock, so bits a setter sets during the bind are
      // kept for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionLineListener clickListener = mClickListener;
    com.branerix.ln.requisition.data.models.RequisitionLine requisitionLine = mRequisitionLine;
    // Example: right after construction dirtyFlags is 0x20, so the handler is attached. After only
    // setRequisitionLine it is 0x8, and 0x8 & 0x20 is 0, so nothing runs.
    if ((dirtyFlags & 0x20L) != 0) {

        this.viewReqLine.setOnClickListener(mCallback30);
    }
  }
  // Listener Stub Implementations

  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionLineListener clickListener = mClickListener;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;
    com.branerix.ln.requisition.data.models.RequisitionLine requisitionLine = mRequisitionLine;

    clickListenerJavaLangObjectNull = (clickListener) != (null);
    // The line is passed even when it is null; only a null listener skips the call. sourceId is
    // not checked.
    if (clickListenerJavaLangObjectNull) {

        clickListener.onClick(requisitionLine);
    }
  }
}
