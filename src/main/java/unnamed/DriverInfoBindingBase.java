/*
 * Holds final references to every view of the driver information layout, with the nested toolbar
 * binding and the DriverInfoViewModel, as the abstract base that a concrete binding extends. The
 * constructor takes all views as positional arguments and passes the binding component, root and
 * local field count up to ViewDataBinding. It then copies each argument into the field of the same
 * name. The only abstract member is setViewModel, the route by which the model reaches the layout;
 * everything else here is storage.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.ui.driverInfo.DriverInfoViewModel;

/**
 * Base binding for activity_driver_info: the views its screen and binding use.
 */
public abstract class DriverInfoBindingBase extends ViewDataBinding {
    /**
     * Fields are grouped by widget type, and the constructor takes them in exactly this order.
     * Many neighbours share a type, so a subclass that swaps two arguments still compiles but
     * binds the wrong view. Keep the field list and the parameter list in step when adding or
     * removing a view.
     */
    public final AppCompatButton btnAdd;
    public final AppCompatButton btnEdit;
    public final AppCompatButton btnAuditConfirm;
    public final AppCompatButton btnAuditReject;
    /**
     * The two long-term CheckBoxes are separate views with no link in this class, so checking one
     * changes neither the other nor any date field.
     */
    public final CheckBox cbIdLongTerm;
    public final CheckBox cbDriverLongTerm;
    /**
     * ConstraintLayout containers rather than single widgets, so one reference can show or hide a
     * whole region of child views at once.
     */
    public final ConstraintLayout clBankPic;
    public final ConstraintLayout clCertificate;
    /**
     * There are nine EditTexts for typed input. Each reference is final and cannot be replaced
     * after construction, but the view's text, focus and enabled state stay mutable by whoever
     * holds the binding.
     */
    public final EditText etBankAccount;
    public final EditText etCertificateNo;
    public final EditText etAddress;
    public final EditText etDriverLicenseNo;
    public final EditText etIdCardNo;
    public final EditText etCertificationAuthority;
    public final EditText etName;
    public final EditText etBankOfDeposit;
    public final EditText etPhone;
    /**
     * There are six ImageViews, each its own field. Nothing here loads images into them, so their
     * content is whatever the layout or a caller sets.
     */
    public final ImageView ivBankPic;
    public final ImageView ivCertificationPic;
    public final ImageView ivDriverFrontPic;
    public final ImageView ivDriverReversePic;
    public final ImageView ivIdFacePic;
    public final ImageView ivIdEmblemPic;
    /**
     * Typed as a LinearLayout container rather than a single widget.
     */
    public final LinearLayout llButtons;
    /**
     * toolbar is a nested binding object, not a View. Its own fields reach the toolbar's widgets,
     * so code that treats every field here as a View must handle it separately.
     */
    public final ToolbarBinding toolbar;
    /**
     * TextViews are the largest group. Several come in label/value pairs by name, such as
     * tvSexLabel with tvSex or tvIdStartDateLabel with tvIdStartDate. Nothing in this class ties a
     * pair together, so hiding one leaves its partner visible.
     */
    public final TextView tvArea;
    public final TextView tvAreaTile;
    public final TextView tvBankNo;
    public final TextView tvOpeningBank;
    public final TextView tvBankTypeTitle;
    public final TextView tvCarType;
    public final TextView tvCarTypeTitle;
    public final TextView tvEditHint;
    public final TextView tvCarrierName;
    public final TextView tvCertificationEndTime;
    public final TextView tvCertificateNo;
    public final TextView tvCertificationStartTime;
    public final TextView tvEditAction;
    public final TextView tvDateBirthLabel;
    public final TextView tvDateBirth;
    public final TextView tvDetailAddress;
    public final TextView tvDriverEndTime;
    public final TextView tvDriverNumber;
    public final TextView tvDriverStartTime;
    public final TextView tvDriverStartTimeTitle;
    public final TextView tvHintBank;
    public final TextView tvHintCertificate;
    public final TextView tvHintDriver;
    public final TextView tvHintId;
    public final TextView tvIdEndDateLabel;
    public final TextView tvIdEndDate;
    public final TextView tvIdNo;
    public final TextView tvIdStartDateLabel;
    public final TextView tvIdStartDate;
    public final TextView tvIdTitle;
    public final TextView tvIssuingAuthority;
    public final TextView tvName;
    public final TextView tvOpenBank;
    /**
     * tvPermanently and tvPermanently2 are two distinct views told apart only by the suffix, so
     * check the constructor order before swapping their uses.
     */
    public final TextView tvPermanently;
    public final TextView tvPermanently2;
    public final TextView tvPhoneNumber;
    public final TextView tvSexLabel;
    public final TextView tvSex;
    public final TextView tvTitleBank;
    public final TextView tvTitleCertificate;
    public final TextView tvTitleDriver;
    /**
     * There are nineteen viewLine fields, all typed only as View. Callers get visibility, layout
     * and background control but no widget API, and this group ends the parameter list.
     */
    public final View viewLineArea;
    public final View viewLineCarType;
    public final View viewLineCarrier;
    public final View viewLineCertificateNo;
    public final View viewLineDateBirth;
    public final View viewLineDriverNumber;
    public final View viewLineEnd;
    public final View viewLineIdEndDate;
    public final View viewLineIdNo;
    public final View viewLineIdStartDate;
    public final View viewLineName;
    public final View viewLineOpenBank;
    public final View viewLinePermanently;
    public final View viewLinePermanently2;
    public final View viewLinePhone;
    public final View viewLineSex;
    public final View viewLineStart;
    public final View viewLineStartDriver;
    public final View viewLineType;

