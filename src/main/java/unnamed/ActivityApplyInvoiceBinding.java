/*
 * Binds the apply-invoice screen to an ApplyInvoiceViewModel. One observed LiveData, invoiceMoney,
 * drives the total text in mboundView2, while the refresh listener and toolbar model come straight
 * from model fields. setViewModel, invalidateAll and changes to invoiceMoney each set their own
 * bit in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the
 * lock and updates only the views whose mask they hit. applyButton and recyclerView are exposed
 * with no bound value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.applyInvoice.ApplyInvoiceViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Binds ApplyInvoiceViewModel to activity_apply_invoice: the toolbar, the refresh layout (its listener loads the list)
 * and the invoice total.
 */
public class ActivityApplyInvoiceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the refresh layout, 2 the total text, 3 the apply button, 4 the
        // toolbar, 5 the list found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatButton applyButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final ToolbarBinding toolbar;
    // variables
    @Nullable
    private ApplyInvoiceViewModel mViewModel;

    public ActivityApplyInvoiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six slots the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityApplyInvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 tracks invoiceMoney.
        super(bindingComponent, root, 1);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.applyButton = (AppCompatButton) bindings[3];
        this.recyclerView = (RecyclerView) bindings[5];
        this.refreshLayout.setTag(null);
        this.applyButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[4];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x6 and 0x7, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ApplyInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ApplyInvoiceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 also lies in both masks, so a new model rebinds the listener, toolbar and total
            // and re-registers invoiceMoney.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoiceMoney((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceMoney(MutableLiveData<String> ViewModelInvoiceMoney, int fieldId) {
        // fieldId 0 means invoiceMoney's value changed; 0x1 is in mask 0x7 but not 0x6, so only
        // the total text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock; changes made during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        ApplyInvoiceViewModel viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        MutableLiveData<String> viewModelInvoiceMoney = null;
        String viewModelInvoiceMoneyGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after only invoiceMoney changes, dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so
            // the listener and toolbar reads are skipped.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onRefreshLoadMoreListener
                        viewModelOnRefreshLoadMoreListener = viewModel.onRefreshLoadMoreListener;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceMoney
                        viewModelInvoiceMoney = viewModel.invoiceMoney;
                    }
                    // Re-points slot 0 to the current model's invoiceMoney so that its later
                    // changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelInvoiceMoney);


                    // With no model or no LiveData, the total is bound as null.
                    if (viewModelInvoiceMoney != null) {
                        // read viewModel.invoiceMoney.getValue()
                        viewModelInvoiceMoneyGet = viewModelInvoiceMoney.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Rebound only for a new model or a full invalidate; a null model passes null.
            SmartRefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so the total follows both a new model and new
            // invoiceMoney values.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelInvoiceMoneyGet);
        }
        // Lets the toolbar binding apply its own pending changes after receiving its model.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.invoiceMoney
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
