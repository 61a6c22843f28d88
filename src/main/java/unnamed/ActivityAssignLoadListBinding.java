/*
 * Gives the load-list screen typed references to its views and a bindable view-model slot. These
 * include three lists, the load-net input, a pair of radio buttons and an included toolbar. A
 * concrete subclass passes every view to the protected constructor and implements setViewModel, so
 * it decides how the model reaches the views.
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

import com.belrezo.driver.ui.assignLoadList.AssignLoadListViewModel;

/**
 * Base binding for activity_assign_load_list: the views its screen and binding use.
 */
public abstract class ActivityAssignLoadListBinding extends ViewDataBinding {
    public final AppCompatButton btnSubmit;
    public final EditText etLoadNet;
    public final RadioButton rbNo;
    public final RadioButton rbOk;
    public final RecyclerView rvAssignLoadingDetail;
    public final RecyclerView rvInsurancePic;
    public final RecyclerView rvLoadList;
    /**
     * A nested binding for the included toolbar layout rather than a view, so its views are
     * reached through it.
     */
    public final ToolbarBinding toolbar;
    public final TextView tvTruckName;
    public final TextView tvInsurerName;
    public final TextView tvInsuranceHint;
    public final TextView tvInsurancePic;
    public final TextView tvLoadList;
    public final TextView tvLoadListHint;
    public final TextView tvLoadTime;
    /**
     * Declared as plain View, so only View methods apply to it without a cast.
     */
    public final View viewBtnBg;

    @Bindable
    protected AssignLoadListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass registers with
     * ViewDataBinding; the views are kept exactly as passed.
     */
    protected ActivityAssignLoadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnSubmit, EditText etLoadNet, RadioButton rbNo, RadioButton rbOk,
            RecyclerView rvAssignLoadingDetail, RecyclerView rvInsurancePic, RecyclerView rvLoadList,
            ToolbarBinding toolbar, TextView tvTruckName, TextView tvInsurerName, TextView tvInsuranceHint,
            TextView tvInsurancePic, TextView tvLoadList, TextView tvLoadListHint, TextView tvLoadTime, View viewBtnBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etLoadNet = etLoadNet;
        this.rbNo = rbNo;
        this.rbOk = rbOk;
        this.rvAssignLoadingDetail = rvAssignLoadingDetail;
        this.rvInsurancePic = rvInsurancePic;
        this.rvLoadList = rvLoadList;
        this.toolbar = toolbar;
        this.tvTruckName = tvTruckName;
        this.tvInsurerName = tvInsurerName;
        this.tvInsuranceHint = tvInsuranceHint;
        this.tvInsurancePic = tvInsurancePic;
        this.tvLoadList = tvLoadList;
        this.tvLoadListHint = tvLoadListHint;
        this.tvLoadTime = tvLoadTime;
        this.viewBtnBg = viewBtnBg;
    }

    public abstract void setViewModel(AssignLoadListViewModel viewModel);
}