    @Bindable
    protected DriverInfoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. ViewDataBinding
     * sizes its listener table from it, so it must match the subclass's registrations.
     */
    protected DriverInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnAdd,
            AppCompatButton btnEdit, AppCompatButton btnAuditConfirm, AppCompatButton btnAuditReject,
            CheckBox cbIdLongTerm, CheckBox cbDriverLongTerm, ConstraintLayout clBankPic,
            ConstraintLayout clCertificate, EditText etBankAccount, EditText etCertificateNo, EditText etAddress,
            EditText etDriverLicenseNo, EditText etIdCardNo, EditText etCertificationAuthority, EditText etName,
            EditText etBankOfDeposit, EditText etPhone, ImageView ivBankPic, ImageView ivCertificationPic,
            ImageView ivDriverFrontPic, ImageView ivDriverReversePic, ImageView ivIdFacePic, ImageView ivIdEmblemPic,
            LinearLayout llButtons, ToolbarBinding toolbar, TextView tvArea, TextView tvAreaTile, TextView tvBankNo,
            TextView tvOpeningBank, TextView tvBankTypeTitle, TextView tvCarType, TextView tvCarTypeTitle,
            TextView tvEditHint, TextView tvCarrierName, TextView tvCertificationEndTime, TextView tvCertificateNo,
            TextView tvCertificationStartTime, TextView tvEditAction, TextView tvDateBirthLabel, TextView tvDateBirth,
            TextView tvDetailAddress, TextView tvDriverEndTime, TextView tvDriverNumber, TextView tvDriverStartTime,
            TextView tvDriverStartTimeTitle, TextView tvHintBank, TextView tvHintCertificate, TextView tvHintDriver,
            TextView tvHintId, TextView tvIdEndDateLabel, TextView tvIdEndDate, TextView tvIdNo,
            TextView tvIdStartDateLabel, TextView tvIdStartDate, TextView tvIdTitle, TextView tvIssuingAuthority,
            TextView tvName, TextView tvOpenBank, TextView tvPermanently, TextView tvPermanently2,
            TextView tvPhoneNumber, TextView tvSexLabel, TextView tvSex, TextView tvTitleBank,
            TextView tvTitleCertificate, TextView tvTitleDriver, View viewLineArea, View viewLineCarType,
            View viewLineCarrier, View viewLineCertificateNo, View viewLineDateBirth, View viewLineDriverNumber,
            View viewLineEnd, View viewLineIdEndDate, View viewLineIdNo, View viewLineIdStartDate, View viewLineName,
            View viewLineOpenBank, View viewLinePermanently, View viewLinePermanently2, View viewLinePhone,
            View viewLineSex, View viewLineStart, View viewLineStartDriver, View viewLineType) {
        // Must come first, as Java requires. It stores the root and binding component before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // These are plain one-to-one copies with no null checks. A null argument is stored as it
        // is and fails only when a caller uses that field.
        this.btnAdd = btnAdd;
        this.btnEdit = btnEdit;
        this.btnAuditConfirm = btnAuditConfirm;
        this.btnAuditReject = btnAuditReject;
        this.cbIdLongTerm = cbIdLongTerm;
        this.cbDriverLongTerm = cbDriverLongTerm;
        this.clBankPic = clBankPic;
        this.clCertificate = clCertificate;
        this.etBankAccount = etBankAccount;
        this.etCertificateNo = etCertificateNo;
        this.etAddress = etAddress;
        this.etDriverLicenseNo = etDriverLicenseNo;
        this.etIdCardNo = etIdCardNo;
        this.etCertificationAuthority = etCertificationAuthority;
        this.etName = etName;
        this.etBankOfDeposit = etBankOfDeposit;
        this.etPhone = etPhone;
        this.ivBankPic = ivBankPic;
        this.ivCertificationPic = ivCertificationPic;
        this.ivDriverFrontPic = ivDriverFrontPic;
        this.ivDriverReversePic = ivDriverReversePic;
        this.ivIdFacePic = ivIdFacePic;
        this.ivIdEmblemPic = ivIdEmblemPic;
        this.llButtons = llButtons;
        // Stored like the views, although it is the included layout's binding and not a view.
        this.toolbar = toolbar;
        this.tvArea = tvArea;
        this.tvAreaTile = tvAreaTile;
        this.tvBankNo = tvBankNo;
        this.tvOpeningBank = tvOpeningBank;
        this.tvBankTypeTitle = tvBankTypeTitle;
        this.tvCarType = tvCarType;
        this.tvCarTypeTitle = tvCarTypeTitle;
        this.tvEditHint = tvEditHint;
        this.tvCarrierName = tvCarrierName;
        this.tvCertificationEndTime = tvCertificationEndTime;
        this.tvCertificateNo = tvCertificateNo;
        this.tvCertificationStartTime = tvCertificationStartTime;
        this.tvEditAction = tvEditAction;
        this.tvDateBirthLabel = tvDateBirthLabel;
        this.tvDateBirth = tvDateBirth;
        this.tvDetailAddress = tvDetailAddress;
        this.tvDriverEndTime = tvDriverEndTime;
        this.tvDriverNumber = tvDriverNumber;
        this.tvDriverStartTime = tvDriverStartTime;
        this.tvDriverStartTimeTitle = tvDriverStartTimeTitle;
        this.tvHintBank = tvHintBank;
        this.tvHintCertificate = tvHintCertificate;
        this.tvHintDriver = tvHintDriver;
        this.tvHintId = tvHintId;
        this.tvIdEndDateLabel = tvIdEndDateLabel;
        this.tvIdEndDate = tvIdEndDate;
        this.tvIdNo = tvIdNo;
        this.tvIdStartDateLabel = tvIdStartDateLabel;
        this.tvIdStartDate = tvIdStartDate;
        this.tvIdTitle = tvIdTitle;
        this.tvIssuingAuthority = tvIssuingAuthority;
        this.tvName = tvName;
        this.tvOpenBank = tvOpenBank;
        this.tvPermanently = tvPermanently;
        this.tvPermanently2 = tvPermanently2;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSexLabel = tvSexLabel;
        this.tvSex = tvSex;
        this.tvTitleBank = tvTitleBank;
        this.tvTitleCertificate = tvTitleCertificate;
        this.tvTitleDriver = tvTitleDriver;
        this.viewLineArea = viewLineArea;
        this.viewLineCarType = viewLineCarType;
        this.viewLineCarrier = viewLineCarrier;
        this.viewLineCertificateNo = viewLineCertificateNo;
        this.viewLineDateBirth = viewLineDateBirth;
        this.viewLineDriverNumber = viewLineDriverNumber;
        this.viewLineEnd = viewLineEnd;
        this.viewLineIdEndDate = viewLineIdEndDate;
        this.viewLineIdNo = viewLineIdNo;
        this.viewLineIdStartDate = viewLineIdStartDate;
        this.viewLineName = viewLineName;
        this.viewLineOpenBank = viewLineOpenBank;
        this.viewLinePermanently = viewLinePermanently;
        this.viewLinePermanently2 = viewLinePermanently2;
        this.viewLinePhone = viewLinePhone;
        this.viewLineSex = viewLineSex;
        this.viewLineStart = viewLineStart;
        this.viewLineStartDriver = viewLineStartDriver;
        this.viewLineType = viewLineType;
    }

    /**
     * Declared here with the concrete model type so callers can set the model through this base
     * without knowing which subclass they hold.
     */
    public abstract void setViewModel(DriverInfoViewModel viewModel);
}
