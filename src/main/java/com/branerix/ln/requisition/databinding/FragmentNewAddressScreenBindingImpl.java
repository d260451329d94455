/*
 * Connects the new address form's views to a NewAddressViewModel in both directions. Each LiveData
 * the view model exposes gets a local field id and one bit in mDirtyFlags. When a field changes,
 * its bit is marked, requestRebind schedules executeBindings, and that pass reads only the flagged
 * fields and pushes their values into the matching views. Typed text goes back through the
 * InverseBindingListener fields into the view model's MutableLiveData. The OnTextChanged,
 * AfterTextChanged and OnClickListener objects are each built with a numeric source id and route
 * events to the three _internalCallback methods, which switch on that id; every handler reads
 * mViewmodel when the event fires.
 */
package com.branerix.ln.requisition.databinding;

import android.text.Editable;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.data.models.City;
import com.branerix.ln.requisition.data.models.Country;
import com.branerix.ln.requisition.data.models.State;
import com.branerix.ln.requisition.generated.callback.AfterTextChanged;
import com.branerix.ln.requisition.generated.callback.OnClickListener;
import com.branerix.ln.requisition.generated.callback.OnTextChanged;
import com.branerix.ln.requisition.ui.NavigationScreens;
import com.branerix.ln.requisition.ui.address.newAddress.NewAddressViewModel;
import com.branerix.ln.requisition.utils.BindingUtilsKt;

/**
 * DataBinding implementation of the new address screen layout.
 */
public class FragmentNewAddressScreenBindingImpl extends FragmentNewAddressScreenBinding implements com.branerix.ln.requisition.generated.callback.OnTextChanged.Listener, com.branerix.ln.requisition.generated.callback.OnClickListener.Listener, com.branerix.ln.requisition.generated.callback.AfterTextChanged.Listener {

