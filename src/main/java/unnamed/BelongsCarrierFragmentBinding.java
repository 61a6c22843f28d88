/*
 * Binds a carrier screen layout to a view model. The constructor maps the inflated views,
 * including an included toolbar binding, and schedules a first pass, and executeBindings later
 * copies view-model values onto the views. Setters, LiveData change callbacks and invalidateAll
 * each set bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits
 * under the lock and updates only the views whose bits are set. Bit 0x2 tracks isHaveCarrier, 0x4
 * the carrier info LiveData, 0x8 the view model itself and 0x10 a full refresh, so a new
 * isHaveCarrier value redraws visibility but leaves the name and number text alone.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class BelongsCarrierFragmentBinding extends BelongsCarrierFragmentBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: slot 0, the root, includes layout_toolbar, whose binding lands in
        // slot 8. No view is fetched by id alone, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    private final ConstraintLayout mLayoutRoot;
    /**
     * Click forwarder created on the first pass that has a non-null view model, then reused and
     * repointed on later passes.
     */
    private BelongsCarrierClickListener mModelListener;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces this with the
     * full-refresh bit 0x10 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    private final TextView mTextNoCarrier;
    private final ConstraintLayout mLayoutCarrier;
    public BelongsCarrierFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 9-element array by slot, which the private
        // constructor then casts into typed views and the toolbar binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BelongsCarrierFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the count of local observable slots, matching the ids 0 to 2
        // dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (ToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.btnAddCarrier.setTag(null);
        this.ivNoCarrier.setTag(null);
        this.mLayoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        this.mLayoutCarrier = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mLayoutCarrier.setTag(null);
        this.mTextNoCarrier = (android.widget.TextView) bindings[6];
        this.mTextNoCarrier.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this one.
        setContainedBinding(toolbar);
        this.tvCarrierName.setTag(null);
        this.tvCarrierNo.setTag(null);
        this.tvCarrierAction.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled once even
        // if no variable is ever set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 alone matches every mask in
                // executeBindings, so any earlier partial bits add nothing.
                mDirtyFlags = 0x10L;
        }
        // The toolbar's own views are refreshed by its own binding, so it is invalidated as well;
        // executeBindings runs it at the end.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit is set here or if the toolbar binding has pending work of its own.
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
        // Variable id 2 is the view model; any other id returns false, telling the caller this
        // layout has no such variable.
        if (2 == variableId) {
            setViewModel((com.belrezo.driver.ui.belongsCarrier.BelongsCarrierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrezo.driver.ui.belongsCarrier.BelongsCarrierViewModel ViewModel) {
        // The field is written before the dirty bit, so the pass requested next reads the new
        // model. A null model is accepted: views lose their click listener, texts are cleared and
        // isHaveCarrier is treated as false.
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under: 1 and 2 come from the
        // updateLiveDataRegistration calls in executeBindings, and 0 is handled as the toolbar
        // binding. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsHaveCarrier((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCarrierInfoBeanEvent((MutableLiveData<com.belrezo.driver.model.CarrierInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 counts as a change here and in the two handlers below; any other property
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks tested in executeBindings. It keeps
                    // hasPendingBindings true until the next pass clears it, and the toolbar's
                    // views are updated through executeBindingsOn at the end of that pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHaveCarrier(MutableLiveData<java.lang.Boolean> ViewModelIsHaveCarrier, int fieldId) {
        // Bit 0x2 falls inside masks 0x1a and 0x1e, so only the visibility block reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarrierInfoBeanEvent(MutableLiveData<com.belrezo.driver.model.CarrierInfoBean> ViewModelCarrierInfoBeanEvent, int fieldId) {
        // Bit 0x4 falls inside masks 0x1c and 0x1e, so only the two carrier texts are rewritten.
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
            // Snapshot and clear under the lock, so a change arriving during the pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCarrierInfoBeanEventGetCarrierNo = null;
        int isVisibility = 0;
        MutableLiveData<java.lang.Boolean> viewModelIsHaveCarrier = null;
        java.lang.String viewModelCarrierInfoBeanEventGetCarrierName = null;
        int isVisibility1 = 0;
        BelongsCarrierClickListener viewModelOnClickListenerAndroidViewViewOnClickListener = null;
        com.belrezo.driver.ui.belongsCarrier.BelongsCarrierViewModel viewModel = mViewModel;
        com.belrezo.driver.model.CarrierInfoBean viewModelCarrierInfoBeanEventGet = null;
        MutableLiveData<com.belrezo.driver.model.CarrierInfoBean> viewModelCarrierInfoBeanEvent = null;
        com.belrezo.driver.base.ToolbarViewModel viewModelToolbarViewModel = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsHaveCarrierGet = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsHaveCarrierGet3 = false;
        java.lang.Boolean viewModelIsHaveCarrierGet = null;

        // 0x1e covers both LiveData bits, the view model and full refresh. This read phase
        // computes all values first, and the write blocks after it touch the views.
        if ((dirtyFlags & 0x1eL) != 0) {



            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }

                if (viewModel != null) {
                    if (mModelListener == null) {
                        mModelListener = new BelongsCarrierClickListener();
                    }
                    // For a non-null model, setValue returns the listener itself, so the button
                    // and the action text share one instance forwarding to viewModel.click.
                    viewModelOnClickListenerAndroidViewViewOnClickListener = mModelListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isHaveCarrier
                        viewModelIsHaveCarrier = viewModel.isHaveCarrier;
                    }
                    // Runs even when viewModel is null, passing null, which drops the observer on
                    // any earlier LiveData so a replaced model no longer triggers rebinds.
                    updateLiveDataRegistration(1, viewModelIsHaveCarrier);


                    if (viewModelIsHaveCarrier != null) {
                        // read viewModel.isHaveCarrier.getValue()
                        viewModelIsHaveCarrierGet = viewModelIsHaveCarrier.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHaveCarrier.getValue())
                    androidDatabindingViewDataBindingSafeUnboxViewModelIsHaveCarrierGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHaveCarrierGet);
                // Example: getValue() true gives true here and false for the inverse, so the
                // carrier layout gets isVisibility(true) and the button, image and empty text get
                // isVisibility(false). A null value unboxes to false and flips both.
                androidDatabindingViewDataBindingSafeUnboxViewModelIsHaveCarrierGet3 = !androidDatabindingViewDataBindingSafeUnboxViewModelIsHaveCarrierGet;
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.carrierInfoBeanEvent
                        viewModelCarrierInfoBeanEvent = viewModel.carrierInfoBeanEvent;
                    }
                    // Same re-registration under slot 2, so later carrier info values set bit 0x4.
                    updateLiveDataRegistration(2, viewModelCarrierInfoBeanEvent);


                    if (viewModelCarrierInfoBeanEvent != null) {
                        // read viewModel.carrierInfoBeanEvent.getValue()
                        viewModelCarrierInfoBeanEventGet = viewModelCarrierInfoBeanEvent.getValue();
                    }


                    // A null LiveData value leaves both strings null, which clears the two text
                    // views.
                    if (viewModelCarrierInfoBeanEventGet != null) {
                        // read viewModel.carrierInfoBeanEvent.getValue().getCarrierNo()
                        viewModelCarrierInfoBeanEventGetCarrierNo = viewModelCarrierInfoBeanEventGet.getCarrierNo();
                        // read viewModel.carrierInfoBeanEvent.getValue().getCarrierName()
                        viewModelCarrierInfoBeanEventGetCarrierName = viewModelCarrierInfoBeanEventGet.getCarrierName();
                    }
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

                isVisibility = VisibilityUtils.isVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelIsHaveCarrierGet);
                isVisibility1 = VisibilityUtils.isVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelIsHaveCarrierGet3);

        }
        // Listener and toolbar model change only when the view model itself changes or on a full
        // refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnAddCarrier.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
            this.tvCarrierAction.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnAddCarrier.setVisibility(isVisibility1);
            this.ivNoCarrier.setVisibility(isVisibility1);
            // The carrier layout takes the direct flag while the three empty-state views take the
            // inverse, so the two groups always get opposite inputs.
            this.mLayoutCarrier.setVisibility(isVisibility);
            this.mTextNoCarrier.setVisibility(isVisibility1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvCarrierName, viewModelCarrierInfoBeanEventGetCarrierName);
            TextViewBindingAdapter.setText(this.tvCarrierNo, viewModelCarrierInfoBeanEventGetCarrierNo);
        }
        // Runs the toolbar's pending pass after this one, so it sees the toolbar view model set
        // just above.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    /**
     * Adapts View.OnClickListener to the view model's click method; one instance is kept in
     * mModelListener and repointed on each pass.
     */
    public static class BelongsCarrierClickListener implements android.view.View.OnClickListener{
        private com.belrezo.driver.ui.belongsCarrier.BelongsCarrierViewModel value;
        public BelongsCarrierClickListener setValue(com.belrezo.driver.ui.belongsCarrier.BelongsCarrierViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, since setValue returns null
            // instead of the listener for a null model.
            value.click(arg0); 
        }
    }
}
