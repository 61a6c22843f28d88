/*
 * Binds an express-order detail screen to an ExpressDetailViewModel. It fills about two dozen text
 * views from the ExpressBean held in the model's LiveData, and shows or hides groups of rows by
 * the bean's state. It also wires the action button to the model's click method and forwards the
 * model's toolbar view model to an included toolbar binding. Three things lead to executeBindings,
 * which rereads the bean and rewrites every bound view: setting the model (bit 4), a new LiveData
 * value (bit 2), or invalidateAll (bit 8). The toolbar binding is observed as local field 0 and
 * the bean LiveData as local field 1, and onFieldChange routes each to its own handler.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.ExpressBean;
import com.belrezo.driver.ui.expressDetail.ExpressDetailViewModel;

public class ExpressDetailBinding extends ActivityExpressDetailBinding {
    /**
     * There are 35 slots, one per view reached by mapBindings; the toolbar layout is included in
     * the root at slot 31.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(35);
    private static final SparseIntArray VIEW_IDS;

    private final ConstraintLayout arrivalTimeContainer;
    private final TextView arrivalTimeText;
    private final View arrivalTimeDivider;
    private final ConstraintLayout courierNumberContainer;
    private final TextView courierNumberText;
    private final View courierNumberDivider;
    private final TextView downShipmentText;
    private final View downShipmentDivider;
    private final ConstraintLayout downPriceContainer;
    private final TextView downPriceText;
    private final View downPriceDivider;
    private final ConstraintLayout downTotalAmtContainer;
    private final TextView downTotalAmtText;
    private final View downTotalAmtDivider;
    private final ConstraintLayout goodsTypeContainer;
    private final TextView goodsTypeNameText;
    private final ConstraintLayout goodsNameContainer;
    private final TextView goodsNameText;
    private final LinearLayout rootLayout;
    private final TextView contactText;
    private final TextView phoneText;
    private final TextView vtypeText;
    private final EditText vlimLenEdit;
    private final TextView loadDateText;
    private final TextView remarkText;
    private final TextView unloadStationText;

    /**
     * This listener is created on the first bind and reused afterwards; each rebind only swaps the
     * view model it forwards to.
     */
    private ViewModelClickListener clickListener;
    // Dirty bits: 1 = toolbar, 2 = expressBean, 4 = view model, 8 = invalidate all
    private long dirtyFlags;

    static {
        INCLUDES.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{31},
                new int[]{com.belrezo.driver.R.layout.layout_toolbar});
        // The two titles and the settlement picture list carry no binding expressions, so they are
        // found by id and placed at slots 32 to 34.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.belrezo.driver.R.id.tv_title_one, 32);
        VIEW_IDS.put(com.belrezo.driver.R.id.tv_settlement_title, 33);
        VIEW_IDS.put(com.belrezo.driver.R.id.rv_settlement_pic, 34);
    }

    public ExpressDetailBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 35, INCLUDES, VIEW_IDS));
    }

    private ExpressDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the toolbar binding and 1 is the bean
        // LiveData. The other arguments are the views the base class exposes, each cast from a
        // fixed slot of the mapped array.
        super(component, root, 2,
                (AppCompatButton) bindings[30],
                (RecyclerView) bindings[34],
                (ToolbarBinding) bindings[31],
                (TextView) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[33],
                (TextView) bindings[32],
                (TextView) bindings[13]);

        // Every bit starts set until invalidateAll at the end of the constructor replaces them
        // with bit 8.
        dirtyFlags = -1L;

        // Each bound view's layout tag was only needed by mapBindings to place it in the array, so
        // it is cleared once the view is held in a field.
        actionButton.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        vtypeText = (TextView) bindings[10];
        vtypeText.setTag(null);
        vlimLenEdit = (EditText) bindings[11];
        vlimLenEdit.setTag(null);
        loadDateText = (TextView) bindings[12];
        loadDateText.setTag(null);
        arrivalTimeContainer = (ConstraintLayout) bindings[14];
        arrivalTimeContainer.setTag(null);
        arrivalTimeText = (TextView) bindings[15];
        arrivalTimeText.setTag(null);
        arrivalTimeDivider = (View) bindings[16];
        arrivalTimeDivider.setTag(null);

        courierNumberContainer = (ConstraintLayout) bindings[17];
        courierNumberContainer.setTag(null);
        courierNumberText = (TextView) bindings[18];
        courierNumberText.setTag(null);
        courierNumberDivider = (View) bindings[19];
        courierNumberDivider.setTag(null);

        goodsTypeNameText = (TextView) bindings[2];
        goodsTypeNameText.setTag(null);

        goodsTypeContainer = (ConstraintLayout) bindings[20];
        goodsTypeContainer.setTag(null);

        downShipmentText = (TextView) bindings[21];
        downShipmentText.setTag(null);
        downShipmentDivider = (View) bindings[22];
        downShipmentDivider.setTag(null);

        downPriceContainer = (ConstraintLayout) bindings[23];
        downPriceContainer.setTag(null);
        downPriceText = (TextView) bindings[24];
        downPriceText.setTag(null);
        downPriceDivider = (View) bindings[25];
        downPriceDivider.setTag(null);

        downTotalAmtContainer = (ConstraintLayout) bindings[26];
        downTotalAmtContainer.setTag(null);
        downTotalAmtText = (TextView) bindings[27];
        downTotalAmtText.setTag(null);
        downTotalAmtDivider = (View) bindings[28];
        downTotalAmtDivider.setTag(null);

        goodsNameContainer = (ConstraintLayout) bindings[29];
        goodsNameContainer.setTag(null);
        goodsNameText = (TextView) bindings[3];
        goodsNameText.setTag(null);

        remarkText = (TextView) bindings[4];
        remarkText.setTag(null);

        unloadStationText = (TextView) bindings[7];
        unloadStationText.setTag(null);

        contactText = (TextView) bindings[8];
        contactText.setTag(null);
        phoneText = (TextView) bindings[9];
        phoneText.setTag(null);

        setContainedBinding(toolbar);
        shipmentText.setTag(null);
        rejectReasonText.setTag(null);
        priceUnitText.setTag(null);
        extraInfoLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // The bits are copied and cleared under the lock, so a LiveData change that arrives
        // mid-pass sets bit 2 again for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        ExpressDetailViewModel viewModel = mViewModel;
        ToolbarViewModel toolbarViewModel = null;
        ViewModelClickListener clickHandler = null;

        ExpressBean value = null;
        MutableLiveData<ExpressBean> liveData = null;

        String phone = null;
        String arrivalTime = null;
        String courierNumber = null;
        String remark = null;
        String loadDate = null;
        String unloadStation = null;
        String contact = null;
        String total = null;
        String goodsName = null;
        String downShipment = null;
        String shipment = null;
        String reason = null;
        String price = null;
        String goodsTypeName = null;
        String priceUnitStr = null;
        String vtype = null;
        String vlimLen = null;

        int status = 0;

        boolean isShowGoodsLengthAndType = false;

        String rejectReasonLabel = null;
        int rejectReasonVisibility = 0;

        boolean aggregateFlag = false;
        int statusLayoutVisibility = 0;
        int detailLayoutVisibility = 0;

        // Mask 14 is bit 2, 4 or 8: bean changed, model set, or invalidate all. A toolbar-only
        // change (bit 1) skips all the view updates here and only reaches executeBindingsOn at the
        // end.
        if ((flags & 14L) != 0L) {
            // Mask 12 leaves out bit 2, so the click listener and toolbar model are recomputed
            // only when the model is set or everything is invalidated, not on each bean change.
            if ((flags & 12L) != 0L && viewModel != null) {
                toolbarViewModel = viewModel.toolbarViewModel;

                clickHandler = clickListener;
                if (clickHandler == null) {
                    clickHandler = new ViewModelClickListener();
                    clickListener = clickHandler;
                }

                // setValue returns null for a null model; the model is non-null here, so the
                // cached listener itself comes back.
                clickHandler = clickHandler.setValue(viewModel);
            }

            // Registering on every pass moves the observer onto the current model's LiveData, or
            // unregisters it when there is no model.
            liveData = viewModel != null ? viewModel.expressBean : null;
            updateLiveDataRegistration(1, liveData);

            // With no model or no bean, every text stays null and status stays 0.
            value = liveData != null ? liveData.getValue() : null;

            if (value != null) {
                phone = value.getPhone();
                loadDate = value.getLoadDate();
                contact = value.getContact();
                total = value.getDownTotalAmt();
                remark = value.getRemark();
                goodsName = value.getGoodsName();
                downShipment = value.getDownShipment();
                price = value.getDownPrice();
                vtype = value.getVtype();
                shipment = value.getShipment();
                priceUnitStr = value.getPriceUnitStr();
                goodsTypeName = value.getGoodsTypeName();
                reason = value.getReason();
                unloadStation = value.getUnloadStation();
                arrivalTime = value.getArrivalTime();
                vlimLen = value.getVlimLen();
                status = value.getState();
                courierNumber = value.getCourierNumber();
            }

            remark = TextFormatter.setTextValue(remark);

            // The reject-reason view shows a fixed prefix followed by the bean's reason.
            rejectReasonLabel = "拒绝理由：" + reason;

            // State 5 shows the reject reason, and state 3 hides the row group that uses
            // statusLayoutVisibility. For state 5, rejectReasonVisibility is 0 and
            // statusLayoutVisibility is 0. For state 3 they are 8 and 8. Any other state gives 8
            // and 0.
            aggregateFlag = status == 5;
            isShowGoodsLengthAndType = status == 3;

            if ((flags & 14L) != 0L) {
                flags |= aggregateFlag ? 512L : 256L;
            }
            if ((flags & 14L) != 0L) {
                flags |= isShowGoodsLengthAndType ? (32L | 2048L) : (16L | 1024L);
            }

            // 0 and 8 are the values of View.VISIBLE and View.GONE.
            rejectReasonVisibility = aggregateFlag ? 0 : 8;
            statusLayoutVisibility = isShowGoodsLengthAndType ? 8 : 0;
        }

        if ((flags & 14L) != 0L) {
            // The action button is shown for state 5 as well as state 3
            if (isShowGoodsLengthAndType) {
                aggregateFlag = true;
            }
            if ((flags & 14L) != 0L) {
                flags |= aggregateFlag ? 128L : 64L;
            }
            detailLayoutVisibility = aggregateFlag ? 0 : 8;
        }

        // Only listener and toolbar model depend on mask 12. If the model is null, both are null,
        // and setOnClickListener(null) removes any earlier listener.
        if ((flags & 12L) != 0L) {
            actionButton.setOnClickListener(clickHandler);
            toolbar.setToolbarViewModel(toolbarViewModel);
        }

        if ((flags & 14L) != 0L) {
            // Every bound view is rewritten on each pass, so a change to one bean field still
            // refreshes all of them.
            actionButton.setVisibility(detailLayoutVisibility);
            TextViewBindingAdapter.setText(vtypeText, vtype);
            TextViewBindingAdapter.setText(vlimLenEdit, vlimLen);
            TextViewBindingAdapter.setText(loadDateText, loadDate);
            // The arrival time, courier number, goods type, down shipment, down price, down total
            // and goods name rows, their dividers, and the extra-info label share one visibility.
            // They are hidden only for state 3.
            this.arrivalTimeContainer.setVisibility(statusLayoutVisibility);
            TextViewBindingAdapter.setText(arrivalTimeText, arrivalTime);
            this.arrivalTimeDivider.setVisibility(statusLayoutVisibility);
            this.courierNumberContainer.setVisibility(statusLayoutVisibility);

            TextViewBindingAdapter.setText(courierNumberText, courierNumber);
            this.courierNumberDivider.setVisibility(statusLayoutVisibility);
            TextViewBindingAdapter.setText(this.goodsTypeNameText, goodsTypeName);
            this.goodsTypeContainer.setVisibility(statusLayoutVisibility);
            TextViewBindingAdapter.setText(downShipmentText, downShipment);
            this.downShipmentDivider.setVisibility(statusLayoutVisibility);
            this.downPriceContainer.setVisibility(statusLayoutVisibility);
            TextViewBindingAdapter.setText(downPriceText, price);
            this.downPriceDivider.setVisibility(statusLayoutVisibility);
            this.downTotalAmtContainer.setVisibility(statusLayoutVisibility);
            TextViewBindingAdapter.setText(downTotalAmtText, total);
            this.downTotalAmtDivider.setVisibility(statusLayoutVisibility);
            this.goodsNameContainer.setVisibility(statusLayoutVisibility);
            TextViewBindingAdapter.setText(goodsNameText, goodsName);
            TextViewBindingAdapter.setText(remarkText, remark);
            TextViewBindingAdapter.setText(unloadStationText, unloadStation);
            TextViewBindingAdapter.setText(contactText, contact);
            TextViewBindingAdapter.setText(phoneText, phone);
            TextViewBindingAdapter.setText(shipmentText, shipment);

            TextViewBindingAdapter.setText(rejectReasonText, rejectReasonLabel);
            rejectReasonText.setVisibility(rejectReasonVisibility);

            TextViewBindingAdapter.setText(priceUnitText, priceUnitStr);

            this.extraInfoLabel.setVisibility(statusLayoutVisibility);
        }

        // The toolbar's own pending bindings run now, so it is updated in the same pass even when
        // only bit 1 was set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    /**
     * Returning true tells the base class the change needs a rebind; false leaves other field ids
     * of the toolbar ignored.
     */
    private boolean onChangeToolbar(ToolbarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called when the observed LiveData emits. Bit 2 makes executeBindings read the bean again but
     * leaves the click listener and toolbar model as they are.
     */
    private boolean onChangeViewModelExpressBean(MutableLiveData<ExpressBean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits; bit 8 alone passes both the mask-14 and mask-12
            // checks.
            dirtyFlags = 8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object someObject, int fieldId) {
        // The ids match the registrations: 0 is the toolbar binding from the constructor, and 1 is
        // the LiveData registered in executeBindings.
        if (localFieldId == 0) {
            return onChangeToolbar((ToolbarBinding) someObject, fieldId);
        } else if (localFieldId == 1) {
            return onChangeViewModelExpressBean((MutableLiveData<ExpressBean>) someObject, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean bound = true;
        // Only variable id 2 is accepted; other ids return false so the caller knows nothing was
        // bound.
        if (2 == variableId) {
            setViewModel((ExpressDetailViewModel) value);
        } else {
            bound = false;
        }
        return bound;
    }

    @Override
    public void setViewModel(ExpressDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass refresh the click listener and toolbar model and
            // re-register on the new model's LiveData.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwards button clicks to the held model's click method. setValue returns null for a null
     * model, so executeBindings sets no listener instead of one holding a null model.
     */
    public static class ViewModelClickListener implements View.OnClickListener {
        private ExpressDetailViewModel viewModel;

        @Override
        public void onClick(View v) {
            viewModel.click(v);
        }

        public ViewModelClickListener setValue(ExpressDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
}
