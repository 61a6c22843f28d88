/*
 * Binds the password-reset screen layout to a ForgetPwdViewModel. The phone and SMS-code fields
 * stay in two-way sync with the view model's phone and smsCode LiveData, the next button's clicks
 * go to the view model, and the view model's toolbar model is passed to the included toolbar
 * binding. Each change source sets one bit of mDirtyFlags under the instance lock: 0x1 smsCode,
 * 0x2 toolbar, 0x4 phone, 0x8 view model replaced, 0x10 full refresh. requestRebind then schedules
 * executeBindings, which takes and clears the bits and touches only the views whose masks match.
 * Text typed by the user flows back through the two InverseBindingListener fields.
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
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.forgetPwd.ForgetPwdViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class ForgetPwdBinding extends AbstractForgetPwdBinding {

    /**
     * The toolbar layout is included under view slot 0, the root, and its binding is stored in
     * slot 4 of the 8-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have no bindings to slots 5 to 7, so mapBindings still
     * stores them for the superclass fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view from slot 0; it is kept so that its tag can be cleared in the constructor.
     */
    @Nullable
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private ClickListener mClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        // Runs after each edit of phoneEdit once executeBindings has attached the watcher. It
        // copies the current text into viewModel.phone and does nothing while the view model or
        // its phone LiveData is null. Setting the LiveData triggers onChangeViewModelPhone and a
        // rebind. In that rebind, the adapter's setText leaves the field alone because the text
        // already matches, so the round trip ends there.
        @Override
        public void onChange() {
            String phoneInDb = TextViewBindingAdapter.getTextString(phoneEdit);
            ForgetPwdViewModel viewModel = ForgetPwdBinding.this.viewModel;
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            MutableLiveData<String> viewModelPhone = null;
            viewModelPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneJavaLangObjectNull) {



                viewModelPhone = viewModel.phone;

                boolean viewModelPhoneJavaLangObjectNull_1 = false;
                viewModelPhoneJavaLangObjectNull_1 = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull_1) {

                    viewModelPhone.setValue(phoneInDb);
                }
            }
        }
    };
    private InverseBindingListener smsCodeWatcher = new InverseBindingListener() {
        // Follows the same path as phoneWatcher, from smsCodeEdit into viewModel.smsCode, which
        // then sets bit 0x1.
        @Override
        public void onChange() {
            String smsCodeInDb = TextViewBindingAdapter.getTextString(smsCodeEdit);
            ForgetPwdViewModel viewModel = ForgetPwdBinding.this.viewModel;
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel.smsCode
            MutableLiveData<String> viewModelSmsCode = null;
            viewModelSmsCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSmsCodeJavaLangObjectNull) {



                viewModelSmsCode = viewModel.smsCode;

                boolean viewModelSmsCodeJavaLangObjectNull_1 = false;
                viewModelSmsCodeJavaLangObjectNull_1 = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull_1) {

                    viewModelSmsCode.setValue(smsCodeInDb);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so any query made before the constructor's invalidateAll reports
     * pending work. invalidateAll then narrows the value to the full-refresh bit 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        // 8 is the total number of view slots, the same count passed to mapBindings, with indices
        // 0 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0
            , new String[] {"layout_toolbar"}
            , new int[] {4}
            , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.tv_verification_code, 7);
    }

    public ForgetPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // mapBindings walks the inflated view tree once and fills the 8-slot array: 0 root, 1
        // phone field, 2 SMS-code field, 3 next button, 4 toolbar binding, 5 to 7 the id-only text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ForgetPwdBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings
    ) {
        // 3 is the number of observed local fields, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (unnamed.ToolbarBinding) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Clears the binding markers that the layout put in these views' tags, now that the views
        // are held in fields.
        this.nextButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.smsCodeEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar binding as a child, so its pending state and rebinds follow this
        // binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Forces the first bind to be a full refresh, which is also the only pass that attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone passes every mask in executeBindings and
            // other bits would add nothing.
            mDirtyFlags = 0x10L;
        }
        // The included toolbar keeps its own flags, so it must be invalidated separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding's flags are non-zero or if the child toolbar
            // still has bindings queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // field id 0 stands for a change of the whole observed object
    private boolean onChangeViewModelSmsCode(MutableLiveData<String> ViewModelSmsCode, int fieldId) {
        // Only a whole-object change (field id 0) sets bit 0x1 and reports the change as handled;
        // any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which no mask in executeBindings tests; the toolbar's own views are refreshed
     * through executeBindingsOn instead.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only passes the 0x1c mask, so a phone change rereads and resets the phone text and
     * nothing else.
     */
    private boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 smsCode, 2 phone) or the
        // toolbar's slot 1. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsCode((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Only variable id 2 is accepted; any other id returns false and leaves this binding
		// unchanged.
		boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {

            setViewModel((ForgetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

	@Override
	public void setViewModel(@Nullable ForgetPwdViewModel Variable) {
		// The field is assigned before the flag is set, so the next executeBindings reads the new
		// view model. A null view model blanks both fields and removes the click listener.
		this.viewModel = Variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
        // Tells observers of this binding that variable 2 changed, then schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Also passed to the toolbar, so its LiveData observation follows the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a bit set while binding
        // runs is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgetPwdViewModel viewModel = this.viewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ClickListener viewModelClickListener = null;
        String viewModelSmsCodeValue = null;
        String viewModelPhoneValue = null;
        // 0x1d covers smsCode, phone, view model and full refresh. A toolbar-only change (0x2)
        // therefore reads nothing from the view model.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x18 means the view model was replaced or everything was invalidated; only then are
            // the click listener and the toolbar model recomputed.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                // One ClickListener is created lazily and reused across rebinds, with setValue
                // pointing it at the current view model.
                viewModelClickListener = ((mClickListener == null) ? (mClickListener = new ClickListener()) : mClickListener).setValue(viewModel);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<String> viewModelSmsCode;
                if (viewModel != null) {
                    viewModelSmsCode = viewModel.smsCode;
                }
                else {
                    viewModelSmsCode = null;
                }
                // Moves observer slot 0 onto the current smsCode LiveData, or detaches it when the
                // LiveData is null, so later setValue calls reach onChangeViewModelSmsCode.
                // Example: smsCode is set to "1234", which sets bit 0x1. Because 0x1 & 0x19 is
                // non-zero, this block rereads the value and the smsCode setText below writes it
                // into smsCodeEdit.
                updateLiveDataRegistration(0, viewModelSmsCode);
                // read viewModel.smsCode.getValue()
                if (viewModelSmsCode != null) {
                    viewModelSmsCodeValue = viewModelSmsCode.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<String> viewModelPhone;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                }
                else {
                    viewModelPhone = null;
                }
                // Same registration for phone, on observer slot 2.
                updateLiveDataRegistration(2, viewModelPhone);
                // read viewModel.phone.getValue()
                if (viewModelPhone != null) {
                    viewModelPhoneValue = viewModelPhone.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null listener, which results from a null view model, clears the button's click
            // handler.
            this.nextButton.setOnClickListener(viewModelClickListener);
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watchers are attached only on a full refresh (0x10), which the constructor
            // guarantees, and not on every value change.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.smsCodeEdit, null, null, null, smsCodeWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.smsCodeEdit, viewModelSmsCodeValue);
        }
        // Runs the toolbar's pending bindings after this binding's own views are set.
        executeBindingsOn(this.toolbarBinding);
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private ForgetPwdViewModel value;
        public ClickListener setValue(ForgetPwdViewModel value) {
            this.value = value;
            // Returning null for a null view model means no listener is installed at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0); 
        }
    }
}
