/*
 * Binds the assign-load-list screen's views to an AssignLoadListViewModel. Ten observed sources,
 * the view model's nine LiveData fields plus the included toolbar binding, each own one bit of
 * dirtyFlags, and executeBindings reads those bits to push only the changed values into the views.
 * Changes arrive through updateLiveDataRegistration and onFieldChange, which set bits and report
 * whether a rebind is needed. Edits flow the other way through five InverseBindingListeners that
 * copy EditText text into the view model's MutableLiveData. Radio-group checks and clicks on three
 * text views reach the view model through two cached listener objects, and flag updates
 * synchronize on the binding itself.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.assignLoadList.AssignLoadListViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Built through the public constructor, which resolves every view from the root first; the private
 * constructor then stores them and schedules the first full pass.
 */
public class AssignLoadListBinding extends ActivityAssignLoadListBinding {
    /**
     * Describes the single included layout, the toolbar, which sits under slot 0 (the root) at
     * binding slot 21.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 22 to 30 for views that carry no binding expression, so
     * mapBindings can still place them in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily in executeBindings and reused on later rebinds; only the view model it
     * forwards to is replaced.
     */
    private ViewModelCheckedListener checkedChangeListener;
    private ViewModelClickListener clickListener;
    /**
     * Each of the five listeners is created once in the private constructor, watches one EditText
     * and writes its text back to the matching view model field; they are attached to the views
     * only when the full-rebind bit is set.
     */
    private InverseBindingListener loadNetTextAttrChanged;
    private InverseBindingListener insuranceNoTextAttrChanged;
    private InverseBindingListener amountInsuredTextAttrChanged;
    private InverseBindingListener remarkTextAttrChanged;
    private InverseBindingListener settleTonsTextAttrChanged;
    // One bit per observed field; 2048 marks a full rebind, 1024 a new view model.
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    /**
     * The nine contract views below share one visibility value taken from showContract.
     */
    private final View contractDivider1;
    private final LinearLayout contractRow1;
    private final EditText etInsuranceNo;
    private final View contractDivider2;
    private final LinearLayout contractRow2;
    private final EditText etAmountInsured;
    private final View contractDivider3;
    private final ConstraintLayout contractSection;
    private final View contractDivider4;
    private final LinearLayout contractRow3;
    private final EditText etRemark;
    private final EditText etSettleTons;
    private final RadioGroup contractRadioGroup;
    private final LinearLayout contractRow4;

    /**
     * Forwards radio-group check changes to the view model; the same instance is reused across
     * rebinds and only retargeted by setValue.
     */
    public static class ViewModelCheckedListener implements RadioGroup.OnCheckedChangeListener {
        private AssignLoadListViewModel value;

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            this.value.onCheckedChanged(group, checkedId);
        }

