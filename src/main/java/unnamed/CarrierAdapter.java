/*
 * Lists carriers with a name and a contacts line; a tap anywhere on cl_item is reported as a child
 * click.
 */
package unnamed;

import com.belrezo.driver.R;
import com.belrezo.driver.model.CarrierInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CarrierAdapter extends BaseQuickAdapter<CarrierInfoBean, BaseViewHolder> {

    public CarrierAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.cl_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarrierInfoBean item) {
        // The contacts line joins the contact name and the phone with one space, each passed
        // through TextFormatter.setTextValue.
        helper.setText(R.id.tv_carrier_name, item.getCarrierName())
                .setText(R.id.tv_contacts, TextFormatter.setTextValue(item.getContacts()) + " " + TextFormatter.setTextValue(item.getContactsPhone()));
    }
}
