/*
 * Binds a bank-details screen to a BankInfoViewModel. It fills the account and deposit inputs, the
 * opening-bank text and the bank picture from the view model's LiveData, and it pushes edits of
 * the two inputs back into that LiveData. setViewModel and onFieldChange each OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, then updates only the views whose bits are set. The included toolbar binding is
 * kept as a child, and invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.bankInfo.BankInfoViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

/**
 * The view fields it writes and viewModel are inherited, filled by the superclass constructor from
 * the bindings array built below.
 */
public class BankInfoBinding extends ActivityBankInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse binding for the account input, attached in executeBindings: on each text change it
     * copies the text into viewModel.bankAccount, and it does nothing while the view model or that
     * LiveData is null.
     */
    private InverseBindingListener bankAccountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String bankAccount = TextViewBindingAdapter.getTextString(etBankAccount);
            
            MutableLiveData<String> viewModelBankAccount = null;
            BankInfoViewModel baseViewModel = viewModel;
            boolean baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            if (baseViewModelJavaLangObjectNull) {
                    viewModelBankAccount = baseViewModel.bankAccount;

                boolean viewModelBankAccountJavaLangObjectNull = (viewModelBankAccount) != (null);
                if (viewModelBankAccountJavaLangObjectNull) {
                    // Setting the LiveData reaches this binding's observer, which sets bit 0x20
                    // and schedules a rebind of the account input.
                    viewModelBankAccount.setValue(bankAccount);
                }
            }
        }
    };
    /**
     * Same pattern as the account watcher, feeding viewModel.bankOfDeposit from the deposit input.
     */
    private InverseBindingListener bankOfDepositWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String bankOfDeposit = TextViewBindingAdapter.getTextString(etBankOfDeposit);
            
            MutableLiveData<String> viewModelBankOfDeposit = null;
            BankInfoViewModel baseViewModel = viewModel;
            boolean baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            if (baseViewModelJavaLangObjectNull) {
                    viewModelBankOfDeposit = baseViewModel.bankOfDeposit;

                boolean viewModelBankOfDepositJavaLangObjectNull = (viewModelBankOfDeposit) != (null);
                if (viewModelBankOfDepositJavaLangObjectNull) {
                    viewModelBankOfDeposit.setValue(bankOfDeposit);
                }
            }
        }
    };
    static {
        // One include: the toolbar layout sits under the root at index 0 and fills bindings slot
        // 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.belrezo.driver.R.layout.layout_toolbar});
        // Views with ids but no expressions, mapped to slots 8 to 15 so mapBindings can place them
        // in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belrezo.driver.R.id.cl_bank_pic, 8);
        sViewsWithIds.put(com.belrezo.driver.R.id.tv_title, 9);
        sViewsWithIds.put(com.belrezo.driver.R.id.tv_hint, 10);
        sViewsWithIds.put(com.belrezo.driver.R.id.tv_bank_type_title, 11);
        sViewsWithIds.put(com.belrezo.driver.R.id.view_line_type, 12);
        sViewsWithIds.put(com.belrezo.driver.R.id.tv_open_bank, 13);
        sViewsWithIds.put(com.belrezo.driver.R.id.view_line_open_bank, 14);
        sViewsWithIds.put(com.belrezo.driver.R.id.tv_bank_no, 15);
    }
    // views
    private final ConstraintLayout rootLayout;
    // variables
    private BankInfoClickHandler clickHandler;

    public BankInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree and returns 16 slots: 0 is the root, 1 to 6 are the
        // tagged views, 7 is the toolbar include and 8 to 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BankInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local field ids, 0 to 5, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (AppCompatButton) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (ImageView) bindings[1]
            , (ToolbarBinding) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (View) bindings[5]
            , (View) bindings[14]
            , (View) bindings[12]
            );
        // Clearing the tags removes the layout's binding tags from views that are now held as
        // fields.
        this.optionButton.setTag(null);
        this.etBankAccount.setTag(null);
        this.etBankOfDeposit.setTag(null);
        this.ivBankPic.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvOpeningBank.setTag(null);
        this.optionLine.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. Every group mask in executeBindings includes 0x80, so
                // this one bit rereads everything, and it is the only bit that attaches the text
                // watchers.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit here is set, or if the toolbar still has work.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 2 is the only variable this binding accepts. Any other id returns false so the
            // caller knows it was not used.
            if (2 == variableId) {
                    setViewModel((BankInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(BankInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is in every group mask except the watcher-only one, so a new view model
            // rereads all its LiveData fields, the toolbar model and the click handler.
            mDirtyFlags |= 0x40L;
        }
        // The same id 2 that setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the toolbar and 1 to 5 for the LiveData
        // registered in executeBindings. Each handler turns a fieldId of 0 into one dirty bit and
        // returns false otherwise.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOpeningBank((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBankOfDeposit((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelBankPic((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowOptionBtn((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBankAccount((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Bit 0x1 is left out of the 0xfe mask and read by no view block; the toolbar is brought
        // up to date by executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2, 0x4, 0x8 and 0x20 each rebind a single view: opening-bank text, deposit input,
     * bank picture and account input.
     */
    private boolean onChangeViewModelOpeningBank(MutableLiveData<String> ViewModelOpeningBank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankOfDeposit(MutableLiveData<String> ViewModelBankOfDeposit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankPic(MutableLiveData<String> ViewModelBankPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the option button and line visibility and whether the three inputs are
     * enabled.
     */
    private boolean onChangeViewModelIsShowOptionBtn(MutableLiveData<Boolean> ViewModelIsShowOptionBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankAccount(MutableLiveData<String> ViewModelBankAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its own LiveData bindings follow the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelBankOfDepositGet = null;
        boolean viewModelIsShowOptionBtnUnboxed = false;
        MutableLiveData<String> viewModelBankOfDeposit = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        Boolean viewModelIsShowOptionBtnGet = null;
        int viewModelIsShowOptionBtnVisibility = 0;
        MutableLiveData<String> viewModelBankPic = null;
        String viewModelBankPicGet = null;
        String viewModelBankAccountGet = null;
        BankInfoViewModel baseViewModel = viewModel;
        MutableLiveData<Boolean> viewModelIsShowOptionBtn = null;
        String viewModelOpeningBankGet = null;
        MutableLiveData<String> viewModelOpeningBank = null;
        BankInfoClickHandler baseViewModelClickHandler = null;
        MutableLiveData<String> viewModelBankAccount = null;

        // 0xfe is every bit except the toolbar's 0x1, so a toolbar-only change reads no view-model
        // values.
        if ((dirtyFlags & 0xfeL) != 0) {


            // Worked example: after setViewModel the flags are 0x40, so this and every later group
            // mask give non-zero and all fields are read. After only the account LiveData changes,
            // the flags are 0x20, so only the 0xe0 group runs.
            if (((dirtyFlags & 0xc0L) != 0)) {

                    if (baseViewModel != null) {
                        // reuse the cached click handler for baseViewModel
                        baseViewModelClickHandler = clickHandler;
                        // One handler is created per binding and reused; setValue re-points it at
                        // the current view model.
                        if (baseViewModelClickHandler == null) {
                            baseViewModelClickHandler = new BankInfoClickHandler();
                            clickHandler = baseViewModelClickHandler;
                        }
                        baseViewModelClickHandler = baseViewModelClickHandler.setValue(baseViewModel);
                        // read baseViewModel.toolbarViewModel
                        viewModelToolbarViewModel = baseViewModel.toolbarViewModel;
                    }
            }
            if (((dirtyFlags & 0xc2L) != 0)) {
                    if (baseViewModel != null) {
                        // read baseViewModel.openingBank
                        viewModelOpeningBank = baseViewModel.openingBank;
                    }
                    // Moves observation slot 1 to the current LiveData, or releases it when null,
                    // so later setValue calls reach onChangeViewModelOpeningBank. Slots 2 to 5
                    // below follow the same rule.
                    updateLiveDataRegistration(1, viewModelOpeningBank);


                    if (viewModelOpeningBank != null) {
                        // read baseViewModel.openingBank.getValue()
                        viewModelOpeningBankGet = viewModelOpeningBank.getValue();
                    }
            }
            if (((dirtyFlags & 0xc4L) != 0)) {
                    if (baseViewModel != null) {
                        // read baseViewModel.bankOfDeposit
                        viewModelBankOfDeposit = baseViewModel.bankOfDeposit;
                    }
                    updateLiveDataRegistration(2, viewModelBankOfDeposit);


                    if (viewModelBankOfDeposit != null) {
                        // read baseViewModel.bankOfDeposit.getValue()
                        viewModelBankOfDepositGet = viewModelBankOfDeposit.getValue();
                    }
            }
            if (((dirtyFlags & 0xc8L) != 0)) {
                    if (baseViewModel != null) {
                        // read baseViewModel.bankPic
                        viewModelBankPic = baseViewModel.bankPic;
                    }
                    updateLiveDataRegistration(3, viewModelBankPic);


                    if (viewModelBankPic != null) {
                        // read baseViewModel.bankPic.getValue()
                        viewModelBankPicGet = viewModelBankPic.getValue();
                    }
            }
            if (((dirtyFlags & 0xd0L) != 0)) {
                    if (baseViewModel != null) {
                        // read baseViewModel.isShowOptionBtn
                        viewModelIsShowOptionBtn = baseViewModel.isShowOptionBtn;
                    }
                    updateLiveDataRegistration(4, viewModelIsShowOptionBtn);


                    if (viewModelIsShowOptionBtn != null) {
                        // read baseViewModel.isShowOptionBtn.getValue()
                        viewModelIsShowOptionBtnGet = viewModelIsShowOptionBtn.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset flag disables the
                    // inputs and passes false to VisibilityUtils.
                    viewModelIsShowOptionBtnUnboxed = safeUnbox(viewModelIsShowOptionBtnGet);
                    // read VisibilityUtils.isVisibility(baseViewModel.isShowOptionBtn.getValue())
                    viewModelIsShowOptionBtnVisibility = VisibilityUtils.isVisibility(viewModelIsShowOptionBtnUnboxed);
            }
            if (((dirtyFlags & 0xe0L) != 0)) {
                    if (baseViewModel != null) {
                        // read baseViewModel.bankAccount
                        viewModelBankAccount = baseViewModel.bankAccount;
                    }
                    updateLiveDataRegistration(5, viewModelBankAccount);


                    if (viewModelBankAccount != null) {
                        // read baseViewModel.bankAccount.getValue()
                        viewModelBankAccountGet = viewModelBankAccount.getValue();
                    }
            }
        }
        // Click listeners and the toolbar model change only with the view model itself (0x40) or a
        // full invalidate (0x80).
        if ((dirtyFlags & 0xc0L) != 0) {

            this.optionButton.setOnClickListener(baseViewModelClickHandler);
            this.ivBankPic.setOnClickListener(baseViewModelClickHandler);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
            this.tvOpeningBank.setOnClickListener(baseViewModelClickHandler);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.optionButton.setVisibility(viewModelIsShowOptionBtnVisibility);
            // The same boolean enables both inputs and the opening-bank text, so they are editable
            // exactly when the option flag is true.
            this.etBankAccount.setEnabled(viewModelIsShowOptionBtnUnboxed);
            this.etBankOfDeposit.setEnabled(viewModelIsShowOptionBtnUnboxed);
            this.tvOpeningBank.setEnabled(viewModelIsShowOptionBtnUnboxed);
            this.optionLine.setVisibility(viewModelIsShowOptionBtnVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.etBankAccount, viewModelBankAccountGet);
        }
        // Watchers are attached only on a full invalidate. They read viewModel when they fire, so
        // a new view model needs no new watchers.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etBankAccount, null, null, null, bankAccountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etBankOfDeposit, null, null, null, bankOfDepositWatcher);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.etBankOfDeposit, viewModelBankOfDepositGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ImageBindingAdapter.setImageUrl(this.ivBankPic, viewModelBankPicGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.tvOpeningBank, viewModelOpeningBankGet);
        }
        // Runs any pending bindings of the included toolbar in the same pass.
        executeBindingsOn(toolbar);
    }
    /**
     * Shared click target for the option button, bank picture and opening-bank text, forwarding
     * the clicked view to BankInfoViewModel.click.
     */
    public static class BankInfoClickHandler implements View.OnClickListener{
        private BankInfoViewModel viewModel;
        public BankInfoClickHandler setValue(BankInfoViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null view model lets the caller clear listeners instead of
            // installing one with no target.
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.viewModel.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.openingBank
        flag 2 (0x4L): viewModel.bankOfDeposit
        flag 3 (0x8L): viewModel.bankPic
        flag 4 (0x10L): viewModel.isShowOptionBtn
        flag 5 (0x20L): viewModel.bankAccount
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