        public ViewModelCheckedListener setValue(AssignLoadListViewModel value) {
            this.value = value;
            // Returning null for a null view model makes executeBindings install no listener at
            // all, rather than one that would dereference a null value.
            return value == null ? null : this;
        }
    }

    public static class ViewModelClickListener implements View.OnClickListener {
        private AssignLoadListViewModel value;

        @Override
        public void onClick(View v) {
            this.value.click(v);
        }

        public ViewModelClickListener setValue(AssignLoadListViewModel value) {
            this.value = value;
            // Same null rule as the checked listener: a null view model yields a null click
            // listener, which clears it from the three text views.
            return value == null ? null : this;
        }
    }

    static {
        // 31 is the total slot count; it matches the array size passed to mapBindings and covers
        // the highest slot, 30, used by the submit button.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes = includes;
        // The constructor later casts bindings[21] to LayoutToolbarBinding, the binding created
        // for this include.
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{21}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rv_assign_loading_detail, 22);
        sparseIntArray.put(R.id.tv_load_list, 23);
        sparseIntArray.put(R.id.tv_load_list_hint, 24);
        sparseIntArray.put(R.id.rv_load_list, 25);
        sparseIntArray.put(R.id.tv_insurance_pic, 26);
        sparseIntArray.put(R.id.tv_insurance_hint, 27);
        sparseIntArray.put(R.id.rv_insurance_pic, 28);
        sparseIntArray.put(R.id.view_btn_bg, 29);
        sparseIntArray.put(R.id.btn_submit, 30);
    }

    public AssignLoadListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 31-element array by slot; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 32 is the only bit outside the 0xfdf mask in executeBindings, so a toolbar change
     * computes no values here; its own work runs through executeBindingsOn at the end of that
     * pass.
     */
    private boolean onChangeToolbar(LayoutToolbarBinding binding, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false, so no rebind is requested for
        // it.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 512 is tested through mask 0xe00 (512 | 1024 | 2048), so the amount text also refreshes
     * on a new view model or a full rebind.
     */
    private boolean onChangeViewModelAmountInsured(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 64, tested with mask 0xc40 in executeBindings.
     */
    private boolean onChangeViewModelInsuranceNo(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelInsurerName(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelLoadNet(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelLoadTime(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelRemark(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelSettleTons(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 1 drives the visibility of all nine contract views and the checked state of both radio
     * buttons, all under mask 0xc01.
     */
    private boolean onChangeViewModelShowContract(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTruckName(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once and used by every branch below; a null view model unregisters each LiveData
        // and leaves null text and null listeners.
        AssignLoadListViewModel viewModel = this.mViewModel;
        int contractVisibility = 0;
        boolean noChecked;
        boolean okChecked;
        ToolbarViewModel toolbarViewModel;
        ViewModelClickListener viewModelClickListener;
        ViewModelCheckedListener viewModelCheckedListener;
        String truckName;
        String settleTons;
        String loadTime;
        String insurerName;
        String insuranceNo;
        String remark;
        String loadNet;
        String amountInsured;
        // 0xfdf covers every bit except 32, the toolbar, which needs no value from the view model.
        if ((flags & 0xfdfL) != 0) {
            long showContractFlags = flags & 0xc01L;
            if (showContractFlags != 0) {
                LiveData showContract;
                if (viewModel != null) {
                    showContract = viewModel.showContract;
                } else {
                    showContract = null;
                }
                // Re-registering on local id 0 moves the observer to the current view model's
                // LiveData; passing null drops the old observer, so a replaced view model no
                // longer triggers this binding.
                updateLiveDataRegistration(0, showContract);
                int showContractValue;
                if (showContract != null) {
                    // safeUnbox turns a null Integer into 0, so an unset showContract behaves
                    // exactly like 0.
                    showContractValue = ViewDataBinding.safeUnbox((Integer) showContract.getValue());
                } else {
                    showContractValue = 0;
                }
                // A value of 0 checks rbOk; any other value checks rbNo.
                okChecked = showContractValue == 0;
                noChecked = showContractValue != 0;
                if (showContractFlags != 0) {
                    flags |= okChecked ? 8192 : 4096;
                }
                if ((flags & 0xc01L) != 0) {
                    flags |= noChecked ? 32768 : 16384;
                }
                // The raw value goes straight to setVisibility: with View.VISIBLE (0) the contract
                // rows show and rbOk is checked, and with View.GONE (8) they are hidden and rbNo
                // is checked.
                contractVisibility = showContractValue;
            } else {
                noChecked = false;
                okChecked = false;
            }
            // Each block below follows the same pattern: when its mask hits, register the field
            // under its local id and read its current value; otherwise leave the local null.
            if ((flags & 0xc02L) != 0) {
                LiveData truckNameData;
                if (viewModel != null) {
                    truckNameData = viewModel.truckName;
                } else {
                    truckNameData = null;
                }
                updateLiveDataRegistration(1, truckNameData);
                if (truckNameData != null) {
                    truckName = (String) truckNameData.getValue();
                } else {
                    truckName = null;
                }
            } else {
                truckName = null;
            }
            if ((flags & 0xc04L) != 0) {
                LiveData settleTonsData;
                if (viewModel != null) {
                    settleTonsData = viewModel.settleTons;
                } else {
                    settleTonsData = null;
                }
                updateLiveDataRegistration(2, settleTonsData);
                if (settleTonsData != null) {
                    settleTons = (String) settleTonsData.getValue();
                } else {
                    settleTons = null;
                }
            } else {
                settleTons = null;
            }
            // Listeners and the toolbar view model change only with the view model itself, so they
            // depend on bits 1024 and 2048 alone and also need a non-null view model.
            if ((flags & 0xc00L) != 0 && viewModel != null) {
                toolbarViewModel = viewModel.toolbarViewModel;
                ViewModelClickListener currentClickListener = this.clickListener;
                if (currentClickListener == null) {
                    currentClickListener = new ViewModelClickListener();
                    this.clickListener = currentClickListener;
                }
                viewModelClickListener = currentClickListener.setValue(viewModel);
                ViewModelCheckedListener currentCheckedListener = this.checkedChangeListener;
                if (currentCheckedListener == null) {
                    currentCheckedListener = new ViewModelCheckedListener();
                    this.checkedChangeListener = currentCheckedListener;
                }
                viewModelCheckedListener = currentCheckedListener.setValue(viewModel);
            } else {
                viewModelClickListener = null;
                viewModelCheckedListener = null;
                toolbarViewModel = null;
            }
            if ((flags & 0xc08L) != 0) {
                LiveData loadTimeData;
                if (viewModel != null) {
                    loadTimeData = viewModel.loadTime;
                } else {
                    loadTimeData = null;
                }
                updateLiveDataRegistration(3, loadTimeData);
                if (loadTimeData != null) {
                    loadTime = (String) loadTimeData.getValue();
                } else {
                    loadTime = null;
                }
            } else {
                loadTime = null;
            }
            if ((flags & 0xc10L) != 0) {
                LiveData insurerNameData;
                if (viewModel != null) {
                    insurerNameData = viewModel.insurerName;
                } else {
                    insurerNameData = null;
                }
                updateLiveDataRegistration(4, insurerNameData);
                if (insurerNameData != null) {
                    insurerName = (String) insurerNameData.getValue();
                } else {
                    insurerName = null;
                }
            } else {
                insurerName = null;
            }
            if ((flags & 0xc40L) != 0) {
                LiveData insuranceNoData;
                if (viewModel != null) {
                    insuranceNoData = viewModel.insuranceNo;
                } else {
                    insuranceNoData = null;
                }
                updateLiveDataRegistration(6, insuranceNoData);
                if (insuranceNoData != null) {
                    insuranceNo = (String) insuranceNoData.getValue();
                } else {
                    insuranceNo = null;
                }
            } else {
                insuranceNo = null;
            }
            if ((flags & 0xc80L) != 0) {
                LiveData remarkData;
                if (viewModel != null) {
                    remarkData = viewModel.remark;
                } else {
                    remarkData = null;
                }
                updateLiveDataRegistration(7, remarkData);
                if (remarkData != null) {
                    remark = (String) remarkData.getValue();
                } else {
                    remark = null;
                }
            } else {
                remark = null;
            }
            // 0xd00 is 256 | 1024 | 2048: the load-net bit plus the two whole-binding bits.
            if ((flags & 0xd00L) != 0) {
                LiveData loadNetData;
                if (viewModel != null) {
                    loadNetData = viewModel.loadNet;
                } else {
                    loadNetData = null;
                }
                updateLiveDataRegistration(8, loadNetData);
                if (loadNetData != null) {
                    loadNet = (String) loadNetData.getValue();
                } else {
                    loadNet = null;
                }
            } else {
                loadNet = null;
            }
            if ((flags & 0xe00L) != 0) {
                LiveData amountInsuredData;
                if (viewModel != null) {
                    amountInsuredData = viewModel.amountInsured;
                } else {
                    amountInsuredData = null;
                }
                updateLiveDataRegistration(9, amountInsuredData);
                if (amountInsuredData != null) {
                    amountInsured = (String) amountInsuredData.getValue();
                } else {
                    amountInsured = null;
                }
            } else {
                amountInsured = null;
            }
        } else {
            // No relevant bit is set, so every local takes its default; each apply mask below is a
            // subset of 0xfdf, so no view is touched in this case.
            amountInsured = null;
            remark = null;
            insurerName = null;
            insuranceNo = null;
            noChecked = false;
            viewModelClickListener = null;
            viewModelCheckedListener = null;
            truckName = null;
            settleTons = null;
            loadNet = null;
            okChecked = false;
            toolbarViewModel = null;
            loadTime = null;
        }
        // Values are written only after all reads, each under the same mask that computed it, so a
        // view is touched only when its own source or the whole binding changed.
        if ((flags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.etLoadNet, loadNet);
        }
        // Watchers are attached only on a full rebind; they look up mViewModel each time they
        // fire, so a later view-model swap needs no reattachment.
        if ((flags & 2048) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etLoadNet, null, null, null, this.loadNetTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etInsuranceNo, null, null, null, this.insuranceNoTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etAmountInsured, null, null, null, this.amountInsuredTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etRemark, null, null, null, this.remarkTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSettleTons, null, null, null, this.settleTonsTextAttrChanged);
        }
        if ((flags & 0xc01L) != 0) {
            this.contractDivider1.setVisibility(contractVisibility);
            this.contractRow1.setVisibility(contractVisibility);
            this.contractDivider2.setVisibility(contractVisibility);
            this.contractRow2.setVisibility(contractVisibility);
            this.contractDivider3.setVisibility(contractVisibility);
            this.contractSection.setVisibility(contractVisibility);
            this.contractDivider4.setVisibility(contractVisibility);
            this.contractRow3.setVisibility(contractVisibility);
            this.contractRow4.setVisibility(contractVisibility);
            // Both buttons are set explicitly, so exactly one of them ends up checked for any
            // showContract value.
            CompoundButtonBindingAdapter.setChecked(this.rbNo, noChecked);
            CompoundButtonBindingAdapter.setChecked(this.rbOk, okChecked);
        }
        if ((flags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.etInsuranceNo, insuranceNo);
        }
        if ((flags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.etAmountInsured, amountInsured);
        }
        if ((flags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.etRemark, remark);
        }
        if ((flags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.etSettleTons, settleTons);
        }
        if ((flags & 0xc00L) != 0) {
            // No inverse listener is passed, so the adapter installs viewModelCheckedListener
            // alone; a null value clears the group's listener.
            RadioGroupBindingAdapter.setListeners(this.contractRadioGroup, viewModelCheckedListener, null);
            this.toolbar.setToolbarViewModel(toolbarViewModel);
            this.tvTruckName.setOnClickListener(viewModelClickListener);
            this.tvInsurerName.setOnClickListener(viewModelClickListener);
            this.tvLoadTime.setOnClickListener(viewModelClickListener);
        }
        if ((flags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.tvTruckName, truckName);
        }
        if ((flags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.tvInsurerName, insurerName);
        }
        if ((flags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.tvLoadTime, loadTime);
        }
        // Runs the included toolbar binding's pending work on every pass, including the
        // toolbar-only changes flagged by bit 32.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit left or the included toolbar still has work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigned rather than ORed: bit 2048 alone satisfies every mask in executeBindings, so
        // the other bits add nothing.
        synchronized (this) {
            this.dirtyFlags = 2048;
        }
        // The toolbar binding is invalidated too, so its views refresh in the same pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match those passed to updateLiveDataRegistration in executeBindings; id 5
        // carries changes from the included toolbar binding.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowContract((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelTruckName((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelSettleTons((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelLoadTime((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelInsurerName((MutableLiveData) object, fieldId);
            case 5:
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            case 6:
                return onChangeViewModelInsuranceNo((MutableLiveData) object, fieldId);
            case 7:
                return onChangeViewModelRemark((MutableLiveData) object, fieldId);
            case 8:
                return onChangeViewModelLoadNet((MutableLiveData) object, fieldId);
            case 9:
                return onChangeViewModelAmountInsured((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the toolbar's own LiveData observers follow the same
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2, the id setViewModel notifies, is accepted; any other id returns false,
        // telling the caller the variable was ignored.
        if (2 != variableId) {
            return false;
        }
        setViewModel((AssignLoadListViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(AssignLoadListViewModel viewModel) {
        // The field is set before the flag, so a pass that clears flags after this point already
        // reads the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        // Observers of this binding learn that the variable changed, and requestRebind then
        // schedules executeBindings to apply bit 1024.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private AssignLoadListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tells the base class there are 10 observed local fields and hands it the views it
        // exposes, each cast from the slot the layout assigned.
        super(bindingComponent, root, 10, (AppCompatButton) bindings[30], (EditText) bindings[2], (RadioButton) bindings[7], (RadioButton) bindings[6], (RecyclerView) bindings[22], (RecyclerView) bindings[28], (RecyclerView) bindings[25], (LayoutToolbarBinding) bindings[21], (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[27], (TextView) bindings[26], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[4], (View) bindings[29]);
        // Reads the EditText's text and stores it in the current view model's loadNet; with no
        // view model or a null loadNet the edit is dropped.
        this.loadNetTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String beforeText = TextViewBindingAdapter.getTextString(AssignLoadListBinding.this.etLoadNet);
                MutableLiveData<String> mutableLiveData = null;
                AssignLoadListViewModel loadNet = AssignLoadListBinding.this.mViewModel;
                if (loadNet != null) {
                    mutableLiveData = loadNet.loadNet;
                }
                if (mutableLiveData != null) {
                    // LiveData.setValue must run on the main thread, where text watchers fire; the
                    // new value comes back through onFieldChange as bit 256 and a later setText.
                    mutableLiveData.setValue(beforeText);
                }
            }
        };
        // Same pattern as loadNet, writing into insuranceNo.
        this.insuranceNoTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String beforeText = TextViewBindingAdapter.getTextString(AssignLoadListBinding.this.etInsuranceNo);
                MutableLiveData<String> mutableLiveData = null;
                AssignLoadListViewModel insuranceNo = AssignLoadListBinding.this.mViewModel;
                if (insuranceNo != null) {
                    mutableLiveData = insuranceNo.insuranceNo;
                }
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(beforeText);
                }
            }
        };
        // Same pattern, writing into amountInsured.
        this.amountInsuredTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String beforeText = TextViewBindingAdapter.getTextString(AssignLoadListBinding.this.etAmountInsured);
                MutableLiveData<String> mutableLiveData = null;
                AssignLoadListViewModel amountInsured = AssignLoadListBinding.this.mViewModel;
                if (amountInsured != null) {
                    mutableLiveData = amountInsured.amountInsured;
                }
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(beforeText);
                }
            }
        };
        // Same pattern, writing into remark.
        this.remarkTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String beforeText = TextViewBindingAdapter.getTextString(AssignLoadListBinding.this.etRemark);
                MutableLiveData<String> mutableLiveData = null;
                AssignLoadListViewModel remark = AssignLoadListBinding.this.mViewModel;
                if (remark != null) {
                    mutableLiveData = remark.remark;
                }
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(beforeText);
                }
            }
        };
        // Same pattern, writing into settleTons.
        this.settleTonsTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String beforeText = TextViewBindingAdapter.getTextString(AssignLoadListBinding.this.etSettleTons);
                MutableLiveData<String> mutableLiveData = null;
                AssignLoadListViewModel settleTons = AssignLoadListBinding.this.mViewModel;
                if (settleTons != null) {
                    mutableLiveData = settleTons.settleTons;
                }
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(beforeText);
                }
            }
        };
        // All bits are set until invalidateAll below replaces them with 2048.
        this.dirtyFlags = -1;
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.etLoadNet.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.contractDivider1 = (View) bindings[10];
        this.contractDivider1.setTag((Object) null);
        this.contractRow1 = (LinearLayout) bindings[11];
        this.contractRow1.setTag((Object) null);
        this.etInsuranceNo = (EditText) bindings[12];
        this.etInsuranceNo.setTag((Object) null);
        this.contractDivider2 = (View) bindings[13];
        this.contractDivider2.setTag((Object) null);
        this.contractRow2 = (LinearLayout) bindings[14];
        this.contractRow2.setTag((Object) null);
        this.etAmountInsured = (EditText) bindings[15];
        this.etAmountInsured.setTag((Object) null);
        this.contractDivider3 = (View) bindings[16];
        this.contractDivider3.setTag((Object) null);
        this.contractSection = (ConstraintLayout) bindings[17];
        this.contractSection.setTag((Object) null);
        this.contractDivider4 = (View) bindings[18];
        this.contractDivider4.setTag((Object) null);
        this.contractRow3 = (LinearLayout) bindings[19];
        this.contractRow3.setTag((Object) null);
        this.etRemark = (EditText) bindings[20];
        this.etRemark.setTag((Object) null);
        this.etSettleTons = (EditText) bindings[3];
        this.etSettleTons.setTag((Object) null);
        this.contractRadioGroup = (RadioGroup) bindings[5];
        this.contractRadioGroup.setTag((Object) null);
        this.contractRow4 = (LinearLayout) bindings[8];
        this.contractRow4.setTag((Object) null);
        this.rbNo.setTag((Object) null);
        this.rbOk.setTag((Object) null);
        // Makes the included toolbar a child binding of this one.
        setContainedBinding(this.toolbar);
        this.tvTruckName.setTag((Object) null);
        this.tvInsurerName.setTag((Object) null);
        this.tvLoadTime.setTag((Object) null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass, which attaches the text watchers and fills every view.
        invalidateAll();
    }
}
