/*
 * Gives the bank-info screen typed references to its account inputs, bank picture, labels and
 * divider views, plus a bindable view-model slot. A concrete subclass supplies every view through
 * the protected constructor and implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.ui.bankInfo.BankInfoViewModel;

/**
 * Base binding for activity_bank_info: the views its screen and binding use.
 */
public abstract class ActivityBankInfoBinding extends ViewDataBinding {
    public final AppCompatButton optionButton;
    public final ConstraintLayout clBankPic;
    public final EditText etBankAccount;
    public final EditText etBankOfDeposit;
    public final ImageView ivBankPic;
    /**
     * A nested binding for the included toolbar layout, not a view, so its views are reached
     * through it.
     */
    public final ToolbarBinding toolbar;
    public final TextView tvBankNo;
    public final TextView tvOpeningBank;
    public final TextView tvBankTypeTitle;
    public final TextView tvHint;
    public final TextView tvOpenBank;
    public final TextView tvTitle;
    /**
     * These three are plain View references, so only View methods apply to them without a cast.
     */
    public final View optionLine;
    public final View viewLineOpenBank;
    public final View viewLineType;

    @Bindable
    protected BankInfoViewModel viewModel;

    /**
     * _localFieldCount is how many observable fields the subclass registers; each view is stored
     * as passed, with no null check.
     */
    protected ActivityBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton optionButton, ConstraintLayout clBankPic, EditText etBankAccount, EditText etBankOfDeposit,
            ImageView ivBankPic, ToolbarBinding toolbar, TextView tvBankNo, TextView tvOpeningBank,
            TextView tvBankTypeTitle, TextView tvHint, TextView tvOpenBank, TextView tvTitle, View optionLine,
            View viewLineOpenBank, View viewLineType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionButton = optionButton;
        this.clBankPic = clBankPic;
        this.etBankAccount = etBankAccount;
        this.etBankOfDeposit = etBankOfDeposit;
        this.ivBankPic = ivBankPic;
        this.toolbar = toolbar;
        this.tvBankNo = tvBankNo;
        this.tvOpeningBank = tvOpeningBank;
        this.tvBankTypeTitle = tvBankTypeTitle;
        this.tvHint = tvHint;
        this.tvOpenBank = tvOpenBank;
        this.tvTitle = tvTitle;
        this.optionLine = optionLine;
        this.viewLineOpenBank = viewLineOpenBank;
        this.viewLineType = viewLineType;
    }

    public abstract void setViewModel(BankInfoViewModel viewModel);
}
