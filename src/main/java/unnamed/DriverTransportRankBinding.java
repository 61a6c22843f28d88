/*
 * Binds a ranking screen's views to its view model, which supplies a toolbar model, a
 * refresh-and-load-more listener and two LiveData strings shown as rank and transport count.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and updates just the views they cover. The included
 * toolbar layout is a nested binding that gets its model, lifecycle owner, invalidation and
 * pending-work checks through this class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.driverTransportRank.DriverTransportRankViewModel;
import com.belrezo.driver.ui.widget.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.lifecycle.MutableLiveData;

public class DriverTransportRankBinding extends DriverTransportRankBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootLayout;
    /**
     * Pending work bits: 0x1 roadCount changed, 0x2 toolbar changed, 0x4 driverRank changed, 0x8
     * new view model, 0x10 full invalidation; it starts with all bits set and the constructor's
     * invalidateAll resets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Layout slot 4 inside the root (slot 0) is the included toolbar layout, so mapBindings
        // builds a nested ToolbarBinding there.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
        // Views found by resource id get fixed slots 5 to 13 in the array unpacked by the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group, 5);
        sViewsWithIds.put(R.id.tv_mine_rank_title, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.tv_rank_title, 8);
        sViewsWithIds.put(R.id.tv_transport_count_title, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.tv_driver_rank_title, 11);
        sViewsWithIds.put(R.id.tv_count, 12);
        sViewsWithIds.put(R.id.rv_transport_rank, 13);
    }

    public DriverTransportRankBinding(
            DataBindingComponent bindingComponent,
            View defaultView
            ) {
        this(bindingComponent, defaultView, ViewDataBinding.mapBindings(bindingComponent, defaultView, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 sets the 0x2 bit; any other id returns false and requests nothing.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for driverRank (bit 0x4) and, below, roadCount (bit 0x1).
     */
    private boolean onChangeViewModelDriverRank(MutableLiveData<String> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRoadCount(MutableLiveData<String> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String driverRankValue = null;
        DriverTransportRankViewModel viewModel = mViewModel;
        ToolbarViewModel toolbarViewModelToolbarViewModel = null;
        com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener onRefreshLoadMoreListener = null;
        String roadCountValue = null;
        LiveData<String> driverRank = null;
        LiveData<String> roadCount = null;

        // 0x1d joins the roadCount, driverRank, view model and invalidate bits; the toolbar bit
        // 0x2 alone reads nothing because the toolbar is refreshed separately at the end.
        if ((dirtyFlags & 0x1dL) != 0) {


            // The toolbar model and listener are plain fields, so they are re-read only when the
            // view model is replaced or everything is invalidated (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        toolbarViewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }


                    if (viewModel != null) {
                        // read viewModel.onRefreshLoadMoreListener
                        onRefreshLoadMoreListener = viewModel.onRefreshLoadMoreListener;
                    }
            }
            // Example: a roadCount change leaves only 0x1, which matches 0x19 but not 0x18 or
            // 0x1c, so only the transport count text is recomputed.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.roadCount
                    roadCount = viewModel.roadCount;
                }
                // Moves the slot 0 observer onto whichever roadCount the current view model holds,
                // so its later changes reach onFieldChange with local id 0.
                updateLiveDataRegistration(0, roadCount);


                if (roadCount != null) {
                    // read viewModel.roadCount.getValue()
                    roadCountValue = roadCount.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.driverRank
                    driverRank = viewModel.driverRank;
                }
                // Same registration for driverRank in slot 2; slot 1 is the toolbar binding.
                updateLiveDataRegistration(2, driverRank);


                if (driverRank != null) {
                    // read viewModel.driverRank.getValue()
                    driverRankValue = driverRank.getValue();
                }
            }
        }
        // Writes use the same masks as the reads above; a null view model leaves the texts and
        // listener null and they are applied as null.
        if ((dirtyFlags & 0x18L) != 0) {

            SmartRefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, onRefreshLoadMoreListener);
            this.toolbar.setToolbarViewModel(toolbarViewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvMineRank, driverRankValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvTransportCount, roadCountValue);
        }
        // The toolbar's own pending bindings run on every pass, whatever the flags.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        synchronized (this) {
            // Assigns rather than ORs 0x10, which alone matches every mask in executeBindings and
            // so refreshes all views.
            mDirtyFlags = 0x10L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration slots and the super constructor's count of 3: 0
        // roadCount, 1 toolbar, 2 driverRank.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoadCount((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDriverRank((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its LiveData observers follow this binding's
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable accepted; any other id returns false so the caller knows
        // nothing was set.
        if (2 == variableId) {
            setViewModel((DriverTransportRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DriverTransportRankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 matches every mask in executeBindings, so a new view model re-reads all its
            // fields and re-registers both LiveData observers.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private DriverTransportRankBinding(DataBindingComponent bindingComponent, View defaultView, Object[] objects) {
        // The casts must match the slot numbers fixed in the static block: 5 to 13 by id, 4 the
        // toolbar, 0 to 3 the tagged views.
        super(bindingComponent, defaultView, 3
                , (Group) objects[5]
                , (ImageView) objects[7]
                , (EmptyRecyclerView) objects[13]
                , (SmartRefreshLayout) objects[3]
                , (ToolbarBinding) objects[4]
                , (TextView) objects[12]
                , (TextView) objects[11]
                , (TextView) objects[1]
                , (TextView) objects[6]
                , (TextView) objects[8]
                , (TextView) objects[2]
                , (TextView) objects[9]
                , (View) objects[10]
                );
        // Slots 0 to 3 are views carrying binding tags, cleared here once they are held in fields.
        this.mRootLayout = (ConstraintLayout) objects[0];
        this.mRootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvMineRank.setTag(null);
        this.tvTransportCount.setTag(null);
        setRootTag(defaultView);
        // A full invalidation up front makes the first executeBindings fill every view.
        invalidateAll();
    }

}
