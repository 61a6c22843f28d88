/*
 * Abstract data-binding base for the carrier info screen. It holds the four certificate images,
 * the carrier texts and the titles as fields, and keeps the view model in a bindable field set
 * through an abstract setter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.ui.carrierInfo.CarrierInfoViewModel;

/**
 * Base binding for activity_carrier_info: the views its screen and binding use.
 */
public abstract class CarrierInfoDataBinding extends ViewDataBinding {
    /**
     * The four certificate images: business licence, both sides of the identity card, and the road
     * transport permit.
     */
    public final ImageView businessLicenseImage;
    public final ImageView identityCardFrontImage;
    public final ImageView identityCardBackImage;
    public final ImageView roadTransportPermitImage;
    public final TextView carrierNameText;
    public final TextView carrierTypeText;
    public final TextView carrierNoText;
    public final TextView reasonText;
    public final TextView tvTitleOne;
    public final TextView tvTitleThree;
    public final TextView tvTitleTwo;
    public final TextView usccText;

    /**
     * Bindable, so observers can be told when the model is replaced.
     */
    @Bindable
    protected CarrierInfoViewModel mViewModel;

    protected CarrierInfoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView businessLicenseImage, ImageView identityCardFrontImage, ImageView identityCardBackImage,
            ImageView roadTransportPermitImage, TextView carrierNameText, TextView carrierTypeText,
            TextView carrierNoText, TextView reasonText, TextView tvTitleOne, TextView tvTitleThree,
            TextView tvTitleTwo, TextView usccText) {
        // The count handed on is how many observable fields ViewDataBinding watches.
        super(_bindingComponent, _root, _localFieldCount);
        // Every view is stored as passed, so the arguments must follow the constructor's order.
        this.businessLicenseImage = businessLicenseImage;
        this.identityCardFrontImage = identityCardFrontImage;
        this.identityCardBackImage = identityCardBackImage;
        this.roadTransportPermitImage = roadTransportPermitImage;
        this.carrierNameText = carrierNameText;
        this.carrierTypeText = carrierTypeText;
        this.carrierNoText = carrierNoText;
        this.reasonText = reasonText;
        this.tvTitleOne = tvTitleOne;
        this.tvTitleThree = tvTitleThree;
        this.tvTitleTwo = tvTitleTwo;
        this.usccText = usccText;
    }

    /**
     * Abstract; a concrete binding class supplies the body.
     */
    public abstract void setViewModel(CarrierInfoViewModel viewModel);
}
