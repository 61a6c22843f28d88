/*
 * Loads one invoice using the id held in invoiceId and turns the response into display values for
 * the bound layout. onCreate sends the request through the repository. On success, the callback
 * publishes three values, each into its own LiveData: the invoice bean, a status text chosen from
 * its numeric state, and a comma-joined list of its invoice numbers. A failed request only shows
 * the error message as a toast.
 */
package com.belrezo.driver.ui.invoiceDetail;

import android.app.Application;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.InvoiceBean;
import com.belrezo.driver.model.InvoiceInfoBean;

import java.util.List;

import unnamed.AppManager;
import unnamed.DriverRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;
import unnamed.TextFormatter;
import unnamed.ToastUtils;
import androidx.lifecycle.MutableLiveData;

public class InvoiceDetailViewModel extends ToolbarViewModel {
    /**
     * Set by the activity from its intent extra, and read once when the request is built.
     */
    public MutableLiveData<String> invoiceId = new MutableLiveData<>();
    public MutableLiveData<InvoiceBean> invoiceEvent = new MutableLiveData<>();
    public MutableLiveData<String> invoiceStatus = new MutableLiveData<>();
    public MutableLiveData<String> invoiceNo = new MutableLiveData<>();


    public InvoiceDetailViewModel(Application application) {
        super(application);
    }

    /**
     * The request runs asynchronously, so the LiveData values below change only after the response
     * arrives in the callback.
     */
    private void getInvoiceDetail() {
        DriverRepository.getInstant().getInvoiceDetail(invoiceId.getValue(), new HttpCallbackWrapper(new HttpCallback<HttpResultBean<InvoiceBean>>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(int code, HttpResultBean<InvoiceBean> data) {
                // A null wrapper leaves every LiveData unchanged.
                if (data == null) {
                    return;
                }
                int status;
                InvoiceBean invoiceDetail = data.getData();

                // State codes 0 to 5 each have their own label, and any other code, such as 6 or
                // -1, falls to the default not-passed label. The order matches the management
                // screen's filter list, where position p sends state p - 1.
                switch (invoiceDetail.getState()) {
                    case 0: {
                        status = R.string.wait_invoic;
                        break;
                    }
                    case 1: {
                        status = R.string.invoice_finish;
                        break;
                    }
                    case 2: {
                        status = R.string.invoicing;
                        break;
                    }
                    case 3: {
                        status = R.string.wait_sure;
                        break;
                    }
                    case 4: {
                        status = R.string.sure_refuse;
                        break;
                    }
                    case 5: {
                        status = R.string.wait_audit;
                        break;
                    }
                    default:
                        status = R.string.audit_not_pass;
                }

                invoiceEvent.setValue(invoiceDetail);
                // The resource id is resolved through whichever activity is current when the
                // response arrives.
                invoiceStatus.setValue(AppManager.getAppManager().currentActivity().getString(status));
                List<InvoiceInfoBean> invoiceList = invoiceDetail.getInvoiceInfo();
                String NoStr = "";
                // Numbers are joined with commas and no trailing comma, so entries A1 and B2 give
                // "A1,B2". A null or empty list leaves NoStr as the empty string.
                if (invoiceList != null && invoiceList.size() > 0) {
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < invoiceList.size(); i++) {
                        if (i + 1 == invoiceList.size()) {
                            buffer.append(invoiceList.get(i).getInvoiceNo());
                        } else {
                            buffer.append(invoiceList.get(i).getInvoiceNo());
                            buffer.append(",");
                        }
                    }
                    NoStr = buffer.toString();
                }
                invoiceNo.setValue(TextFormatter.setTextValue(NoStr));

            }
        }));
    }

    @Override
    protected void initToolbar() {
        setTitleText(R.string.invoice_detail);
    }

    @Override
    public void onCreate() {
        getInvoiceDetail();
    }
}
