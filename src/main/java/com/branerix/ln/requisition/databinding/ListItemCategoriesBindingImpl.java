/*
 * Implements the category row binding. The setters store the category or the click listener, set a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * copies the category's description and id into the two text views. One click handler on the root
 * ConstraintLayout leads to _internalCallbackOnClick, which hands the current category to the
 * listener. mDirtyFlags is the state shared by the setters, invalidateAll and executeBindings, and
 * each access to it is wrapped in synchronized(this).
 */
package com.branerix.ln.requisition.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branerix.ln.requisition.R;

public class ListItemCategoriesBindingImpl extends ListItemCategoriesBinding implements com.branerix.ln.requisition.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the favourite image is mapped by id. Its index 3 must match the cast of bindings[3] in
    // the private constructor.
    sViewsWithIds.put(R.id.tvCategoryFav, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Created once in the constructor with source id 1 and attached to the root in executeBindings.
   * A click calls back into _internalCallbackOnClick on this object.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback39;

  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): category
      flag 2 (0x4L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public ListItemCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 4-slot array: 0 is the root, 1 the id text, 2 the description text and 3
    // the favourite image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemCategoriesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that mapping relied on, for the root and the two text views.
    this.mboundView0.setTag(null);
    this.tvCategoryDesc.setTag(null);
    this.tvCategoryId.setTag(null);
    setRootTag(root);
    // listeners
    mCallback39 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 1);
    // Sets bit 0x4 so the first executeBindings both attaches the click handler and writes the
    // texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 0x4 alone passes both the 0x4 and the 0x6 checks in
        // executeBindings, so every bound view is refreshed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the starting value of -1L if it is read before
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than 20 or 18, so the caller can tell the value was ignored.
    // A value of the wrong type fails the cast with ClassCastException.
    if (20 == variableId) {
      setClickListener((com.branerix.ln.requisition.ui.categories.CategoryListener) variable);
    }
    else if (18 == variableId) {
      setCategory((com.branerix.ln.requisition.data.models.Category) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable com.branerix.ln.requisition.ui.categories.CategoryListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x1 falls inside neither the 0x4 nor the 0x6 mask, so a new listener redraws nothing.
      // Clicks read mClickListener directly when they happen.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  public void setCategory(@Nullable com.branerix.ln.requisition.data.models.Category Category) {
    this.mCategory = Category;
    synchronized(this) {
      // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings rewrites both text views.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the local field count is 0 and no observable field is registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and zeroed under one lock, so a setter that runs during the bind sets
      // new bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.branerix.ln.requisition.ui.categories.CategoryListener clickListener = mClickListener;
    com.branerix.ln.requisition.data.models.Category category = mCategory;
    java.lang.String categoryCategoryDescription = null;
    java.lang.String categoryCategoryID = null;

    // Example: after only setCategory, dirtyFlags is 0x2. Since 0x2 & 0x6 is 0x2, the texts are
    // read and written, and since 0x2 & 0x4 is 0, the click handler is not reattached. A null
    // category leaves both strings null, and those nulls are passed to setText.
    if ((dirtyFlags & 0x6L) != 0) {

                if (category != null) {
                    // read Category.categoryDescription
                    categoryCategoryDescription = category.getCategoryDescription();
                    // read Category.categoryID
                    categoryCategoryID = category.getCategoryID();
                }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Attached only on full invalidation, since mCallback39 is the same object for the life of
        // the binding.
        this.mboundView0.setOnClickListener(mCallback39);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryDesc, categoryCategoryDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryId, categoryCategoryID);
    }
  }
  // Listener Stub Implementations

  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.branerix.ln.requisition.data.models.Category category = mCategory;
    com.branerix.ln.requisition.ui.categories.CategoryListener clickListener = mClickListener;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;

    // The category is passed even when it is null; only a null listener skips the call. sourceId
    // is not checked because this row has one handler.
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {

        clickListener.onClick(category);
    }
  }
}
