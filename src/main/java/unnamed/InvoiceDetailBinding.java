/*
 * Binds an InvoiceDetailViewModel to the invoice detail screen, which has fifteen private text
 * views and a root layout, plus the status text and toolbar kept by the superclass. Three LiveData
 * fields of the view model and the included toolbar report changes through onFieldChange, and each
 * change sets one bit in mDirtyFlags; setViewModel and invalidateAll set their own bits and
 * request a rebind. executeBindings then takes and clears the bits under the lock and reads only
 * the sources whose bits are set. It picks the status text color from the invoice state, writes
 * the affected views, and finally runs the toolbar's pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.InvoiceBean;
import com.belrezo.driver.model.InvoiceTitleBean;
import com.belrezo.driver.ui.invoiceDetail.InvoiceDetailViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class InvoiceDetailBinding extends ActivityInvoiceDetailBinding
 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final TextView applicationTime;
    private final TextView bankAccount;
    private final TextView bankOfDeposit;
    private final TextView invoiceHeader;
    private final TextView invoiceNo;
    private final TextView invoicingCount;
    private final TextView invoicingNo;
    private final TextView openingBank;
    private final TextView recipient;
    private final TextView recipientPhone;
    private final TextView receivingAddress;
    private final TextView registAddress;
    private final TextView registPhone;
    private final LinearLayout rootLayout;
    private final TextView tin;
    private final TextView totalAmount;

    /**
     * Bits: 0x1 invoiceEvent, 0x2 invoiceNo, 0x4 toolbar, 0x8 invoiceStatus, 0x10 view model
     * replaced, 0x20 full invalidation. Bits 0x40 and up appear only in the local copy inside
     * executeBindings. The -1 start value is overwritten with 0x20 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static 
    {
        // The binding array has 19 slots; the layout_toolbar include under the root view (slot 0)
        // goes to slot 17, and the view with id tv_title_two goes to slot 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {17}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_two, 18);
    }

    public InvoiceDetailBinding(DataBindingComponent bindingComponent, View root) 
    {
        // mapBindings walks the root's view tree and fills the 19-slot array from the include and
        // id tables, which the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private InvoiceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        // Slot 17 is the toolbar binding, slot 2 the status text and slot 18 the title; 4 is the
        // count of observable local fields, ids 0 to 3 as dispatched in onFieldChange. Each
        // setTag(null) clears the tag that was used to locate that view.
        super(bindingComponent, root, 4, (ToolbarBinding) bindings[17], (TextView) bindings[2], (TextView) bindings[18]);
        this.tvStatus.setTag(null);
        this.applicationTime = (TextView) bindings[6];
        this.applicationTime.setTag(null);
        this.bankAccount = (TextView) bindings[13];
        this.bankAccount.setTag(null);
        this.bankOfDeposit = (TextView) bindings[12];
        this.bankOfDeposit.setTag(null);
        this.invoiceHeader = (TextView) bindings[7];
        this.invoiceHeader.setTag(null);
        this.invoiceNo = (TextView) bindings[5];
        this.invoiceNo.setTag(null);
        this.invoicingCount = (TextView) bindings[4];
        this.invoicingCount.setTag(null);
        this.invoicingNo = (TextView) bindings[1];
        this.invoicingNo.setTag(null);
        this.openingBank = (TextView) bindings[11];
        this.openingBank.setTag(null);
        this.recipient = (TextView) bindings[14];
        this.recipient.setTag(null);
        this.recipientPhone = (TextView) bindings[15];
        this.recipientPhone.setTag(null);
        this.receivingAddress = (TextView) bindings[16];
        this.receivingAddress.setTag(null);
        this.registAddress = (TextView) bindings[9];
        this.registAddress.setTag(null);
        this.registPhone = (TextView) bindings[10];
        this.registPhone.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tin = (TextView) bindings[8];
        this.tin.setTag(null);
        this.totalAmount = (TextView) bindings[3];
        this.totalAmount.setTag(null);
        // Registers the toolbar as a contained binding; invalidateAll then schedules the first
        // full bind.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() 
    {
        // Pending if any own bit is set or the toolbar still has work, so a caller waiting for
        // settled views also waits for the toolbar.
        synchronized (this) 
        {
            if (mDirtyFlags != 0) 
            {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) 
        {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() 
    {
        synchronized (this) 
        {
            // Assigns rather than ORs, which loses nothing: 0x20 is part of every mask tested in
            // executeBindings, so every source is re-read anyway.
            this.mDirtyFlags = 32L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) 
    {
        // Ids 0, 1 and 3 are the slots passed to updateLiveDataRegistration in executeBindings; id
        // 2 is handled as the toolbar. True means a bit was set and a rebind is due; other ids
        // return false.
        switch (localFieldId) 
        {
            case 0 :
                return onChangeViewModelInvoiceEvent((MutableLiveData<InvoiceBean>) object, fieldId);
            case 1 :
                return onChangeViewModelInvoiceNo((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelInvoiceStatus((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) 
    {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    // field id 0 means the whole object changed
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) 
    {
        if (fieldId == 0) 
        {
            synchronized (this) 
            {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 makes the next pass re-read the whole invoice and every value derived from it,
     * including the status color.
     */
    private boolean onChangeViewModelInvoiceEvent(MutableLiveData<InvoiceBean> ViewModelInvoiceEvent, int fieldId) 
    {
        if (fieldId == 0) 
        {
            synchronized (this) 
            {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 affects only the invoiceNo text.
     */
    private boolean onChangeViewModelInvoiceNo(MutableLiveData<String> ViewModelInvoiceNo, int fieldId) 
    {
        if (fieldId == 0) 
        {
            synchronized (this) 
            {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes only the status text; the status color hangs on 0x1, not on this bit.
     */
    private boolean onChangeViewModelInvoiceStatus(MutableLiveData<String> ViewModelInvoiceStatus, int fieldId) 
    {
        if (fieldId == 0) 
        {
            synchronized (this) 
            {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) 
    {
        boolean variableSet = true;
        // 2 is the variable id of the view model
        if (2 == variableId) 
        {
            setViewModel((InvoiceDetailViewModel) viewModel);
        }
        else 
        {
            variableSet = false;
        }
        // False tells the caller this layout has no variable with that id.
        return variableSet;
    }

    @Override
    public void setViewModel(InvoiceDetailViewModel viewModel) 
    {
        this.viewModel = viewModel;
        synchronized (this) 
        {
            // 0x10 is in every mask, like 0x20, so all LiveData registrations are redone against
            // the new model and all views are rewritten.
            this.mDirtyFlags |= 16L;
        }
        // Tells listeners of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() 
    {
        long dirtyFlags = 0;
        synchronized (this) 
        {
            // Copying and zeroing under the lock means a change arriving while views are written
            // sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String ViewModelInvoiceStatusGetValue = null;
        int isStateOneInt = 0;
        // All reads below use this local copy; when it is null every value stays null or 0, so
        // texts are cleared and state 0 leads to the primary color.
        InvoiceDetailViewModel viewModel = this.viewModel;
        InvoiceBean InvoiceEventValue = null;
        int isStateFourInt = 0;
        LiveData<String> ViewModelInvoiceStatus = null;
        int stateGetState = 0;
        String invoiceNoGetValue = null;
        LiveData<String> ViewModelInvoiceNo = null;
        String viewModelInvoiceTitleGetInvoiceHeader = null;
        InvoiceTitleBean viewModelInvoiceTitle = null;
        LiveData<InvoiceBean> ViewModelInvoiceEvent = null;
        String viewModelInvoiceTitleGetTin = null;
        String viewModelTotalAmount = null;
        String viewModelInvoiceTitleGetBankOfDeposit = null;
        String viewModelInvoiceTitleGetBankAccount = null;
        String viewModelInvoiceTitleGetRegistPhone = null;
        String viewModelInvoicingCount = null;
        String viewModelInvoicingNo = null;
        String viewModelInvoiceTitleGetReceivingAddress = null;
        String viewModelInvoiceTitleGetRecipientPhone = null;
        String viewModelInvoiceTitleGetOpeningBank = null;
        String viewModelInvoiceTitleGetRecipient = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        String viewModelInvoiceTitleGetRegistAddress = null;
        String viewModelApplicationTime = null;

        if ((dirtyFlags & 0x3bL) != 0) 
        {
            if ((dirtyFlags & 0x31L) != 0) 
            {
                if (viewModel != null) 
                {
                    ViewModelInvoiceEvent = viewModel.invoiceEvent;
                }
                // Passing the current LiveData, or null, re-points the slot 0 observer, so later
                // invoiceEvent changes reach onChangeViewModelInvoiceEvent. A null invoice or
                // invoice title leaves its texts null.
                updateLiveDataRegistration(0, ViewModelInvoiceEvent);
                if (ViewModelInvoiceEvent != null) 
                {
                    InvoiceEventValue = ViewModelInvoiceEvent.getValue();
                }
                if (InvoiceEventValue != null) 
                {
                    viewModelApplicationTime = InvoiceEventValue.getApplicationTime();
                    viewModelInvoiceTitle = InvoiceEventValue.getInvoiceTitle();
                    viewModelInvoicingCount = InvoiceEventValue.getInvoicingCount();
                    viewModelInvoicingNo = InvoiceEventValue.getInvoicingNo();
                    stateGetState = InvoiceEventValue.getState();
                    viewModelTotalAmount = InvoiceEventValue.getTotalAmount();
                }
                if (viewModelInvoiceTitle != null) 
                {
                    viewModelInvoiceTitleGetRecipientPhone = viewModelInvoiceTitle.getRecipientPhone();
                    viewModelInvoiceTitleGetBankOfDeposit = viewModelInvoiceTitle.getBankOfDeposit();
                    viewModelInvoiceTitleGetInvoiceHeader = viewModelInvoiceTitle.getInvoiceHeader();
                    viewModelInvoiceTitleGetReceivingAddress = viewModelInvoiceTitle.getReceivingAddress();
                    viewModelInvoiceTitleGetRecipient = viewModelInvoiceTitle.getRecipient();
                    viewModelInvoiceTitleGetBankAccount = viewModelInvoiceTitle.getBankAccount();
                    viewModelInvoiceTitleGetRegistAddress = viewModelInvoiceTitle.getRegistAddress();
                    viewModelInvoiceTitleGetTin = viewModelInvoiceTitle.getTin();
                    viewModelInvoiceTitleGetOpeningBank = viewModelInvoiceTitle.getOpeningBank();
                    viewModelInvoiceTitleGetRegistPhone = viewModelInvoiceTitle.getRegistPhone();
                }
                // State 1 gets the dark text color directly; any other state sets 0x100, which
                // asks the next block to test for the red states.
                isStateOneInt = ((stateGetState == 1) ? 1 : 0);
                if ((dirtyFlags & 0x31L) != 0) 
                {
                    if (isStateOneInt != 0) 
                    {
                        dirtyFlags |= 0x200L;
                    }
                    else
                        dirtyFlags |= 0x100L;
                }
            }

            if ((dirtyFlags & 0x32L) != 0) 
            {
                if (viewModel != null) 
                {
                    ViewModelInvoiceNo = viewModel.invoiceNo;
                }
                updateLiveDataRegistration(1, ViewModelInvoiceNo);
                if (ViewModelInvoiceNo != null) 
                    invoiceNoGetValue = ViewModelInvoiceNo.getValue();
            }

            if ((dirtyFlags & 0x38L) != 0) 
            {
                if (viewModel != null) 
                {
                    ViewModelInvoiceStatus = viewModel.invoiceStatus;
                }
                updateLiveDataRegistration(3, ViewModelInvoiceStatus);
                if (ViewModelInvoiceStatus != null) 
                    ViewModelInvoiceStatusGetValue = ViewModelInvoiceStatus.getValue();
            }
            if ((dirtyFlags & 0x30L) != 0) 
            {
                if (viewModel != null) 
                {
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
        }

        if ((dirtyFlags & 0x100L) != 0) 
        {
            if (viewModel != null) 
            {
                ViewModelInvoiceEvent = viewModel.invoiceEvent;
            }
            updateLiveDataRegistration(0, ViewModelInvoiceEvent);

            if (ViewModelInvoiceEvent != null) 
            {
                InvoiceEventValue = ViewModelInvoiceEvent.getValue();
            }
            if (InvoiceEventValue != null) 
            {
                stateGetState = InvoiceEventValue.getState();
            }
            // State 4 sets 0x800; any other state sets 0x400, which makes the next statement test
            // for state 6.
            isStateFourInt = ((stateGetState == 4) ? 1 : 0);
            if ((dirtyFlags & 0x100L) != 0) 
            {
                if (isStateFourInt != 0) 
                {
                    dirtyFlags |= 0x800L;
                }
                else
                    dirtyFlags |= 0x400L;
            }
        }

        // Net rule: state 4 or 6 gives colorRed, any other state except 1 gives colorPrimary.
        // Example: state 6 is not 1 (0x100), fails the test for 4 (0x400), becomes 1 here, so
        // colorPrimaryInt is red.
        isStateFourInt = ((dirtyFlags & 0x400L) != 0 ? ((stateGetState == 6) ? 1 : 0) : isStateFourInt);
        int colorPrimaryInt = 0;
        if ((dirtyFlags & 0x100L) != 0) 
        {
            if (isStateFourInt != 0) 
                isStateFourInt = 1;
            if ((dirtyFlags & 0x100L) != 0) 
            {
                if (isStateFourInt != 0) 
                    dirtyFlags |= 0x80L;
                else
                    dirtyFlags |= 0x40L;
            }
            colorPrimaryInt = getColorFromResource(this.tvStatus, (isStateFourInt != 0) ? R.color.colorRed : R.color.colorPrimary);
        }

        int tvStatusRTextViewColorLifeColor = 0;
        if ((dirtyFlags & 0x31L) != 0) 
        {
            // The color is only recomputed under 0x31, so a change to the status text alone (0x8)
            // keeps the previous color.
            tvStatusRTextViewColorLifeColor = (isStateOneInt != 0) ? getColorFromResource(this.tvStatus, R.color.colorSecondTextBlack) : colorPrimaryInt;
        }

        if ((dirtyFlags & 0x31L) != 0) 
        {
            // Every invoice and invoice-title text and the status color share the 0x31 condition,
            // so one invoiceEvent update rewrites them together.
            TextViewBindingAdapter.setText(this.applicationTime, viewModelApplicationTime);
            TextViewBindingAdapter.setText(this.bankAccount, viewModelInvoiceTitleGetBankAccount);
            TextViewBindingAdapter.setText(this.bankOfDeposit, viewModelInvoiceTitleGetBankOfDeposit);
            TextViewBindingAdapter.setText(this.invoiceHeader, viewModelInvoiceTitleGetInvoiceHeader);
            TextViewBindingAdapter.setText(this.invoicingCount, viewModelInvoicingCount);
            TextViewBindingAdapter.setText(this.invoicingNo, viewModelInvoicingNo);
            TextViewBindingAdapter.setText(this.openingBank, viewModelInvoiceTitleGetOpeningBank);
            TextViewBindingAdapter.setText(this.recipient, viewModelInvoiceTitleGetRecipient);
            TextViewBindingAdapter.setText(this.recipientPhone, viewModelInvoiceTitleGetRecipientPhone);
            TextViewBindingAdapter.setText(this.receivingAddress, viewModelInvoiceTitleGetReceivingAddress);
            TextViewBindingAdapter.setText(this.registAddress, viewModelInvoiceTitleGetRegistAddress);
            TextViewBindingAdapter.setText(this.registPhone, viewModelInvoiceTitleGetRegistPhone);
            TextViewBindingAdapter.setText(this.tin, viewModelInvoiceTitleGetTin);
            TextViewBindingAdapter.setText(this.totalAmount, viewModelTotalAmount);
            this.tvStatus.setTextColor(tvStatusRTextViewColorLifeColor);
        }

        if ((dirtyFlags & 0x32L) != 0) 
        {
            TextViewBindingAdapter.setText(this.invoiceNo, invoiceNoGetValue);
        }

        if ((dirtyFlags & 0x30L) != 0) 
        {
            // Under 0x30 only: the toolbar model is re-sent when the view model is replaced or
            // everything is invalidated.
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }

        if ((dirtyFlags & 0x38L) != 0) 
        {
            TextViewBindingAdapter.setText(this.tvStatus, ViewModelInvoiceStatusGetValue);
        }
        // Runs the toolbar's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
