/*
 * Keeps activity_short_register_truck in step with a RegisterShortTruckViewModel: the
 * vehicleNumber LiveData fills an EditText, and typed text is written back through an
 * inverse-binding listener. The model's click handler is shared by a TextView and the register
 * button, and its toolbar model goes to the included toolbar. With one observed LiveData, only
 * three flag bits are used: 0x1 for the number, 0x2 for the model and 0x4 for a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.truckManage.RegisterShortTruckViewModel;

/**
 * Binds RegisterShortTruckViewModel to activity_short_register_truck: the vehicle number with its check and the
 * register button.
 */
public class ActivityShortRegisterTruckBinding extends ActivityRegisterShortTruckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 5 slots: the root at 0, the EditText at 1, the TextView at 2, the button at 3
        // and the layout_toolbar include at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final AppCompatButton mboundView3;
    @Nullable
    private final ToolbarBinding toolbar;
    // listeners
    private ClickListenerImpl mViewModelClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleNumber: the text typed into mboundView1 goes back into it
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // The write-back is skipped when there is no model or no vehicleNumber LiveData.
            // Otherwise the new text sets flag 0 and triggers a rebind, whose setText sees
            // unchanged text and leaves the field alone.
            RegisterShortTruckViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelVehicleNumber = null;
            if (viewModel != null) {
                viewModelVehicleNumber = viewModel.vehicleNumber;
                if (viewModelVehicleNumber != null) {
                    viewModelVehicleNumber.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityShortRegisterTruckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShortRegisterTruckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed-field slot, 0, for vehicleNumber.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[4];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the full-invalidation bit here; 0x6 and 0x7 both contain it, and
                // only this bit installs the text watcher.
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
        // Id 2 is the view-model variable, the same id that setViewModel notifies.
        if (2 == variableId) {
            setViewModel((RegisterShortTruckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterShortTruckViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 1 (0x2) marks a new model; it lies in 0x6 and 0x7, so the listeners, the
            // toolbar and the number are all refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the toolbar's LiveData observers share it; without an owner,
        // vehicleNumber changes do not trigger rebinds.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVehicleNumber((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVehicleNumber(MutableLiveData<String> ViewModelVehicleNumber, int fieldId) {
        // Field id 0 sets flag 0 (0x1) and returns true so the parent requests a rebind.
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
            // The flags are copied and cleared under the lock, so a change made during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterShortTruckViewModel viewModel = mViewModel;
        ClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        MutableLiveData<String> viewModelVehicleNumber = null;
        String viewModelVehicleNumberGet = null;

        // 0x7 covers all three flags, so when no flag is set only the toolbar step runs.
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a typed change gives 0x1; 0x1 & 0x6 is 0, so the listeners and the toolbar
            // are skipped, while 0x1 & 0x7 re-reads the number.
            if ((dirtyFlags & 0x6L) != 0) {

                    // A null model leaves the listener null, so both clickable views get null.
                    if (viewModel != null) {
                        // read viewModel::click
                        viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new ClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            // This mask equals the outer one, so it always holds here. Registering slot 0 again
            // follows the current model's vehicleNumber or drops the observer when that is null.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleNumber
                        viewModelVehicleNumber = viewModel.vehicleNumber;
                    }
                    updateLiveDataRegistration(0, viewModelVehicleNumber);


                    if (viewModelVehicleNumber != null) {
                        // read viewModel.vehicleNumber.getValue()
                        viewModelVehicleNumberGet = viewModelVehicleNumber.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The TextView and the button share one listener, and the model's click receives
            // whichever view was tapped.
            this.mboundView2.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelVehicleNumberGet);
        }
        // The watcher is attached only on the invalidation bit, at the first bind and after
        // invalidateAll. It reads mViewModel when the text changes, so a new model needs no new
        // watcher.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1AttrChanged);
        }
        // The toolbar binds after it has been given the current toolbar model.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements View.OnClickListener{
        private RegisterShortTruckViewModel value;
        public ClickListenerImpl setValue(RegisterShortTruckViewModel value) {
            this.value = value;
            // A null model gives a null result, so views only hold the listener while it targets a
            // model.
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
        flag 0 (0x1L): viewModel.vehicleNumber
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
