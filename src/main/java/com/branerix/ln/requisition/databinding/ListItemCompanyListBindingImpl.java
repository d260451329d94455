/*
 * Implements the company row binding. setCompany and setClickListener store their value, set a bit
 * in mDirtyFlags and request a rebind. executeBindings then takes the bits and writes the company
 * id and description, joined by " - ", into the number text. A single click handler on the root
 * LinearLayout goes through _internalCallbackOnClick to pass the current company to the listener.
 * Each read and write of mDirtyFlags is synchronized on this binding.
 */
package com.branerix.ln.requisition.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branerix.ln.requisition.R;

public class ListItemCompanyListBindingImpl extends ListItemCompanyListBinding implements com.branerix.ln.requisition.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the radio button is mapped by id. Its index 2 must match the cast of bindings[2] in the
    // private constructor.
    sViewsWithIds.put(R.id.adapter_company_radioButton, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Built once with source id 1 and attached to the root in executeBindings. It forwards clicks to
   * _internalCallbackOnClick.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback38;

  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): company
      flag 2 (0x4L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public ListItemCompanyListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 3 slots: 0 is the root LinearLayout, 1 the company number text and 2 the radio
    // button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListItemCompanyListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RadioButton) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that mapping used for the root and the number text. The radio button's tag
    // is left alone.
    this.mboundView0.setTag(null);
    this.adapterCompanyNumber.setTag(null);
    setRootTag(root);
    // listeners
    mCallback38 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 1);
    // Leaves bit 0x4 set so the first bind attaches the click handler and writes the text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x4 passes both the 0x4 and the 0x6 checks, so a full
        // invalidation refreshes everything.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts as pending, including the starting -1L.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only ids 20 and 21 are recognised. Any other id returns false, and a value of the wrong type
    // fails its cast.
    if (20 == variableId) {
      setClickListener((com.branerix.ln.requisition.ui.settings.company.CompanyListListener) variable);
    }
    else if (21 == variableId) {
      setCompany((com.branerix.ln.requisition.data.models.Company) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable com.branerix.ln.requisition.ui.settings.company.CompanyListListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x1 is outside both masks used in executeBindings, so the view is not changed. Clicks
      // read the field when they happen.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  public void setCompany(@Nullable com.branerix.ln.requisition.data.models.Company Company) {
    this.mCompany = Company;
    synchronized(this) {
      // Bit 0x2 is inside the 0x6 mask, so the next bind rebuilds the number text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields are registered with this binding (local field
    // count 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits under one lock means a setter that runs during the bind sets
      // bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.branerix.ln.requisition.ui.settings.company.CompanyListListener clickListener = mClickListener;
    com.branerix.ln.requisition.data.models.Company company = mCompany;
    java.lang.String companyId = null;
    java.lang.String companyDesc = null;
    java.lang.String adapterCompanyNumberAndroidStringCompanyPrefixCompanyDesc = null;
    java.lang.String adapterCompanyNumberAndroidStringCompanyPrefixCompanyDescCompany = null;

    // Example: id "7" and desc "North" give "7 - North". Java concatenation writes null as "null",
    // so a null company gives "null - null" and a missing description gives "7 - null".
    if ((dirtyFlags & 0x6L) != 0) {

                if (company != null) {
                    // read Company.desc
                    companyDesc = company.getDesc();
                    // read Company.id
                    companyId = company.getId();
                }

                // read (Company.id) + (" - ")
                adapterCompanyNumberAndroidStringCompanyPrefixCompanyDesc = (companyId) + (" - ");
                // read ((Company.id) + (" - ")) + (Company.desc)
                adapterCompanyNumberAndroidStringCompanyPrefixCompanyDescCompany = (adapterCompanyNumberAndroidStringCompanyPrefixCompanyDesc) + (companyDesc);
    }

    if ((dirtyFlags & 0x4L) != 0) {

        // Attached only when bit 0x4 is set, since mCallback38 never changes.
        this.mboundView0.setOnClickListener(mCallback38);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Only the number text is written. The radio button is not touched by this binding.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterCompanyNumber, adapterCompanyNumberAndroidStringCompanyPrefixCompanyDescCompany);
    }
  }
  // Listener Stub Implementations

  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.branerix.ln.requisition.data.models.Company company = mCompany;
    com.branerix.ln.requisition.ui.settings.company.CompanyListListener clickListener = mClickListener;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;

    clickListenerJavaLangObjectNull = (clickListener) != (null);
    // The company is passed even when it is null. Only a null listener skips the call, and
    // sourceId is ignored.
    if (clickListenerJavaLangObjectNull) {

        clickListener.onClick(company);
    }
  }
}
