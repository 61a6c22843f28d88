/*
 * Binds a LoginViewModel to the activity_login views as a subclass of LoginBinding, whose fields
 * C, D, F, R, B and mViewModel are used here. Seven observable slots feed bits 0x1 to 0x40 of
 * mDirtyFlags, setViewModel sets 0x80 and invalidateAll sets 0x100. executeBindings clears the
 * flags and reapplies only the views whose mask overlaps them. Text flows the other way through
 * the two inverse listeners: the text in mboundView4 and F is written back into viewModel.account
 * and viewModel.pwd. The included toolbar binding gets toolbarViewModel and is rebound at the end
 * of each pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.login.LoginViewModel;

/**
 * Binds LoginViewModel to activity_login: the password / SMS-code mode switch, the account and secret fields with
 * their hints, the eye and send-code views of each mode, and the links; every click goes to viewModel.click.
 */
public class ActivityLoginBinding extends LoginBinding {

    /**
     * The bindings array has 16 slots. layout_toolbar is included from root view 0, and its
     * binding sits at index 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {15},
            new int[] {com.belrezo.driver.R.layout.layout_toolbar});
        // No view is looked up by id; every view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Each mboundView field is named after its slot in the bindings array and is reached only from
     * this class.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final AppCompatButton mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final FrameLayout mboundView14;
    @Nullable
    private final ToolbarBinding toolbar;
    // listeners
    private ClickListenerImpl mViewModelClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4AttrChanged = new InverseBindingListener() {
        // Runs after each edit once setTextWatcher below has installed it. The typed text is
        // written to viewModel.account, and nothing happens while the model or its account field
        // is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.account: the text typed into mboundView4 goes back into it
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            LoginViewModel viewModel = mViewModel;
            ObservableField<String> viewModelAccount = null;
            if (viewModel != null) {
                viewModelAccount = viewModel.account;
                if (viewModelAccount != null) {
                    // Setting account fires slot 2 and schedules a rebind that pushes the same
                    // text back. TextViewBindingAdapter.setText leaves the view alone when the
                    // text is equal, so the round trip neither loops nor disturbs the cursor.
                    viewModelAccount.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for viewModel.pwd, which is filled from the text of F.
     */
    private InverseBindingListener FAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd: the text typed into F goes back into it
            String callbackArg_0 = TextViewBindingAdapter.getTextString(F);
            LoginViewModel viewModel = mViewModel;
            ObservableField<String> viewModelPwd = null;
            if (viewModel != null) {
                viewModelPwd = viewModel.pwd;
                if (viewModelPwd != null) {
                    viewModelPwd.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 16-entry array from the tagged views and the included toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, 0 to 6, match the cases in onFieldChange. The five cast views go
        // to the LoginBinding constructor.
        super(bindingComponent, root, 7
            , (CheckedTextView) bindings[1]
            , (CheckedTextView) bindings[2]
            , (EditText) bindings[5]
            , (TextView) bindings[7]
            , (CheckBox) bindings[11]
            );
        // Clears the tag markers mapBindings used, first on the inherited views and then on each
        // private one.
        this.C.setTag(null);
        this.D.setTag(null);
        this.F.setTag(null);
        this.R.setTag(null);
        this.B.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[15];
        // The toolbar becomes a contained binding, so a change inside it asks this binding to
        // rebind.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies every value and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x100 is set, and every mask in executeBindings includes it, so every
                // branch runs. The text-watcher branch runs only when this bit is present.
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding or the included toolbar still has changes to
            // apply.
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
        // Variable id 2 is the only one accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (2 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x80 is inside every data mask (0x180, 0x181 through 0x1c0), so a new model re-reads
            // all seven fields and moves each observer to the new model's objects. The watchers,
            // tied to 0x100 alone, stay as they are.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the owner for its own LiveData. isAccountLogin and eyeOpenOrClose are
        // LiveData too and reach the views only while an owner is set, unlike the ObservableField
        // slots.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 (isAccountLogin) and 6 (eyeOpenOrClose) are LiveData. Slots 1 isChina, 2
        // account, 3 accountHint, 4 pwd and 5 pwdSmsHint are ObservableField. Slot n sets bit
        // 1<<n; for example, slot 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAccountLogin((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsChina((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAccount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAccountHint((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPwd((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPwdSmsHint((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelEyeOpenOrClose((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAccountLogin(MutableLiveData<Boolean> ViewModelIsAccountLogin, int fieldId) {
        // Only field id 0, a whole-value change, counts. Any other id sets no bit and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChina(ObservableField<Boolean> ViewModelIsChina, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(ObservableField<String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountHint(ObservableField<String> ViewModelAccountHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(ObservableField<String> ViewModelPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdSmsHint(ObservableField<String> ViewModelPwdSmsHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEyeOpenOrClose(MutableLiveData<Boolean> ViewModelEyeOpenOrClose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets a
        // new bit and is applied on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        ClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        MutableLiveData<Boolean> viewModelIsAccountLogin = null;
        Boolean viewModelIsAccountLoginGet = null;
        ObservableField<Boolean> viewModelIsChina = null;
        Boolean viewModelIsChinaGet = null;
        ObservableField<String> viewModelAccount = null;
        String viewModelAccountGet = null;
        ObservableField<String> viewModelAccountHint = null;
        String viewModelAccountHintGet = null;
        ObservableField<String> viewModelPwd = null;
        String viewModelPwdGet = null;
        ObservableField<String> viewModelPwdSmsHint = null;
        String viewModelPwdSmsHintGet = null;
        MutableLiveData<Boolean> viewModelEyeOpenOrClose = null;
        Boolean viewModelEyeOpenOrCloseGet = null;
        boolean cCheckedIsAccountLogin = false;
        boolean dCheckednotIsAccountLogin = false;
        int mboundView3VisIsChina = 0;
        android.graphics.drawable.Drawable mboundView6EyeEyeOpenOrClose = null;
        int mboundView6VisIsAccountLogin = 0;
        int rVisnotIsAccountLogin = 0;

        // Example: typing a password sets pwd through the inverse listener, which fires slot 4 and
        // sets 0x10. Of the masks below, only 0x190 overlaps 0x10, so only pwd is re-read and only
        // F's text is reapplied.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x180 means a new model or a full invalidation. Only these two cases rebuild the
            // click listener and the toolbar model.
            if ((dirtyFlags & 0x180L) != 0) {

                    // With a null model these stay null, so every clickable view below loses its
                    // listener and the toolbar gets null.
                    if (viewModel != null) {
                        // read viewModel::click
                        viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new ClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAccountLogin
                        viewModelIsAccountLogin = viewModel.isAccountLogin;
                    }
                    // Registers slot 0 on the current isAccountLogin, or drops the old
                    // registration when it is null.
                    updateLiveDataRegistration(0, viewModelIsAccountLogin);


                    if (viewModelIsAccountLogin != null) {
                        // read viewModel.isAccountLogin.getValue()
                        viewModelIsAccountLoginGet = viewModelIsAccountLogin.getValue();
                    }
                    // safeUnbox maps null to false, and the two checked states set from it are
                    // always opposites. Example: true gives C checked, D unchecked,
                    // isVisibility(true) for mboundView6 and isVisibility(false) for R.
                    cCheckedIsAccountLogin = safeUnbox(viewModelIsAccountLoginGet);
                    dCheckednotIsAccountLogin = !safeUnbox(viewModelIsAccountLoginGet);
                    // read VisibilityUtils.isVisibility(viewModel.isAccountLogin.getValue())
                    mboundView6VisIsAccountLogin = VisibilityUtils.isVisibility(safeUnbox(viewModelIsAccountLoginGet));
                    // read VisibilityUtils.isVisibility(!viewModel.isAccountLogin.getValue())
                    rVisnotIsAccountLogin = VisibilityUtils.isVisibility(!safeUnbox(viewModelIsAccountLoginGet));
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChina
                        viewModelIsChina = viewModel.isChina;
                    }
                    // updateRegistration is the ObservableField counterpart of
                    // updateLiveDataRegistration and needs no lifecycle owner.
                    updateRegistration(1, viewModelIsChina);


                    // A null isChina unboxes to false before VisibilityUtils.isVisibility decides
                    // the visibility of mboundView3.
                    if (viewModelIsChina != null) {
                        // read viewModel.isChina.get()
                        viewModelIsChinaGet = viewModelIsChina.get();
                    }
                    // read VisibilityUtils.isVisibility(viewModel.isChina.get())
                    mboundView3VisIsChina = VisibilityUtils.isVisibility(safeUnbox(viewModelIsChinaGet));
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.account;
                    }
                    updateRegistration(2, viewModelAccount);


                    // When account holds no value, null is passed on to the adapter's setText.
                    if (viewModelAccount != null) {
                        // read viewModel.account.get()
                        viewModelAccountGet = viewModelAccount.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountHint
                        viewModelAccountHint = viewModel.accountHint;
                    }
                    updateRegistration(3, viewModelAccountHint);


                    if (viewModelAccountHint != null) {
                        // read viewModel.accountHint.get()
                        viewModelAccountHintGet = viewModelAccountHint.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwd
                        viewModelPwd = viewModel.pwd;
                    }
                    updateRegistration(4, viewModelPwd);


                    if (viewModelPwd != null) {
                        // read viewModel.pwd.get()
                        viewModelPwdGet = viewModelPwd.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdSmsHint
                        viewModelPwdSmsHint = viewModel.pwdSmsHint;
                    }
                    updateRegistration(5, viewModelPwdSmsHint);


                    if (viewModelPwdSmsHint != null) {
                        // read viewModel.pwdSmsHint.get()
                        viewModelPwdSmsHintGet = viewModelPwdSmsHint.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eyeOpenOrClose
                        viewModelEyeOpenOrClose = viewModel.eyeOpenOrClose;
                    }
                    updateLiveDataRegistration(6, viewModelEyeOpenOrClose);


                    // Only a true eyeOpenOrClose picks ic_eye_open; false or null picks
                    // ic_eye_close. The drawable is loaded with mboundView6's context, so
                    // AppCompatResources resolves it against that view's theme.
                    if (viewModelEyeOpenOrClose != null) {
                        // read viewModel.eyeOpenOrClose.getValue()
                        viewModelEyeOpenOrCloseGet = viewModelEyeOpenOrClose.getValue();
                    }
                    // read viewModel.eyeOpenOrClose.getValue() ? ic_eye_open : ic_eye_close
                    mboundView6EyeEyeOpenOrClose = AppCompatResources.getDrawable(mboundView6.getContext(), safeUnbox(viewModelEyeOpenOrCloseGet) ? com.belrezo.driver.R.drawable.ic_eye_open : com.belrezo.driver.R.drawable.ic_eye_close);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // One listener serves every clickable view. viewModel.click receives the tapped View
            // and has to tell them apart.
            this.C.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.D.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.C.setChecked(cCheckedIsAccountLogin);
            this.D.setChecked(dCheckednotIsAccountLogin);
            this.mboundView6.setVisibility(mboundView6VisIsAccountLogin);
            this.R.setVisibility(rVisnotIsAccountLogin);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView3.setVisibility(mboundView3VisIsChina);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Goes through the adapter rather than calling setText directly, so text equal to what
            // is shown is skipped.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The hint is set directly whenever accountHint changes, and a null hint clears it.
            this.mboundView4.setHint(viewModelAccountHintGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.F, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.F.setHint(viewModelPwdSmsHintGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6EyeEyeOpenOrClose);
        }
        // The inverse listeners are installed only on the first pass or after invalidateAll. Later
        // passes leave the watchers in place.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.F, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, FAttrChanged);
        }
        // Rebinds the toolbar after this binding's views, on every pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements View.OnClickListener{
        private LoginViewModel value;
        /**
         * Returns null for a null model, so views end up with no listener instead of one that
         * calls click on null. The instance is reused across passes, with only the model swapped.
         */
        public ClickListenerImpl setValue(LoginViewModel value) {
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
        flag 0 (0x1L): viewModel.isAccountLogin
        flag 1 (0x2L): viewModel.isChina
        flag 2 (0x4L): viewModel.account
        flag 3 (0x8L): viewModel.accountHint
        flag 4 (0x10L): viewModel.pwd
        flag 5 (0x20L): viewModel.pwdSmsHint
        flag 6 (0x40L): viewModel.eyeOpenOrClose
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
