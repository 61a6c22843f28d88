/*
 * Abstract binding base for the driver transport ranking screen. It holds the header views
 * (avatar, counts, titles and the user's own rank), a refreshable list, the toolbar binding and
 * the view model. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding. It copies twelve views and the toolbar binding into final fields, and
 * setViewModel is left to the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.ui.driverTransportRank.DriverTransportRankViewModel;
import com.belrezo.driver.ui.widget.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_driver_transport_rank: the views its screen and binding use.
 */
public abstract class DriverTransportRankBaseBinding extends ViewDataBinding {
    /**
     * driverLayout is a ConstraintLayout Group: changing its visibility changes every view it
     * references at once, though the Group itself draws nothing.
     */
    public final Group driverLayout;
    public final ImageView ivHead;
    public final EmptyRecyclerView recyclerView;
    /**
     * SmartRefreshLayout wraps the list for pull-to-refresh and load-more gestures.
     */
    public final SmartRefreshLayout refreshLayout;
    public final ToolbarBinding toolbar;
    public final TextView tvCount;
    public final TextView tvDriverRankTitle;
    public final TextView tvMineRank;
    public final TextView tvMineRankTitle;
    public final TextView tvRankTitle;
    public final TextView tvTransportCount;
    public final TextView tvTransportCountTitle;
    public final View viewLine;

    @Bindable
    protected DriverTransportRankViewModel mViewModel;

    protected DriverTransportRankBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group driverLayout, ImageView ivHead, EmptyRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            ToolbarBinding toolbar, TextView tvCount, TextView tvDriverRankTitle, TextView tvMineRank,
            TextView tvMineRankTitle, TextView tvRankTitle, TextView tvTransportCount, TextView tvTransportCountTitle,
            View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.driverLayout = driverLayout;
        this.ivHead = ivHead;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvCount = tvCount;
        this.tvDriverRankTitle = tvDriverRankTitle;
        this.tvMineRank = tvMineRank;
        this.tvMineRankTitle = tvMineRankTitle;
        this.tvRankTitle = tvRankTitle;
        this.tvTransportCount = tvTransportCount;
        this.tvTransportCountTitle = tvTransportCountTitle;
        this.viewLine = viewLine;
    }

    public abstract void setViewModel(DriverTransportRankViewModel viewModel);
}
