package unnamed;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Binding adapters of the refresh layout. Setting the listener also starts a refresh: the list screens load their
 * first page from here, not in onCreate.
 */
public class SmartRefreshBindingAdapter {

    public static void onRefreshAndLoadMoreCommand(SmartRefreshLayout refreshLayout, OnRefreshLoadMoreListener listener) {
        refreshLayout.setOnRefreshLoadMoreListener(listener);
        refreshLayout.autoRefresh();
    }

    public static void onRefreshCommand(SmartRefreshLayout refreshLayout, OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
        refreshLayout.autoRefresh();
    }
}
