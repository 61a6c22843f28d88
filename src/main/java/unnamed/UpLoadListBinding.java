/*
 * Binds an upload form screen to UpLoadListViewModel in both directions. Ten change sources (nine
 * LiveData fields and the included toolbar binding) each own one bit in dirtyFlags; the onChange
 * handlers set these bits, and setViewModel and invalidateAll set others. executeBindings takes
 * and clears the bits, reads only the values whose masks match, re-registers observers and pushes
 * the values into views. Five inverse listeners carry edits from the EditText fields back into the
 * matching MutableLiveData. The private constructor assigns the 33-slot view array, then calls
 * invalidateAll so the first pass is a full one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.upLoadList.UpLoadListViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class UpLoadListBinding extends ActivityUpLoadListBinding {
    /**
     * Include table: the root at index 0 holds layout_toolbar, which is bound into slot 21; filled
     * in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no expressions to slots 22 to 32, so mapBindings can place them
     * in the array for the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final View dividerOne;
    private final LinearLayout containerOne;
    private final EditText insuranceNoInput;
    private final View dividerTwo;
    private final LinearLayout containerTwo;
    private final EditText amountInsuredInput;
    private final View dividerThree;
    private final ConstraintLayout rootLayoutTwo;
    private final View dividerFour;
    private final LinearLayout containerThree;
    private final EditText remarkInput;
    private final EditText settleTonsInput;
    private final RadioGroup radioGroup;
    private final LinearLayout containerFour;
    /**
     * One bit per change source. Bits 0x1 to 0x200 match local field ids 0 to 9 (bit = 1 << id),
     * 0x400 marks a new view model and 0x800 a full invalidate. Guarded by synchronized(this). The
     * constructor's invalidateAll replaces the initial -1 with 0x800.
     */
    private long dirtyFlags = -1L;

    public UpLoadListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings resolves the root's tagged, included and id-mapped views into an array
        // indexed by slot; the private constructor casts them into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under one lock, so a change arriving during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UpLoadListViewModel viewModel = this.viewModel;
        String sLoadNet = null;
        int sShowContract = 0;
        RadioGroup.OnCheckedChangeListener checkedListener = null;
        boolean contractShown = false;
        boolean contractHidden = false;
        View.OnClickListener clickListener = null;
        String amountInsuredViewModel = null;
        ToolbarViewModel toolbarViewModel = null;
        String sSettleTons = null;
        String remarkViewModel = null;
        String truckNameViewModel = null;
        String insuranceNoViewModel = null;
        String insurerNameView_tv = null;
        String loadTime = null;
        // 0xfdf covers every low bit except 0x20, so a toolbar change alone skips all value reads.
        // Each nested mask is the field's own bit plus 0xc00, so a new view model or a full
        // invalidate reloads everything. Example: only the remark changed, flags = 0x80, so only
        // the 0xc80 block runs.
        if ((dirtyFlags & 0xfdfL) != 0L) {
            if ((dirtyFlags & 0xc01L) != 0L) {
                LiveData showContract = viewModel != null ? viewModel.showContract : null;
                // Registers slot 0 on this LiveData, or drops the old registration when it is
                // null, so later changes arrive at onFieldChange with id 0.
                this.updateLiveDataRegistration(0, showContract);

                // the unboxed value is used directly as the visibility of the contract views
                sShowContract = ViewDataBinding.safeUnbox(showContract != null ? (Integer) showContract.getValue() : null);
                // safeUnbox turns a null LiveData or null value into 0, so in that case
                // contractShown is true and contractHidden false.
                contractShown = sShowContract == 0;
                contractHidden = sShowContract != 0;
                if ((dirtyFlags & 0xc01L) != 0L) {
                    dirtyFlags |= contractShown ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xc01L) != 0L) {
                    dirtyFlags |= contractHidden ? 0x8000L : 0x4000L;
                }
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData truckName = viewModel != null ? viewModel.truckName : null;
                this.updateLiveDataRegistration(1, truckName);
                truckNameViewModel = truckName != null ? (String) truckName.getValue() : null;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                LiveData settleTons = viewModel != null ? viewModel.settleTons : null;
                this.updateLiveDataRegistration(2, settleTons);
                sSettleTons = settleTons != null ? (String) settleTons.getValue() : null;
            }
            // The toolbar model and the listeners depend only on the view model itself, so they
            // are refreshed only on 0x400 or 0x800. With a null view model these locals stay null,
            // and the views below receive null.
            if ((dirtyFlags & 0xc00L) != 0L && viewModel != null) {
                toolbarViewModel = viewModel.toolbarViewModel;
                // Each listener instance is created once and reused; setValue retargets it at the
                // current view model.
                ClickListener clickHandler = this.clickListener;
                if (clickHandler == null) {
                    clickHandler = new ClickListener();
                    this.clickListener = clickHandler;
                }
                // setValue returns null for a null view model, so the click handlers are removed
                // rather than pointed at nothing.
                clickListener = clickHandler.setValue(viewModel);
                CheckedListener checkedHandler = this.checkedListener;
                if (checkedHandler == null) {
                    checkedHandler = new CheckedListener();
                    this.checkedListener = checkedHandler;
                }
                checkedListener = checkedHandler.setValue(viewModel);
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                LiveData loadTimeViewModel = viewModel != null ? viewModel.loadTime : null;
                this.updateLiveDataRegistration(3, loadTimeViewModel);
                loadTime = loadTimeViewModel != null ? (String) loadTimeViewModel.getValue() : null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData insurerNameViewModel = viewModel != null ? viewModel.insurerName : null;
                this.updateLiveDataRegistration(4, insurerNameViewModel);
                insurerNameView_tv = insurerNameViewModel != null ? (String) insurerNameViewModel.getValue() : null;
            }

            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData insuranceNoViewModel2 = viewModel != null ? viewModel.insuranceNo : null;
                this.updateLiveDataRegistration(6, insuranceNoViewModel2);
                insuranceNoViewModel = insuranceNoViewModel2 != null ? (String) insuranceNoViewModel2.getValue() : null;
            }

            if ((dirtyFlags & 0xc80L) != 0L) {
                LiveData remarkViewModel2 = viewModel != null ? viewModel.remark : null;
                this.updateLiveDataRegistration(7, remarkViewModel2);
                remarkViewModel = remarkViewModel2 != null ? (String) remarkViewModel2.getValue() : null;
            }

            // The masks are 0xd00 and 0xe00 here because these fields' bits are 0x100 and 0x200,
            // still combined with 0xc00.
            if ((dirtyFlags & 0xd00L) != 0L) {
                LiveData loadNetViewModel2 = viewModel != null ? viewModel.loadNet : null;
                this.updateLiveDataRegistration(8, loadNetViewModel2);
                sLoadNet = loadNetViewModel2 != null ? (String) loadNetViewModel2.getValue() : null;
            }
            if ((dirtyFlags & 0xe00L) != 0L) {
                LiveData amountInsuredViewModel2 = viewModel != null ? viewModel.amountInsured : null;
                this.updateLiveDataRegistration(9, amountInsuredViewModel2);
                amountInsuredViewModel = amountInsuredViewModel2 != null ? (String) amountInsuredViewModel2.getValue() : null;
            }
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            // Runs whenever the mask matches, so a null view model writes null text into
            // loadNetInput.
            TextViewBindingAdapter.setText(this.loadNetInput, sLoadNet);
        }
        // 0x800 is set only by invalidateAll, so the text watchers are attached on a full rebind
        if ((dirtyFlags & 0x800L) != 0L) {
            // Each listener fires after the text changes and copies the text back into the view
            // model, which closes the two-way loop for these five inputs.
            TextViewBindingAdapter.setTextWatcher(this.loadNetInput, null, null, null, this.loadNetWatcher);
            TextViewBindingAdapter.setTextWatcher(this.insuranceNoInput, null, null, null, this.insuranceNoWatcher);
            TextViewBindingAdapter.setTextWatcher(this.amountInsuredInput, null, null, null, this.amountInsuredWatcher);
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, this.remarkWatcher);
            TextViewBindingAdapter.setTextWatcher(this.settleTonsInput, null, null, null, this.settleTonsWatcher);
        }

        // sShowContract is passed unchanged as the visibility of all nine contract views, so 0
        // shows them and any other number is applied as given. The radio buttons mirror it:
        // radioYes is checked for 0, radioNo otherwise.
        if ((dirtyFlags & 0xc01L) != 0L) {
            this.dividerOne.setVisibility(sShowContract);
            this.containerOne.setVisibility(sShowContract);
            this.dividerTwo.setVisibility(sShowContract);
            this.containerTwo.setVisibility(sShowContract);
            this.dividerThree.setVisibility(sShowContract);
            this.rootLayoutTwo.setVisibility(sShowContract);
            this.dividerFour.setVisibility(sShowContract);
            this.containerThree.setVisibility(sShowContract);
            this.containerFour.setVisibility(sShowContract);
            CompoundButtonBindingAdapter.setChecked(this.radioNo, contractHidden);
            CompoundButtonBindingAdapter.setChecked(this.radioYes, contractShown);
        }

        if ((dirtyFlags & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(this.insuranceNoInput, insuranceNoViewModel);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            TextViewBindingAdapter.setText(this.amountInsuredInput, amountInsuredViewModel);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            TextViewBindingAdapter.setText(this.remarkInput, remarkViewModel);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            TextViewBindingAdapter.setText(this.settleTonsInput, sSettleTons);
        }

        if ((dirtyFlags & 0xc00L) != 0L) {
            // Only the checked-change listener is installed; the attr-changed argument is null, so
            // the radio group has no reverse binding.
            RadioGroupBindingAdapter.setListeners(this.radioGroup, checkedListener, null);
            this.toolbar.setToolbarViewModel(toolbarViewModel);
            this.truckNameView.setOnClickListener(clickListener);
            this.insurerNameView.setOnClickListener(clickListener);
            this.loadTimeView.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(this.truckNameView, truckNameViewModel);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(this.insurerNameView, insurerNameView_tv);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            TextViewBindingAdapter.setText(this.loadTimeView, loadTime);
        }

        // Runs the included toolbar binding after this binding's own updates, so the
        // toolbarViewModel set above takes effect in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included toolbar also counts, because executeBindings runs it.
        return super.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them. 0x800 alone matches 0xfdf and every
            // 0xc.. mask, so the next pass rereads all values and attaches the text listeners.
            this.dirtyFlags = 2048L;
        }

        // The toolbar is invalidated too, so its own next pass is also a full one.
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    /**
     * Only fieldId 0, meaning the whole object changed, is reported as a change. 0x20 lies outside
     * every mask in executeBindings, so the resulting pass only reaches
     * executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Same shape as every LiveData handler: it sets the field's bit, 0x200 here, which the 0xe00
     * mask picks up in the next pass.
     */
    private boolean onChangeViewModelAmountInsured(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Bit 0x40 is read by the 0xc40 mask, which reloads insuranceNo and resets insuranceNoInput.
     */
    private boolean onChangeViewModelInsuranceNo(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeViewModelInsurerName(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Bit 0x100 is read by the 0xd00 mask, which reloads loadNet and resets loadNetInput.
     */
    private boolean onChangeViewModelLoadNet(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeViewModelLoadTime(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelRemark(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeViewModelSettleTons(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Bit 0x1 is read by the 0xc01 mask, which updates all contract views and both radio buttons
     * together.
     */
    private boolean onChangeViewModelShowContract(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelTruckName(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Slot indexes must agree with the layout tags and the static tables: 0 is the root, 21 the
     * included toolbar, 22 to 32 the id-only views. The 10 passed up is the number of local field
     * ids that onFieldChange dispatches.
     */
    private UpLoadListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10, (AppCompatButton) bindings[32], (EditText) bindings[2],
                (RadioButton) bindings[7], (RadioButton) bindings[6],
                (RecyclerView) bindings[30], (RecyclerView) bindings[27], (RecyclerView) bindings[24],
                (ToolbarBinding) bindings[21], (TextView) bindings[1],
                (TextView) bindings[9], (TextView) bindings[29], (TextView) bindings[28], (TextView) bindings[25],
                (TextView) bindings[26], (TextView) bindings[22], (TextView) bindings[4], (TextView) bindings[23],
                (View) bindings[31]);

        // Each captured view's tag, which mapBindings used to find it, is cleared once the view is
        // held in a field.
        this.loadNetInput.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.dividerOne = (View) bindings[10];
        this.dividerOne.setTag((Object) null);

        this.containerOne = (LinearLayout) bindings[11];
        this.containerOne.setTag((Object) null);
        this.insuranceNoInput = (EditText) bindings[12];
        this.insuranceNoInput.setTag((Object) null);
        this.dividerTwo = (View) bindings[13];
        this.dividerTwo.setTag((Object) null);
        this.containerTwo = (LinearLayout) bindings[14];
        this.containerTwo.setTag((Object) null);
        this.amountInsuredInput = (EditText) bindings[15];
        this.amountInsuredInput.setTag((Object) null);
        this.dividerThree = (View) bindings[16];
        this.dividerThree.setTag((Object) null);
        this.rootLayoutTwo = (ConstraintLayout) bindings[17];
        this.rootLayoutTwo.setTag((Object) null);
        this.dividerFour = (View) bindings[18];
        this.dividerFour.setTag((Object) null);
        this.containerThree = (LinearLayout) bindings[19];
        this.containerThree.setTag((Object) null);
        this.remarkInput = (EditText) bindings[20];
        this.remarkInput.setTag((Object) null);

        this.settleTonsInput = (EditText) bindings[3];
        this.settleTonsInput.setTag((Object) null);
        this.radioGroup = (RadioGroup) bindings[5];
        this.radioGroup.setTag((Object) null);
        this.containerFour = (LinearLayout) bindings[8];
        this.containerFour.setTag((Object) null);
        this.radioNo.setTag((Object) null);
        this.radioYes.setTag((Object) null);

        // Makes this binding the container of the toolbar binding, which executeBindingsOn and the
        // invalidate and pending checks then drive.
        this.setContainedBinding(this.toolbar);
        this.truckNameView.setTag((Object) null);
        this.insurerNameView.setTag((Object) null);
        this.loadTimeView.setTag((Object) null);

        this.setRootTag(root);
        // Must come last: it sets 0x800 and requests the first full pass, which needs every field
        // above already assigned.
        this.invalidateAll();

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar, so its observers follow the same lifecycle
        // as this binding's.
        super.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; 5 is
        // the toolbar. Unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelShowContract((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeViewModelTruckName((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeViewModelSettleTons((MutableLiveData) object, fieldId);
            case 3:
                return this.onChangeViewModelLoadTime((MutableLiveData) object, fieldId);
            case 4:
                return this.onChangeViewModelInsurerName((MutableLiveData) object, fieldId);
            case 5:
                return this.onChangeToolbar((ToolbarBinding) object, fieldId);
            case 6:
                return this.onChangeViewModelInsuranceNo((MutableLiveData) object, fieldId);
            case 7:
                return this.onChangeViewModelRemark((MutableLiveData) object, fieldId);
            case 8:
                return this.onChangeViewModelLoadNet((MutableLiveData) object, fieldId);
            case 9:
                return this.onChangeViewModelAmountInsured((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;

        // Only variable id 2 is handled, the same id that setViewModel notifies; any other id
        // returns false.
        if (2 == variableId) {
            this.setViewModel((UpLoadListViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(UpLoadListViewModel upLoadListViewModel) {
        // The model is stored before the flag is set, so the pass requested below sees it. 0x400
        // matches every read mask, so all values are reloaded and both listeners are retargeted.
        this.viewModel = upLoadListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    //——————————————————自动生成的的监听类

    public static class ClickListener implements View.OnClickListener {
        private UpLoadListViewModel viewModel;

        @Override
        public void onClick(View view) {
            // Forwards to the model from the latest setValue; executeBindings only installs this
            // listener on views while that model is non-null.
            this.viewModel.click(view);
        }

        public ClickListener setValue(UpLoadListViewModel value) {
            this.viewModel = value;
            // Returning null for a null model lets the caller clear the view's listener.
            return value == null ? null : this;
        }
    }

    public static class CheckedListener implements RadioGroup.OnCheckedChangeListener {
        private UpLoadListViewModel viewModel;

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Forwards to the model from the latest setValue, which executeBindings refreshes on
            // every 0x400 or 0x800 pass.
            this.viewModel.onCheckedChanged(group, checkedId);
        }

        public CheckedListener setValue(UpLoadListViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }

    private UpLoadListBinding.ClickListener clickListener;
    private UpLoadListBinding.CheckedListener checkedListener;
    /**
     * Reverse path for amountInsuredInput: reads the current text and stores it in
     * viewModel.amountInsured, skipping the store when the model or the LiveData is null. Through
     * the slot 9 registration, the store sets 0x200, and the next pass sets the view's text from
     * the stored value.
     */
    private InverseBindingListener amountInsuredWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String amountInsuredTextString = TextViewBindingAdapter.getTextString(UpLoadListBinding.this.amountInsuredInput);
            UpLoadListViewModel viewModel = UpLoadListBinding.this.viewModel;
            boolean hasViewModel = false;
            if ((viewModel != null)) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                MutableLiveData viewModelAmountInsured = viewModel.amountInsured;
                if (viewModelAmountInsured != null) {
                    viewModelAmountInsured.setValue(amountInsuredTextString);
                }
            }

        }
    };
    /**
     * Same reverse path for insuranceNoInput into viewModel.insuranceNo; the store marks bit 0x40
     * through the slot 6 registration.
     */
    private InverseBindingListener insuranceNoWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String insuranceNoTextString = TextViewBindingAdapter.getTextString(UpLoadListBinding.this.insuranceNoInput);

            UpLoadListViewModel viewModel = UpLoadListBinding.this.viewModel;

            boolean hasViewModel = false;
            if ((viewModel != null)) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                MutableLiveData viewModelInsuranceNo = viewModel.insuranceNo;

                if (viewModelInsuranceNo != null) {
                    viewModelInsuranceNo.setValue(insuranceNoTextString);
                }
            }

        }
    };
    /**
     * Same reverse path for loadNetInput into viewModel.loadNet; the store marks bit 0x100 through
     * the slot 8 registration.
     */
    private InverseBindingListener loadNetWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String loadNetTextString = TextViewBindingAdapter.getTextString(UpLoadListBinding.this.loadNetInput);
            UpLoadListViewModel viewModel = UpLoadListBinding.this.viewModel;
            boolean hasViewModel = false;
            if ((viewModel != null)) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                MutableLiveData viewModelLoadNet = viewModel.loadNet;

                if (viewModelLoadNet != null) {
                    viewModelLoadNet.setValue(loadNetTextString);
                }
            }


        }
    };
    /**
     * Same reverse path for remarkInput into viewModel.remark; the store marks bit 0x80 through
     * the slot 7 registration.
     */
    private InverseBindingListener remarkWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String remarkTextString = TextViewBindingAdapter.getTextString(UpLoadListBinding.this.remarkInput);
            UpLoadListViewModel viewModel = UpLoadListBinding.this.viewModel;
            boolean hasViewModel = false;
            if ((viewModel != null)) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                MutableLiveData viewModelRemark1 = viewModel.remark;
                if (viewModelRemark1 != null) {
                    viewModelRemark1.setValue(remarkTextString);
                }
            }
        }
    };
    /**
     * Same reverse path for settleTonsInput into viewModel.settleTons; the store marks bit 0x4
     * through the slot 2 registration.
     */
    private InverseBindingListener settleTonsWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String settleTonsTextString = TextViewBindingAdapter.getTextString(UpLoadListBinding.this.settleTonsInput);
            UpLoadListViewModel viewModel = UpLoadListBinding.this.viewModel;
            boolean hasViewModel = false;
            if ((viewModel != null)) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                MutableLiveData viewModelSettleTons = viewModel.settleTons;
                if (viewModelSettleTons != null) {
                    viewModelSettleTons.setValue(settleTonsTextString);
                }
            }
        }
    };

    static {
        // 33 matches the slot count passed to mapBindings; the include at index 0 places
        // layout_toolbar into slot 21, which the constructor casts to ToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{21}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These views carry ids only; their slots 22 to 32 must stay in step with the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.tv_load_pic, 22);
        sViewsWithIds.put(R.id.tv_pic_hint, 23);
        sViewsWithIds.put(R.id.rv_load_pic, 24);
        sViewsWithIds.put(R.id.tv_load_list, 25);
        sViewsWithIds.put(R.id.tv_load_list_hint, 26);
        sViewsWithIds.put(R.id.rv_load_list, 27);
        sViewsWithIds.put(R.id.tv_insurance_pic, 28);
        sViewsWithIds.put(R.id.tv_insurance_hint, 29);
        sViewsWithIds.put(R.id.rv_insurance_pic, 30);
        sViewsWithIds.put(R.id.view_btn_bg, 31);
        sViewsWithIds.put(R.id.btn_submit, 32);
    }
}
