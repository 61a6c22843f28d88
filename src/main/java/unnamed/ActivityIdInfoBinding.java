/*
 * Holds references to the views of activity_id_info together with an IdInfoViewModel slot. These
 * are the editable driver fields, two image views, the label and value texts, the separator views
 * and the included toolbar binding. The constructor only stores what it is given. A concrete
 * subclass obtains the views, implements setViewModel and can keep the model in the protected
 * viewModel field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.ui.idInfo.IdInfoViewModel;

/**
 * Base binding for activity_id_info: the views its screen and binding use.
 */
public abstract class ActivityIdInfoBinding extends ViewDataBinding {
    /**
     * The public final fields let screen code read or listen to these views directly. They never
     * change after construction, so a reference taken once stays valid for the life of the
     * binding.
     */
    public final AppCompatButton optionButton;
    public final EditText addressEdit;
    public final EditText identityCardNumEdit;
    public final EditText driverNameEdit;
    public final EditText phoneEdit;
    public final ImageView humanFaceImage;
    public final ImageView nationalEmblemImage;
    /**
     * toolbar is a nested binding of the included toolbar layout, not a plain view, so its own
     * variables are set through it.
     */
    public final ToolbarBinding toolbar;
    public final TextView areaText;
    public final TextView tvAreaTile;
    public final TextView tvCarrier;
    public final TextView carrierText;
    public final TextView tvDateBirth;
    public final TextView dateBirthText;
    public final TextView tvDetailAddress;
    public final TextView tvHint;
    public final TextView tvIdEndDate;
    public final TextView idEndDateText;
    public final TextView tvIdNo;
    public final TextView tvIdStartDate;
    public final TextView idStartDateText;
    public final TextView tvIdTitle;
    public final TextView tvName;
    public final TextView tvPhoneNumber;
    public final TextView tvSex;
    public final TextView sexText;
    /**
     * These are typed only as View, so callers get nothing beyond the View API from these
     * references.
     */
    public final View viewLineArea;
    public final View viewLineCarrier;
    public final View viewLineDateBirth;
    public final View viewLineIdEndDate;
    public final View viewLineIdNo;
    public final View viewLineIdStartDate;
    public final View viewLineName;
    public final View viewLinePhone;
    public final View viewLineSex;

    @Bindable
    protected IdInfoViewModel viewModel;

    /**
     * The argument order must match what the subclass passes. Two views of the same type swapped
     * in the call would still compile but would point each field at the wrong view.
     */
    protected ActivityIdInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton optionButton,
            EditText addressEdit, EditText identityCardNumEdit, EditText driverNameEdit, EditText phoneEdit,
            ImageView humanFaceImage, ImageView nationalEmblemImage, ToolbarBinding toolbar, TextView areaText,
            TextView tvAreaTile, TextView tvCarrier, TextView carrierText, TextView tvDateBirth,
            TextView dateBirthText, TextView tvDetailAddress, TextView tvHint, TextView tvIdEndDate,
            TextView idEndDateText, TextView tvIdNo, TextView tvIdStartDate, TextView idStartDateText,
            TextView tvIdTitle, TextView tvName, TextView tvPhoneNumber, TextView tvSex, TextView sexText,
            View viewLineArea, View viewLineCarrier, View viewLineDateBirth, View viewLineIdEndDate, View viewLineIdNo,
            View viewLineIdStartDate, View viewLineName, View viewLinePhone, View viewLineSex) {
        // _localFieldCount sizes the observable slots in ViewDataBinding, so it must cover every
        // slot index a subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.optionButton = optionButton;
        this.addressEdit = addressEdit;
        this.identityCardNumEdit = identityCardNumEdit;
        this.driverNameEdit = driverNameEdit;
        this.phoneEdit = phoneEdit;
        this.humanFaceImage = humanFaceImage;
        this.nationalEmblemImage = nationalEmblemImage;
        this.toolbar = toolbar;
        this.areaText = areaText;
        this.tvAreaTile = tvAreaTile;
        this.tvCarrier = tvCarrier;
        this.carrierText = carrierText;
        this.tvDateBirth = tvDateBirth;
        this.dateBirthText = dateBirthText;
        this.tvDetailAddress = tvDetailAddress;
        this.tvHint = tvHint;
        this.tvIdEndDate = tvIdEndDate;
        this.idEndDateText = idEndDateText;
        this.tvIdNo = tvIdNo;
        this.tvIdStartDate = tvIdStartDate;
        this.idStartDateText = idStartDateText;
        this.tvIdTitle = tvIdTitle;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSex = tvSex;
        this.sexText = sexText;
        this.viewLineArea = viewLineArea;
        this.viewLineCarrier = viewLineCarrier;
        this.viewLineDateBirth = viewLineDateBirth;
        this.viewLineIdEndDate = viewLineIdEndDate;
        this.viewLineIdNo = viewLineIdNo;
        this.viewLineIdStartDate = viewLineIdStartDate;
        this.viewLineName = viewLineName;
        this.viewLinePhone = viewLinePhone;
        this.viewLineSex = viewLineSex;
    }

    /**
     * Each concrete binding decides how a new model reaches the views.
     * ActivityInvoicManageBinding, for example, stores it, sets a dirty bit and requests a rebind.
     */
    public abstract void setViewModel(IdInfoViewModel viewModel);
}
