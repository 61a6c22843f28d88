/*
 * Binds a driver management screen to its view model, with two-way text binding for the name and
 * phone search fields. Setters, LiveData callbacks and invalidateAll set bits in mDirtyFlags and
 * request a rebind: 0x1 phone search, 0x2 name search, 0x4 status position, 0x8 view model, 0x10
 * full refresh. executeBindings snapshots and clears them, reads the needed values, then updates
 * only the views whose masks match. Typing in a search field runs the matching inverse listener,
 * which writes the text into the view model's LiveData; that change returns through onFieldChange
 * and rebinds the field. The included toolbar binding is invalidated and executed alongside this
 * one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class DriverManageFragmentBinding extends DriverManageFragmentBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root in slot 0 includes layout_toolbar, bound at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        // Views with ids but no binding expression get fixed slots 9 to 12 so they can be handed
        // to the base class, the recycler view among them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_search_bg, 9);
        sViewsWithIds.put(R.id.rv_driver_manage, 10);
        sViewsWithIds.put(R.id.view_add_short_truck, 11);
        sViewsWithIds.put(R.id.view_add_truck, 12);
    }
    private final LinearLayout mLayoutRoot;
    private DriverManageClickListener mModelListener;
    /**
     * Created once per binding and attached to the name EditText only on a full-refresh pass; it
     * pushes typed text back into viewModel.nameSearch.
     */
    private InverseBindingListener mNameSearchWatcher = new NameSearchChangeListener();
    private long mDirtyFlags = -1L;
    /**
     * Kept so the toolbar can be invalidated, queried, given a lifecycle owner and executed
     * together with this binding.
     */
    private final ToolbarBinding mToolbarBinding;
    private InverseBindingListener mPhoneSearchWatcher = new PhoneSearchChangeListener();
    public DriverManageFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DriverManageFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.belrezo.driver.ui.widget.EmptyRecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            );
        this.layoutAddTruck.setTag(null);
        this.layoutAddShortTruck.setTag(null);
        this.etNameSearch.setTag(null);
        this.etPhoneSearch.setTag(null);
        // Slot 8 holds the binding made for the included toolbar, not a view; setContainedBinding
        // makes this binding its container.
        this.mToolbarBinding = (ToolbarBinding) bindings[8];
        setContainedBinding(mToolbarBinding);
        this.mLayoutRoot = (android.widget.LinearLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvDriverStatus.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask, and it is also the only bit that attaches the
                // text watchers.
                mDirtyFlags = 0x10L;
        }
        mToolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view model; other ids return false.
        if (2 == variableId) {
            setViewModel((com.belrezo.driver.ui.driverManage.DriverManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrezo.driver.ui.driverManage.DriverManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 match the updateLiveDataRegistration calls for phoneSearch, nameSearch
        // and driverStatusPosition. In each handler only fieldId 0 counts as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneSearch((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNameSearch((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDriverStatusPosition((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneSearch(MutableLiveData<java.lang.String> ViewModelPhoneSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls inside masks 0x19 and 0x1f, so only the phone field text is
                    // rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameSearch(MutableLiveData<java.lang.String> ViewModelNameSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls inside masks 0x1a and 0x1f, so only the name field text is
                    // rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverStatusPosition(MutableLiveData<java.lang.Integer> ViewModelDriverStatusPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls inside masks 0x1c and 0x1f, so only the status text color is
                    // recomputed.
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
            // Snapshot and clear under the lock, so bits set during the pass, including those from
            // the inverse listeners, schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> viewModelPhoneSearch = null;
        MutableLiveData<java.lang.String> viewModelNameSearch = null;
        com.belrezo.driver.ui.driverManage.DriverManageViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneSearchGet = null;
        com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        int driverStatusPositionColor = 0;
        MutableLiveData<java.lang.Integer> viewModelDriverStatusPosition = null;
        int androidxDatabindingViewDataBindingSafeUnboxAndroidDatabindingAdapterGetValueViewModelDriverStatusPositionInt0 = 0;
        java.lang.Integer androidDatabindingAdapterGetValue = null;
        java.lang.String viewModelNameSearchGet = null;
        DriverManageClickListener viewModelOnClickListenerAndroidViewViewOnClickListener = null;
        com.belrezo.driver.base.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x1f covers every bit this class sets in mDirtyFlags. Each inner block reads one group
        // of values, and the write blocks below apply them.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneSearch
                        viewModelPhoneSearch = viewModel.phoneSearch;
                    }
                    // Passing null when there is no model removes the observer from any earlier
                    // phoneSearch LiveData.
                    updateLiveDataRegistration(0, viewModelPhoneSearch);


                    if (viewModelPhoneSearch != null) {
                        // read viewModel.phoneSearch.getValue()
                        viewModelPhoneSearchGet = viewModelPhoneSearch.getValue();
                    }
            }
            // The refresh callback, click listener and toolbar model depend only on the view
            // model, hence mask 0x18.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshLoadMoreListener
                        viewModelOnRefreshLoadMoreListener = viewModel.onRefreshLoadMoreListener;
                    }

                if (viewModel != null) {
                    if (mModelListener == null) {
                        mModelListener = new DriverManageClickListener();
                    }
                    // A non-null model yields one shared listener for all four clickable views.
                    // With a null model it stays null, which removes their click handling.
                    viewModelOnClickListenerAndroidViewViewOnClickListener = mModelListener.setValue(viewModel);
                }
                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.nameSearch
                        viewModelNameSearch = viewModel.nameSearch;
                    }
                    updateLiveDataRegistration(1, viewModelNameSearch);


                    if (viewModelNameSearch != null) {
                        // read viewModel.nameSearch.getValue()
                        viewModelNameSearchGet = viewModelNameSearch.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.driverStatusPosition
                        viewModelDriverStatusPosition = viewModel.driverStatusPosition;
                    }
                    // Registered under slot 2, so a new position value sets bit 0x4.
                    updateLiveDataRegistration(2, viewModelDriverStatusPosition);


                    if (viewModelDriverStatusPosition != null) {
                        // read viewModel.driverStatusPosition.getValue()
                        androidDatabindingAdapterGetValue = viewModelDriverStatusPosition.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.driverStatusPosition.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAndroidDatabindingAdapterGetValueViewModelDriverStatusPositionInt0 = androidx.databinding.ViewDataBinding.safeUnbox(androidDatabindingAdapterGetValue);


                    // read ViewDataBinding.safeUnbox(viewModel.driverStatusPosition.getValue()) == 0
                    boolean androidxDatabindingViewDataBindingSafeUnboxAndroidDatabindingAdapterGetValueViewModelDriverStatusPositionInt0CoreAndroidDatabindingAdapterGetValueViewModelDriverStatusPositionInt0_0 = (androidxDatabindingViewDataBindingSafeUnboxAndroidDatabindingAdapterGetValueViewModelDriverStatusPositionInt0) == (0);
                    // Bits 0x40 and 0x20 record which side of the color choice was taken. They are
                    // set only on the local copy, and no later mask tests them.
                    if((dirtyFlags & 0x1cL) != 0) {
                        // A null position is unboxed to 0 and so takes the same color as position
                        // 0. The resource color is resolved through the status text view and
                        // applied in the last write block.
                        if(androidxDatabindingViewDataBindingSafeUnboxAndroidDatabindingAdapterGetValueViewModelDriverStatusPositionInt0CoreAndroidDatabindingAdapterGetValueViewModelDriverStatusPositionInt0_0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // color of R.color.colorFirstTextBlack when the position is 0, else of R.color.colorPrimary
                    driverStatusPositionColor = ViewDataBinding.getColorFromResource(this.tvDriverStatus, (androidxDatabindingViewDataBindingSafeUnboxAndroidDatabindingAdapterGetValueViewModelDriverStatusPositionInt0CoreAndroidDatabindingAdapterGetValueViewModelDriverStatusPositionInt0_0) ? (com.belrezo.driver.R.color.colorFirstTextBlack) : (com.belrezo.driver.R.color.colorPrimary));
            }
        }
        // The shared listener goes to both add-truck layouts, the status text and the search text.
        // The refresh adapter receives the model's refresh and load-more callback, which is null
        // when there is no model.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutAddTruck.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
            this.layoutAddShortTruck.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
            this.mToolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
            SmartRefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            this.tvDriverStatus.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
            this.tvSearch.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text adapter leaves the field alone when the new text equals what is shown, so
            // text echoed back from the inverse listener does not reset the cursor or loop.
            TextViewBindingAdapter.setText(this.etNameSearch, viewModelNameSearchGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on passes carrying bit 0x10, such as the first pass after construction, so
            // ordinary rebinds do not re-add watchers. The nulls mean no before, on or after text
            // callbacks are wanted.
            TextViewBindingAdapter.setTextWatcher(this.etNameSearch, null, null, null, mNameSearchWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etPhoneSearch, null, null, null, mPhoneSearchWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.etPhoneSearch, viewModelPhoneSearchGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvDriverStatus.setTextColor(driverStatusPositionColor);
        }
        // Runs the toolbar binding after its toolbar view model was set above.
        ViewDataBinding.executeBindingsOn(mToolbarBinding);
    }
    /**
     * Forwards clicks to viewModel.click. setValue returns null for a null model, so no listener
     * is attached in that case.
     */
    public static class DriverManageClickListener implements android.view.View.OnClickListener{
        private com.belrezo.driver.ui.driverManage.DriverManageViewModel value;
        public DriverManageClickListener setValue(com.belrezo.driver.ui.driverManage.DriverManageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.click(arg0); 
        }
    }
    /**
     * Inverse side of the name binding: reads the EditText text and writes it into
     * viewModel.nameSearch, doing nothing when the model or its LiveData is null. It uses
     * setValue, which LiveData allows only on the main thread, where text watcher callbacks run.
     */
    private class NameSearchChangeListener implements InverseBindingListener {
        @Override
        public void onChange() {
            //  Inverse of viewModel.nameSearch.getValue()
            java.lang.String nameSearch = TextViewBindingAdapter.getTextString(etNameSearch);
            // Read once into a local, so the null check and the write use the same model.
            com.belrezo.driver.ui.driverManage.DriverManageViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameSearch != null
            boolean viewModelNameSearchJavaLangObjectNull = false;
            // viewModel.nameSearch
            MutableLiveData<java.lang.String> viewModelNameSearch = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameSearch = viewModel.nameSearch;

                viewModelNameSearchJavaLangObjectNull = (viewModelNameSearch) != (null);
                if (viewModelNameSearchJavaLangObjectNull) {




                    // This write notifies the LiveData observer, which sets bit 0x2 and schedules
                    // a pass that writes the same text back; the adapter then skips it as
                    // unchanged.
                    viewModelNameSearch.setValue(((java.lang.String) (nameSearch)));
                }
            }
        }
    }
    /**
     * Mirrors the name listener for etPhoneSearch and viewModel.phoneSearch; its write sets bit
     * 0x1.
     */
    private class PhoneSearchChangeListener implements InverseBindingListener {
        @Override
        public void onChange() {
            //  Inverse of viewModel.phoneSearch.getValue()
            java.lang.String phoneSearch = TextViewBindingAdapter.getTextString(etPhoneSearch);
            com.belrezo.driver.ui.driverManage.DriverManageViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneSearch != null
            boolean viewModelPhoneSearchJavaLangObjectNull = false;
            // viewModel.phoneSearch
            MutableLiveData<java.lang.String> viewModelPhoneSearch = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneSearch = viewModel.phoneSearch;

                viewModelPhoneSearchJavaLangObjectNull = (viewModelPhoneSearch) != (null);
                if (viewModelPhoneSearchJavaLangObjectNull) {




                    viewModelPhoneSearch.setValue(((java.lang.String) (phoneSearch)));
                }
            }
        }
    }
}
