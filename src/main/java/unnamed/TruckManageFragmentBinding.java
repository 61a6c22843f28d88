/*
 * Data binding for a truck management screen. It maps the inflated views, records which inputs
 * changed as bits in dirtyFlags, and in executeBindings applies only the affected updates.
 * setViewModel, LiveData change callbacks and invalidateAll each set bits and request a rebind.
 * executeBindings takes and clears the flags, then reads statusPosition and vehicleNumberSearch
 * while registering for their changes. It pushes text, colour, click and refresh handlers to the
 * views and to the included toolbar binding, and edits in the search field flow back into
 * vehicleNumberSearch through textWatcher.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.truckManage.TruckManageViewModel;
import com.belrezo.driver.ui.widget.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class TruckManageFragmentBinding extends ActivityTruckManageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LayoutToolbarBinding toolbarBinding;
    private final LinearLayout rootLayout;
    private ClickHandler clickHandler;
    /**
     * This is the reverse path of two-way binding. On each edit it copies the search field's text
     * into viewModel.vehicleNumberSearch, and writes nothing when the view model or that LiveData
     * is null.
     */
    private InverseBindingListener textWatcher=new InverseBindingListener() {
        @Override
        public void onChange() {
            String searchEditTexttextString = TextViewBindingAdapter.getTextString(searchEditText);
            TruckManageViewModel viewModel = TruckManageFragmentBinding.this.viewModel;
            boolean viewModelNonNull = viewModel != null;
            MutableLiveData<String> vehicleNumberSearch = null;
            boolean viewModelVehicleNumberSearchNonNull = false;

            if (viewModelNonNull) {
                vehicleNumberSearch = viewModel.vehicleNumberSearch;
                viewModelVehicleNumberSearchNonNull = vehicleNumberSearch != null;

                if (viewModelVehicleNumberSearchNonNull) {
                    vehicleNumberSearch.setValue(((String) (searchEditTexttextString)));
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 statusPosition changed, 0x2 vehicleNumberSearch changed, 0x4 new view
     * model, 0x8 full invalidation. The constructor's invalidateAll replaces this all-ones
     * starting value with 0x8.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    static {
        // There are 12 binding slots. The root in slot 0 includes layout_toolbar at slot 7, and
        // slots 8 to 11 hold views looked up only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{7}, new int[]{com.belrezo.driver.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belrezo.driver.R.id.view_search_bg, 8);
        sViewsWithIds.put(com.belrezo.driver.R.id.rv_truck, 9);
        sViewsWithIds.put(com.belrezo.driver.R.id.view_add_short_truck, 10);
        sViewsWithIds.put(com.belrezo.driver.R.id.view_add_truck, 11);
    }
    public TruckManageFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-entry array indexed by slot, and the private constructor casts
        // each entry by position. The slot numbers here must match sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TruckManageFragmentBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (EditText) bindings[2]
                , (EmptyRecyclerView) bindings[9]
                , (SmartRefreshLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (View) bindings[10]
                , (View) bindings[11]
                , (View) bindings[8]
        );
        // Clears the tags that mapBindings used to find these views.
        this.addShortTruckButton.setTag(null);
        this.addTruckButton.setTag(null);
        this.searchEditText.setTag(null);
        this.toolbarBinding = ((LayoutToolbarBinding) bindings[7]);
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.confirmView.setTag(null);
        this.greenTextView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8, so the first executeBindings applies every update, including the
        // one-time text watcher install.
        invalidateAll();
    }
    /**
     * Bindings are pending if any own bit is set or the toolbar binding has pending work. The
     * flags are read under the same lock used by the setters and by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone selects every group in executeBindings, because each mask it tests (0xf,
            // 0xd, 0xe, 0xc, 0x8) contains bit 0x8.
            dirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for statusPosition and 1 for
     * vehicleNumberSearch. A true return marks the change as needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusPosition((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVehicleNumberSearch((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusPosition(MutableLiveData<Integer> ViewModelStatusPosition, int fieldId) {
        // fieldId 0 means the LiveData's value changed. This sets 0x1 so that only the status
        // colour group is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleNumberSearch(MutableLiveData<String> ViewModelVehicleNumberSearch, int fieldId) {
        // This sets 0x2 so that only the search text group is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable){
        boolean variableSet = true;
        // 2 is the variable id for the view model. Any other id is reported as not handled by
        // returning false.
        if (2 == variableId) {
            setViewModel((TruckManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel( TruckManageViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            // 0x4 causes both LiveData fields and the handler group to be re-read from the new
            // view model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive while binding is in
        // progress then set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TruckManageViewModel viewModel = this.viewModel;
        String viewModelVehicleNumberSearchGetValue = null;
        LiveData viewModelStatusPosition = null;
        Integer viewModelStatusPositionGet = null;
        boolean viewModelStatusPositionIsZero = false;
        int viewModelStatusPositionTextColor = 0;
        ClickHandler clickHandler = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener viewModelOnRefreshListener = null;
        LiveData viewModelVehicleNumberSearch = null;

        // Masks: 0xd covers statusPosition, a new view model or full invalidation. 0xe covers
        // vehicleNumberSearch with the same two. 0xc covers only a new view model or full
        // invalidation. For example, after statusPosition alone changes the flags are 0x1, so only
        // the 0xd groups run and only the text colour is updated.
        if ((dirtyFlags & 0xf) != 0) {



            if ((dirtyFlags & 0xd) != 0) {

                    // read viewModel.statusPosition
                    viewModelStatusPosition = (viewModel != null) ? viewModel.statusPosition : null;
                    // Registering slot 0 makes later changes to this LiveData arrive at
                    // onFieldChange with id 0. Passing null drops any earlier registration.
                    updateLiveDataRegistration(0, viewModelStatusPosition);
                    // safeUnbox below turns a null value into 0, so a missing status counts as
                    // zero and selects colorFirstTextBlack.
                    viewModelStatusPositionGet = (viewModelStatusPosition != null) ? (Integer) viewModelStatusPosition.getValue() : null;


                    // read viewModel.statusPosition.getValue() == 0
                    viewModelStatusPositionIsZero = (ViewDataBinding.safeUnbox(viewModelStatusPositionGet)) == (0);
                if((dirtyFlags & 0xd) != 0) {
                    if(viewModelStatusPositionIsZero) {
                            // These branch bits are set only in the local copy, after the stored
                            // flags have already been cleared.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.statusPosition.getValue() == 0 ? colorFirstTextBlack : colorPrimary
                    viewModelStatusPositionTextColor = ViewDataBinding.getColorFromResource(this.greenTextView, ((viewModelStatusPositionIsZero) ? (com.belrezo.driver.R.color.colorFirstTextBlack) : (com.belrezo.driver.R.color.colorPrimary)));
            }
            if ((dirtyFlags & 0xe) != 0) {

                    // read viewModel.vehicleNumberSearch
                    viewModelVehicleNumberSearch = (viewModel != null) ? viewModel.vehicleNumberSearch : null;
                    updateLiveDataRegistration(1, viewModelVehicleNumberSearch);


                    // read viewModel.vehicleNumberSearch.getValue()
                    viewModelVehicleNumberSearchGetValue = (viewModelVehicleNumberSearch != null) ? (String) viewModelVehicleNumberSearch.getValue() : null;
            }
            if ((dirtyFlags & 0xc) != 0) {



                if(viewModel != null) {
                    // read viewModel
                    clickHandler = this.clickHandler;
                    if (clickHandler == null) {
                        clickHandler = new ClickHandler();
                        this.clickHandler =  clickHandler;
                    }
                    // This line runs only when viewModel is non-null, so setValue returns the
                    // handler itself. A single handler is created once and reused, and its view
                    // model is replaced on each pass.
                    clickHandler = clickHandler.setValue(viewModel);
                }

                if(viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }

                if(viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
            }
        }
        if ((dirtyFlags & 0xc) != 0) {

            // With no view model, clickHandler and the other locals stay null here, so listeners
            // are removed and the toolbar receives null.
            this.addShortTruckButton.setOnClickListener(clickHandler);
            this.addTruckButton.setOnClickListener(clickHandler);
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
            SmartRefreshBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshListener);
            this.confirmView.setOnClickListener(clickHandler);
            this.greenTextView.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xe) != 0) {

            // TextViewBindingAdapter.setText skips unchanged text. This stops the value that
            // textWatcher just wrote from being set back into the field.
            TextViewBindingAdapter.setText(this.searchEditText, viewModelVehicleNumberSearchGetValue);
        }
        if ((dirtyFlags & 0x8) != 0) {

            // Only the 0x8 bit reaches this branch, so the watcher is attached on full
            // invalidation rather than on every rebind.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0xd) != 0) {

            this.greenTextView.setTextColor(viewModelStatusPositionTextColor);
        }
        // Runs any pending bindings of the toolbar, including the view model set on it above.
        executeBindingsOn(this. toolbarBinding);
    }
    /**
     * A single listener is shared by all four clickable views. The view model receives the clicked
     * view, so it can tell the views apart.
     */
    public static class ClickHandler implements View.OnClickListener  {
        private TruckManageViewModel viewModel;


        public ClickHandler setValue( TruckManageViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.viewModel.click(arg0);
        }
    }
}
