/*
 * Keeps activity_short_register_driver in step with a RegisterShortDriverModel in both directions:
 * the driverName and phone LiveData fill two EditTexts, and text typed into them is written back
 * through inverse-binding listeners. The model's click handler goes to the button and its toolbar
 * model goes to the included toolbar. Changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings clears those bits under a lock, updates just the affected views and then binds
 * the toolbar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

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
import com.belrezo.driver.ui.driverManage.RegisterShortDriverModel;

/**
 * Binds RegisterShortDriverModel to activity_short_register_driver: the driver's name and phone and the register
 * button.
 */
public class ActivityShortRegisterDriverBinding extends RegisterShortDriverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 5 slots: the root at 0, the two EditTexts at 1 and 2, the button at 3 and the
        // layout_toolbar include at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // Every other view is found by its binding tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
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
            // Inverse of viewModel.driverName: the text typed into mboundView1 goes back into it
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // The write-back is skipped when there is no model or no driverName LiveData, so
            // typing before a model is set changes only the field.
            RegisterShortDriverModel viewModel = mViewModel;
            MutableLiveData<String> viewModelDriverName = null;
            if (viewModel != null) {
                viewModelDriverName = viewModel.driverName;
                if (viewModelDriverName != null) {
                    // The stored value sets flag 0 and schedules a rebind; setText then finds the
                    // same text and leaves the field alone, so the round trip does not loop.
                    viewModelDriverName.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView2AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone: the text typed into mboundView2 goes back into it
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // The same null guards apply to the phone field.
            RegisterShortDriverModel viewModel = mViewModel;
            MutableLiveData<String> viewModelPhone = null;
            if (viewModel != null) {
                viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityShortRegisterDriverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShortRegisterDriverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed-field slots, 0 for driverName and 1 for phone; no views are passed
        // up to the parent constructor.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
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
                // Flag 3 (0x8) alone causes a full pass: every mask in executeBindings contains
                // it, and it is the only flag that installs the text watchers.
                mDirtyFlags = 0x8L;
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
        // Only id 2 is the view-model variable; other ids return false.
        if (2 == variableId) {
            setViewModel((RegisterShortDriverModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterShortDriverModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies in masks 0xc, 0xd and 0xe, so a new model refreshes the button
            // listener, the toolbar and the text of both fields, and moves both LiveData
            // observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the toolbar's LiveData is observed too; without an owner, the
        // name and phone LiveData do not trigger rebinds.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is driverName and slot 1 is phone, the slots used by updateLiveDataRegistration;
        // other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDriverName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDriverName(MutableLiveData<String> ViewModelDriverName, int fieldId) {
        // Field id 0 sets flag 0 (0x1), which only re-reads the name; returning true makes the
        // parent request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        // Flag 1 (0x2) only re-reads the phone.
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
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change that lands during a pass
            // sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterShortDriverModel viewModel = mViewModel;
        ClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        MutableLiveData<String> viewModelDriverName = null;
        String viewModelDriverNameGet = null;
        MutableLiveData<String> viewModelPhone = null;
        String viewModelPhoneGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc (flags 2, 3): only a new model or a full invalidation rewires the button
            // and the toolbar; typing never reaches this branch.
            if ((dirtyFlags & 0xcL) != 0) {

                    // One ClickListenerImpl is reused and pointed at the current model; with a
                    // null model the button gets a null listener.
                    if (viewModel != null) {
                        // read viewModel::click
                        viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new ClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverName
                        viewModelDriverName = viewModel.driverName;
                    }
                    // Registering slot 0 again moves the observer to the current model's
                    // driverName, or drops it when that is null. Example: typing a name sets only
                    // 0x1; 0x1 & 0xd is nonzero so the name is re-read, while 0x1 & 0xc and 0x1 &
                    // 0xe are 0, so the button and the phone are left alone.
                    updateLiveDataRegistration(0, viewModelDriverName);


                    if (viewModelDriverName != null) {
                        // read viewModel.driverName.getValue()
                        viewModelDriverNameGet = viewModelDriverName.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Slot 1 follows the phone LiveData in the same way under mask 0xe.
                    updateLiveDataRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGet = viewModelPhone.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText writes only when the text differs, so a value that an inverse listener has
            // just stored does not reset the field.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelDriverNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneGet);
        }
        // The watchers are attached only under flag 3, at the first bind and after invalidateAll.
        // They read mViewModel when the text changes, so a new model needs no new watcher.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2AttrChanged);
        }
        // The toolbar runs its own pending bindings after it has received the toolbar model above.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements View.OnClickListener{
        private RegisterShortDriverModel value;
        public ClickListenerImpl setValue(RegisterShortDriverModel value) {
            // Returns null for a null model, so views only hold the listener while it points at
            // one.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Hands the tapped view to the model's click handler.
            this.value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.driverName
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
