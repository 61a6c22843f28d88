/*
 * Declares the abstract data-binding base for the driver license form. A concrete subclass passes
 * its inflated views through one long constructor into final public fields that the screen reads
 * directly. It also holds the DriverLicenseViewModel slot, which setViewModel fills.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.ui.driverLicense.DriverLicenseViewModel;

/**
 * Base binding for activity_driver_license: the views its screen and binding use.
 */
public abstract class LicenseBindingBase extends ViewDataBinding {
    public final AppCompatButton optionButton;
    public final CheckBox checkBox;
    public final EditText etDriverLicenseNum;
    public final EditText etCertificationAuthority;
    public final ImageView ivDriverFrontPic;
    public final ImageView ivDriverReversePic;
    /**
     * The toolbar is held as a nested ToolbarBinding rather than a view, and its
     * setToolbarViewModel drives the back button, title and right text.
     */
    public final ToolbarBinding toolbar;
    public final TextView tvCarType;
    public final TextView tvCarTypeTitle;
    public final TextView tvDriverNumber;
    public final TextView tvEndTime;
    public final TextView tvEndTimeTitle;
    public final TextView tvHint;
    public final TextView tvIssuingAuthority;
    public final TextView tvPermanently;
    public final TextView tvStartTime;
    public final TextView tvStartTimeTitle;
    public final TextView tvTitle;
    public final View viewLineCarType;
    public final View viewLineDriverNumber;
    public final View viewLineEnd;
    public final View viewLinePermanently;
    public final View viewLineStart;

    @Bindable
    protected DriverLicenseViewModel mViewModel;

    /**
     * Arguments are stored positionally in the same-named fields, so a subclass must pass its
     * views in exactly this order. _localFieldCount tells ViewDataBinding how many observables the
     * subclass tracks.
     */
    protected LicenseBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton optionButton, CheckBox checkBox, EditText etDriverLicenseNum,
            EditText etCertificationAuthority, ImageView ivDriverFrontPic, ImageView ivDriverReversePic,
            ToolbarBinding toolbar, TextView tvCarType, TextView tvCarTypeTitle, TextView tvDriverNumber,
            TextView tvEndTime, TextView tvEndTimeTitle, TextView tvHint, TextView tvIssuingAuthority,
            TextView tvPermanently, TextView tvStartTime, TextView tvStartTimeTitle, TextView tvTitle,
            View viewLineCarType, View viewLineDriverNumber, View viewLineEnd, View viewLinePermanently,
            View viewLineStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionButton = optionButton;
        this.checkBox = checkBox;
        this.etDriverLicenseNum = etDriverLicenseNum;
        this.etCertificationAuthority = etCertificationAuthority;
        this.ivDriverFrontPic = ivDriverFrontPic;
        this.ivDriverReversePic = ivDriverReversePic;
        this.toolbar = toolbar;
        this.tvCarType = tvCarType;
        this.tvCarTypeTitle = tvCarTypeTitle;
        this.tvDriverNumber = tvDriverNumber;
        this.tvEndTime = tvEndTime;
        this.tvEndTimeTitle = tvEndTimeTitle;
        this.tvHint = tvHint;
        this.tvIssuingAuthority = tvIssuingAuthority;
        this.tvPermanently = tvPermanently;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeTitle = tvStartTimeTitle;
        this.tvTitle = tvTitle;
        this.viewLineCarType = viewLineCarType;
        this.viewLineDriverNumber = viewLineDriverNumber;
        this.viewLineEnd = viewLineEnd;
        this.viewLinePermanently = viewLinePermanently;
        this.viewLineStart = viewLineStart;
    }

    /**
     * Left to the concrete binding. LayoutToolbarBinding.setToolbarViewModel shows the usual
     * pattern: store the model, set a dirty bit and request a rebind.
     */
    public abstract void setViewModel(DriverLicenseViewModel viewModel);
}
