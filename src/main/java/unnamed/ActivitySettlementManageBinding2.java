/*
 * Keeps activity_settlement_manage in step with a SettlementManageViewModel: two LiveData values
 * set the colours of the status and apply-time labels, and the model's click handler, refresh
 * listener and toolbar model are wired to the views. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under a
 * lock and updates only the views whose inputs changed. The included toolbar binding gets the
 * lifecycle owner, the invalidation and a bind step along with this one, and LiveData changes
 * trigger rebinds only once setLifecycleOwner has supplied an owner.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.settlementManage.SettlementManageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Binds SettlementManageViewModel to activity_settlement_manage: the status and apply-time filters (coloured while a
 * choice is active), the toolbar and the refresh layout, whose listener loads the list.
 */
public class ActivitySettlementManageBinding2 extends ActivitySettlementManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included-layouts table covers 8 view slots; slot 0, the root, holds the
        // layout_toolbar include, whose binding lands in slot 6 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // rv_settlement is found by its id rather than by a binding tag and goes to slot 7, which
        // is why its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.rv_settlement, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView3;
    @Nullable
    private final ToolbarBinding toolbar;
    // listeners
    private ClickListenerImpl mViewModelClickListener;

    public ActivitySettlementManageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 8-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettlementManageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observed-field slots, matching registrations 0 and 1 in
        // executeBindings; each cast depends on the slot order fixed by the static tables.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (SmartRefreshLayout) bindings[5]
            , (RecyclerView) bindings[7]
            );
        // Views found through their binding tags have those tags cleared once they are stored.
        this.tvSettlementStatus.setTag(null);
        this.tvApplyTime.setTag(null);
        this.refreshLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[6];
        // Registering the toolbar as a contained binding makes a rebind that the toolbar requests
        // go through this binding.
        setContainedBinding(this.toolbar);
        // Tagging the root lets this binding be looked up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set, yet every mask in executeBindings (0xc, 0xd, 0xe)
                // contains it, so a full invalidation refreshes all views; the toolbar is
                // invalidated too, so the whole screen rebinds together.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any local flag is set or if the included toolbar still has work
        // to do.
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
        // Only variable id 2, the id that setViewModel notifies, is accepted; any other id returns
        // false to tell the caller that the variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((SettlementManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettlementManageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies in 0xc, 0xd and 0xe, so a new model refreshes the listeners, the
            // toolbar and both label colours, and moves both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the toolbar's own LiveData observers get it too; without an
        // owner, LiveData changes do not trigger rebinds.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the status position
        // and 1 is isChooseTime; any other slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettlementStatusPosition((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsChooseTime((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSettlementStatusPosition(MutableLiveData<Integer> ViewModelSettlementStatusPosition, int fieldId) {
        // Only field id 0 sets flag 0; returning true makes the parent request a rebind, while any
        // other id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChooseTime(MutableLiveData<Boolean> ViewModelIsChooseTime, int fieldId) {
        // Flag 1 (0x2) recolours only the apply-time label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettlementManageViewModel viewModel = mViewModel;
        ClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        MutableLiveData<Integer> viewModelSettlementStatusPosition = null;
        Integer viewModelSettlementStatusPositionGet = null;
        MutableLiveData<Boolean> viewModelIsChooseTime = null;
        Boolean viewModelIsChooseTimeGet = null;
        int tvSettlementStatusColorposSettlementStatusPosition = 0;
        int tvApplyTimeColorflagIsChooseTime = 0;

        // 0xf is the union of all four flags; if none is set, only the toolbar step at the end
        // runs.
        if ((dirtyFlags & 0xfL) != 0) {

            // Flags 2 and 3 (0xc) rebuild the click listener, the toolbar model and the refresh
            // listener; a LiveData change alone never reaches this branch.
            if ((dirtyFlags & 0xcL) != 0) {

                    // One ClickListenerImpl is created lazily and pointed at each new model; with
                    // a null model all three values stay null and the views below are given null.
                    if (viewModel != null) {
                        // read viewModel::click
                        viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new ClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onRefreshLoadMoreListener
                        viewModelOnRefreshLoadMoreListener = viewModel.onRefreshLoadMoreListener;
                    }
            }
            // Mask 0xd (flags 0, 2, 3) recomputes the status colour. Registering slot 0 again
            // moves the observer onto the current model's LiveData, or drops it when that is null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settlementStatusPosition
                        viewModelSettlementStatusPosition = viewModel.settlementStatusPosition;
                    }
                    updateLiveDataRegistration(0, viewModelSettlementStatusPosition);


                    // safeUnbox turns a missing value into 0, so a null model or an unset position
                    // shows colorFirstTextBlack, and any other position, e.g. 2, shows
                    // colorPrimary.
                    if (viewModelSettlementStatusPosition != null) {
                        // read viewModel.settlementStatusPosition.getValue()
                        viewModelSettlementStatusPositionGet = viewModelSettlementStatusPosition.getValue();
                    }
                    // read viewModel.settlementStatusPosition.getValue() == 0 ? colorFirstTextBlack : colorPrimary
                    tvSettlementStatusColorposSettlementStatusPosition = getColorFromResource(tvSettlementStatus, safeUnbox(viewModelSettlementStatusPositionGet) == 0 ? R.color.colorFirstTextBlack : R.color.colorPrimary);
            }
            // Mask 0xe (flags 1, 2, 3) does the same for isChooseTime in slot 1: a null or false
            // value gives colorFirstTextBlack and true gives colorPrimary. Example: a change to
            // isChooseTime alone sets 0x2, so 0x2 & 0xc and 0x2 & 0xd are 0 and only this block
            // runs.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChooseTime
                        viewModelIsChooseTime = viewModel.isChooseTime;
                    }
                    updateLiveDataRegistration(1, viewModelIsChooseTime);


                    if (viewModelIsChooseTime != null) {
                        // read viewModel.isChooseTime.getValue()
                        viewModelIsChooseTimeGet = viewModelIsChooseTime.getValue();
                    }
                    // read viewModel.isChooseTime.getValue() ? colorPrimary : colorFirstTextBlack
                    tvApplyTimeColorflagIsChooseTime = getColorFromResource(tvApplyTime, safeUnbox(viewModelIsChooseTimeGet) ? R.color.colorPrimary : R.color.colorFirstTextBlack);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both filter frames share one listener, and the model's click is handed whichever
            // frame was tapped.
            this.mboundView1.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            // The refresh layout receives the model's listener through a binding adapter in this
            // package.
            SmartRefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvSettlementStatus.setTextColor(tvSettlementStatusColorposSettlementStatusPosition);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvApplyTime.setTextColor(tvApplyTimeColorflagIsChooseTime);
        }
        // The toolbar binds last, after it has been given the current toolbar model, so the new
        // model shows in the same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements View.OnClickListener{
        private SettlementManageViewModel value;
        public ClickListenerImpl setValue(SettlementManageViewModel value) {
            // Returning null for a null model means views only hold this listener while it points
            // at a model.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.settlementStatusPosition
        flag 1 (0x2L): viewModel.isChooseTime
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
