/*
 * Two-way data binding between an express-info screen and UpExpressInfoViewModel: four EditTexts
 * show the view model's MutableLiveData strings, and their text watchers write user edits back
 * into the same LiveData. Change callbacks and setters only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes those bits and touches just the views whose masks match. The
 * included toolbar binding is kept in step by forwarding invalidation, lifecycle owner and
 * pending-binding checks to it, and the submit button gets a cached listener that calls the view
 * model's click.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.upExpress.UpExpressInfoViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class UpExpressInfoBinding extends BaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Bits: 1 toolbar, 2 carrier weight, 4 total amount, 8 transport price, 16 express no, 32 view model, 64 full rebind
    private long mDirtyFlags;
    private ViewModelClickListener mClickListener;
    private InverseBindingListener mExpressNoWatcher;
    private InverseBindingListener mCarrierWeightWatcher;
    private InverseBindingListener mTransportPriceWatcher;
    private InverseBindingListener mTotalAmountWatcher;
    private final ConstraintLayout mRoot;
    private final EditText etCarrierWeight;
    private final EditText etExpressNo;
    private final EditText etTotalAmount;
    private final EditText etTransportPrice;

    public UpExpressInfoBinding(DataBindingComponent bindingComponent, View view) {
        // 15 is the view count: index 0 is the root, 1 to 4 the EditTexts, 5 an AppCompatButton, 6
        // the included toolbar, and 7 to 14 the views listed in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private UpExpressInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4, matching the branches of
        // onFieldChange.
        super(bindingComponent, root, 5, (AppCompatButton) bindings[5], (RecyclerView) bindings[13], (ToolbarBinding) bindings[6], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[9], (View) bindings[14]);
        // Each watcher copies the field's current text into the matching LiveData; with no view
        // model or a null LiveData the edit stays only in the view.
        mExpressNoWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(etExpressNo);
                UpExpressInfoViewModel viewModel = UpExpressInfoBinding.this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    MutableLiveData<String> liveData = viewModel.express_no;
                    boolean hasLiveData = liveData != null;
                    if (hasLiveData) {
                        liveData.setValue(textString);
                    }
                }
            }
        };
        mCarrierWeightWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(etCarrierWeight);
                UpExpressInfoViewModel viewModel = UpExpressInfoBinding.this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    MutableLiveData<String> liveData = viewModel.carrier_weight;
                    boolean hasLiveData = liveData != null;
                    if (hasLiveData) {
                        liveData.setValue(textString);
                    }
                }
            }
        };
        mTransportPriceWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(etTransportPrice);
                UpExpressInfoViewModel viewModel = UpExpressInfoBinding.this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    MutableLiveData<String> liveData = viewModel.transport_price;
                    boolean hasLiveData = liveData != null;
                    if (hasLiveData) {
                        liveData.setValue(textString);
                    }
                }
            }
        };
        mTotalAmountWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(etTotalAmount);
                UpExpressInfoViewModel viewModel = UpExpressInfoBinding.this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    MutableLiveData<String> liveData = viewModel.total_amount;
                    boolean hasLiveData = liveData != null;
                    if (hasLiveData) {
                        liveData.setValue(textString);
                    }
                }
            }
        };
        // invalidateAll at the end replaces this with the full-rebind bit, so the first
        // executeBindings fills every view and attaches the watchers.
        this.mDirtyFlags = -1L;
        // Tags are cleared once the views have been located.
        this.btnSubmit.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag(null);
        EditText editText = (EditText) bindings[1];
        this.etExpressNo = editText;
        editText.setTag(null);
        EditText editText2 = (EditText) bindings[2];
        this.etCarrierWeight = editText2;
        editText2.setTag(null);
        EditText editText3 = (EditText) bindings[3];
        this.etTransportPrice = editText3;
        editText3.setTag(null);
        EditText editText4 = (EditText) bindings[4];
        this.etTotalAmount = editText4;
        editText4.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field id 0 is the whole-object change; any other id returns false and sets no bit, so no
     * rebind follows. The four LiveData handlers below keep the same rule, each with its own bit.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelCarrierWeight(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelExpressNo(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeViewModelTotalAmount(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelTransportPrice(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Each mask is the field's own bit plus 32 and 64, so a LiveData change refreshes one view
     * while a new view model or a full rebind refreshes all of them. Example: carrier_weight
     * changes and bit 2 is set, so only the 98 mask matches. The other locals stay null, but their
     * setters are skipped, so null never reaches those views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String carrierWeight;
        ViewModelClickListener clickListener;
        ToolbarViewModel toolbarViewModel;
        String totalAmount;
        String transportPrice;
        String expressNo;
        MutableLiveData<String> liveData;
        // Flags are read and cleared under the lock, so a change arriving mid-bind sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UpExpressInfoViewModel viewModel = this.mViewModel;
        // 126 is every bit except the toolbar's; a toolbar-only change skips reading the view
        // model.
        if ((dirtyFlags & 126) != 0) {
            if ((dirtyFlags & 98) != 0) {
                liveData = viewModel != null ? viewModel.carrier_weight : null;
                // Local field 1; passing null unregisters any LiveData observed before, such as
                // the old view model's.
                updateLiveDataRegistration(1, liveData);
                carrierWeight = liveData != null ? liveData.getValue() : null;
            } else {
                carrierWeight = null;
            }
            // With no view model the listener and toolbar model are null, which clears the
            // button's listener and the toolbar's model below.
            if ((dirtyFlags & 96) == 0 || viewModel == null) {
                clickListener = null;
                toolbarViewModel = null;
            } else {
                // One listener instance is reused across rebinds; setValue only swaps the view
                // model it forwards to.
                ViewModelClickListener cachedListener = this.mClickListener;
                if (cachedListener == null) {
                    ViewModelClickListener newListener = new ViewModelClickListener();
                    this.mClickListener = newListener;
                    cachedListener = newListener;
                }
                clickListener = cachedListener.setValue(viewModel);
                toolbarViewModel = viewModel.toolbarViewModel;
            }
            if ((dirtyFlags & 100) != 0) {
                liveData = viewModel != null ? viewModel.total_amount : null;
                updateLiveDataRegistration(2, liveData);
                totalAmount = liveData != null ? liveData.getValue() : null;
            } else {
                totalAmount = null;
            }
            if ((dirtyFlags & 104) != 0) {
                liveData = viewModel != null ? viewModel.transport_price : null;
                updateLiveDataRegistration(3, liveData);
                transportPrice = liveData != null ? liveData.getValue() : null;
            } else {
                transportPrice = null;
            }
            if ((dirtyFlags & 112) != 0) {
                liveData = viewModel != null ? viewModel.express_no : null;
                updateLiveDataRegistration(4, liveData);
                expressNo = liveData != null ? liveData.getValue() : null;
            } else {
                expressNo = null;
            }
        } else {
            carrierWeight = null;
            clickListener = null;
            toolbarViewModel = null;
            totalAmount = null;
            transportPrice = null;
            expressNo = null;
        }
        // The button listener and toolbar model are reapplied only when bit 32 or 64 is set.
        if ((dirtyFlags & 96) != 0) {
            this.btnSubmit.setOnClickListener(clickListener);
            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 112) != 0) {
            TextViewBindingAdapter.setText(this.etExpressNo, expressNo);
        }
        // Watchers are attached only on a full rebind, so invalidateAll reattaches them and
        // LiveData changes do not.
        if ((dirtyFlags & 64) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etExpressNo, null, null, null, this.mExpressNoWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etCarrierWeight, null, null, null, this.mCarrierWeightWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etTransportPrice, null, null, null, this.mTransportPriceWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etTotalAmount, null, null, null, this.mTotalAmountWatcher);
        }
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.etCarrierWeight, carrierWeight);
        }
        if ((dirtyFlags & 104) != 0) {
            TextViewBindingAdapter.setText(this.etTransportPrice, transportPrice);
        }
        if ((dirtyFlags & 100) != 0) {
            TextViewBindingAdapter.setText(this.etTotalAmount, totalAmount);
        }
        // Runs on every pass, letting the toolbar apply its own pending changes even when no bit
        // here is set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    /**
     * True while this binding has any dirty bit, or else when the toolbar reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    /**
     * Assigns rather than ORs the full-rebind bit, since 64 is in every mask executeBindings
     * checks; then it invalidates the toolbar and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches by the local field id given to updateLiveDataRegistration: 1 carrier weight, 2
     * total amount, 3 transport price, 4 express no; 0 is the toolbar. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelCarrierWeight((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelTotalAmount((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewModelTransportPrice((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeViewModelExpressNo((MutableLiveData) object, fieldId);
    }

    /**
     * The toolbar gets the same owner, so its LiveData observation follows this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 2, the view model, is accepted; a value of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 != variableId) {
            return false;
        }
        setViewModel((UpExpressInfoViewModel) variable);
        return true;
    }

    /**
     * Bit 32 is in every view-model-dependent mask, so the next executeBindings re-reads and
     * re-registers all four LiveData fields, rebuilds the listener and resets the toolbar model.
     * Null is accepted and clears them.
     */
    @Override
    public void setViewModel(UpExpressInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    static {
        // Layout metadata: root index 0 includes layout_toolbar bound at index 6, and the id map
        // places the plain views at indexes 7 to 14.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{6}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_express_no_title, 7);
        sparseIntArray.put(R.id.tv_carrier_weight, 8);
        sparseIntArray.put(R.id.tv_transport_price, 9);
        sparseIntArray.put(R.id.tv_freight, 10);
        sparseIntArray.put(R.id.tv_insurance_pic, 11);
        sparseIntArray.put(R.id.tv_insurance_hint, 12);
        sparseIntArray.put(R.id.rv_settlement_pic, 13);
        sparseIntArray.put(R.id.view_btn_bg, 14);
    }

    /**
     * Attached to the submit button; onClick forwards the clicked view to the current view model's
     * click method.
     */
    public static class ViewModelClickListener implements View.OnClickListener {
        private UpExpressInfoViewModel viewModel;

        @Override
        public void onClick(View view) {
            this.viewModel.click(view);
        }

        // Returns null when there is no view model, so no listener gets attached
        public ViewModelClickListener setValue(UpExpressInfoViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
}