    /**
     * No layouts are included, so mapBindings gets null for the includes table.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no binding expression to their slot in the
     * bindings array; the static block below fills slots 16 to 21, after the tagged views in slots
     * 0 to 15.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The six label layouts listed here land in slots 16 to 21, which the private constructor
        // casts and passes to the superclass together with the tagged views.
        sViewsWithIds.put(R.id.etNewAddressStreetLabel, 16);
        sViewsWithIds.put(R.id.etNewAddressHouseNumberLabel, 17);
        sViewsWithIds.put(R.id.etNewAddressPostalCodeLabel, 18);
        sViewsWithIds.put(R.id.etNewAddressBuildingLabel, 19);
        sViewsWithIds.put(R.id.etNewAddressFloorLabel, 20);
        sViewsWithIds.put(R.id.etNewAddressUnitLabel, 21);
    }

    /**
     * Root view of the layout, taken from slot 0 of the bindings array; the superclass call
     * receives every other slot but not this one, so it is kept here.
     */
    private final android.widget.FrameLayout rootFrameLayout;
    /**
     * Each listener field below is created once in the constructor with a fixed source id, and the
     * callback methods at the end of the class use that id to tell which view fired.
     */
    private final TextViewBindingAdapter.OnTextChanged floorOnTextChanged;
    private final TextViewBindingAdapter.OnTextChanged postalCodeOnTextChanged;
    private final View.OnClickListener stateOnClickListener;
    private final View.OnClickListener clearAddressOnClickListener;
    private final TextViewBindingAdapter.OnTextChanged nameOnTextChanged;
    private final TextViewBindingAdapter.AfterTextChanged floorAfterTextChanged;
    private final TextViewBindingAdapter.AfterTextChanged postalCodeAfterTextChanged;
    private final View.OnClickListener cityOnClickListener;
    private final TextViewBindingAdapter.AfterTextChanged nameAfterTextChanged;
    private final TextViewBindingAdapter.OnTextChanged buildingOnTextChanged;
    private final TextViewBindingAdapter.OnTextChanged houseNumberOnTextChanged;
    private final TextViewBindingAdapter.OnTextChanged unitOnTextChanged;
    private final View.OnClickListener countryOnClickListener;
    private final TextViewBindingAdapter.AfterTextChanged buildingAfterTextChanged;
    private final TextViewBindingAdapter.AfterTextChanged houseNumberAfterTextChanged;
    private final TextViewBindingAdapter.AfterTextChanged unitAfterTextChanged;
    /**
     * Starts with every bit set so a binding counts as pending from the start; the constructor's
     * invalidateAll then replaces it with 0x4000 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Two-way path for the building field: the text watcher installed in executeBindings calls
     * onChange when the text changes, and the current text is stored in the view model's building
     * LiveData.
     */
    private InverseBindingListener buildingCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString reads the view's current text as a String at the moment of the change.
            String valueOfBuilding = TextViewBindingAdapter.getTextString(etNewAddressBuildingCode);
            // mViewmodel is copied to a local so the null check and the use act on the same
            // reference.
            NewAddressViewModel viewModel = mViewmodel;
            // With no view model, or a null building LiveData, the typed text stays only in the
            // view and nothing is stored.
            if (viewModel != null) {
                MutableLiveData<String> building = viewModel.getBuilding();
                if (building != null) {
                    // setValue notifies observers, including this binding's own registration for
                    // local field 12, which sets bit 0x1000 and leads to a rebind that writes the
                    // same text back; TextViewBindingAdapter.setText leaves the view alone when
                    // its text already matches, so this round trip does not loop.
                    building.setValue(valueOfBuilding);
                }
            }
        }
    };
    /**
     * Same two-way path as the building listener, for the floor field, whose LiveData is watched
     * as local field 0.
     */
    private InverseBindingListener floorCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String valueOfFloor = TextViewBindingAdapter.getTextString(etNewAddressFloorCode);
            NewAddressViewModel viewModel = mViewmodel;
            if (viewModel != null) {
                MutableLiveData<String> floor = viewModel.getFloor();
                if (floor != null) {
                    floor.setValue(valueOfFloor);
                }
            }
        }
    };
    /**
     * Same two-way path for the house number field; its LiveData is watched as local field 10.
     */
    private InverseBindingListener houseNumberTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String valueOfHouseNumber = TextViewBindingAdapter.getTextString(etNewAddressHouseNumber);
            NewAddressViewModel viewModel = mViewmodel;
            if (viewModel != null) {
                MutableLiveData<String> houseNumber = viewModel.getHouseNumber();
                if (houseNumber != null) {
                    houseNumber.setValue(valueOfHouseNumber);
                }
            }
        }
    };
    /**
     * Same two-way path for the name field, feeding the LiveData watched as local field 8.
     */
    private InverseBindingListener nameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String valueOfName = TextViewBindingAdapter.getTextString(etNewAddressName);
            NewAddressViewModel viewModel = mViewmodel;
            if (viewModel != null) {
                MutableLiveData<String> name = viewModel.getName();
                if (name != null) {
                    name.setValue(valueOfName);
                }
            }
        }
    };
    /**
     * Same two-way path for the postal code field, feeding the LiveData watched as local field 9.
     */
    private InverseBindingListener postalCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String valueOfPostalCode = TextViewBindingAdapter.getTextString(etNewAddressPostalCode);
            NewAddressViewModel viewModel = mViewmodel;
            if (viewModel != null) {
                MutableLiveData<String> postalCode = viewModel.getPostalCode();
                if (postalCode != null) {
                    postalCode.setValue(valueOfPostalCode);
                }
            }
        }
    };
    /**
     * Same two-way path for the unit field, feeding local field 4. The street field has no such
     * listener, so street text flows only from the view model to the view.
     */
    private InverseBindingListener unitCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String valueOfUnit = TextViewBindingAdapter.getTextString(etNewAddressUnitCode);
            NewAddressViewModel viewModel = mViewmodel;
            if (viewModel != null) {
                MutableLiveData<String> unit = viewModel.getUnit();
                if (unit != null) {
                    unit.setValue(valueOfUnit);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and returns 22 slots, one per tagged view (0 to 15) and one
     * per id listed in sViewsWithIds (16 to 21), and this constructor hands that array to the
     * private one.
     */
    public FragmentNewAddressScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentNewAddressScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 here is the number of observed fields, matching the local field ids 0 to 12
        // handled in onFieldChange; each cast must match the view type at its slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 13
                , (android.widget.Button) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
        );
        // Clears the tag each bound view carried in the layout, since mapBindings has already used
        // it to place the view in its slot.
        this.btAddressClear.setTag(null);
        this.etNewAddressBuildingCode.setTag(null);
        this.etNewAddressCity.setTag(null);
        this.etNewAddressCityLabel.setTag(null);
        this.etNewAddressCountry.setTag(null);
        this.etNewAddressCountryLabel.setTag(null);
        this.etNewAddressFloorCode.setTag(null);
        this.etNewAddressHouseNumber.setTag(null);
        this.etNewAddressName.setTag(null);
        this.etNewAddressNameLabel.setTag(null);
        this.etNewAddressPostalCode.setTag(null);
        this.etNewAddressState.setTag(null);
        this.etNewAddressStateLabel.setTag(null);
        this.etNewAddressStreet.setTag(null);
        this.etNewAddressUnitCode.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        // setRootTag attaches this binding to the root view so the binding can be looked up again
        // from that view.
        setRootTag(root);
        // Source ids: text changes use 1, 6, 8, 10, 12 and 14 and after-text events 2, 7, 9, 11,
        // 13 and 15 for name, house number, postal code, building, floor and unit; clicks use 3, 4
        // and 5 for country, state and city and 16 for the clear button. These must match the
        // cases in the callback switches.
        floorOnTextChanged = new OnTextChanged(this, 12);
        postalCodeOnTextChanged = new OnTextChanged(this, 8);
        stateOnClickListener = new OnClickListener(this, 4);
        clearAddressOnClickListener = new OnClickListener(this, 16);
        nameOnTextChanged = new OnTextChanged(this, 1);
        floorAfterTextChanged = new AfterTextChanged(this, 13);
        postalCodeAfterTextChanged = new AfterTextChanged(this, 9);
        cityOnClickListener = new OnClickListener(this, 5);
        nameAfterTextChanged = new AfterTextChanged(this, 2);
        buildingOnTextChanged = new OnTextChanged(this, 10);
        houseNumberOnTextChanged = new OnTextChanged(this, 6);
        unitOnTextChanged = new OnTextChanged(this, 14);
        countryOnClickListener = new OnClickListener(this, 3);
        buildingAfterTextChanged = new AfterTextChanged(this, 11);
        houseNumberAfterTextChanged = new AfterTextChanged(this, 7);
        unitAfterTextChanged = new AfterTextChanged(this, 15);
        // Runs last so the first executeBindings sees every view and listener field already
        // assigned.
        invalidateAll();
    }

    /**
     * Marks only the initial-binding bit 0x4000. Every mask checked in executeBindings includes
     * 0x4000, so the next pass rereads all fields and also installs listeners and hints; for
     * example 0x4000 & 0x6001 is nonzero, so the floor block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits already pending are replaced; 0x4000 alone
            // already triggers every block those bits could.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports a pending rebind whenever any dirty bit is set, including right after construction
     * or setViewmodel, and false only once executeBindings has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 56, the same id setViewmodel announces through
     * notifyPropertyChanged; any other id returns false and changes nothing. A value of another
     * type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            setViewmodel((NewAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model first, then sets bit 0x2000 so every field block in executeBindings
     * rereads its LiveData from the new object and moves its observer there. Listeners are not
     * reinstalled, because each callback reads mViewmodel when it fires. Null is accepted: the
     * next pass drops all registrations, clears the texts and disables the labels and clear
     * button.
     */
    @Override
    public void setViewmodel(NewAddressViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration, so 0 is floor, 1 country, 2 isStateEnabled, 3
     * isClearButtonEnabled, 4 unit, 5 city, 6 state, 7 street, 8 name, 9 postal code, 10 house
     * number, 11 isCityEnabled and 12 building. Returning true asks for a rebind; an unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelFloor((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewmodelCountry((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Country>) object, fieldId);
            case 2:
                return onChangeViewmodelIsStateEnabled((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewmodelIsClearButtonEnabled((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewmodelUnit((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewmodelCity((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.City>) object, fieldId);
            case 6:
                return onChangeViewmodelState((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.State>) object, fieldId);
            case 7:
                return onChangeViewmodelStreet((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 8:
                return onChangeViewmodelName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeViewmodelPostalCode((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeViewmodelHouseNumber((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 11:
                return onChangeViewmodelIsCityEnabled((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 12:
                return onChangeViewmodelBuilding((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange method ORs a single bit into mDirtyFlags, equal to 1 shifted left by the local
     * field id, so floor (0) is 0x1 and city (5) is 0x20.
     */
    private boolean onChangeViewmodelFloor(androidx.lifecycle.MutableLiveData<String> ViewmodelFloor, int fieldId) {
        // The bit is set only for field id 0, the id a LiveData change reports; any other id
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Country is field 1, bit 0x2; in executeBindings a new value also decides whether the country
     * text is its desc or empty.
     */
    private boolean onChangeViewmodelCountry(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Country> ViewmodelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives only the enabled state of the state label layout.
     */
    private boolean onChangeViewmodelIsStateEnabled(androidx.lifecycle.LiveData<Boolean> ViewmodelIsStateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives only the enabled state of the clear button.
     */
    private boolean onChangeViewmodelIsClearButtonEnabled(androidx.lifecycle.LiveData<Boolean> ViewmodelIsClearButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelUnit(androidx.lifecycle.MutableLiveData<String> ViewmodelUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * City is field 5, bit 0x20; like country, its value decides between desc and empty text.
     */
    private boolean onChangeViewmodelCity(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.City> ViewmodelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * State is field 6, bit 0x40, handled the same way as country and city.
     */
    private boolean onChangeViewmodelState(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.State> ViewmodelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes the street text; nothing on this screen writes street edits back to the
     * view model.
     */
    private boolean onChangeViewmodelStreet(androidx.lifecycle.LiveData<String> ViewmodelStreet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelName(androidx.lifecycle.MutableLiveData<String> ViewmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelPostalCode(androidx.lifecycle.MutableLiveData<String> ViewmodelPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelHouseNumber(androidx.lifecycle.MutableLiveData<String> ViewmodelHouseNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 drives only the enabled state of the city label layout.
     */
    private boolean onChangeViewmodelIsCityEnabled(androidx.lifecycle.LiveData<Boolean> ViewmodelIsCityEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Building is the highest field bit, 0x1000, one below the view-model bit 0x2000.
     */
    private boolean onChangeViewmodelBuilding(androidx.lifecycle.MutableLiveData<String> ViewmodelBuilding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1..0x1000 mark changed LiveData fields, 0x2000 a new view model,
        // 0x4000 the initial binding; higher bits record whether country, city and state are set.
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one view model even if setViewmodel is called
        // meanwhile.
        NewAddressViewModel viewmodel = mViewmodel;
        String viewmodelFloorGetValue = null;
        Country viewmodelCountryGetValue = null;
        boolean viewmodelCountryGetValueNotNull = false;
        boolean viewmodelIsStateEnabledGetValue = false;
        boolean viewmodelIsClearButtonEnabledGetValue = false;
        String viewmodelUnitGetValue = null;
        City viewmodelCityGetValue = null;
        boolean viewmodelCityGetValueNotNull = false;
        State viewmodelStateGetValue = null;
        boolean viewmodelStateGetValueNotNull = false;
        String viewmodelStreetGetValue = null;
        String viewmodelNameGetValue = null;
        String viewmodelPostalCodeGetValue = null;
        String viewmodelHouseNumberGetValue = null;
        boolean viewmodelIsCityEnabledGetValue = false;
        String viewmodelBuildingGetValue = null;

        // 0x7fff covers bits 0x1 to 0x4000; if none is set, every later check fails too, so the
        // pass changes no view.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Each field mask is its field bit plus 0x2000 and 0x4000, so a block runs when that
            // LiveData changed, when the view model was replaced or on the first binding. Example:
            // after a floor change the flags are 0x1, 0x1 & 0x6001 is nonzero, and only the floor
            // block and its setText run.
            if ((dirtyFlags & 0x6001L) != 0) {
                MutableLiveData<String> viewmodelFloor = null;
                if (viewmodel != null) {
                    viewmodelFloor = viewmodel.getFloor();
                }
                // Moves this binding's observer for local field 0 onto the current LiveData; when
                // viewmodel is null the argument is null and the previous registration is dropped.
                updateLiveDataRegistration(0, viewmodelFloor);
                if (viewmodelFloor != null) {
                    viewmodelFloorGetValue = viewmodelFloor.getValue();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData<Country> viewmodelCountry = null;
                if (viewmodel != null) {
                    viewmodelCountry = viewmodel.getCountry();
                }
                updateLiveDataRegistration(1, viewmodelCountry);
                if (viewmodelCountry != null) {
                    viewmodelCountryGetValue = viewmodelCountry.getValue();
                }
                // The result picks a bit that lives only in this local copy: 0x40000 when a
                // country is set, 0x20000 when not; only the 0x40000 case fetches the desc further
                // down.
                viewmodelCountryGetValueNotNull = viewmodelCountryGetValue != null;
                if (viewmodelCountryGetValueNotNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData<Boolean> viewmodelIsStateEnabled = null;
                if (viewmodel != null) {
                    viewmodelIsStateEnabled = viewmodel.isStateEnabled();
                }
                updateLiveDataRegistration(2, viewmodelIsStateEnabled);
                // safeUnbox turns a missing LiveData or a null value into false, so the state
                // label stays disabled until the view model reports true.
                viewmodelIsStateEnabledGetValue = ViewDataBinding.safeUnbox(viewmodelIsStateEnabled != null ? viewmodelIsStateEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData<Boolean> viewmodelIsClearButtonEnabled = null;
                if (viewmodel != null) {
                    viewmodelIsClearButtonEnabled = viewmodel.isClearButtonEnabled();
                }
                updateLiveDataRegistration(3, viewmodelIsClearButtonEnabled);
                // A null LiveData or value also gives false here, which disables the clear button.
                viewmodelIsClearButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewmodelIsClearButtonEnabled != null ? viewmodelIsClearButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                MutableLiveData<String> viewmodelUnit = null;
                if (viewmodel != null) {
                    viewmodelUnit = viewmodel.getUnit();
                }
                updateLiveDataRegistration(4, viewmodelUnit);
                if (viewmodelUnit != null) {
                    viewmodelUnitGetValue = viewmodelUnit.getValue();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                LiveData<City> viewmodelCity = null;
                if (viewmodel != null) {
                    viewmodelCity = viewmodel.getCity();
                }
                updateLiveDataRegistration(5, viewmodelCity);
                if (viewmodelCity != null) {
                    viewmodelCityGetValue = viewmodelCity.getValue();
                }
                // City uses 0x10000 when set and 0x8000 when unset, the same pattern as country.
                viewmodelCityGetValueNotNull = viewmodelCityGetValue != null;
                if (viewmodelCityGetValueNotNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData<State> viewmodelState = null;
                if (viewmodel != null) {
                    viewmodelState = viewmodel.getState();
                }
                updateLiveDataRegistration(6, viewmodelState);
                if (viewmodelState != null) {
                    viewmodelStateGetValue = viewmodelState.getValue();
                }
                // State uses 0x100000 when set and 0x80000 when unset.
                viewmodelStateGetValueNotNull = viewmodelStateGetValue != null;
                if (viewmodelStateGetValueNotNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData<String> viewmodelStreet = null;
                if (viewmodel != null) {
                    viewmodelStreet = viewmodel.getStreet();
                }
                updateLiveDataRegistration(7, viewmodelStreet);
                if (viewmodelStreet != null) {
                    viewmodelStreetGetValue = viewmodelStreet.getValue();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                MutableLiveData<String> viewmodelName = null;
                if (viewmodel != null) {
                    viewmodelName = viewmodel.getName();
                }
                updateLiveDataRegistration(8, viewmodelName);
                if (viewmodelName != null) {
                    viewmodelNameGetValue = viewmodelName.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                MutableLiveData<String> viewmodelPostalCode = null;
                if (viewmodel != null) {
                    viewmodelPostalCode = viewmodel.getPostalCode();
                }
                updateLiveDataRegistration(9, viewmodelPostalCode);
                if (viewmodelPostalCode != null) {
                    viewmodelPostalCodeGetValue = viewmodelPostalCode.getValue();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                MutableLiveData<String> viewmodelHouseNumber = null;
                if (viewmodel != null) {
                    viewmodelHouseNumber = viewmodel.getHouseNumber();
                }
                updateLiveDataRegistration(10, viewmodelHouseNumber);
                if (viewmodelHouseNumber != null) {
                    viewmodelHouseNumberGetValue = viewmodelHouseNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData<Boolean> viewmodelIsCityEnabled = null;
                if (viewmodel != null) {
                    viewmodelIsCityEnabled = viewmodel.isCityEnabled();
                }
                updateLiveDataRegistration(11, viewmodelIsCityEnabled);
                // isCityEnabled falls back to false the same way, which disables the city label.
                viewmodelIsCityEnabledGetValue = ViewDataBinding.safeUnbox(viewmodelIsCityEnabled != null ? viewmodelIsCityEnabled.getValue() : null);
            }
            // 0x7000 is the building bit 0x1000 together with 0x2000 and 0x4000, the same rule as
            // the other field masks.
            if ((dirtyFlags & 0x7000L) != 0) {
                MutableLiveData<String> viewmodelBuilding = null;
                if (viewmodel != null) {
                    viewmodelBuilding = viewmodel.getBuilding();
                }
                updateLiveDataRegistration(12, viewmodelBuilding);
                if (viewmodelBuilding != null) {
                    viewmodelBuildingGetValue = viewmodelBuilding.getValue();
                }
            }
        }

        String viewmodelStateGetValueDesc = null;
        // desc is read only for a value seen as non-null in this pass, so no method is called on a
        // missing state; the same guard applies to city and country.
        if ((dirtyFlags & 0x100000L) != 0 && viewmodelStateGetValue != null) {
            viewmodelStateGetValueDesc = viewmodelStateGetValue.getDesc();
        }
        String viewmodelCityGetValueDesc = null;
        if ((dirtyFlags & 0x10000L) != 0 && viewmodelCityGetValue != null) {
            viewmodelCityGetValueDesc = viewmodelCityGetValue.getDesc();
        }
        String viewmodelCountryGetValueDesc = null;
        if ((dirtyFlags & 0x40000L) != 0 && viewmodelCountryGetValue != null) {
            viewmodelCountryGetValueDesc = viewmodelCountryGetValue.getDesc();
        }

        // Empty text is shown while no city, country or state is selected
        String viewmodelCityText = null;
        if ((dirtyFlags & 0x6020L) != 0) {
            // Example: with no city, bit 0x8000 is set, the desc stays null and the empty string
            // is chosen; with a city, its desc is used. Outside the city mask this text stays null
            // and is never applied.
            viewmodelCityText = viewmodelCityGetValueNotNull ? viewmodelCityGetValueDesc : "";
        }
        String viewmodelCountryText = null;
        if ((dirtyFlags & 0x6002L) != 0) {
            viewmodelCountryText = viewmodelCountryGetValueNotNull ? viewmodelCountryGetValueDesc : "";
        }
        String viewmodelStateText = null;
        if ((dirtyFlags & 0x6040L) != 0) {
            viewmodelStateText = viewmodelStateGetValueNotNull ? viewmodelStateGetValueDesc : "";
        }

        // From here each view is updated only under its field's mask, using the value computed
        // above.
        if ((dirtyFlags & 0x6008L) != 0) {
            this.btAddressClear.setEnabled(viewmodelIsClearButtonEnabledGetValue);
        }
        // 0x4000 is set only by invalidateAll, while setViewmodel sets 0x2000, so listeners,
        // watchers and hints are installed once on the first pass and stay attached across view
        // model changes.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.btAddressClear.setOnClickListener(clearAddressOnClickListener);
            // Each watcher gets no before-text handler, the source-id callbacks for the on-text
            // and after-text events, and the inverse listener that stores the text in the view
            // model.
            TextViewBindingAdapter.setTextWatcher(this.etNewAddressBuildingCode, (TextViewBindingAdapter.BeforeTextChanged) null, buildingOnTextChanged, buildingAfterTextChanged, buildingCodeTextAttrChanged);
            this.etNewAddressCity.setOnClickListener(cityOnClickListener);
            // Only the city, country and name labels get hints through BindingUtilsKt.setHint,
            // each from a string resource read here; the other labels are left as the layout
            // defines them.
            BindingUtilsKt.setHint(this.etNewAddressCityLabel, this.etNewAddressCityLabel.getResources().getString(R.string.city));
            this.etNewAddressCountry.setOnClickListener(countryOnClickListener);
            BindingUtilsKt.setHint(this.etNewAddressCountryLabel, this.etNewAddressCountryLabel.getResources().getString(R.string.country));
            TextViewBindingAdapter.setTextWatcher(this.etNewAddressFloorCode, (TextViewBindingAdapter.BeforeTextChanged) null, floorOnTextChanged, floorAfterTextChanged, floorCodeTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewAddressHouseNumber, (TextViewBindingAdapter.BeforeTextChanged) null, houseNumberOnTextChanged, houseNumberAfterTextChanged, houseNumberTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewAddressName, (TextViewBindingAdapter.BeforeTextChanged) null, nameOnTextChanged, nameAfterTextChanged, nameTextAttrChanged);
            BindingUtilsKt.setHint(this.etNewAddressNameLabel, this.etNewAddressNameLabel.getResources().getString(R.string.name));
            TextViewBindingAdapter.setTextWatcher(this.etNewAddressPostalCode, (TextViewBindingAdapter.BeforeTextChanged) null, postalCodeOnTextChanged, postalCodeAfterTextChanged, postalCodeTextAttrChanged);
            this.etNewAddressState.setOnClickListener(stateOnClickListener);
            TextViewBindingAdapter.setTextWatcher(this.etNewAddressUnitCode, (TextViewBindingAdapter.BeforeTextChanged) null, unitOnTextChanged, unitAfterTextChanged, unitCodeTextAttrChanged);
        }
        // TextViewBindingAdapter.setText skips the view when its text already matches, so the
        // value echoed back after typing does not replace what is in the field.
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.etNewAddressBuildingCode, viewmodelBuildingGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // City, country and state texts go through BindingUtilsKt.getToString with the desc or
            // empty string chosen above.
            BindingUtilsKt.getToString(this.etNewAddressCity, viewmodelCityText);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // The enabled state goes to the label layout, not to the edit text inside it.
            this.etNewAddressCityLabel.setEnabled(viewmodelIsCityEnabledGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            BindingUtilsKt.getToString(this.etNewAddressCountry, viewmodelCountryText);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.etNewAddressFloorCode, viewmodelFloorGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.etNewAddressHouseNumber, viewmodelHouseNumberGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.etNewAddressName, viewmodelNameGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.etNewAddressPostalCode, viewmodelPostalCodeGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            BindingUtilsKt.getToString(this.etNewAddressState, viewmodelStateText);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.etNewAddressStateLabel.setEnabled(viewmodelIsStateEnabledGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // Street is the only text field set here that got no watcher in the 0x4000 block.
            TextViewBindingAdapter.setText(this.etNewAddressStreet, viewmodelStreetGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.etNewAddressUnitCode, viewmodelUnitGetValue);
        }
    }

    /**
     * Text-change events arrive by source id; all six text fields (1, 6, 8, 10, 12, 14) make the
     * same call, so the view model gets the new text but not which field it came from.
     * TextViewBindingAdapter's watcher calls this before the inverse listener stores the text.
     * Unknown ids do nothing.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        switch (sourceId) {
            case 1: {
                // Each case reads mViewmodel at event time, so events that come while no view
                // model is set are dropped.
                NewAddressViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onTextChanged(s);
                }
                break;
            }
            case 6: {
                NewAddressViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onTextChanged(s);
                }
                break;
            }
            case 8: {
                NewAddressViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onTextChanged(s);
                }
                break;
            }
            case 10: {
                NewAddressViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onTextChanged(s);
                }
                break;
            }
            case 12: {
                NewAddressViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onTextChanged(s);
                }
                break;
            }
            case 14: {
                NewAddressViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onTextChanged(s);
                }
                break;
            }
        }
    }

    /**
     * Click events by source id: 3, 4 and 5 open the country, state and city detail screens with
     * the current selection, and 16 calls the clear action; unknown ids do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 3: {
                NewAddressViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // The current value is passed as it stands and may be null when nothing is
                    // selected; if the view model returns a null LiveData, the click does nothing.
                    LiveData<Country> viewmodelCountry = viewmodel.getCountry();
                    if (viewmodelCountry != null) {
                        Country viewmodelCountryValue = viewmodelCountry.getValue();
                        viewmodel.onDetailsScreenClicked(NavigationScreens.COUNTRY, viewmodelCountryValue);
                    }
                }
                break;
            }
            case 4: {
                NewAddressViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    LiveData<State> viewmodelState = viewmodel.getState();
                    if (viewmodelState != null) {
                        State viewmodelStateValue = viewmodelState.getValue();
                        viewmodel.onDetailsScreenClicked(NavigationScreens.STATE, viewmodelStateValue);
                    }
                }
                break;
            }
            case 5: {
                NewAddressViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    LiveData<City> viewmodelCity = viewmodel.getCity();
                    if (viewmodelCity != null) {
                        City viewmodelCityValue = viewmodelCity.getValue();
                        viewmodel.onDetailsScreenClicked(NavigationScreens.CITY, viewmodelCityValue);
                    }
                }
                break;
            }
            // The clear button case is the only click that reads no LiveData value before calling
            // the view model.
            case 16: {
                NewAddressViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onClickOfClearButton();
                }
                break;
            }
        }
    }

    /**
     * After-text events by source id; the six ids 2, 7, 9, 11, 13 and 15 all call afterTextChanged
     * with no arguments, so the Editable is not used. This runs after the inverse listener has
     * already stored the new text for the same edit.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable s) {
        switch (sourceId) {
            case 2: {
                NewAddressViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.afterTextChanged();
                }
                break;
            }
            case 7: {
                NewAddressViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.afterTextChanged();
                }
                break;
            }
            case 9: {
                NewAddressViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.afterTextChanged();
                }
                break;
            }
            case 11: {
                NewAddressViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.afterTextChanged();
                }
                break;
            }
            case 13: {
                NewAddressViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.afterTextChanged();
                }
                break;
            }
            case 15: {
                NewAddressViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.afterTextChanged();
                }
                break;
            }
            // Ids outside the six after-text sources are ignored.
            default:
                break;
        }
    }
}
