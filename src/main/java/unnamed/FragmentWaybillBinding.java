/*
 * Connects a WaybillViewModel to a screen with two filter areas, a refresh layout and an included
 * toolbar binding. Three LiveData fields are observed in local slots 0 to 2, each with its own
 * dirty bit, while setViewModel sets bit 0x8 and invalidateAll sets bit 0x10. executeBindings
 * tests each view update against a mask made of its own bit plus 0x18. A single LiveData change
 * therefore touches only its views, while a new view model or a full invalidation refreshes all of
 * them. The toolbar child binding receives invalidation, pending checks, the lifecycle owner and
 * execution from this one.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.waybill.WaybillViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Binds WaybillViewModel to fragment_waybill: the search and status filters (coloured while in use, the status showing
 * its choice), the toolbar and the refresh layout, whose listener loads the list.
 */
public class FragmentWaybillBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The root includes layout_toolbar, whose binding mapBindings puts in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // recycler_view is found by id into slot 7. Slots 1 to 5 are the tagged views that the
        // constructor untags.
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvWaybillStatus;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView3;
    @Nullable
    private final ToolbarBinding toolbar;
    // variables
    @Nullable
    private WaybillViewModel mViewModel;
    // listeners
    private ClickListenerImpl mViewModelClickListener;

    public FragmentWaybillBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWaybillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 is isInputSearch, 1 is waybillStatusText and 2 is
        // waybillStatusPosition, matching onFieldChange.
        super(bindingComponent, root, 3);
        this.tvSearch = (TextView) bindings[2];
        this.tvWaybillStatus = (TextView) bindings[4];
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.recyclerView = (RecyclerView) bindings[7];
        this.tvSearch.setTag(null);
        this.tvWaybillStatus.setTag(null);
        this.refreshLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[6];
        // Makes the toolbar binding a child of this one, so that this binding can drive its
        // rebinds.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask below (0x18, 0x19, 0x1a and 0x1c), so a full
                // invalidation recomputes every binding.
                mDirtyFlags = 0x10L;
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
        // Bindings are also pending while the toolbar child has unapplied changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the one setViewModel reports through notifyPropertyChanged; other ids return
        // false.
        if (2 == variableId) {
            setViewModel((WaybillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WaybillViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 also lies in every mask, so a new view model rereads and re-registers all
            // three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's LiveData observers share this lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot gets its own bit: slot 0 sets 0x1, slot 1 sets 0x2 and slot 2 sets 0x4. The
        // casts rely on executeBindings having registered those types in those slots.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInputSearch((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWaybillStatusText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelWaybillStatusPosition((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInputSearch(MutableLiveData<Boolean> ViewModelIsInputSearch, int fieldId) {
        // Field id 0 is a whole-object change, which is how a LiveData emission arrives. Returning
        // true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaybillStatusText(MutableLiveData<String> ViewModelWaybillStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaybillStatusPosition(MutableLiveData<Integer> ViewModelWaybillStatusPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taken and cleared under the lock, so flags raised during this pass survive to the
            // next.
            mDirtyFlags = 0;
        }
        WaybillViewModel viewModel = mViewModel;
        ClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        MutableLiveData<Boolean> viewModelIsInputSearch = null;
        Boolean viewModelIsInputSearchGet = null;
        MutableLiveData<String> viewModelWaybillStatusText = null;
        String viewModelWaybillStatusTextGet = null;
        MutableLiveData<Integer> viewModelWaybillStatusPosition = null;
        Integer viewModelWaybillStatusPositionGet = null;
        int tvSearchColorflagIsInputSearch = 0;
        int tvWaybillStatusColorposWaybillStatusPosition = 0;

        // 0x1f is the union of all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::click
                        viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new ClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onRefreshLoadMoreListener
                        viewModelOnRefreshLoadMoreListener = viewModel.onRefreshLoadMoreListener;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInputSearch
                        viewModelIsInputSearch = viewModel.isInputSearch;
                    }
                    // Re-registers slot 0 on the current LiveData. Passing null when there is no
                    // view model stops observing the old one.
                    updateLiveDataRegistration(0, viewModelIsInputSearch);


                    if (viewModelIsInputSearch != null) {
                        // read viewModel.isInputSearch.getValue()
                        viewModelIsInputSearchGet = viewModelIsInputSearch.getValue();
                    }
                    // read viewModel.isInputSearch.getValue() ? colorPrimary : colorFirstTextBlack
                    tvSearchColorflagIsInputSearch = getColorFromResource(tvSearch, safeUnbox(viewModelIsInputSearchGet) ? R.color.colorPrimary : R.color.colorFirstTextBlack);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waybillStatusText
                        viewModelWaybillStatusText = viewModel.waybillStatusText;
                    }
                    // Slot 1 observes the status text and is refreshed only by bit 0x2, a new view
                    // model or a full invalidation.
                    updateLiveDataRegistration(1, viewModelWaybillStatusText);


                    if (viewModelWaybillStatusText != null) {
                        // read viewModel.waybillStatusText.getValue()
                        viewModelWaybillStatusTextGet = viewModelWaybillStatusText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waybillStatusPosition
                        viewModelWaybillStatusPosition = viewModel.waybillStatusPosition;
                    }
                    updateLiveDataRegistration(2, viewModelWaybillStatusPosition);


                    if (viewModelWaybillStatusPosition != null) {
                        // read viewModel.waybillStatusPosition.getValue()
                        viewModelWaybillStatusPositionGet = viewModelWaybillStatusPosition.getValue();
                    }
                    // read viewModel.waybillStatusPosition.getValue() == 0 ? colorFirstTextBlack : colorPrimary
                    tvWaybillStatusColorposWaybillStatusPosition = getColorFromResource(tvWaybillStatus, safeUnbox(viewModelWaybillStatusPositionGet) == 0 ? R.color.colorFirstTextBlack : R.color.colorPrimary);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both filter areas share one listener, whose click receives the tapped view. With no
            // view model, both get a null listener.
            this.mboundView1.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            SmartRefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // For example, a change to isInputSearch leaves dirtyFlags at 0x1, which passes only this
        // mask (0x1 & 0x19). Only tvSearch's colour is reset.
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvSearch.setTextColor(tvSearchColorflagIsInputSearch);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text and colour of tvWaybillStatus follow separate LiveData fields. A text
            // change (0x2) leaves the colour alone, and a position change (0x4) leaves the text
            // alone.
            TextViewBindingAdapter.setText(this.tvWaybillStatus, viewModelWaybillStatusTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvWaybillStatus.setTextColor(tvWaybillStatusColorposWaybillStatusPosition);
        }
        // Applies the toolbar's pending bindings after its view model was set above.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements View.OnClickListener{
        /**
         * Target of the shared listener. setValue returns null for a null target, so a view never
         * keeps a listener without one.
         */
        private WaybillViewModel value;
        public ClickListenerImpl setValue(WaybillViewModel value) {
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
        flag 0 (0x1L): viewModel.isInputSearch
        flag 1 (0x2L): viewModel.waybillStatusText
        flag 2 (0x4L): viewModel.waybillStatusPosition
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
