/*
 * Abstract data-binding base for the load-list upload layout. It exposes that layout's views as
 * public final fields for screen code to use directly and keeps a bindable view-model slot. The
 * protected constructor takes every view already resolved and only stores it. Subclasses decide
 * how the views are found and implement setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.ui.upLoadList.UpLoadListViewModel;

/**
 * Base binding for activity_up_load_list: the views its screen and binding use.
 */
public abstract class ActivityUpLoadListBinding extends ViewDataBinding {
    public final AppCompatButton submitBtn;
    public final EditText loadNetInput;
    public final RadioButton radioNo;
    public final RadioButton radioYes;
    public final RecyclerView insurancePicView;
    public final RecyclerView loadListPicView;
    public final RecyclerView loadPicView;
    /**
     * Unlike the other fields this is a binding, not a view, so code reaches the included layout's
     * views and variables through it.
     */
    public final ToolbarBinding toolbar;
    public final TextView truckNameView;
    public final TextView insurerNameView;
    public final TextView tvInsuranceHint;
    public final TextView tvInsurancePic;
    public final TextView tvLoadList;
    public final TextView tvLoadListHint;
    public final TextView tvLoadPic;
    public final TextView loadTimeView;
    public final TextView tvPicHint;
    public final View viewBtnBg;

    /**
     * This slot is named viewModel rather than mViewModel; a subclass's setViewModel has to store
     * into this exact field.
     */
    @Bindable
    protected UpLoadListViewModel viewModel;

    protected ActivityUpLoadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton submitBtn, EditText loadNetInput, RadioButton radioNo, RadioButton radioYes,
            RecyclerView insurancePicView, RecyclerView loadListPicView, RecyclerView loadPicView,
            ToolbarBinding toolbar, TextView truckNameView, TextView insurerNameView, TextView tvInsuranceHint,
            TextView tvInsurancePic, TextView tvLoadList, TextView tvLoadListHint, TextView tvLoadPic,
            TextView loadTimeView, TextView tvPicHint, View viewBtnBg) {
        // _localFieldCount is how many observable slots a subclass may later register through
        // updateLiveDataRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitBtn = submitBtn;
        this.loadNetInput = loadNetInput;
        this.radioNo = radioNo;
        this.radioYes = radioYes;
        this.insurancePicView = insurancePicView;
        this.loadListPicView = loadListPicView;
        this.loadPicView = loadPicView;
        this.toolbar = toolbar;
        this.truckNameView = truckNameView;
        this.insurerNameView = insurerNameView;
        this.tvInsuranceHint = tvInsuranceHint;
        this.tvInsurancePic = tvInsurancePic;
        this.tvLoadList = tvLoadList;
        this.tvLoadListHint = tvLoadListHint;
        this.tvLoadPic = tvLoadPic;
        this.loadTimeView = loadTimeView;
        this.tvPicHint = tvPicHint;
        this.viewBtnBg = viewBtnBg;
    }

    public abstract void setViewModel(UpLoadListViewModel viewModel);
}
