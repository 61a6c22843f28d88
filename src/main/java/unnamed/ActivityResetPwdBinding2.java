/*
 * Keeps the reset-password screen and a ResetPwdViewModel in step in both directions. Each of the
 * four LiveData fields, and the view model itself, owns one bit of mDirtyFlags. onFieldChange and
 * setViewModel set bits, and executeBindings takes and clears them in one locked step, then writes
 * only the views whose masks match. Text typed into the two password fields flows back through the
 * two InverseBindingListener fields into pwd and surePwd. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.forgetPwd.ResetPwdViewModel;

/**
 * Binds ResetPwdViewModel to activity_reset_pwd: the two password fields, their eye toggles and the submit button.
 */
public class ActivityResetPwdBinding2 extends ActivityResetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 9 matches the size of the slot array mapBindings builds; slot 0, the root, includes
        // layout_toolbar into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        // tv_title and tv_hint are found by id into slots 7 and 8 instead of through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_hint, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private ClickListenerImpl mViewModelClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd: the text typed into passwordInput goes back into it
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // The view model is read at each change, so a listener attached once keeps following
            // whichever view model is set later. With no view model, or a null pwd, the typed text
            // is not stored.
            ResetPwdViewModel viewModel = ActivityResetPwdBinding2.this.viewModel;
            MutableLiveData<String> viewModelPwd = null;
            if (viewModel != null) {
                viewModelPwd = viewModel.pwd;
                if (viewModelPwd != null) {
                    viewModelPwd.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener confirmPasswordInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.surePwd: the text typed into confirmPasswordInput goes back into it
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordInput);
            // Same rules as for pwd: with no view model or no surePwd the typed text is dropped.
            ResetPwdViewModel viewModel = ActivityResetPwdBinding2.this.viewModel;
            MutableLiveData<String> viewModelSurePwd = null;
            if (viewModel != null) {
                viewModelSurePwd = viewModel.surePwd;
                if (viewModelSurePwd != null) {
                    viewModelSurePwd.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityResetPwdBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated views and fills the 9-slot array using sIncludes and
        // sViewsWithIds; the private constructor then picks views out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityResetPwdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData fields watched, local ids 0 to 3. The mapped views go to the
        // superclass in the order its constructor declares.
        super(bindingComponent, root, 4
            , (AppCompatButton) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ToolbarBinding) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.passwordInput.setTag(null);
        this.passwordToggle.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.confirmToggle.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // mDirtyFlags starts all ones from its initializer. invalidateAll narrows it to 0x20,
        // which still matches every mask in executeBindings, so the first pass binds everything
        // and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x20 alone selects every step of
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id accepted, the view model's. Any other id changes nothing and
        // returns false.
        if (2 == variableId) {
            setViewModel((ResetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResetPwdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask, so the next pass rereads all view model fields,
            // re-registers all four LiveData and resets the click listener and toolbar model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding needs the same owner so that its own LiveData are observed.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 pwd, 1 eyeOpenOrClose, 2
        // surePwd, 3 eyeOpenOrCloseSure. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwd((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEyeOpenOrClose((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSurePwd((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEyeOpenOrCloseSure((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwd(MutableLiveData<String> ViewModelPwd, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true makes ViewDataBinding request a
        // rebind, and bit 0x1 limits that rebind to the password text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEyeOpenOrClose(MutableLiveData<Boolean> ViewModelEyeOpenOrClose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurePwd(MutableLiveData<String> ViewModelSurePwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEyeOpenOrCloseSure(MutableLiveData<Boolean> ViewModelEyeOpenOrCloseSure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value below stays null unless its mask matches, and each view is written only under
        // that same mask, so views not selected keep what they show.
        ResetPwdViewModel viewModel = this.viewModel;
        ClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        MutableLiveData<String> viewModelPwd = null;
        String viewModelPwdGet = null;
        MutableLiveData<Boolean> viewModelEyeOpenOrClose = null;
        Boolean viewModelEyeOpenOrCloseGet = null;
        MutableLiveData<String> viewModelSurePwd = null;
        String viewModelSurePwdGet = null;
        MutableLiveData<Boolean> viewModelEyeOpenOrCloseSure = null;
        Boolean viewModelEyeOpenOrCloseSureGet = null;
        android.graphics.drawable.Drawable passwordToggleEyeEyeOpenOrClose = null;
        android.graphics.drawable.Drawable confirmToggleEyeEyeOpenOrCloseSure = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                    // One listener is created on first use and pointed at the current view model.
                    // setValue returns null for a null view model, so the views are then left with
                    // no click listener.
                    if (viewModel != null) {
                        // read viewModel::click
                        viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new ClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwd
                        viewModelPwd = viewModel.pwd;
                    }
                    // Slot 0 now observes the current pwd LiveData, replacing any earlier one;
                    // null drops the observation. Changes reach onFieldChange only while a
                    // lifecycle owner is set.
                    updateLiveDataRegistration(0, viewModelPwd);


                    // With no view model or no pwd, the text stays null and the field is set to
                    // null, which shows as empty.
                    if (viewModelPwd != null) {
                        // read viewModel.pwd.getValue()
                        viewModelPwdGet = viewModelPwd.getValue();
                    }
            }
            // Example: only eyeOpenOrClose changes, so dirtyFlags is 0x2. Since 0x2 & 0x32 is
            // nonzero, this icon is rebuilt; since 0x2 & 0x31, 0x34 and 0x38 are zero, the typed
            // text is left untouched.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eyeOpenOrClose
                        viewModelEyeOpenOrClose = viewModel.eyeOpenOrClose;
                    }
                    updateLiveDataRegistration(1, viewModelEyeOpenOrClose);


                    // A missing LiveData leaves the Boolean null, and safeUnbox turns null into
                    // false, so the icon falls back to ic_eye_close.
                    if (viewModelEyeOpenOrClose != null) {
                        // read viewModel.eyeOpenOrClose.getValue()
                        viewModelEyeOpenOrCloseGet = viewModelEyeOpenOrClose.getValue();
                    }
                    // read viewModel.eyeOpenOrClose.getValue() ? ic_eye_open : ic_eye_close
                    passwordToggleEyeEyeOpenOrClose = AppCompatResources.getDrawable(passwordToggle.getContext(), safeUnbox(viewModelEyeOpenOrCloseGet) ? R.drawable.ic_eye_open : R.drawable.ic_eye_close);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.surePwd
                        viewModelSurePwd = viewModel.surePwd;
                    }
                    updateLiveDataRegistration(2, viewModelSurePwd);


                    if (viewModelSurePwd != null) {
                        // read viewModel.surePwd.getValue()
                        viewModelSurePwdGet = viewModelSurePwd.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eyeOpenOrCloseSure
                        viewModelEyeOpenOrCloseSure = viewModel.eyeOpenOrCloseSure;
                    }
                    updateLiveDataRegistration(3, viewModelEyeOpenOrCloseSure);


                    if (viewModelEyeOpenOrCloseSure != null) {
                        // read viewModel.eyeOpenOrCloseSure.getValue()
                        viewModelEyeOpenOrCloseSureGet = viewModelEyeOpenOrCloseSure.getValue();
                    }
                    // read viewModel.eyeOpenOrCloseSure.getValue() ? ic_eye_open : ic_eye_close
                    confirmToggleEyeEyeOpenOrCloseSure = AppCompatResources.getDrawable(confirmToggle.getContext(), safeUnbox(viewModelEyeOpenOrCloseSureGet) ? R.drawable.ic_eye_open : R.drawable.ic_eye_close);
            }
        }
        // The listener and toolbar model are reassigned only when the view model is replaced or
        // everything is invalidated, never on a LiveData change.
        if ((dirtyFlags & 0x30L) != 0) {

            this.passwordToggle.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.confirmToggle.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.confirmButton.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // setText skips the write when the field already holds equal text, so a value that
            // just came from the inverse listener does not loop back.
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.passwordToggle, passwordToggleEyeEyeOpenOrClose);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.confirmPasswordInput, viewModelSurePwdGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.confirmToggle, confirmToggleEyeEyeOpenOrCloseSure);
        }
        // Text watchers are attached only on a full invalidation. They read the view model at each
        // change, so replacing the view model needs no new watcher.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordInputAttrChanged);
        }
        // Runs the toolbar binding's pending work in the same pass, after this binding's own
        // views.
        executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements View.OnClickListener{
        private ResetPwdViewModel value;
        /**
         * Returns itself only when given a view model, so callers get null instead of a listener
         * whose click would call into null.
         */
        public ClickListenerImpl setValue(ResetPwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // viewModel.click receives the clicked view; that argument is the only thing telling
            // the two toggles and the button apart.
            this.value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pwd
        flag 1 (0x2L): viewModel.eyeOpenOrClose
        flag 2 (0x4L): viewModel.surePwd
        flag 3 (0x8L): viewModel.eyeOpenOrCloseSure
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
