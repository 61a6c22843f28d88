/*
 * Holds the views of a truck-registration screen as public final fields, each assigned once in the
 * constructor, along with a RegisterTruckViewModel. Subclasses pass the views in and implement
 * setViewModel to store and bind the model. etVehicleNumber is a second name for the same EditText
 * as vehicleNumberEdit, so both names reach one view.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.ui.truckManage.RegisterTruckViewModel;

/**
 * Base binding for activity_register_truck: the views its screen and binding use.
 */
public abstract class ActivityDataBindingBase extends ViewDataBinding {
    /**
     * The three buttons are held here so the screen can wire or show them; this class attaches no
     * listeners.
     */
    public final AppCompatButton firstReviewButton;
    public final AppCompatButton submitButton;
    public final AppCompatButton secondReviewButton;
    /**
     * The vehicle number input; etVehicleNumber points to this same object.
     */
    public final EditText vehicleNumberEdit;
    public final ImageView drivingLicenseFrontImage;
    public final ImageView drivingLicenseBackImage;
    public final ImageView driverLicenseTestImage;
    public final ImageView roadTransportCertificateImage;
    public final LinearLayout buttonLayout;
    /**
     * The included toolbar's binding, not a plain view, so it can be given its own model.
     */
    public final ToolbarBinding toolbar;
    public final TextView axleNumText;
    public final TextView tvAxleNumTitle;
    public final TextView carrierTypeText;
    public final TextView clickableText;
    public final TextView endTimeText;
    public final TextView tvEndTimeTitle;
    public final TextView energyTypeText;
    public final TextView tvEnergyTypeTitle;
    public final TextView jurisdictionText;
    public final TextView plateTypeText;
    public final TextView tvPlateTypeTitle;
    public final TextView reasonText;
    public final TextView tvRoadTransportIdNumberTitle;
    public final TextView startTimeText;
    public final TextView tvStartTimeTitle;
    public final TextView tvTitleOne;
    public final TextView tvTitleTwo;
    public final TextView tvTruckColorTitle;
    public final TextView tvTruckIdNo;
    public final TextView tvTruckNumberTitle;
    public final TextView truckPlateColorText;
    public final TextView truckTypeText;
    public final TextView tvTruckTypeTitle;
    public final TextView validityDateText;
    public final TextView tvValidityDateTitle;
    public final TextView tvVehicleGrossMassTitle;
    public final TextView vehicleNatureText;
    public final TextView tvVehicleNatureTitle;
    /**
     * Typed as a plain View, since only its presence or layout is needed, not any widget method.
     */
    public final View viewLineStart;
    // the same views under the names its screen uses
    public final EditText etVehicleNumber;

    @Bindable
    protected RegisterTruckViewModel mViewModel;

    /**
     * The view parameters arrive in field order. _localFieldCount is the number of observed fields
     * the subclass will register, and it is passed straight to ViewDataBinding.
     */
    protected ActivityDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton firstReviewButton, AppCompatButton submitButton, AppCompatButton secondReviewButton,
            EditText vehicleNumberEdit, ImageView drivingLicenseFrontImage, ImageView drivingLicenseBackImage,
            ImageView driverLicenseTestImage, ImageView roadTransportCertificateImage, LinearLayout buttonLayout,
            ToolbarBinding toolbar, TextView axleNumText, TextView tvAxleNumTitle, TextView carrierTypeText,
            TextView clickableText, TextView endTimeText, TextView tvEndTimeTitle, TextView energyTypeText,
            TextView tvEnergyTypeTitle, TextView jurisdictionText, TextView plateTypeText, TextView tvPlateTypeTitle,
            TextView reasonText, TextView tvRoadTransportIdNumberTitle, TextView startTimeText,
            TextView tvStartTimeTitle, TextView tvTitleOne, TextView tvTitleTwo, TextView tvTruckColorTitle,
            TextView tvTruckIdNo, TextView tvTruckNumberTitle, TextView truckPlateColorText, TextView truckTypeText,
            TextView tvTruckTypeTitle, TextView validityDateText, TextView tvValidityDateTitle,
            TextView tvVehicleGrossMassTitle, TextView vehicleNatureText, TextView tvVehicleNatureTitle,
            View viewLineStart) {
        // The base constructor must run before any field is assigned; it records the root and the
        // count of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstReviewButton = firstReviewButton;
        this.submitButton = submitButton;
        this.secondReviewButton = secondReviewButton;
        this.vehicleNumberEdit = vehicleNumberEdit;
        this.drivingLicenseFrontImage = drivingLicenseFrontImage;
        this.drivingLicenseBackImage = drivingLicenseBackImage;
        this.driverLicenseTestImage = driverLicenseTestImage;
        this.roadTransportCertificateImage = roadTransportCertificateImage;
        this.buttonLayout = buttonLayout;
        this.toolbar = toolbar;
        this.axleNumText = axleNumText;
        this.tvAxleNumTitle = tvAxleNumTitle;
        this.carrierTypeText = carrierTypeText;
        this.clickableText = clickableText;
        this.endTimeText = endTimeText;
        this.tvEndTimeTitle = tvEndTimeTitle;
        this.energyTypeText = energyTypeText;
        this.tvEnergyTypeTitle = tvEnergyTypeTitle;
        this.jurisdictionText = jurisdictionText;
        this.plateTypeText = plateTypeText;
        this.tvPlateTypeTitle = tvPlateTypeTitle;
        this.reasonText = reasonText;
        this.tvRoadTransportIdNumberTitle = tvRoadTransportIdNumberTitle;
        this.startTimeText = startTimeText;
        this.tvStartTimeTitle = tvStartTimeTitle;
        this.tvTitleOne = tvTitleOne;
        this.tvTitleTwo = tvTitleTwo;
        this.tvTruckColorTitle = tvTruckColorTitle;
        this.tvTruckIdNo = tvTruckIdNo;
        this.tvTruckNumberTitle = tvTruckNumberTitle;
        this.truckPlateColorText = truckPlateColorText;
        this.truckTypeText = truckTypeText;
        this.tvTruckTypeTitle = tvTruckTypeTitle;
        this.validityDateText = validityDateText;
        this.tvValidityDateTitle = tvValidityDateTitle;
        this.tvVehicleGrossMassTitle = tvVehicleGrossMassTitle;
        this.vehicleNatureText = vehicleNatureText;
        this.tvVehicleNatureTitle = tvVehicleNatureTitle;
        this.viewLineStart = viewLineStart;
        // An alias, not a new view: text set through either name shows in the one field.
        this.etVehicleNumber = vehicleNumberEdit;
    }

    /**
     * Subclasses store the model in mViewModel and schedule a rebind; this class does neither.
     */
    public abstract void setViewModel(RegisterTruckViewModel viewModel);
}
