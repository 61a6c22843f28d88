/*
 * Backs the invoice application screen: it fetches invoiceable waybills page by page, holds the
 * selected money total and the select-all toggle, and submits the selected ids as an invoice.
 * pageNum is shared with the activity, which uses it to choose between replacing and appending
 * rows. The refresh/load-more listener moves pageNum, and the failure path rolls back a load-more.
 * initToolbar reads the cached user type that addInvoice needs to pick the id field, so
 * initToolbar must run before a submit.
 */
package com.belrezo.driver.ui.applyInvoice;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.InvoiceBean;
import com.belrezo.driver.model.UserType;
import com.belrezo.driver.model.WaybillBean;

import java.util.List;

import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import androidx.lifecycle.MutableLiveData;
import unnamed.ObjectCacheUtils;
import unnamed.ToastUtils;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ApplyInvoiceViewModel extends ToolbarViewModel {

    public MutableLiveData<List<WaybillBean>> waybillEvent = new MutableLiveData<>();
    /**
     * Starts at "0" so a total shows before any selection event arrives.
     */
    public MutableLiveData<String> invoiceMoney = new MutableLiveData<>("0");
    /**
     * Starts false, matching the label initToolbar sets, so the first tap turns select-all on.
     */
    public MutableLiveData<Boolean> isClickAllSelect = new MutableLiveData<>(false);

    public int pageNum = 1;
    public int pageSize = 10;

    private String userType;

    public ApplyInvoiceViewModel(@NonNull Application application) {
        super(application);
    }

    public void getWaybillList() {
        DriverRepository.getInstant().getInvoiceWaybillList(pageNum, pageSize, new HttpCallbackWrapper(new HttpCallback<HttpResultBean<List<WaybillBean>>>() {
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtils.show(errorMsg);
                // Rolls back the increment from onLoadMore so a retry asks for the same page; page
                // 1 stays 1.
                if (pageNum > 1) pageNum--;
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
            }

            @Override
            public void onSuccess(int statusCode, HttpResultBean<List<WaybillBean>> data) {
                getUC().getFinishRefresh().call();
                getUC().getFinishLoading().call();
                if (data == null) return;
                int total = data.getTotal();
                List<WaybillBean> waybillList = data.getData();

                waybillEvent.setValue(waybillList);
                // For example, pageNum 2 with pageSize 10 gives 20, so a total of 20 ends paging,
                // while 21 leaves one more page.
                if (pageNum * pageSize >= total) {
                    getUC().getFinishNoMoreData().call();
                }
            }
        }));
    }

    public void addInvoice(List<String> ids) {
        showDialog();
        InvoiceBean invoiceBean = new InvoiceBean();
        invoiceBean.setType(2);
        // The exCarrier user type sends the ids in expIds and any other type sends them in ids;
        // only one of the two fields is set.
        if (userType.equals(UserType.exCarrier.name())) {
            invoiceBean.setExpIds(ids);
        } else {
            invoiceBean.setIds(ids);
        }
        DriverRepository.getInstant().addInvoicing(invoiceBean, new HttpCallbackWrapper(new HttpCallback<HttpResultBean>() {
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtils.show(errorMsg);
                dismissDialog();
            }

            @Override
            public void onSuccess(int statusCode, HttpResultBean data) {
                dismissDialog();
                // A null response only closes the dialog. Otherwise the server's message is shown
                // and the base refresh signal is raised.
                if (data == null) return;
                ToastUtils.show(data.getMsg());
                getUC().getRefresh().call();
            }
        }));
    }

    @Override
    protected void initToolbar() {
        setTitleText(R.string.apply_invoic);
        // Starts with the label for "not all selected", in step with isClickAllSelect's initial
        // false.
        setRightText(false);
        userType = ObjectCacheUtils.getString("userType");
    }

    @Override
    protected void rightTextOnClick() {
        // The label follows the rows' selection (selectInvoice) as well as taps, so it tells what this tap does.
        isClickAllSelect.setValue(!"取消全选".equals(rightText.get()));
        // The label is re-derived from the new value so the next tap flips it back. For example,
        // while the false label shows, a tap posts true and switches to the true label.
        setRightText(isClickAllSelect.getValue());
    }

    public void setRightText(boolean isClickAll) {
        // rightTextOnClick compares the current label against the true label, so these strings and
        // that check must stay identical.
        setRightText(isClickAll ? "取消全选" : "全选");
    }

    public OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Incremented before the fetch so the request asks for the next page and the activity
            // appends the result.
            pageNum++;
            getWaybillList();
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Resetting to 1 makes the activity replace its rows with the first page.
            pageNum = 1;
            getWaybillList();
        }
    };

}
