/*
 * Binds a registration screen's views to a RegisterViewModel: phone, password, confirm-password
 * and SMS-code text fields, two eye icons, a register button and an included toolbar binding. Each
 * observed field or LiveData of the view model sets its own bit in dirtyFlags through
 * onFieldChange. setViewModel sets a further bit, and invalidateAll sets a bit that stands for
 * everything. requestRebind then leads to executeBindings, which snapshots and clears the bits and
 * refreshes only the views whose inputs changed. Text typed into the four EditTexts flows back
 * into the view model through the InverseBindingListener fields, which makes those fields two-way.
 * dirtyFlags is guarded by synchronizing on the binding itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.register.RegisterViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class RegisterBinding extends ActivityRegisterBinding  {

    /**
     * Describes the one included layout: the toolbar, placed inside the root view at binding index
     * 0 and stored at index 8 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id that has no binding expression to slot 9 of the bindings array, so it can
     * still be handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;


    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Created on first use in executeBindings and reused on every later rebind. It holds whichever
     * view model was bound last.
     */
    @Nullable
    private RegisterClickListener clickHandler;

    static {
        // 10 is the size of the array that mapBindings fills, slots 0 to 9, matching the indices
        // cast in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 8 }, new int[] { R.layout.layout_toolbar });
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_verification_code, 9);
    }

    public RegisterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and collects the tagged views, the included toolbar
        // binding and the id-mapped view into an array that the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, viewIdMap));
    }
    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observation slots, matching localFieldId 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
                , (AppCompatButton) bindings[7]
                , (EditText) bindings[1]
                , (EditText) bindings[3]
                , (EditText) bindings[5]
                , (EditText) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ToolbarBinding) bindings[8]
                , (TextView) bindings[9]
                );
        // The views were located through their tags during mapping. The tags are cleared once the
        // references are held.
        this.registerButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.pwdEdit.setTag(null);
        this.surePwdEdit.setTag(null);
        this.smsCodeEdit.setTag(null);
        this.eyeOpenView.setTag(null);
        this.eyeOpenSureView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the toolbar binding as contained in this one.
        setContainedBinding(toolbar);
        // Attaches this binding to the root view, so a later lookup from that view finds it.
        setRootTag(root);
        // Field initializers have already set dirtyFlags to -1. invalidateAll replaces it with the
        // full-refresh bit, so the first executeBindings fills every view and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit and is part of every mask tested in
                // executeBindings, so one pass updates all views. The toolbar is invalidated
                // separately because it keeps its own flags.
                dirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the contained toolbar has
            // pending bindings of its own.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // A lifecycle owner is needed for the LiveData registered in slots 0 and 6 to deliver
        // updates. It is forwarded so the toolbar binding uses the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, with slot 1 being the toolbar. Each handler sets one bit and returns
        // true so a rebind follows. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEyeOpenOrClose((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSmsCode((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPwd((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSurePwd((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelEyeOpenOrCloseSure((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of the whole observed object
    private boolean onChangeViewModelEyeOpenOrClose(MutableLiveData<Boolean> ViewModelEyeOpenOrClose, int fieldId) {
        // Only whole-object changes are marked; any other property id is ignored and returns
        // false. Bit 0x1 feeds mask 0x181 for the first eye icon.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is left out of mask 0x1fd in executeBindings. A toolbar change is
                    // handled by executeBindingsOn at the end of that method, not by any view
                    // update here.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(ObservableField<String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects the SMS-code refresh under mask 0x184.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(ObservableField<String> ViewModelPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 selects the password field refresh under mask 0x188.
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurePwd(ObservableField<String> ViewModelSurePwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 selects the confirm-password field refresh under mask 0x190.
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 selects the phone field refresh under mask 0x1a0.
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEyeOpenOrCloseSure(MutableLiveData<Boolean> ViewModelEyeOpenOrCloseSure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 selects the second eye icon refresh under mask 0x1c0.
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, telling callers this layout has no
        // such variable.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.belrezo.driver.ui.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrezo.driver.ui.register.RegisterViewModel ViewModel) {
        // Bit 0x80 is in every mask that reads the view model, so a new model refreshes all
        // fields, re-registers every observed slot and rebuilds the click listener.
        // notifyPropertyChanged(2) tells observers of this binding that the viewModel variable
        // changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
        /**
         * One listener instance serves the register button and both eye icons. Each click is
         * passed to the view model's click method together with the clicked view.
         */
        public  static class  RegisterClickListener implements android.view.View.OnClickListener{
        private RegisterViewModel registerViewModel;

        public RegisterClickListener setValue(RegisterViewModel viewModel) {
            this.registerViewModel = viewModel;
            // Returning null for a null model makes executeBindings set a null click listener on
            // the three views, so no clicks are handled without a model.
            return  viewModel == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            registerViewModel.click(v);
        }
    }
    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock. A change that arrives while views are being
        // updated sets fresh bits and is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable eyeOpenViewAndroidDrawableIcEyeOpenEyeOpenViewContextGetDrawableComBelrezoDriverRDrawableIcEyeCloseEyeOpenViewContextGetDrawableComBelrezoDriverRDrawableIcEyeOpen = null;
        LiveData<Boolean> viewModelEyeOpenOrClose = null;
        Boolean viewModelEyeOpenOrCloseGetValue = null;
        // The model is read once into a local, so every block below uses the same instance even if
        // setViewModel runs meanwhile.
        com.belrezo.driver.ui.register.RegisterViewModel viewModel = this.mViewModel;
        java.lang.String viewModelSmsCodeGet = null;
        java.lang.String viewModelPwdGet = null;
        java.lang.String viewModelSurePwdGet = null;
        RegisterClickListener clickHandlerAndroidViewViewOnClickListenerViewModel = null;
        java.lang.String viewModelPhoneGet = null;
        LiveData<Boolean> viewModelEyeOpenOrCloseSure = null;
        Boolean viewModelEyeOpenOrCloseSureGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwd = null;
        RegisterClickListener clickHandlerValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSurePwd = null;
        ToolbarViewModel viewModelToolbar = null;
        Drawable eyeOpenSureViewAndroidDrawableIcEyeOpenEyeOpenSureViewContextGetDrawableComBelrezoDriverRDrawableIcEyeCloseEyeOpenSureViewContextGetDrawableComBelrezoDriverRDrawableIcEyeOpen = null;

        // 0x1fd is every bit except the toolbar's 0x2, so values are read only if some view-model
        // input changed. Example: after typing in the phone field the flags are 0x20, so only the
        // 0x1a0 block runs and only phoneEdit is updated.
        if ((dirtyFlags & 0x1fdL) != 0) {
            int eyeOpenSureDrawableId = R.drawable.ic_eye_open;

            if ((dirtyFlags & 0x181L) != 0) {
                        // A null view model yields a null LiveData, which clears slot 0's
                        // registration, and the icon then falls to the closed state.
                        viewModelEyeOpenOrClose = viewModel != null ? viewModel.eyeOpenOrClose : null;

                        updateLiveDataRegistration(0, viewModelEyeOpenOrClose);


                        if (viewModelEyeOpenOrClose != null) {
                            // read viewModel.eyeOpenOrClose.getValue()
                            viewModelEyeOpenOrCloseGetValue = viewModelEyeOpenOrClose.getValue();
                        }


                        // safeUnbox maps a null value to false, so an unset LiveData shows
                        // ic_eye_close while true shows ic_eye_open.
                        boolean viewModelEyeOpen = ViewDataBinding.safeUnbox(viewModelEyeOpenOrCloseGetValue);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelEyeOpen) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }
                        eyeOpenViewAndroidDrawableIcEyeOpenEyeOpenViewContextGetDrawableComBelrezoDriverRDrawableIcEyeCloseEyeOpenViewContextGetDrawableComBelrezoDriverRDrawableIcEyeOpen = viewModelEyeOpen ? AppCompatResources.getDrawable(eyeOpenView.getContext(), R.drawable.ic_eye_open) : AppCompatResources.getDrawable(eyeOpenView.getContext(), R.drawable.ic_eye_close);
            }
            if ((dirtyFlags & 0x180L) != 0) {
                        if (viewModel != null) {
                            // read viewModel::click
                            clickHandlerValue = (clickHandler == null) ? (clickHandler = new RegisterClickListener()) : clickHandler;
                            clickHandlerAndroidViewViewOnClickListenerViewModel = clickHandlerValue.setValue(viewModel);
                        }

                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            viewModelToolbar = viewModel.toolbarViewModel;
                        }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.smsCode
                            viewModelSmsCode = viewModel.smsCode;
                        }

                        // Re-registering slot 2 on each pass replaces the previously observed
                        // field, so the old field of a replaced view model no longer triggers
                        // rebinds.
                        updateRegistration(2, viewModelSmsCode);


                        if (viewModelSmsCode != null) {
                            // read viewModel.smsCode.get()
                            viewModelSmsCodeGet = viewModelSmsCode.get();
                        }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pwd
                            viewModelPwd = viewModel.pwd;
                        }

                        updateRegistration(3, viewModelPwd);


                        if (viewModelPwd != null) {
                            // read viewModel.pwd.get()
                            viewModelPwdGet = viewModelPwd.get();
                        }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.surePwd
                            viewModelSurePwd = viewModel.surePwd;
                        }

                        updateRegistration(4, viewModelSurePwd);


                        if (viewModelSurePwd != null) {
                            // read viewModel.surePwd.get()
                            viewModelSurePwdGet = viewModelSurePwd.get();
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.phone;
                        }

                        updateRegistration(5, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.get()
                            viewModelPhoneGet = viewModelPhone.get();
                        }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.eyeOpenOrCloseSure
                            viewModelEyeOpenOrCloseSure = viewModel.eyeOpenOrCloseSure;
                        }

                        updateLiveDataRegistration(6, viewModelEyeOpenOrCloseSure);


                        if (viewModelEyeOpenOrCloseSure != null) {
                            // read viewModel.eyeOpenOrCloseSure.getValue()
                            viewModelEyeOpenOrCloseSureGetValue = viewModelEyeOpenOrCloseSure.getValue();
                        }


                        boolean viewModelEyeOpenSure = ViewDataBinding.safeUnbox(viewModelEyeOpenOrCloseSureGetValue);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelEyeOpenSure) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                Context context;
                // Same mapping as the first icon: null or false switches to ic_eye_close, and true
                // keeps the ic_eye_open default chosen above.
                if (viewModelEyeOpenSure) {
                    context = eyeOpenSureView.getContext();
                } else {
                    context = eyeOpenSureView.getContext();
                    eyeOpenSureDrawableId = R.drawable.ic_eye_close;
                }
                eyeOpenSureViewAndroidDrawableIcEyeOpenEyeOpenSureViewContextGetDrawableComBelrezoDriverRDrawableIcEyeCloseEyeOpenSureViewContextGetDrawableComBelrezoDriverRDrawableIcEyeOpen = AppCompatResources.getDrawable(context, eyeOpenSureDrawableId);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // 0x180 covers a new view model or a full refresh. The same listener, or null, goes to
            // all three clickable views, and the toolbar receives the model's toolbar view model.
            this.registerButton.setOnClickListener(clickHandlerAndroidViewViewOnClickListenerViewModel);
            this.eyeOpenView.setOnClickListener(clickHandlerAndroidViewViewOnClickListenerViewModel);
            this.eyeOpenSureView.setOnClickListener(clickHandlerAndroidViewViewOnClickListenerViewModel);
            this.toolbar.setToolbarViewModel(viewModelToolbar);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Watchers are installed only on a full refresh (0x100), such as the one at
            // construction. Each watcher pushes its EditText's text into the model.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.pwdEdit, null, null, null, pwdEdit2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.surePwdEdit, null, null, null, surePwdEdit4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.smsCodeEdit, null, null, null, smsCodeEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.pwdEdit, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.surePwdEdit, viewModelSurePwdGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.smsCodeEdit, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.eyeOpenView, eyeOpenViewAndroidDrawableIcEyeOpenEyeOpenViewContextGetDrawableComBelrezoDriverRDrawableIcEyeCloseEyeOpenViewContextGetDrawableComBelrezoDriverRDrawableIcEyeOpen);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.eyeOpenSureView, eyeOpenSureViewAndroidDrawableIcEyeOpenEyeOpenSureViewContextGetDrawableComBelrezoDriverRDrawableIcEyeCloseEyeOpenSureViewContextGetDrawableComBelrezoDriverRDrawableIcEyeOpen);
        }
        // Runs any pending bindings of the included toolbar after this layout's own views are
        // updated.
        executeBindingsOn(this.toolbar);
    }
    /**
     * Two-way path for phoneEdit: on each text change it reads the current text and sets it into
     * viewModel.phone. With no model or no phone field, the text is dropped. The set is observed
     * through slot 5, which marks bit 0x20 for the next pass.
     */
    private InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.belrezo.driver.ui.register.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.phone;

                boolean viewModelPhoneJavaLangObjectNull = false;
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for pwdEdit into viewModel.pwd, which feeds bit 0x8 through slot 3.
     */
    private InverseBindingListener pwdEdit2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.get()
            //         is viewModel.pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(pwdEdit);
            // viewModel.pwd
            androidx.databinding.ObservableField<java.lang.String> viewModelPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.belrezo.driver.ui.register.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPwd = viewModel.pwd;

                boolean viewModelPwdJavaLangObjectNull = false;
                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {




                    viewModelPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for surePwdEdit into viewModel.surePwd, which feeds bit 0x10 through slot 4.
     */
    private InverseBindingListener surePwdEdit4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.surePwd.get()
            //         is viewModel.surePwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(surePwdEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.surePwd
            androidx.databinding.ObservableField<java.lang.String> viewModelSurePwd = null;
            // viewModel
            com.belrezo.driver.ui.register.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSurePwd = viewModel.surePwd;

                boolean viewModelSurePwdJavaLangObjectNull = false;
                viewModelSurePwdJavaLangObjectNull = (viewModelSurePwd) != (null);
                if (viewModelSurePwdJavaLangObjectNull) {




                    viewModelSurePwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for smsCodeEdit into viewModel.smsCode, which feeds bit 0x4 through slot 2.
     */
    private InverseBindingListener smsCodeEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(smsCodeEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel
            com.belrezo.driver.ui.register.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSmsCode = viewModel.smsCode;

                boolean viewModelSmsCodeJavaLangObjectNull = false;
                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit set of pending refreshes. The -1 is overwritten by invalidateAll in the constructor, and
     * events set only the bits from 0x1 to 0x100.
     */
    private long dirtyFlags = -1L;
}
