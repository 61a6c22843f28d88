/*
 * Keeps the assign-driver screen in step with an AssignDriverViewModel, in one direction only. A
 * change arrives either through setViewModel or from one of three observed LiveData: assignBean,
 * downShipment and downInventory. Each change sets its bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the flags, re-reads only the model parts whose bits are
 * set, and writes the goods name, the downShipment and downInventory texts, the shared click
 * listener and the toolbar model, finishing with the toolbar's own bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.AssignBean;
import com.belrezo.driver.ui.assignDriver.AssignDriverViewModel;

/**
 * Binds AssignDriverViewModel to activity_assign_driver: the plan's goods and quantities, the add-driver row and the two
 * assign buttons.
 */
public class ActivityAssignDriverBinding extends ViewDataBinding {

    /**
     * Records that the root, slot 0, includes layout_toolbar, whose binding is placed in slot 7 of
     * the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        // rv_assign_driver has an id but no binding expression, so it is found by id and put in
        // slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_assign_driver, 8);
    }
    // views
    @NonNull
    public final RecyclerView rvAssignDriver;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final AppCompatButton mboundView5;
    @NonNull
    private final AppCompatButton mboundView6;
    /**
     * Binding of the included toolbar; invalidation, pending checks, the lifecycle owner and each
     * execution pass are all forwarded to it.
     */
    @Nullable
    private final ToolbarBinding toolbar;
    // variables
    @Nullable
    private AssignDriverViewModel mViewModel;
    // listeners
    private ClickListenerImpl mViewModelClickListener;

    public ActivityAssignDriverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a nine-slot array, indices 0 to 8,
        // from binding tags, sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAssignDriverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields: slots 0, 1 and 2 for the three LiveData
        // handled in onFieldChange.
        super(bindingComponent, root, 3);
        this.rvAssignDriver = (RecyclerView) bindings[8];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[7];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called last, after every field is assigned, so the first executeBindings fills each
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) alone is enough, because every mask executeBindings tests (0x1f,
                // 0x18, 0x19, 0x1a and 0x1c) includes it, so one full pass refreshes all views.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding has any dirty bit; otherwise the answer comes from the included
            // toolbar.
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
        // 2 is the generated id of the viewModel variable, the same id sent to
        // notifyPropertyChanged; any other id is rejected with false and nothing is stored.
        if (2 == variableId) {
            setViewModel((AssignDriverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted: the next pass installs no click listener, gives the toolbar a null
     * model, unregisters all three LiveData and sets the three texts to null.
     */
    public void setViewModel(@Nullable AssignDriverViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in every section mask (0x18, 0x19, 0x1a, 0x1c), so a new model
            // re-reads everything.
            mDirtyFlags |= 0x8L;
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
        // localFieldId is the slot given to updateLiveDataRegistration: 0 assignBean, 1
        // downShipment, 2 downInventory. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAssignBean((MutableLiveData<AssignBean>) object, fieldId);
            case 1 :
                return onChangeViewModelDownShipment((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDownInventory((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAssignBean(MutableLiveData<AssignBean> ViewModelAssignBean, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bean dirty; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownShipment(MutableLiveData<String> ViewModelDownShipment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownInventory(MutableLiveData<String> ViewModelDownInventory, int fieldId) {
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
        // The flags are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssignDriverViewModel viewModel = mViewModel;
        ClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        MutableLiveData<AssignBean> viewModelAssignBean = null;
        AssignBean viewModelAssignBeanGet = null;
        MutableLiveData<String> viewModelDownShipment = null;
        String viewModelDownShipmentGet = null;
        MutableLiveData<String> viewModelDownInventory = null;
        String viewModelDownInventoryGet = null;
        String mboundView1BeantextAssignBean = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Only a model swap or a full invalidation re-reads the click target and the toolbar
            // model. Example: downShipment alone sets 0x2; 0x2 & 0x18 and 0x2 & 0x19 are both 0,
            // so only the 0x1a section runs and only mboundView2 changes.
            if ((dirtyFlags & 0x18L) != 0) {

                    // The single mViewModelClickListener is created on first need and then reused,
                    // only retargeted at the current model.
                    if (viewModel != null) {
                        // read viewModel::click
                        viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new ClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.assignBean
                        viewModelAssignBean = viewModel.assignBean;
                    }
                    // Moves the observation in slot 0 to the current LiveData and drops any
                    // earlier one; a null argument just unregisters. Updates reach this binding
                    // only while a lifecycle owner is set.
                    updateLiveDataRegistration(0, viewModelAssignBean);


                    if (viewModelAssignBean != null) {
                        // read viewModel.assignBean.getValue()
                        viewModelAssignBeanGet = viewModelAssignBean.getValue();
                    }
                    // A missing LiveData or value leaves the goods name null, and a null text is
                    // then set on mboundView1.
                    if (viewModelAssignBeanGet != null) {
                        // read viewModel.assignBean.getValue().getGoodsName()
                        mboundView1BeantextAssignBean = viewModelAssignBeanGet.getGoodsName();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downShipment
                        viewModelDownShipment = viewModel.downShipment;
                    }
                    updateLiveDataRegistration(1, viewModelDownShipment);


                    if (viewModelDownShipment != null) {
                        // read viewModel.downShipment.getValue()
                        viewModelDownShipmentGet = viewModelDownShipment.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downInventory
                        viewModelDownInventory = viewModel.downInventory;
                    }
                    updateLiveDataRegistration(2, viewModelDownInventory);


                    if (viewModelDownInventory != null) {
                        // read viewModel.downInventory.getValue()
                        viewModelDownInventoryGet = viewModelDownInventory.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // These three views share one listener, which passes the pressed View on to the
            // model's click.
            this.mboundView4.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mboundView1BeantextAssignBean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelDownShipmentGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelDownInventoryGet);
        }
        // Runs the toolbar's own pending bindings after its model was set above.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements View.OnClickListener{
        private AssignDriverViewModel value;
        public ClickListenerImpl setValue(AssignDriverViewModel value) {
            this.value = value;
            // For a null model this returns null, so the views are left with no listener rather
            // than one pointing at no model.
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
        flag 0 (0x1L): viewModel.assignBean
        flag 1 (0x2L): viewModel.downShipment
        flag 2 (0x4L): viewModel.downInventory
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
