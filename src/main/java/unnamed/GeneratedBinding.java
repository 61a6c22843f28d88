/*
 * Abstract binding base that stores, as public final fields, the views and the included toolbar
 * binding that a concrete subclass passes to its constructor. It declares the UnloadAuditViewModel
 * variable and leaves setViewModel for the subclass to implement. rvAssignLoadingDetail is not a
 * separate view: the constructor points it at the same RecyclerView as typeTwoList, so callers can
 * reach that list under either name.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.ui.unloadAudit.UnloadAuditViewModel;

/**
 * Base binding for activity_unload_audit: the views its screen and binding use.
 */
public abstract class GeneratedBinding extends ViewDataBinding {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final ConstraintLayout typeOneLayout;
    public final ImageView unloadPicImage;
    public final RecyclerView typeTwoList;
    public final RecyclerView rvInsuranceImg;
    public final RecyclerView rvLoadDetailedList;
    public final RecyclerView rvLoadAnnex;
    public final RecyclerView rvReceiptPic;
    /**
     * A child binding object rather than a view.
     */
    public final ToolbarBinding toolbar;
    public final TextView insurerNameText;
    public final TextView tvInsuranceHint;
    public final TextView tvInsurancePic;
    public final TextView tvLoadList;
    public final TextView tvLoadListHint;
    public final TextView tvLoadPic;
    public final TextView loadTimeText;
    public final TextView loadNetText;
    public final TextView tvPicHint;
    public final TextView tvReceipt;
    public final TextView tvReceiptHint;
    public final TextView typeTwoText;
    public final TextView tvUnloadPic;
    public final TextView unloadTimeText;
    public final View viewBtnBg;
    // the same views under the names its screen uses
    public final RecyclerView rvAssignLoadingDetail;

    @Bindable
    protected UnloadAuditViewModel viewModel;

    /**
     * Arguments are assigned purely by position, and many share a type: fourteen TextViews and
     * five RecyclerViews. A caller that swaps two of the same type still compiles but wires the
     * wrong views to these fields.
     */
    protected GeneratedBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton firstButton,
            AppCompatButton secondButton, ConstraintLayout typeOneLayout, ImageView unloadPicImage,
            RecyclerView typeTwoList, RecyclerView rvInsuranceImg, RecyclerView rvLoadDetailedList,
            RecyclerView rvLoadAnnex, RecyclerView rvReceiptPic, ToolbarBinding toolbar, TextView insurerNameText,
            TextView tvInsuranceHint, TextView tvInsurancePic, TextView tvLoadList, TextView tvLoadListHint,
            TextView tvLoadPic, TextView loadTimeText, TextView loadNetText, TextView tvPicHint, TextView tvReceipt,
            TextView tvReceiptHint, TextView typeTwoText, TextView tvUnloadPic, TextView unloadTimeText,
            View viewBtnBg) {
        // _localFieldCount sizes the observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.typeOneLayout = typeOneLayout;
        this.unloadPicImage = unloadPicImage;
        this.typeTwoList = typeTwoList;
        this.rvInsuranceImg = rvInsuranceImg;
        this.rvLoadDetailedList = rvLoadDetailedList;
        this.rvLoadAnnex = rvLoadAnnex;
        this.rvReceiptPic = rvReceiptPic;
        this.toolbar = toolbar;
        this.insurerNameText = insurerNameText;
        this.tvInsuranceHint = tvInsuranceHint;
        this.tvInsurancePic = tvInsurancePic;
        this.tvLoadList = tvLoadList;
        this.tvLoadListHint = tvLoadListHint;
        this.tvLoadPic = tvLoadPic;
        this.loadTimeText = loadTimeText;
        this.loadNetText = loadNetText;
        this.tvPicHint = tvPicHint;
        this.tvReceipt = tvReceipt;
        this.tvReceiptHint = tvReceiptHint;
        this.typeTwoText = typeTwoText;
        this.tvUnloadPic = tvUnloadPic;
        this.unloadTimeText = unloadTimeText;
        this.viewBtnBg = viewBtnBg;
        // This is the same RecyclerView as typeTwoList, so an adapter or layout manager set
        // through one name is what the other shows. This line must stay tied to the typeTwoList
        // parameter whenever the constructor's arguments are changed.
        this.rvAssignLoadingDetail = typeTwoList;
    }

    public abstract void setViewModel(UnloadAuditViewModel viewModel);
}
