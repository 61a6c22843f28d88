/*
 * Gives the assign-detail screen typed references to its views and a bindable slot for its view
 * model. A concrete subclass hands every view to the protected constructor and implements
 * setViewModel, which decides how a model reaches those views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.ui.assignDetail.AssignDetailViewModel;

/**
 * Base binding for activity_assign_detail: the views its screen and binding use.
 */
public abstract class ActivityAssignDetailBinding extends ViewDataBinding {
    public final AppCompatButton btnAssign;
    public final ConstraintLayout clProgress;
    public final ConstraintLayout clStationInfo;
    public final LinearLayout llInfoContainer;
    public final ProgressBar progressBar;
    public final RecyclerView rvEndStation;
    public final RecyclerView rvStartStation;
    /**
     * A nested binding for an included layout, not a view, so the toolbar's own views are reached
     * through it.
     */
    public final ToolbarBinding toolbar;
    public final TextView tvLaunch;
    public final TextView tvProgress;
    public final TextView tvOrderTime;
    public final TextView tvPlanNo;
    /**
     * Typed as plain View, unlike llInfoContainer, so only View methods are available on it
     * without a cast.
     */
    public final View llInfo;

    @Bindable
    protected AssignDetailViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register; each view is stored exactly as passed.
     */
    protected ActivityAssignDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnAssign, ConstraintLayout clProgress, ConstraintLayout clStationInfo,
            LinearLayout llInfoContainer, ProgressBar progressBar, RecyclerView rvEndStation,
            RecyclerView rvStartStation, ToolbarBinding toolbar, TextView tvLaunch, TextView tvProgress,
            TextView tvOrderTime, TextView tvPlanNo, View llInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAssign = btnAssign;
        this.clProgress = clProgress;
        this.clStationInfo = clStationInfo;
        this.llInfoContainer = llInfoContainer;
        this.progressBar = progressBar;
        this.rvEndStation = rvEndStation;
        this.rvStartStation = rvStartStation;
        this.toolbar = toolbar;
        this.tvLaunch = tvLaunch;
        this.tvProgress = tvProgress;
        this.tvOrderTime = tvOrderTime;
        this.tvPlanNo = tvPlanNo;
        this.llInfo = llInfo;
    }

    public abstract void setViewModel(AssignDetailViewModel viewModel);
}
