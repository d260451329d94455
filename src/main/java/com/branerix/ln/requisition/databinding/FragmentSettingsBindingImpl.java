/*
 * Connects a settings screen layout to a SettingsViewModel through the androidx data binding
 * framework. The constructor pulls the layout's views out of a 47-slot array, clears their tags,
 * and wraps this object in 43 click listeners, each carrying a source id from 1 to 43. A LiveData
 * change, a call to setSettingsModel or a call to invalidateAll sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits, re-registers the LiveData it
 * reads and updates only the views tied to the set bits. Clicks come back through
 * _internalCallbackOnClick, which turns the source id into a SettingsScreens value, reads the
 * model's current selection and calls the model's handler.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.branerix.ln.baseapplication.data.storage.IStorage;
import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.data.models.Activity;
import com.branerix.ln.requisition.data.models.Address;
import com.branerix.ln.requisition.data.models.ApproverDepartment;
import com.branerix.ln.requisition.data.models.Buyer;
import com.branerix.ln.requisition.data.models.Company;
import com.branerix.ln.requisition.data.models.CostComponent;
import com.branerix.ln.requisition.data.models.Extension;
import com.branerix.ln.requisition.data.models.Project;
import com.branerix.ln.requisition.data.models.ProjectElement;
import com.branerix.ln.requisition.data.models.PurchaseOffice;
import com.branerix.ln.requisition.data.models.Site;
import com.branerix.ln.requisition.data.models.WareHouse;
import com.branerix.ln.requisition.ui.settings.SettingsViewModel;
import com.branerix.ln.requisition.utils.BindingUtilsKt;

/**
 * Implements the generated Listener interface so that each OnClickListener wrapper made in the
 * constructor can call back into _internalCallbackOnClick with its own source id. The bound
 * variable, mSettingsModel, is held by the FragmentSettingsBinding superclass and is read from
 * there by both the binding pass and the click handler.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.branerix.ln.requisition.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings receives no include table and never
     * creates nested bindings for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so that mapBindings still finds them
     * and gives each one a fixed slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once per class load and shared by every instance; mapBindings only reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        // ivPasscodeSettings has no expression of its own, so it is placed in the last slot, 46.
        // That slot is why the array size passed to mapBindings is 47: slots 0 to 45 hold the
        // views that carry expressions. The view reaches the superclass as the tenth ImageView
        // argument and gets no listener or tag reset here.
        sViewsWithIds.put(R.id.ivPasscodeSettings, 46);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Each listener field is assigned exactly once in the constructor and then only read by
     * executeBindings. The number in a field's name does not match the source id it carries: for
     * example, mCallback18 carries id 5 and is attached to tvTextSites. Look up the pairing in the
     * constructor before moving a listener to another view.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback60;

    /**
     * Public entry point used to inflate or bind the layout. mapBindings walks the view tree under
     * root and fills a 47-element array in which each bound view sits at its layout index, and
     * sViewsWithIds adds the id-only image at index 46.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The 21 passed to the superclass is the number of LiveData observer slots this binding uses.
     * It matches the ids 0 to 20 handled by onFieldChange and passed to
     * updateLiveDataRegistration, so adding an observed LiveData means raising this count as well.
     * Each cast below must match the view type at that index in the layout; otherwise construction
     * fails with a ClassCastException.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[44]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[45]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            );
        // Clears the tag that each bound view carried in the layout, which mapBindings used to
        // find that view's slot. After this the view tags are no longer needed by the binding.
        this.activityArrow.setTag(null);
        this.addressArrow.setTag(null);
        this.approverArrow.setTag(null);
        this.buyerArrow.setTag(null);
        this.cameraArrow.setTag(null);
        this.companyArrow.setTag(null);
        this.costComponentArrow.setTag(null);
        this.elementArrow.setTag(null);
        this.extensionArrow.setTag(null);
        this.projectArrow.setTag(null);
        this.purchaseOfficeArrow.setTag(null);
        this.requesteraddressArrow.setTag(null);
        // rootLayout is slot 0, the ScrollView at the root of the layout. Its tag is cleared like
        // the others before setRootTag stores this binding on the real root.
        this.rootLayout.setTag(null);
        this.sitesArrow.setTag(null);
        // The two SwitchMaterial views are bound one way only: executeBindings pushes stored
        // values into them, and this class registers nothing that writes a toggle back to the
        // model.
        this.switchDebugMode.setTag(null);
        this.switchDiagnostics.setTag(null);
        this.tvLabelAddress.setTag(null);
        this.tvLabelBuyer.setTag(null);
        this.tvLabelCameraImageQuality.setTag(null);
        this.tvLabelCompany.setTag(null);
        this.tvLabelDefaultActivity.setTag(null);
        this.tvLabelDefaultApproverDepartment.setTag(null);
        this.tvLabelDefaultCostComponent.setTag(null);
        this.tvLabelDefaultElement.setTag(null);
        this.tvLabelDefaultExtension.setTag(null);
        this.tvLabelDefaultProject.setTag(null);
        this.tvLabelPassCodeSettings.setTag(null);
        this.tvLabelPurchaseOffice.setTag(null);
        this.tvLabelRequesterAddress.setTag(null);
        this.tvLabelSites.setTag(null);
        this.tvLabelWarehouse.setTag(null);
        this.tvTextAddress.setTag(null);
        this.tvTextBuyer.setTag(null);
        this.tvTextCameraImageQuality.setTag(null);
        this.tvTextCompany.setTag(null);
        this.tvTextDefaultActivity.setTag(null);
        this.tvTextDefaultApproverDepartment.setTag(null);
        this.tvTextDefaultCostComponent.setTag(null);
        this.tvTextDefaultElement.setTag(null);
        this.tvTextDefaultExtension.setTag(null);
        this.tvTextDefaultProject.setTag(null);
        this.tvTextPurchaseOffice.setTag(null);
        this.tvTextRequesterAddress.setTag(null);
        this.tvTextSites.setTag(null);
        this.tvTextWarehouse.setTag(null);
        this.warehouseArrow.setTag(null);
        // Stores this binding on the root view so the framework can find it again from that view.
        // This runs after the tags are cleared so the binding's own tag is the one that remains.
        setRootTag(root);
        // listeners
        mCallback33 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 32);
        // Source id 8 goes on tvTextPurchaseOffice, the middle member of the purchase office trio
        // whose ids are 7, 8 and 9.
        mCallback25 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 8);
        // Source id 20 is attached to tvTextDefaultElement and opens DEFAULT_ELEMENT with the
        // current element value.
        mCallback37 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 20);
        // Source id 2 serves tvTextCompany; ids 1, 2 and 3 all open the COMPANY screen, so label,
        // value and arrow behave the same.
        mCallback20 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 2);
        // Source id 16 belongs to tvLabelDefaultProject, the first of the three DEFAULT_PROJECT
        // ids.
        mCallback28 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 16);
        // Source id 21 goes to elementArrow. Unlike most arrows, elementArrow gets this listener
        // through the enable block in executeBindings, not through the one-time listener block.
        mCallback38 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 21);
        // Source id 33 is warehouseArrow, the last of the WAREHOUSE trio.
        mCallback34 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 33);
        // Source id 9 is purchaseOfficeArrow, which is attached in the one-time listener block.
        mCallback26 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 9);
        // Source id 3 is companyArrow; it completes the company row, whose three ids are 1, 2 and
        // 3.
        mCallback21 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 3);
        // Source id 17 is the project value text, tvTextDefaultProject.
        mCallback29 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 17);
        // Source id 14 is tvTextDefaultApproverDepartment. That row can be hidden by the
        // visibility rule in executeBindings, but its listener stays attached.
        mCallback41 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 14);
        // Source id 26 is tvTextDefaultExtension, which opens DEFAULT_EXTENSION.
        mCallback49 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 26);
        // Source id 30 is costComponentArrow. Like the other enable-gated arrows, it is wired
        // through ViewBindingAdapter.setOnClick together with its clickable flag.
        mCallback45 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 30);
        // Source id 42 is cameraArrow, the last of the three CAMERA_IMAGE_QUALITY ids, which are
        // 40 to 42.
        mCallback59 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 42);
        // Source id 18 is projectArrow, the third id that leads to DEFAULT_PROJECT.
        mCallback31 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 18);
        // Source id 15 is approverArrow; ids 13 to 15 all open DEFAULT_APPROVER_DEPT.
        mCallback40 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 15);
        // Source id 43 is the passcode label. It is the only id that calls passCodeSettingsClicked
        // instead of onSettingsScreenClick.
        mCallback60 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 43);
        // Source id 19 is tvLabelDefaultElement, the first DEFAULT_ELEMENT id.
        mCallback39 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 19);
        // Source id 31 is tvLabelWarehouse, the first WAREHOUSE id.
        mCallback35 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 31);
        // Source id 1 is tvLabelCompany, the lowest id handled by the click switch.
        mCallback19 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 1);
        // Source id 27 is extensionArrow, which is gated by isExtensionEnabled through setOnClick
        // in executeBindings.
        mCallback50 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 27);
        // Source id 36 is addressArrow; ids 34 to 36 open DEFAULT_ADDRESS without passing a value.
        mCallback52 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 36);
        // Source id 12 is buyerArrow, the third BUYER id.
        mCallback42 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 12);
        // Source id 24 is activityArrow, which is gated by isActivityEnabled in executeBindings.
        mCallback48 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 24);
        // Source id 7 is tvLabelPurchaseOffice.
        mCallback24 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 7);
        // Source id 28 is tvLabelDefaultCostComponent, the first DEFAULT_COST_COMPONENT id.
        mCallback46 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 28);
        // Source id 40 is tvLabelCameraImageQuality.
        mCallback56 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 40);
        // Source id 25 is tvLabelDefaultExtension.
        mCallback51 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 25);
        // Source id 37 is tvLabelRequesterAddress; ids 37 to 39 open REQUESTER_ADDRESS without a
        // value.
        mCallback53 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 37);
        // Source id 13 is tvLabelDefaultApproverDepartment.
        mCallback43 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 13);
        // Source id 41 is tvTextCameraImageQuality.
        mCallback57 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 41);
        // Source id 29 is tvTextDefaultCostComponent.
        mCallback47 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 29);
        // Source id 34 is tvLabelAddress.
        mCallback54 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 34);
        // Source id 10 is tvLabelBuyer, the first BUYER id.
        mCallback44 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 10);
        // Source id 22 is tvLabelDefaultActivity, the first DEFAULT_ACTIVITY id.
        mCallback32 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 22);
        // Source id 38 is tvTextRequesterAddress.
        mCallback55 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 38);
        // Source id 4 is tvLabelSites, the first of the SITES ids, which are 4 to 6.
        mCallback22 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 4);
        // Source id 23 is tvTextDefaultActivity.
        mCallback30 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 23);
        // Source id 35 is tvTextAddress.
        mCallback36 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 35);
        // Source id 11 is tvTextBuyer.
        mCallback27 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 11);
        // Source id 6 is sitesArrow.
        mCallback23 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 6);
        // Source id 39 is requesteraddressArrow.
        mCallback58 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 39);
        // Source id 5 is tvTextSites; this is the one field numbered below every other listener
        // while carrying a middle id.
        mCallback18 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 5);
        // Runs last, after every listener exists, because the first binding pass attaches those
        // listeners. Calling it earlier would attach null listeners.
        invalidateAll();
    }

    /**
     * Forces a full rebind, used by the constructor. It assigns flag 22 (0x400000) instead of
     * OR-ing it in. Every read and apply mask in executeBindings contains 0x400000, so this single
     * bit refreshes every view. It is also the only bit that reaches the one-time listener block,
     * so any other pending bits that get overwritten lose nothing.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is written from observer callbacks as well as from the binding pass, so
        // every access goes through this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Only schedules a pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, which is between a change being recorded and
     * executeBindings clearing the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 52 is the same id setSettingsModel later passes to notifyPropertyChanged, so both refer
     * to this binding's single variable. Any other id is rejected by returning false, and the
     * value is not stored. A value of the wrong type passed with id 52 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            // Delegates so that setting the variable generically and calling the typed setter
            // leave the same dirty state.
            setSettingsModel((com.branerix.ln.requisition.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and raises flag 21 (0x200000). Every LiveData read block in
     * executeBindings includes that bit, so each getter is called again on the new model and each
     * observer is moved to the new LiveData. The listener block needs flag 22 alone, so it is
     * skipped. For example, dirty 0x200000 AND 0x600002 is nonzero, so the warehouse is re-read,
     * while 0x200000 AND 0x400000 is zero. Passing null clears every bound value on the next pass.
     */
    @Override
    public void setSettingsModel(@Nullable com.branerix.ln.requisition.ui.settings.SettingsViewModel SettingsModel) {
        this.mSettingsModel = SettingsModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(52);
        // Uses the superclass rebind request directly; this schedules executeBindings rather than
        // running it here.
        super.requestRebind();
    }

    /**
     * Called by the framework when an observed LiveData fires. localFieldId is the slot that
     * executeBindings passed to updateLiveDataRegistration, and slot n corresponds to dirty bit 1
     * shifted left by n; for example, slot 8 is the camera quality string and bit 0x100. Returning
     * true tells the framework to schedule a rebind. An unknown slot returns false and changes
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast assumes that slot 0 only ever registers the isCostComponentEnabled
                // LiveData, which executeBindings guarantees by using fixed slot numbers.
                return onChangeSettingsModelIsCostComponentEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSettingsModelWarehouse((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.WareHouse>) object, fieldId);
            case 2 :
                return onChangeSettingsModelPurchaseOffice((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.PurchaseOffice>) object, fieldId);
            case 3 :
                return onChangeSettingsModelCostComponent((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.CostComponent>) object, fieldId);
            case 4 :
                return onChangeSettingsModelApproverDepartment((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.ApproverDepartment>) object, fieldId);
            case 5 :
                return onChangeSettingsModelExtension((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Extension>) object, fieldId);
            case 6 :
                return onChangeSettingsModelSite((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Site>) object, fieldId);
            case 7 :
                return onChangeSettingsModelRequesterAddress((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Address>) object, fieldId);
            case 8 :
                return onChangeSettingsModelCameraImageQuality((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeSettingsModelIsActivityEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeSettingsModelElement((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.ProjectElement>) object, fieldId);
            case 11 :
                return onChangeSettingsModelStorageIsDebugModeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeSettingsModelProject((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Project>) object, fieldId);
            case 13 :
                return onChangeSettingsModelDefaultAddress((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Address>) object, fieldId);
            case 14 :
                return onChangeSettingsModelIsApproverDepartmentVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeSettingsModelActivity((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Activity>) object, fieldId);
            case 16 :
                return onChangeSettingsModelIsExtensionEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeSettingsModelStorageIsAnalyticsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeSettingsModelBuyer((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Buyer>) object, fieldId);
            case 19 :
                return onChangeSettingsModelIsElementEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeSettingsModelCompany((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Company>) object, fieldId);
        }
        // Reached only for slots outside 0 to 20, which this binding never registers.
        return false;
    }
    /**
     * Slot 0, the cost component enable flag. Only fieldId 0, a change to the whole value, marks
     * bit 0x1; any other field id returns false without marking anything.
     */
    private boolean onChangeSettingsModelIsCostComponentEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsModelIsCostComponentEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the warehouse selection. A change to its value sets bit 0x2, which makes the next
     * pass re-read the warehouse and redraw tvTextWarehouse only.
     */
    private boolean onChangeSettingsModelWarehouse(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.WareHouse> SettingsModelWarehouse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the purchase office. Bit 0x4 limits the next pass to re-reading that LiveData and
     * refreshing tvTextPurchaseOffice.
     */
    private boolean onChangeSettingsModelPurchaseOffice(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.PurchaseOffice> SettingsModelPurchaseOffice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the cost component value. Bit 0x8 refreshes its text but leaves the enable state,
     * which is tracked separately on bit 0x1, untouched.
     */
    private boolean onChangeSettingsModelCostComponent(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.CostComponent> SettingsModelCostComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the approver department value. Bit 0x10 refreshes only its text; its visibility is
     * tied to bit 0x4000 instead.
     */
    private boolean onChangeSettingsModelApproverDepartment(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.ApproverDepartment> SettingsModelApproverDepartment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the extension selection, which maps to bit 0x20 and the tvTextDefaultExtension text.
     */
    private boolean onChangeSettingsModelExtension(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Extension> SettingsModelExtension, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the site selection. Bit 0x40 redraws tvTextSites.
     */
    private boolean onChangeSettingsModelSite(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Site> SettingsModelSite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the requester address. It is kept apart from the default address on slot 13 even
     * though both LiveData share the Address type.
     */
    private boolean onChangeSettingsModelRequesterAddress(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Address> SettingsModelRequesterAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the camera quality string. Bit 0x100 = 1 << 8, which shows the slot-to-bit rule all
     * these handlers follow.
     */
    private boolean onChangeSettingsModelCameraImageQuality(androidx.lifecycle.LiveData<java.lang.String> SettingsModelCameraImageQuality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, the activity enable flag. Bit 0x200 re-runs both the clickable setting on
     * activityArrow and the enabled state of its label and value.
     */
    private boolean onChangeSettingsModelIsActivityEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsModelIsActivityEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, the project element selection, marked on bit 0x400.
     */
    private boolean onChangeSettingsModelElement(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.ProjectElement> SettingsModelElement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, the debug-mode LiveData reached through the model's storage object. Bit 0x800
     * re-reads storage and then only the debug switch.
     */
    private boolean onChangeSettingsModelStorageIsDebugModeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsModelStorageIsDebugModeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, the project selection. Bit 0x1000 refreshes tvTextDefaultProject.
     */
    private boolean onChangeSettingsModelProject(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Project> SettingsModelProject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, the default address. Bit 0x2000 refreshes tvTextAddress, which clicks route to
     * DEFAULT_ADDRESS.
     */
    private boolean onChangeSettingsModelDefaultAddress(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Address> SettingsModelDefaultAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, the approver row's visibility flag. Bit 0x4000 drives a three-view visibility
     * update in executeBindings.
     */
    private boolean onChangeSettingsModelIsApproverDepartmentVisible(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsModelIsApproverDepartmentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, the activity selection value, on bit 0x8000. It is separate from the enable flag on
     * slot 9.
     */
    private boolean onChangeSettingsModelActivity(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Activity> SettingsModelActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, the extension enable flag. Bit 0x10000 re-applies setOnClick and the enabled state
     * for the extension row.
     */
    private boolean onChangeSettingsModelIsExtensionEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsModelIsExtensionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, the analytics flag from storage. Bit 0x20000 shares the storage read block with
     * debug mode but updates only switchDiagnostics.
     */
    private boolean onChangeSettingsModelStorageIsAnalyticsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsModelStorageIsAnalyticsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, the buyer selection. Bit 0x40000 refreshes tvTextBuyer.
     */
    private boolean onChangeSettingsModelBuyer(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Buyer> SettingsModelBuyer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, the element enable flag. Bit 0x80000 updates elementArrow's click wiring and the
     * enabled state of the element label and value.
     */
    private boolean onChangeSettingsModelIsElementEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsModelIsElementEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 is the highest slot and matches the 21 observer slots given to the superclass; the
     * company selection maps to bit 0x100000.
     */
    private boolean onChangeSettingsModelCompany(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Company> SettingsModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the framework's rebind schedule. It reads only the LiveData whose bits, or the model
     * bit 21 or full bit 22, are set, re-registers observers for what it reads, and then writes
     * only the affected views. The reads finish before any view is touched. Values not read in a
     * pass keep their defaults, but the matching view block is skipped too, because each view
     * block uses the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A LiveData that fires while this pass
        // runs sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so that every read in this pass uses the same object, even if
        // setSettingsModel runs on another thread meanwhile.
        SettingsViewModel settingsModel = mSettingsModel;
        // These defaults are what the views receive when the model or a LiveData is null: false
        // disables rows and unchecks switches, and null objects reach the text setters unchanged.
        boolean settingsModelIsCostComponentEnabledValue = false;
        WareHouse settingsModelWarehouseValue = null;
        PurchaseOffice settingsModelPurchaseOfficeValue = null;
        CostComponent settingsModelCostComponentValue = null;
        ApproverDepartment settingsModelApproverDepartmentValue = null;
        Extension settingsModelExtensionValue = null;
        Site settingsModelSiteValue = null;
        Address settingsModelRequesterAddressValue = null;
        String settingsModelCameraImageQualityValue = null;
        boolean settingsModelIsActivityEnabledValue = false;
        ProjectElement settingsModelElementValue = null;
        boolean settingsModelStorageIsDebugModeEnabledValue = false;
        Project settingsModelProjectValue = null;
        Address settingsModelDefaultAddressValue = null;
        int settingsModelIsApproverDepartmentVisibleViewVISIBLEViewGONE = 0;
        Activity settingsModelActivityValue = null;
        boolean settingsModelIsExtensionEnabledValue = false;
        boolean settingsModelStorageIsAnalyticsEnabledValue = false;
        Buyer settingsModelBuyerValue = null;
        boolean settingsModelIsElementEnabledValue = false;
        Company settingsModelCompanyValue = null;

        // 0x7fffff covers flags 0 to 22. Bits 23 and 24 lie above this mask and never start a
        // read.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Every read mask is 0x600000, the model and full-refresh bits, combined with the
            // item's own bit. A new model or invalidateAll therefore re-reads everything, while a
            // single LiveData change re-reads only itself.
            if ((dirtyFlags & 0x600001L) != 0) {
                    // read settingsModel.isCostComponentEnabled()
                    LiveData<Boolean> settingsModelIsCostComponentEnabled = (settingsModel != null) ? settingsModel.isCostComponentEnabled() : null;
                    // Registers slot 0 on the current LiveData, replacing any earlier one; passing
                    // null drops the observer. LiveData is only observed when the binding has a
                    // lifecycle owner.
                    updateLiveDataRegistration(0, settingsModelIsCostComponentEnabled);

                    // read ViewDataBinding.safeUnbox(settingsModel.isCostComponentEnabled().getValue())
                    settingsModelIsCostComponentEnabledValue = ViewDataBinding.safeUnbox(settingsModelIsCostComponentEnabled != null ? settingsModelIsCostComponentEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                    // read settingsModel.getWarehouse()
                    LiveData<WareHouse> settingsModelWarehouse = (settingsModel != null) ? settingsModel.getWarehouse() : null;
                    // Registration happens before the null check on purpose, so a null LiveData
                    // still clears an old observer left over from a previous model.
                    updateLiveDataRegistration(1, settingsModelWarehouse);


                    // If the LiveData is missing, the warehouse value stays null and
                    // tvTextWarehouse is given null later in the pass.
                    if (settingsModelWarehouse != null) {
                        // read settingsModel.getWarehouse().getValue()
                        settingsModelWarehouseValue = settingsModelWarehouse.getValue();
                    }
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                    // read settingsModel.getPurchaseOffice()
                    LiveData<PurchaseOffice> settingsModelPurchaseOffice = (settingsModel != null) ? settingsModel.getPurchaseOffice() : null;
                    // Slot 2 always belongs to the purchase office, matching case 2 in
                    // onFieldChange.
                    updateLiveDataRegistration(2, settingsModelPurchaseOffice);


                    if (settingsModelPurchaseOffice != null) {
                        // read settingsModel.getPurchaseOffice().getValue()
                        settingsModelPurchaseOfficeValue = settingsModelPurchaseOffice.getValue();
                    }
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                    // read settingsModel.getCostComponent()
                    LiveData<CostComponent> settingsModelCostComponent = (settingsModel != null) ? settingsModel.getCostComponent() : null;
                    // The cost component value and its enable flag use separate slots, 3 and 0, so
                    // each can change without re-reading the other.
                    updateLiveDataRegistration(3, settingsModelCostComponent);


                    if (settingsModelCostComponent != null) {
                        // read settingsModel.getCostComponent().getValue()
                        settingsModelCostComponentValue = settingsModelCostComponent.getValue();
                    }
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                    // read settingsModel.getApproverDepartment()
                    LiveData<ApproverDepartment> settingsModelApproverDepartment = (settingsModel != null) ? settingsModel.getApproverDepartment() : null;
                    // Slot 4 is reserved for the approver department value; its visibility flag
                    // registers on slot 14.
                    updateLiveDataRegistration(4, settingsModelApproverDepartment);


                    if (settingsModelApproverDepartment != null) {
                        // read settingsModel.getApproverDepartment().getValue()
                        settingsModelApproverDepartmentValue = settingsModelApproverDepartment.getValue();
                    }
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                    // read settingsModel.getExtension()
                    LiveData<Extension> settingsModelExtension = (settingsModel != null) ? settingsModel.getExtension() : null;
                    // Extension values register on slot 5, and the extension enable flag on slot
                    // 16.
                    updateLiveDataRegistration(5, settingsModelExtension);


                    if (settingsModelExtension != null) {
                        // read settingsModel.getExtension().getValue()
                        settingsModelExtensionValue = settingsModelExtension.getValue();
                    }
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                    // read settingsModel.getSite()
                    LiveData<Site> settingsModelSite = (settingsModel != null) ? settingsModel.getSite() : null;
                    // The site LiveData is observed on slot 6, so a later site change raises bit
                    // 0x40.
                    updateLiveDataRegistration(6, settingsModelSite);


                    if (settingsModelSite != null) {
                        // read settingsModel.getSite().getValue()
                        settingsModelSiteValue = settingsModelSite.getValue();
                    }
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                    // read settingsModel.getRequesterAddress()
                    LiveData<Address> settingsModelRequesterAddress = (settingsModel != null) ? settingsModel.getRequesterAddress() : null;
                    // The requester address goes to slot 7; the default address is read separately
                    // on slot 13.
                    updateLiveDataRegistration(7, settingsModelRequesterAddress);


                    if (settingsModelRequesterAddress != null) {
                        // read settingsModel.getRequesterAddress().getValue()
                        settingsModelRequesterAddressValue = settingsModelRequesterAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                    // read settingsModel.getCameraImageQuality()
                    LiveData<String> settingsModelCameraImageQuality = (settingsModel != null) ? settingsModel.getCameraImageQuality() : null;
                    // The camera quality string is shown as is, with no conversion, through
                    // TextViewBindingAdapter.
                    updateLiveDataRegistration(8, settingsModelCameraImageQuality);


                    if (settingsModelCameraImageQuality != null) {
                        // read settingsModel.getCameraImageQuality().getValue()
                        settingsModelCameraImageQualityValue = settingsModelCameraImageQuality.getValue();
                    }
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                    // read settingsModel.isActivityEnabled()
                    LiveData<Boolean> settingsModelIsActivityEnabled = (settingsModel != null) ? settingsModel.isActivityEnabled() : null;
                    // Slot 9 observes the activity enable flag; a null LiveData or null value both
                    // become false.
                    updateLiveDataRegistration(9, settingsModelIsActivityEnabled);

                    // read ViewDataBinding.safeUnbox(settingsModel.isActivityEnabled().getValue())
                    settingsModelIsActivityEnabledValue = ViewDataBinding.safeUnbox(settingsModelIsActivityEnabled != null ? settingsModelIsActivityEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                    // read settingsModel.getElement()
                    LiveData<ProjectElement> settingsModelElement = (settingsModel != null) ? settingsModel.getElement() : null;
                    // The element selection is observed on slot 10.
                    updateLiveDataRegistration(10, settingsModelElement);


                    if (settingsModelElement != null) {
                        // read settingsModel.getElement().getValue()
                        settingsModelElementValue = settingsModelElement.getValue();
                    }
            }
            // Bit 11 is missing from the masks that follow in sequence because slot 11 belongs to
            // debug mode, which is read in the storage block below.
            if ((dirtyFlags & 0x601000L) != 0) {
                    // read settingsModel.getProject()
                    LiveData<Project> settingsModelProject = (settingsModel != null) ? settingsModel.getProject() : null;
                    // Slot 12 is bound to the project LiveData.
                    updateLiveDataRegistration(12, settingsModelProject);


                    if (settingsModelProject != null) {
                        // read settingsModel.getProject().getValue()
                        settingsModelProjectValue = settingsModelProject.getValue();
                    }
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                    // read settingsModel.getDefaultAddress()
                    LiveData<Address> settingsModelDefaultAddress = (settingsModel != null) ? settingsModel.getDefaultAddress() : null;
                    // Slot 13 observes the default address; clicks on that row do not pass this
                    // value on.
                    updateLiveDataRegistration(13, settingsModelDefaultAddress);


                    if (settingsModelDefaultAddress != null) {
                        // read settingsModel.getDefaultAddress().getValue()
                        settingsModelDefaultAddressValue = settingsModelDefaultAddress.getValue();
                    }
            }
            // 0x620800 combines the debug bit 0x800 and the analytics bit 0x20000 with the model
            // and full bits. Storage is fetched once when either flag changes. The storage object
            // itself is not observed here, so a different storage is picked up only when the model
            // or a full refresh is dirty.
            if ((dirtyFlags & 0x620800L) != 0) {

                    // read settingsModel.storage
                    IStorage settingsModelStorage = (settingsModel != null) ? settingsModel.getStorage() : null;


                // Narrower than the enclosing mask: an analytics-only change (0x20000) skips this
                // block and leaves the debug observer as it was.
                if ((dirtyFlags & 0x600800L) != 0) {
                        // read settingsModel.storage.isDebugModeEnabled()
                        LiveData<Boolean> settingsModelStorageIsDebugModeEnabled = (settingsModelStorage != null) ? settingsModelStorage.isDebugModeEnabled() : null;
                        // Debug mode registers on slot 11; when storage is null the observer is
                        // dropped and the switch reads false.
                        updateLiveDataRegistration(11, settingsModelStorageIsDebugModeEnabled);

                        // read ViewDataBinding.safeUnbox(settingsModel.storage.isDebugModeEnabled().getValue())
                        settingsModelStorageIsDebugModeEnabledValue = ViewDataBinding.safeUnbox(settingsModelStorageIsDebugModeEnabled != null ? settingsModelStorageIsDebugModeEnabled.getValue() : null);
                }
                // Runs only when the analytics bit, the model bit or the full bit is set, so a
                // debug-only change skips re-reading analytics.
                if ((dirtyFlags & 0x620000L) != 0) {
                        // read settingsModel.storage.isAnalyticsEnabled()
                        LiveData<Boolean> settingsModelStorageIsAnalyticsEnabled = (settingsModelStorage != null) ? settingsModelStorage.isAnalyticsEnabled() : null;
                        // Slot 17 observes analytics through storage; a null Boolean becomes
                        // false.
                        updateLiveDataRegistration(17, settingsModelStorageIsAnalyticsEnabled);

                        // read ViewDataBinding.safeUnbox(settingsModel.storage.isAnalyticsEnabled().getValue())
                        settingsModelStorageIsAnalyticsEnabledValue = ViewDataBinding.safeUnbox(settingsModelStorageIsAnalyticsEnabled != null ? settingsModelStorageIsAnalyticsEnabled.getValue() : null);
                }
            }
            // The approver row is shown only when this flag is true; null unboxes to false and
            // hides it.
            if ((dirtyFlags & 0x604000L) != 0) {
                    // read settingsModel.isApproverDepartmentVisible()
                    LiveData<Boolean> settingsModelIsApproverDepartmentVisible = (settingsModel != null) ? settingsModel.isApproverDepartmentVisible() : null;
                    updateLiveDataRegistration(14, settingsModelIsApproverDepartmentVisible);

                    // read ViewDataBinding.safeUnbox(settingsModel.isApproverDepartmentVisible().getValue())
                    boolean settingsModelIsApproverDepartmentVisibleValue = ViewDataBinding.safeUnbox(settingsModelIsApproverDepartmentVisible != null ? settingsModelIsApproverDepartmentVisible.getValue() : null);
            // Repeats the enclosing mask test and records the branch taken in the local copy of
            // the flags, on bits 23 or 24.
            if((dirtyFlags & 0x604000L) != 0) {
                if(settingsModelIsApproverDepartmentVisibleValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read settingsModelIsApproverDepartmentVisibleValue ? View.VISIBLE : View.GONE
                settingsModelIsApproverDepartmentVisibleViewVISIBLEViewGONE = (settingsModelIsApproverDepartmentVisibleValue ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                    // read settingsModel.getActivity()
                    LiveData<Activity> settingsModelActivity = (settingsModel != null) ? settingsModel.getActivity() : null;
                    // The activity selection observes slot 15; it is separate from the enable flag
                    // on slot 9.
                    updateLiveDataRegistration(15, settingsModelActivity);


                    if (settingsModelActivity != null) {
                        // read settingsModel.getActivity().getValue()
                        settingsModelActivityValue = settingsModelActivity.getValue();
                    }
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                    // read settingsModel.isExtensionEnabled()
                    LiveData<Boolean> settingsModelIsExtensionEnabled = (settingsModel != null) ? settingsModel.isExtensionEnabled() : null;
                    // Slot 16 observes the extension enable flag.
                    updateLiveDataRegistration(16, settingsModelIsExtensionEnabled);

                    // read ViewDataBinding.safeUnbox(settingsModel.isExtensionEnabled().getValue())
                    settingsModelIsExtensionEnabledValue = ViewDataBinding.safeUnbox(settingsModelIsExtensionEnabled != null ? settingsModelIsExtensionEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                    // read settingsModel.getBuyer()
                    LiveData<Buyer> settingsModelBuyer = (settingsModel != null) ? settingsModel.getBuyer() : null;
                    // The buyer selection registers on slot 18.
                    updateLiveDataRegistration(18, settingsModelBuyer);


                    if (settingsModelBuyer != null) {
                        // read settingsModel.getBuyer().getValue()
                        settingsModelBuyerValue = settingsModelBuyer.getValue();
                    }
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                    // read settingsModel.isElementEnabled()
                    LiveData<Boolean> settingsModelIsElementEnabled = (settingsModel != null) ? settingsModel.isElementEnabled() : null;
                    // Slot 19 observes the element enable flag.
                    updateLiveDataRegistration(19, settingsModelIsElementEnabled);

                    // read ViewDataBinding.safeUnbox(settingsModel.isElementEnabled().getValue())
                    settingsModelIsElementEnabledValue = ViewDataBinding.safeUnbox(settingsModelIsElementEnabled != null ? settingsModelIsElementEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x700000L) != 0) {
                    // read settingsModel.getCompany()
                    LiveData<Company> settingsModelCompany = (settingsModel != null) ? settingsModel.getCompany() : null;
                    // The company selection uses slot 20, the last observer slot.
                    updateLiveDataRegistration(20, settingsModelCompany);


                    if (settingsModelCompany != null) {
                        // read settingsModel.getCompany().getValue()
                        settingsModelCompanyValue = settingsModelCompany.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600200L) != 0) {

            // ViewBindingAdapter.setOnClick attaches the listener and sets clickable from the
            // flag. Only the arrow's listener is re-set here; the label and value keep the
            // listeners from the one-time block but are disabled, and Android does not deliver
            // clicks to disabled views. For example, isActivityEnabled false leaves the whole
            // activity row unresponsive.
            ViewBindingAdapter.setOnClick(this.activityArrow, mCallback48, settingsModelIsActivityEnabledValue);
            this.tvLabelDefaultActivity.setEnabled(settingsModelIsActivityEnabledValue);
            this.tvTextDefaultActivity.setEnabled(settingsModelIsActivityEnabledValue);
        }
        // Only flag 22, set by invalidateAll, reaches this block. The listeners are final and
        // never change, so they are attached once per full refresh; setSettingsModel does not
        // re-attach them.
        if ((dirtyFlags & 0x400000L) != 0) {

            // The four arrows whose rows can be disabled (activity, cost component, element and
            // extension) are missing from this list and get their listeners in their enable blocks
            // instead.
            this.addressArrow.setOnClickListener(mCallback52);
            this.approverArrow.setOnClickListener(mCallback40);
            this.buyerArrow.setOnClickListener(mCallback42);
            this.cameraArrow.setOnClickListener(mCallback59);
            this.companyArrow.setOnClickListener(mCallback21);
            this.projectArrow.setOnClickListener(mCallback31);
            this.purchaseOfficeArrow.setOnClickListener(mCallback26);
            this.requesteraddressArrow.setOnClickListener(mCallback58);
            this.sitesArrow.setOnClickListener(mCallback23);
            this.tvLabelAddress.setOnClickListener(mCallback54);
            this.tvLabelBuyer.setOnClickListener(mCallback44);
            this.tvLabelCameraImageQuality.setOnClickListener(mCallback56);
            this.tvLabelCompany.setOnClickListener(mCallback19);
            this.tvLabelDefaultActivity.setOnClickListener(mCallback32);
            this.tvLabelDefaultApproverDepartment.setOnClickListener(mCallback43);
            this.tvLabelDefaultCostComponent.setOnClickListener(mCallback46);
            this.tvLabelDefaultElement.setOnClickListener(mCallback39);
            this.tvLabelDefaultExtension.setOnClickListener(mCallback51);
            this.tvLabelDefaultProject.setOnClickListener(mCallback28);
            // The passcode row is reached only through this label; the passcode image at slot 46
            // gets no listener here.
            this.tvLabelPassCodeSettings.setOnClickListener(mCallback60);
            this.tvLabelPurchaseOffice.setOnClickListener(mCallback24);
            this.tvLabelRequesterAddress.setOnClickListener(mCallback53);
            this.tvLabelSites.setOnClickListener(mCallback22);
            this.tvLabelWarehouse.setOnClickListener(mCallback35);
            this.tvTextAddress.setOnClickListener(mCallback36);
            this.tvTextBuyer.setOnClickListener(mCallback27);
            this.tvTextCameraImageQuality.setOnClickListener(mCallback57);
            this.tvTextCompany.setOnClickListener(mCallback20);
            this.tvTextDefaultActivity.setOnClickListener(mCallback30);
            this.tvTextDefaultApproverDepartment.setOnClickListener(mCallback41);
            this.tvTextDefaultCostComponent.setOnClickListener(mCallback47);
            this.tvTextDefaultElement.setOnClickListener(mCallback37);
            this.tvTextDefaultExtension.setOnClickListener(mCallback49);
            this.tvTextDefaultProject.setOnClickListener(mCallback29);
            this.tvTextPurchaseOffice.setOnClickListener(mCallback25);
            this.tvTextRequesterAddress.setOnClickListener(mCallback55);
            // mCallback18 carries source id 5, so tapping the sites value opens SITES like the
            // label and arrow do.
            this.tvTextSites.setOnClickListener(mCallback18);
            this.tvTextWarehouse.setOnClickListener(mCallback33);
            this.warehouseArrow.setOnClickListener(mCallback34);
        }
        // The same value is applied to all three approver views so that the label, value and arrow
        // are always shown or hidden together.
        if ((dirtyFlags & 0x604000L) != 0) {

            this.approverArrow.setVisibility(settingsModelIsApproverDepartmentVisibleViewVISIBLEViewGONE);
            this.tvLabelDefaultApproverDepartment.setVisibility(settingsModelIsApproverDepartmentVisibleViewVISIBLEViewGONE);
            this.tvTextDefaultApproverDepartment.setVisibility(settingsModelIsApproverDepartmentVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            // Same rule as the activity row: costComponentArrow becomes non-clickable when the
            // flag is false, and the label and value are disabled.
            ViewBindingAdapter.setOnClick(this.costComponentArrow, mCallback45, settingsModelIsCostComponentEnabledValue);
            this.tvLabelDefaultCostComponent.setEnabled(settingsModelIsCostComponentEnabledValue);
            this.tvTextDefaultCostComponent.setEnabled(settingsModelIsCostComponentEnabledValue);
        }
        if ((dirtyFlags & 0x680000L) != 0) {

            // Gates element selection: elementArrow's clickable state and the enabled state of its
            // label and value all follow isElementEnabled.
            ViewBindingAdapter.setOnClick(this.elementArrow, mCallback38, settingsModelIsElementEnabledValue);
            this.tvLabelDefaultElement.setEnabled(settingsModelIsElementEnabledValue);
            this.tvTextDefaultElement.setEnabled(settingsModelIsElementEnabledValue);
        }
        if ((dirtyFlags & 0x610000L) != 0) {

            // The extension row follows the same enable rule, keyed to bit 0x10000.
            ViewBindingAdapter.setOnClick(this.extensionArrow, mCallback50, settingsModelIsExtensionEnabledValue);
            this.tvLabelDefaultExtension.setEnabled(settingsModelIsExtensionEnabledValue);
            this.tvTextDefaultExtension.setEnabled(settingsModelIsExtensionEnabledValue);
        }
        if ((dirtyFlags & 0x600800L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so re-applying the same value does not fire the switch's change listeners
            // again.
            CompoundButtonBindingAdapter.setChecked(this.switchDebugMode, settingsModelStorageIsDebugModeEnabledValue);
        }
        if ((dirtyFlags & 0x620000L) != 0) {

            // The diagnostics switch reflects the storage analytics flag, which is read on slot
            // 17.
            CompoundButtonBindingAdapter.setChecked(this.switchDiagnostics, settingsModelStorageIsAnalyticsEnabledValue);
        }
        if ((dirtyFlags & 0x602000L) != 0) {

            // The model object, possibly null, is passed to BindingUtilsKt.getToString, which
            // fills in the text view. The same call is used for every object-valued row below.
            BindingUtilsKt.getToString(this.tvTextAddress, settingsModelDefaultAddressValue);
        }
        if ((dirtyFlags & 0x640000L) != 0) {

            // The buyer text is refreshed only when bit 0x40000, the model bit or the full bit is
            // set.
            BindingUtilsKt.getToString(this.tvTextBuyer, settingsModelBuyerValue);
        }
        if ((dirtyFlags & 0x600100L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the old
            // one, so repeated passes do not reset an unchanged value.
            TextViewBindingAdapter.setText(this.tvTextCameraImageQuality, settingsModelCameraImageQualityValue);
        }
        if ((dirtyFlags & 0x700000L) != 0) {

            // The company text follows mask 0x700000, which is bit 20 combined with the model and
            // full bits.
            BindingUtilsKt.getToString(this.tvTextCompany, settingsModelCompanyValue);
        }
        if ((dirtyFlags & 0x608000L) != 0) {

            // The activity text updates on bit 0x8000, separately from the activity row's enabled
            // state.
            BindingUtilsKt.getToString(this.tvTextDefaultActivity, settingsModelActivityValue);
        }
        if ((dirtyFlags & 0x600010L) != 0) {

            // The approver text can update while the row is hidden; visibility is handled only by
            // the 0x604000 block.
            BindingUtilsKt.getToString(this.tvTextDefaultApproverDepartment, settingsModelApproverDepartmentValue);
        }
        if ((dirtyFlags & 0x600008L) != 0) {

            // The cost component text is refreshed on bit 0x8, independently of its enable flag.
            BindingUtilsKt.getToString(this.tvTextDefaultCostComponent, settingsModelCostComponentValue);
        }
        if ((dirtyFlags & 0x600400L) != 0) {

            // The element text follows bit 0x400.
            BindingUtilsKt.getToString(this.tvTextDefaultElement, settingsModelElementValue);
        }
        if ((dirtyFlags & 0x600020L) != 0) {

            // The extension text follows bit 0x20.
            BindingUtilsKt.getToString(this.tvTextDefaultExtension, settingsModelExtensionValue);
        }
        if ((dirtyFlags & 0x601000L) != 0) {

            // The project text follows bit 0x1000.
            BindingUtilsKt.getToString(this.tvTextDefaultProject, settingsModelProjectValue);
        }
        if ((dirtyFlags & 0x600004L) != 0) {

            // The purchase office text follows bit 0x4.
            BindingUtilsKt.getToString(this.tvTextPurchaseOffice, settingsModelPurchaseOfficeValue);
        }
        if ((dirtyFlags & 0x600080L) != 0) {

            // The requester address text follows bit 0x80; the default address is drawn into
            // tvTextAddress instead.
            BindingUtilsKt.getToString(this.tvTextRequesterAddress, settingsModelRequesterAddressValue);
        }
        if ((dirtyFlags & 0x600040L) != 0) {

            // The sites text follows bit 0x40.
            BindingUtilsKt.getToString(this.tvTextSites, settingsModelSiteValue);
        }
        if ((dirtyFlags & 0x600002L) != 0) {

            // The warehouse text follows bit 0x2, the lowest object-valued slot.
            BindingUtilsKt.getToString(this.tvTextWarehouse, settingsModelWarehouseValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id from 1 to 43 has a case. An unknown id falls through the switch and does
        // nothing.
        switch(sourceId) {
            // Ids 1 to 3 (company label, value and arrow) share this logic. The model and the
            // LiveData are read at click time, not taken from what executeBindings last drew, so
            // the handler gets the latest value.
            case 1: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.company.getValue()
                com.branerix.ln.requisition.data.models.Company settingsModelCompanyGetValue = null;
                // settingsModel.company
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Company> settingsModelCompany = null;
                // settingsModel.company != null
                boolean settingsModelCompanyJavaLangObjectNull = false;



                // The field is copied into a local before the check, so a model swapped on another
                // thread cannot turn null between the check and the call.
                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    // A model whose company LiveData is null swallows the click: the handler is
                    // never called.
                    settingsModelCompany = settingsModel.getCompany();

                    settingsModelCompanyJavaLangObjectNull = (settingsModelCompany) != (null);
                    if (settingsModelCompanyJavaLangObjectNull) {




                        // The value itself may still be null, for example when nothing is selected
                        // yet, and it is passed on unchanged.
                        settingsModelCompanyGetValue = settingsModelCompany.getValue();

                        // Passes the screen to open together with the current company, so the
                        // handler can preselect it.
                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.COMPANY, settingsModelCompanyGetValue);
                    }
                }
                break;
            }
            // Company value text, source id 2. Same checks and call as id 1.
            case 2: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.company.getValue()
                com.branerix.ln.requisition.data.models.Company settingsModelCompanyGetValue = null;
                // settingsModel.company
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Company> settingsModelCompany = null;
                // settingsModel.company != null
                boolean settingsModelCompanyJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelCompany = settingsModel.getCompany();

                    settingsModelCompanyJavaLangObjectNull = (settingsModelCompany) != (null);
                    if (settingsModelCompanyJavaLangObjectNull) {




                        settingsModelCompanyGetValue = settingsModelCompany.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.COMPANY, settingsModelCompanyGetValue);
                    }
                }
                break;
            }
            // companyArrow, source id 3. The arrow opens COMPANY with the current value, like the
            // label and value text.
            case 3: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.company.getValue()
                com.branerix.ln.requisition.data.models.Company settingsModelCompanyGetValue = null;
                // settingsModel.company
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Company> settingsModelCompany = null;
                // settingsModel.company != null
                boolean settingsModelCompanyJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelCompany = settingsModel.getCompany();

                    settingsModelCompanyJavaLangObjectNull = (settingsModelCompany) != (null);
                    if (settingsModelCompanyJavaLangObjectNull) {




                        settingsModelCompanyGetValue = settingsModelCompany.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.COMPANY, settingsModelCompanyGetValue);
                    }
                }
                break;
            }
            // tvLabelSites, source id 4. It reads getSite at click time and passes the site, which
            // may be null, with SITES.
            case 4: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.site.getValue()
                com.branerix.ln.requisition.data.models.Site settingsModelSiteGetValue = null;
                // settingsModel.site
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Site> settingsModelSite = null;
                // settingsModel.site != null
                boolean settingsModelSiteJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelSite = settingsModel.getSite();

                    settingsModelSiteJavaLangObjectNull = (settingsModelSite) != (null);
                    if (settingsModelSiteJavaLangObjectNull) {




                        settingsModelSiteGetValue = settingsModelSite.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.SITES, settingsModelSiteGetValue);
                    }
                }
                break;
            }
            // tvTextSites, source id 5, attached through mCallback18.
            case 5: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.site.getValue()
                com.branerix.ln.requisition.data.models.Site settingsModelSiteGetValue = null;
                // settingsModel.site
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Site> settingsModelSite = null;
                // settingsModel.site != null
                boolean settingsModelSiteJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelSite = settingsModel.getSite();

                    settingsModelSiteJavaLangObjectNull = (settingsModelSite) != (null);
                    if (settingsModelSiteJavaLangObjectNull) {




                        settingsModelSiteGetValue = settingsModelSite.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.SITES, settingsModelSiteGetValue);
                    }
                }
                break;
            }
            // sitesArrow, source id 6. A null model or null site LiveData means no call is made.
            case 6: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.site.getValue()
                com.branerix.ln.requisition.data.models.Site settingsModelSiteGetValue = null;
                // settingsModel.site
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Site> settingsModelSite = null;
                // settingsModel.site != null
                boolean settingsModelSiteJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelSite = settingsModel.getSite();

                    settingsModelSiteJavaLangObjectNull = (settingsModelSite) != (null);
                    if (settingsModelSiteJavaLangObjectNull) {




                        settingsModelSiteGetValue = settingsModelSite.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.SITES, settingsModelSiteGetValue);
                    }
                }
                break;
            }
            // tvLabelPurchaseOffice, source id 7. It sends DEFAULT_PURCHASE_OFFICE with the
            // current office.
            case 7: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.purchaseOffice.getValue()
                com.branerix.ln.requisition.data.models.PurchaseOffice settingsModelPurchaseOfficeGetValue = null;
                // settingsModel.purchaseOffice
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.PurchaseOffice> settingsModelPurchaseOffice = null;
                // settingsModel.purchaseOffice != null
                boolean settingsModelPurchaseOfficeJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelPurchaseOffice = settingsModel.getPurchaseOffice();

                    settingsModelPurchaseOfficeJavaLangObjectNull = (settingsModelPurchaseOffice) != (null);
                    if (settingsModelPurchaseOfficeJavaLangObjectNull) {




                        settingsModelPurchaseOfficeGetValue = settingsModelPurchaseOffice.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_PURCHASE_OFFICE, settingsModelPurchaseOfficeGetValue);
                    }
                }
                break;
            }
            // tvTextPurchaseOffice, source id 8.
            case 8: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.purchaseOffice.getValue()
                com.branerix.ln.requisition.data.models.PurchaseOffice settingsModelPurchaseOfficeGetValue = null;
                // settingsModel.purchaseOffice
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.PurchaseOffice> settingsModelPurchaseOffice = null;
                // settingsModel.purchaseOffice != null
                boolean settingsModelPurchaseOfficeJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelPurchaseOffice = settingsModel.getPurchaseOffice();

                    settingsModelPurchaseOfficeJavaLangObjectNull = (settingsModelPurchaseOffice) != (null);
                    if (settingsModelPurchaseOfficeJavaLangObjectNull) {




                        settingsModelPurchaseOfficeGetValue = settingsModelPurchaseOffice.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_PURCHASE_OFFICE, settingsModelPurchaseOfficeGetValue);
                    }
                }
                break;
            }
            // purchaseOfficeArrow, source id 9.
            case 9: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.purchaseOffice.getValue()
                com.branerix.ln.requisition.data.models.PurchaseOffice settingsModelPurchaseOfficeGetValue = null;
                // settingsModel.purchaseOffice
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.PurchaseOffice> settingsModelPurchaseOffice = null;
                // settingsModel.purchaseOffice != null
                boolean settingsModelPurchaseOfficeJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelPurchaseOffice = settingsModel.getPurchaseOffice();

                    settingsModelPurchaseOfficeJavaLangObjectNull = (settingsModelPurchaseOffice) != (null);
                    if (settingsModelPurchaseOfficeJavaLangObjectNull) {




                        settingsModelPurchaseOfficeGetValue = settingsModelPurchaseOffice.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_PURCHASE_OFFICE, settingsModelPurchaseOfficeGetValue);
                    }
                }
                break;
            }
            // tvLabelBuyer, source id 10. It hands BUYER and the current buyer to the model.
            case 10: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.buyer.getValue()
                com.branerix.ln.requisition.data.models.Buyer settingsModelBuyerGetValue = null;
                // settingsModel.buyer
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Buyer> settingsModelBuyer = null;
                // settingsModel.buyer != null
                boolean settingsModelBuyerJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelBuyer = settingsModel.getBuyer();

                    settingsModelBuyerJavaLangObjectNull = (settingsModelBuyer) != (null);
                    if (settingsModelBuyerJavaLangObjectNull) {




                        settingsModelBuyerGetValue = settingsModelBuyer.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.BUYER, settingsModelBuyerGetValue);
                    }
                }
                break;
            }
            // tvTextBuyer, source id 11.
            case 11: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.buyer.getValue()
                com.branerix.ln.requisition.data.models.Buyer settingsModelBuyerGetValue = null;
                // settingsModel.buyer
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Buyer> settingsModelBuyer = null;
                // settingsModel.buyer != null
                boolean settingsModelBuyerJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelBuyer = settingsModel.getBuyer();

                    settingsModelBuyerJavaLangObjectNull = (settingsModelBuyer) != (null);
                    if (settingsModelBuyerJavaLangObjectNull) {




                        settingsModelBuyerGetValue = settingsModelBuyer.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.BUYER, settingsModelBuyerGetValue);
                    }
                }
                break;
            }
            // buyerArrow, source id 12.
            case 12: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.buyer.getValue()
                com.branerix.ln.requisition.data.models.Buyer settingsModelBuyerGetValue = null;
                // settingsModel.buyer
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Buyer> settingsModelBuyer = null;
                // settingsModel.buyer != null
                boolean settingsModelBuyerJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelBuyer = settingsModel.getBuyer();

                    settingsModelBuyerJavaLangObjectNull = (settingsModelBuyer) != (null);
                    if (settingsModelBuyerJavaLangObjectNull) {




                        settingsModelBuyerGetValue = settingsModelBuyer.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.BUYER, settingsModelBuyerGetValue);
                    }
                }
                break;
            }
            // tvLabelDefaultApproverDepartment, source id 13. These clicks arrive only while the
            // row is visible, because a GONE view receives no touches.
            case 13: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.approverDepartment.getValue()
                com.branerix.ln.requisition.data.models.ApproverDepartment settingsModelApproverDepartmentGetValue = null;
                // settingsModel.approverDepartment
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.ApproverDepartment> settingsModelApproverDepartment = null;
                // settingsModel.approverDepartment != null
                boolean settingsModelApproverDepartmentJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelApproverDepartment = settingsModel.getApproverDepartment();

                    settingsModelApproverDepartmentJavaLangObjectNull = (settingsModelApproverDepartment) != (null);
                    if (settingsModelApproverDepartmentJavaLangObjectNull) {




                        settingsModelApproverDepartmentGetValue = settingsModelApproverDepartment.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_APPROVER_DEPT, settingsModelApproverDepartmentGetValue);
                    }
                }
                break;
            }
            // tvTextDefaultApproverDepartment, source id 14.
            case 14: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.approverDepartment.getValue()
                com.branerix.ln.requisition.data.models.ApproverDepartment settingsModelApproverDepartmentGetValue = null;
                // settingsModel.approverDepartment
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.ApproverDepartment> settingsModelApproverDepartment = null;
                // settingsModel.approverDepartment != null
                boolean settingsModelApproverDepartmentJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelApproverDepartment = settingsModel.getApproverDepartment();

                    settingsModelApproverDepartmentJavaLangObjectNull = (settingsModelApproverDepartment) != (null);
                    if (settingsModelApproverDepartmentJavaLangObjectNull) {




                        settingsModelApproverDepartmentGetValue = settingsModelApproverDepartment.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_APPROVER_DEPT, settingsModelApproverDepartmentGetValue);
                    }
                }
                break;
            }
            // approverArrow, source id 15.
            case 15: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.approverDepartment.getValue()
                com.branerix.ln.requisition.data.models.ApproverDepartment settingsModelApproverDepartmentGetValue = null;
                // settingsModel.approverDepartment
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.ApproverDepartment> settingsModelApproverDepartment = null;
                // settingsModel.approverDepartment != null
                boolean settingsModelApproverDepartmentJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelApproverDepartment = settingsModel.getApproverDepartment();

                    settingsModelApproverDepartmentJavaLangObjectNull = (settingsModelApproverDepartment) != (null);
                    if (settingsModelApproverDepartmentJavaLangObjectNull) {




                        settingsModelApproverDepartmentGetValue = settingsModelApproverDepartment.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_APPROVER_DEPT, settingsModelApproverDepartmentGetValue);
                    }
                }
                break;
            }
            // tvLabelDefaultProject, source id 16. It sends DEFAULT_PROJECT with the current
            // project.
            case 16: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.project.getValue()
                com.branerix.ln.requisition.data.models.Project settingsModelProjectGetValue = null;
                // settingsModel.project
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Project> settingsModelProject = null;
                // settingsModel.project != null
                boolean settingsModelProjectJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelProject = settingsModel.getProject();

                    settingsModelProjectJavaLangObjectNull = (settingsModelProject) != (null);
                    if (settingsModelProjectJavaLangObjectNull) {




                        settingsModelProjectGetValue = settingsModelProject.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_PROJECT, settingsModelProjectGetValue);
                    }
                }
                break;
            }
            // tvTextDefaultProject, source id 17.
            case 17: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.project.getValue()
                com.branerix.ln.requisition.data.models.Project settingsModelProjectGetValue = null;
                // settingsModel.project
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Project> settingsModelProject = null;
                // settingsModel.project != null
                boolean settingsModelProjectJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelProject = settingsModel.getProject();

                    settingsModelProjectJavaLangObjectNull = (settingsModelProject) != (null);
                    if (settingsModelProjectJavaLangObjectNull) {




                        settingsModelProjectGetValue = settingsModelProject.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_PROJECT, settingsModelProjectGetValue);
                    }
                }
                break;
            }
            // projectArrow, source id 18.
            case 18: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.project.getValue()
                com.branerix.ln.requisition.data.models.Project settingsModelProjectGetValue = null;
                // settingsModel.project
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Project> settingsModelProject = null;
                // settingsModel.project != null
                boolean settingsModelProjectJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelProject = settingsModel.getProject();

                    settingsModelProjectJavaLangObjectNull = (settingsModelProject) != (null);
                    if (settingsModelProjectJavaLangObjectNull) {




                        settingsModelProjectGetValue = settingsModelProject.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_PROJECT, settingsModelProjectGetValue);
                    }
                }
                break;
            }
            // tvLabelDefaultElement, source id 19. It only fires while the label is enabled by
            // isElementEnabled.
            case 19: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.element.getValue()
                com.branerix.ln.requisition.data.models.ProjectElement settingsModelElementGetValue = null;
                // settingsModel.element
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.ProjectElement> settingsModelElement = null;
                // settingsModel.element != null
                boolean settingsModelElementJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelElement = settingsModel.getElement();

                    settingsModelElementJavaLangObjectNull = (settingsModelElement) != (null);
                    if (settingsModelElementJavaLangObjectNull) {




                        settingsModelElementGetValue = settingsModelElement.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_ELEMENT, settingsModelElementGetValue);
                    }
                }
                break;
            }
            // tvTextDefaultElement, source id 20.
            case 20: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.element.getValue()
                com.branerix.ln.requisition.data.models.ProjectElement settingsModelElementGetValue = null;
                // settingsModel.element
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.ProjectElement> settingsModelElement = null;
                // settingsModel.element != null
                boolean settingsModelElementJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelElement = settingsModel.getElement();

                    settingsModelElementJavaLangObjectNull = (settingsModelElement) != (null);
                    if (settingsModelElementJavaLangObjectNull) {




                        settingsModelElementGetValue = settingsModelElement.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_ELEMENT, settingsModelElementGetValue);
                    }
                }
                break;
            }
            // elementArrow, source id 21. Its listener stays attached when disabled, but clickable
            // is false then.
            case 21: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.element.getValue()
                com.branerix.ln.requisition.data.models.ProjectElement settingsModelElementGetValue = null;
                // settingsModel.element
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.ProjectElement> settingsModelElement = null;
                // settingsModel.element != null
                boolean settingsModelElementJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelElement = settingsModel.getElement();

                    settingsModelElementJavaLangObjectNull = (settingsModelElement) != (null);
                    if (settingsModelElementJavaLangObjectNull) {




                        settingsModelElementGetValue = settingsModelElement.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_ELEMENT, settingsModelElementGetValue);
                    }
                }
                break;
            }
            // tvLabelDefaultActivity, source id 22. The locals are declared in a different order
            // than in other cases, but the checks and the call are the same.
            case 22: {
                // localize variables for thread safety
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel.activity.getValue()
                com.branerix.ln.requisition.data.models.Activity settingsModelActivityGetValue = null;
                // settingsModel.activity
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Activity> settingsModelActivity = null;
                // settingsModel.activity != null
                boolean settingsModelActivityJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelActivity = settingsModel.getActivity();

                    settingsModelActivityJavaLangObjectNull = (settingsModelActivity) != (null);
                    if (settingsModelActivityJavaLangObjectNull) {




                        settingsModelActivityGetValue = settingsModelActivity.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_ACTIVITY, settingsModelActivityGetValue);
                    }
                }
                break;
            }
            // tvTextDefaultActivity, source id 23.
            case 23: {
                // localize variables for thread safety
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel.activity.getValue()
                com.branerix.ln.requisition.data.models.Activity settingsModelActivityGetValue = null;
                // settingsModel.activity
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Activity> settingsModelActivity = null;
                // settingsModel.activity != null
                boolean settingsModelActivityJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelActivity = settingsModel.getActivity();

                    settingsModelActivityJavaLangObjectNull = (settingsModelActivity) != (null);
                    if (settingsModelActivityJavaLangObjectNull) {




                        settingsModelActivityGetValue = settingsModelActivity.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_ACTIVITY, settingsModelActivityGetValue);
                    }
                }
                break;
            }
            // activityArrow, source id 24. It reaches the handler only when isActivityEnabled made
            // the arrow clickable.
            case 24: {
                // localize variables for thread safety
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.activity.getValue()
                com.branerix.ln.requisition.data.models.Activity settingsModelActivityGetValue = null;
                // settingsModel.activity
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Activity> settingsModelActivity = null;
                // settingsModel.activity != null
                boolean settingsModelActivityJavaLangObjectNull = false;
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;

                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelActivity = settingsModel.getActivity();

                    settingsModelActivityJavaLangObjectNull = (settingsModelActivity) != (null);
                    if (settingsModelActivityJavaLangObjectNull) {




                        settingsModelActivityGetValue = settingsModelActivity.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_ACTIVITY, settingsModelActivityGetValue);
                    }
                }
                break;
            }
            // tvLabelDefaultExtension, source id 25. It sends DEFAULT_EXTENSION with the current
            // extension.
            case 25: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.extension.getValue()
                com.branerix.ln.requisition.data.models.Extension settingsModelExtensionGetValue = null;
                // settingsModel.extension
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Extension> settingsModelExtension = null;
                // settingsModel.extension != null
                boolean settingsModelExtensionJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelExtension = settingsModel.getExtension();

                    settingsModelExtensionJavaLangObjectNull = (settingsModelExtension) != (null);
                    if (settingsModelExtensionJavaLangObjectNull) {




                        settingsModelExtensionGetValue = settingsModelExtension.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_EXTENSION, settingsModelExtensionGetValue);
                    }
                }
                break;
            }
            // tvTextDefaultExtension, source id 26.
            case 26: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.extension.getValue()
                com.branerix.ln.requisition.data.models.Extension settingsModelExtensionGetValue = null;
                // settingsModel.extension
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Extension> settingsModelExtension = null;
                // settingsModel.extension != null
                boolean settingsModelExtensionJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelExtension = settingsModel.getExtension();

                    settingsModelExtensionJavaLangObjectNull = (settingsModelExtension) != (null);
                    if (settingsModelExtensionJavaLangObjectNull) {




                        settingsModelExtensionGetValue = settingsModelExtension.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_EXTENSION, settingsModelExtensionGetValue);
                    }
                }
                break;
            }
            // extensionArrow, source id 27.
            case 27: {
                // localize variables for thread safety
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel.extension.getValue()
                com.branerix.ln.requisition.data.models.Extension settingsModelExtensionGetValue = null;
                // settingsModel.extension
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Extension> settingsModelExtension = null;
                // settingsModel.extension != null
                boolean settingsModelExtensionJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelExtension = settingsModel.getExtension();

                    settingsModelExtensionJavaLangObjectNull = (settingsModelExtension) != (null);
                    if (settingsModelExtensionJavaLangObjectNull) {




                        settingsModelExtensionGetValue = settingsModelExtension.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_EXTENSION, settingsModelExtensionGetValue);
                    }
                }
                break;
            }
            // tvLabelDefaultCostComponent, source id 28. It sends DEFAULT_COST_COMPONENT with the
            // current component.
            case 28: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.costComponent.getValue()
                com.branerix.ln.requisition.data.models.CostComponent settingsModelCostComponentGetValue = null;
                // settingsModel.costComponent
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.CostComponent> settingsModelCostComponent = null;
                // settingsModel.costComponent != null
                boolean settingsModelCostComponentJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelCostComponent = settingsModel.getCostComponent();

                    settingsModelCostComponentJavaLangObjectNull = (settingsModelCostComponent) != (null);
                    if (settingsModelCostComponentJavaLangObjectNull) {




                        settingsModelCostComponentGetValue = settingsModelCostComponent.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_COST_COMPONENT, settingsModelCostComponentGetValue);
                    }
                }
                break;
            }
            // tvTextDefaultCostComponent, source id 29.
            case 29: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.costComponent.getValue()
                com.branerix.ln.requisition.data.models.CostComponent settingsModelCostComponentGetValue = null;
                // settingsModel.costComponent
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.CostComponent> settingsModelCostComponent = null;
                // settingsModel.costComponent != null
                boolean settingsModelCostComponentJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelCostComponent = settingsModel.getCostComponent();

                    settingsModelCostComponentJavaLangObjectNull = (settingsModelCostComponent) != (null);
                    if (settingsModelCostComponentJavaLangObjectNull) {




                        settingsModelCostComponentGetValue = settingsModelCostComponent.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_COST_COMPONENT, settingsModelCostComponentGetValue);
                    }
                }
                break;
            }
            // costComponentArrow, source id 30.
            case 30: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.costComponent.getValue()
                com.branerix.ln.requisition.data.models.CostComponent settingsModelCostComponentGetValue = null;
                // settingsModel.costComponent
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.CostComponent> settingsModelCostComponent = null;
                // settingsModel.costComponent != null
                boolean settingsModelCostComponentJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelCostComponent = settingsModel.getCostComponent();

                    settingsModelCostComponentJavaLangObjectNull = (settingsModelCostComponent) != (null);
                    if (settingsModelCostComponentJavaLangObjectNull) {




                        settingsModelCostComponentGetValue = settingsModelCostComponent.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_COST_COMPONENT, settingsModelCostComponentGetValue);
                    }
                }
                break;
            }
            // tvLabelWarehouse, source id 31. The warehouse row has no enable flag, so these
            // clicks always reach this case.
            case 31: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.warehouse.getValue()
                com.branerix.ln.requisition.data.models.WareHouse settingsModelWarehouseGetValue = null;
                // settingsModel.warehouse
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.WareHouse> settingsModelWarehouse = null;
                // settingsModel.warehouse != null
                boolean settingsModelWarehouseJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelWarehouse = settingsModel.getWarehouse();

                    settingsModelWarehouseJavaLangObjectNull = (settingsModelWarehouse) != (null);
                    if (settingsModelWarehouseJavaLangObjectNull) {




                        settingsModelWarehouseGetValue = settingsModelWarehouse.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.WAREHOUSE, settingsModelWarehouseGetValue);
                    }
                }
                break;
            }
            // tvTextWarehouse, source id 32.
            case 32: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.warehouse.getValue()
                com.branerix.ln.requisition.data.models.WareHouse settingsModelWarehouseGetValue = null;
                // settingsModel.warehouse
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.WareHouse> settingsModelWarehouse = null;
                // settingsModel.warehouse != null
                boolean settingsModelWarehouseJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelWarehouse = settingsModel.getWarehouse();

                    settingsModelWarehouseJavaLangObjectNull = (settingsModelWarehouse) != (null);
                    if (settingsModelWarehouseJavaLangObjectNull) {




                        settingsModelWarehouseGetValue = settingsModelWarehouse.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.WAREHOUSE, settingsModelWarehouseGetValue);
                    }
                }
                break;
            }
            // warehouseArrow, source id 33.
            case 33: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;
                // settingsModel.warehouse.getValue()
                com.branerix.ln.requisition.data.models.WareHouse settingsModelWarehouseGetValue = null;
                // settingsModel.warehouse
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.WareHouse> settingsModelWarehouse = null;
                // settingsModel.warehouse != null
                boolean settingsModelWarehouseJavaLangObjectNull = false;



                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {



                    settingsModelWarehouse = settingsModel.getWarehouse();

                    settingsModelWarehouseJavaLangObjectNull = (settingsModelWarehouse) != (null);
                    if (settingsModelWarehouseJavaLangObjectNull) {




                        settingsModelWarehouseGetValue = settingsModelWarehouse.getValue();

                        settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.WAREHOUSE, settingsModelWarehouseGetValue);
                    }
                }
                break;
            }
            // tvLabelAddress, source id 34. Address rows call the one-argument overload, so only
            // the model is checked and no address value is read.
            case 34: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;

                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {


                    // Only the screen is passed; the default address shown in tvTextAddress is not
                    // sent.
                    settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_ADDRESS);
                }
                break;
            }
            // tvTextAddress, source id 35.
            case 35: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;

                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {


                    settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_ADDRESS);
                }
                break;
            }
            // addressArrow, source id 36.
            case 36: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;

                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {


                    settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.DEFAULT_ADDRESS);
                }
                break;
            }
            // tvLabelRequesterAddress, source id 37. It opens REQUESTER_ADDRESS without a value.
            case 37: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;

                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {


                    settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.REQUESTER_ADDRESS);
                }
                break;
            }
            // tvTextRequesterAddress, source id 38.
            case 38: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;

                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {


                    settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.REQUESTER_ADDRESS);
                }
                break;
            }
            // requesteraddressArrow, source id 39.
            case 39: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;

                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {


                    settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.REQUESTER_ADDRESS);
                }
                break;
            }
            // tvLabelCameraImageQuality, source id 40. It opens CAMERA_IMAGE_QUALITY, and the
            // current quality string is not passed.
            case 40: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;

                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {


                    settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.CAMERA_IMAGE_QUALITY);
                }
                break;
            }
            // tvTextCameraImageQuality, source id 41.
            case 41: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;

                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {


                    settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.CAMERA_IMAGE_QUALITY);
                }
                break;
            }
            // cameraArrow, source id 42.
            case 42: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;

                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {


                    settingsModel.onSettingsScreenClick(com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens.CAMERA_IMAGE_QUALITY);
                }
                break;
            }
            // tvLabelPassCodeSettings, source id 43. This is the only case that bypasses
            // onSettingsScreenClick and calls a dedicated model method.
            case 43: {
                // localize variables for thread safety
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull = false;
                // settingsModel
                com.branerix.ln.requisition.ui.settings.SettingsViewModel settingsModel = mSettingsModel;

                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {


                    // Skipped when no model is bound, like every other click.
                    settingsModel.passCodeSettingsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsModel.isCostComponentEnabled()
        flag 1 (0x2L): settingsModel.warehouse
        flag 2 (0x4L): settingsModel.purchaseOffice
        flag 3 (0x8L): settingsModel.costComponent
        flag 4 (0x10L): settingsModel.approverDepartment
        flag 5 (0x20L): settingsModel.extension
        flag 6 (0x40L): settingsModel.site
        flag 7 (0x80L): settingsModel.requesterAddress
        flag 8 (0x100L): settingsModel.cameraImageQuality
        flag 9 (0x200L): settingsModel.isActivityEnabled()
        flag 10 (0x400L): settingsModel.element
        flag 11 (0x800L): settingsModel.storage.isDebugModeEnabled()
        flag 12 (0x1000L): settingsModel.project
        flag 13 (0x2000L): settingsModel.defaultAddress
        flag 14 (0x4000L): settingsModel.isApproverDepartmentVisible()
        flag 15 (0x8000L): settingsModel.activity
        flag 16 (0x10000L): settingsModel.isExtensionEnabled()
        flag 17 (0x20000L): settingsModel.storage.isAnalyticsEnabled()
        flag 18 (0x40000L): settingsModel.buyer
        flag 19 (0x80000L): settingsModel.isElementEnabled()
        flag 20 (0x100000L): settingsModel.company
        flag 21 (0x200000L): settingsModel
        flag 22 (0x400000L): null
        flag 23 (0x800000L): settingsModel.isApproverDepartmentVisible() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): settingsModel.isApproverDepartmentVisible() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
