/*
 * Keeps the change-password screen in step with a ChangePwdViewModel through a bitmask of dirty
 * flags. setViewModel and the LiveData callbacks set bits, and executeBindings takes and clears
 * the mask, then updates only the views whose bits were set. Two text watchers copy typed text
 * back into the model's pwd and surePwd LiveData. Both eye icons and the submit button share one
 * click listener that forwards to the model's click method. The included toolbar binding is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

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
import com.belrezo.driver.ui.changePwd.ChangePwdViewModel;

/**
 * Binds ChangePwdViewModel to activity_change_pwd: the two password fields, their eye toggles and the submit button.
 */
public class ActivityChangePwdBinding extends ChangePwdDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. The layout_toolbar include sits inside the root view (slot 0) and
        // its binding fills slot 6; the two EditTexts, two eye icons and the button fill slots 1
        // to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        // No view is looked up by id alone, so every slot is filled either from a tagged view or
        // from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final AppCompatButton mboundView5;
    @Nullable
    private final ToolbarBinding toolbar;
    // listeners
    private ClickListenerImpl mViewModelClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPwdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd: the text typed into etPwd goes back into it
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd);
            // The model is read at the moment the text changes. If no model is set, or its pwd is
            // null, the typed text is dropped.
            ChangePwdViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelPwd = null;
            if (viewModel != null) {
                viewModelPwd = viewModel.pwd;
                if (viewModelPwd != null) {
                    // Setting the value fires the pwd observer, which sets flag 0x1. The next pass
                    // then writes this same string back into etPwd.
                    viewModelPwd.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etSurePwdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.surePwd: the text typed into etSurePwd goes back into it
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSurePwd);
            // This mirrors the pwd handler for the confirmation field; a missing model or a null
            // surePwd drops the text.
            ChangePwdViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelSurePwd = null;
            if (viewModel != null) {
                viewModelSurePwd = viewModel.surePwd;
                if (viewModelSurePwd != null) {
                    viewModelSurePwd.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks root and collects the tagged views and the toolbar include into a 7-slot
     * array, in the index order the private constructor casts from.
     */
    public ActivityChangePwdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangePwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed LiveData slots: pwd, eyeOpenOrClose, surePwd and
        // eyeOpenOrCloseSure. These match localFieldId 0 to 3 in onFieldChange. Slots 1 and 3 go
        // up as the etPwd and etSurePwd fields.
        super(bindingComponent, root, 4
            , (EditText) bindings[1]
            , (EditText) bindings[3]
            );
        // Each bound view's layout tag is cleared, and setRootTag then ties this binding to the
        // root view.
        this.etPwd.setTag(null);
        this.etSurePwd.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[6];
        // Links the toolbar binding to this one so that its rebinds run from executeBindings.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets only bit 0x20, so the first executeBindings reads every value and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced, not OR-ed. Every mask tested in executeBindings contains
                // 0x20, so this one bit runs every branch.
                mDirtyFlags = 0x20L;
        }
        // The toolbar binding is invalidated as well, so that executeBindingsOn(toolbar) also
        // redraws all of it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set; otherwise the included toolbar's own
            // pending state decides.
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
        // Only variable id 2 (viewModel) is accepted. Any other id returns false, and a value of
        // the wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((ChangePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePwdViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in mask 0x30, so the click listener and toolbar model are read again. It
            // is also in 0x31, 0x32, 0x34 and 0x38, so every LiveData is read and registered again
            // for the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so that its LiveData observers follow the same lifecycle
        // as this binding's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true return means a
        // dirty bit was set and a rebind is needed; unknown slots return false.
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
        // Only fieldId 0 marks the value dirty (0x1 here); any other id is ignored and returns
        // false.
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
        // The bits are copied and cleared under the lock. A change that arrives while binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePwdViewModel viewModel = mViewModel;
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
        android.graphics.drawable.Drawable mboundView2EyeEyeOpenOrClose = null;
        android.graphics.drawable.Drawable mboundView4EyeEyeOpenOrCloseSure = null;

        // 0x3f covers all six bits, so nothing is read when the mask is empty.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null model, the listener and toolbar model stay null, and the 0x30
                    // block below clears them from the views.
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
                    // Registration runs even when viewModelPwd is null. This drops the observer on
                    // a previous model's LiveData, so a replaced model no longer drives etPwd.
                    updateLiveDataRegistration(0, viewModelPwd);


                    if (viewModelPwd != null) {
                        // read viewModel.pwd.getValue()
                        viewModelPwdGet = viewModelPwd.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eyeOpenOrClose
                        viewModelEyeOpenOrClose = viewModel.eyeOpenOrClose;
                    }
                    updateLiveDataRegistration(1, viewModelEyeOpenOrClose);


                    if (viewModelEyeOpenOrClose != null) {
                        // read viewModel.eyeOpenOrClose.getValue()
                        viewModelEyeOpenOrCloseGet = viewModelEyeOpenOrClose.getValue();
                    }
                    // read viewModel.eyeOpenOrClose.getValue() ? ic_eye_open : ic_eye_close
                    mboundView2EyeEyeOpenOrClose = AppCompatResources.getDrawable(mboundView2.getContext(), safeUnbox(viewModelEyeOpenOrCloseGet) ? R.drawable.ic_eye_open : R.drawable.ic_eye_close);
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
                    // Slot 3 watches the confirmation field's eye flag; as with slot 1, a null
                    // LiveData gives false and ic_eye_close.
                    updateLiveDataRegistration(3, viewModelEyeOpenOrCloseSure);


                    if (viewModelEyeOpenOrCloseSure != null) {
                        // read viewModel.eyeOpenOrCloseSure.getValue()
                        viewModelEyeOpenOrCloseSureGet = viewModelEyeOpenOrCloseSure.getValue();
                    }
                    // read viewModel.eyeOpenOrCloseSure.getValue() ? ic_eye_open : ic_eye_close
                    mboundView4EyeEyeOpenOrCloseSure = AppCompatResources.getDrawable(mboundView4.getContext(), safeUnbox(viewModelEyeOpenOrCloseSureGet) ? R.drawable.ic_eye_open : R.drawable.ic_eye_close);
            }
        }
        // All three clickable views get the one listener, so each click reaches viewModel.click
        // with the clicked view as its argument.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView2.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: with dirtyFlags 0x1 (only pwd changed), only this block and its read run.
            // The eye icons and the surePwd text are left as they are.
            TextViewBindingAdapter.setText(this.etPwd, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2EyeEyeOpenOrClose);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.etSurePwd, viewModelSurePwdGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4EyeEyeOpenOrCloseSure);
        }
        // The text watchers are installed only on a full refresh (0x20), that is after
        // construction or invalidateAll, not on each model change.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPwdAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSurePwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSurePwdAttrChanged);
        }
        // The toolbar's pending bindings run after this binding's own views are updated.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements View.OnClickListener{
        /**
         * The model whose click method runs; it is repointed on each bind, not fixed at
         * construction.
         */
        private ChangePwdViewModel value;
        public ClickListenerImpl setValue(ChangePwdViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller would install no listener rather than
            // one holding a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Uses whichever model was stored by the last setValue.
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
