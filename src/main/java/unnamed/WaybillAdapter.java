/*
 * Binds each waybill to a list row. convert maps the waybill's state code to a status label, a
 * colour and the action buttons to show, then fills the route, goods, weight and price fields.
 * Visibility also depends on the user type read from the object cache, so carriers and drivers see
 * different buttons and fields. Taps on the registered child views reach the adapter's child-click
 * listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.belrezo.driver.R;
import com.belrezo.driver.model.StationBean;
import com.belrezo.driver.model.UserType;
import com.belrezo.driver.model.WaybillBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WaybillAdapter extends BaseQuickAdapter<WaybillBean, BaseViewHolder> {
    /**
     * When true, convert never calls setOptionBtnGone, so the seven option buttons keep whatever
     * visibility the row already had.
     */
    private boolean onlyShowDetail = false;

    public WaybillAdapter(int layoutRes) {
        super(layoutRes);
        // tv_up_insurance and tv_revoke are clickable here, but convert shows or hides them apart
        // from setOptionBtnGone.
        addChildClickViewIds(R.id.cl_item, R.id.tv_up_loading_list, R.id.tv_start_truck, R.id.tv_start_truck_sure,
                R.id.tv_up_unload_list, R.id.tv_unload_list_audit, R.id.tv_evaluate, R.id.tv_up_insurance, R.id.tv_complain,
                R.id.tv_revoke, R.id.tv_look_detail);
    }

    public void setOnlyShowDetail(boolean onlyShowDetail) {
        this.onlyShowDetail = onlyShowDetail;
    }

    /**
     * Each flag set to true hides its button and false shows it, so a call with all true hides all
     * seven.
     */
    public void setOptionBtnGone(BaseViewHolder holder, boolean upLoadingListGone, boolean startGone, boolean startSureGone,
                                 boolean upUnloadListGone, boolean unloadListAuditGone, boolean evaluateGone, boolean complainGone) {
        holder.setGone(R.id.tv_up_loading_list, upLoadingListGone)
                .setGone(R.id.tv_start_truck, startGone)
                .setGone(R.id.tv_start_truck_sure, startSureGone)
                .setGone(R.id.tv_up_unload_list, upUnloadListGone)
                .setGone(R.id.tv_unload_list_audit, unloadListAuditGone)
                .setGone(R.id.tv_evaluate, evaluateGone)
                .setGone(R.id.tv_complain, complainGone);
    }

    @SuppressLint("NewApi")
    @Override
    protected void convert(BaseViewHolder holder, WaybillBean item) {
        // This is read again on every bind and compared with UserType enum names.
        String userType = ObjectCacheUtils.getString("userType");
        String status = "";
        int statusColor = R.color.colorSecondTextBlack;
        String state = item.getState();
        // state must be non-null, because a switch on a null String throws NullPointerException.
        switch (state) {
            case "1":
                status = "已完成";
                statusColor = R.color.colorSecondTextBlack;
                if (!onlyShowDetail) {
                    // Evaluate shows only when hasEval is nonzero, and complain only when hasComp
                    // is nonzero. For example, hasEval 1 and hasComp 0 shows evaluate and hides
                    // complain.
                    setOptionBtnGone(holder,true,true,true,
                            true,true,item.getHasEval() == 0,item.getHasComp() == 0);
                }
                break;
            case "2":
                status = "待发车";
                statusColor = R.color.colorPrimary;
                if (!onlyShowDetail) {
                    // Only the upload-loading-list button stays visible.
                    setOptionBtnGone(holder,false,true,true,
                            true,true,true,true);
                }
                break;
            case "3":
                status = "发车确认";
                statusColor = R.color.colorPrimary;
                if (!onlyShowDetail) {
                    // The start-confirm button shows only for a carrier.
                    setOptionBtnGone(holder,true,true,
                            !userType.equals(UserType.carrier.name()),
                            true,true,true,true);
                }
                break;
            case "4":
            case "6":
                status = "发车申请失败";
                statusColor = R.color.colorRed;
                if (!onlyShowDetail) {
                    setOptionBtnGone(holder,false,true,true,
                            true,true,true,true);
                }
                break;
            case "5":
                status = "发车确认";
                // Same state, but a carrier sees a different label. All buttons are hidden.
                if (userType.equals(UserType.carrier.name())) {
                    status = "发车复审";
                }
                statusColor = R.color.colorPrimary;
                if (!onlyShowDetail) {
                    setOptionBtnGone(holder,true,true,true,
                            true,true,true,true);
                }
                break;
            case "7":
                status = "运输中";
                statusColor = R.color.colorPrimary;
                if (!onlyShowDetail) {
                    // Exactly one of start and upload-unload shows. An empty departTime shows
                    // start; a set departTime shows upload-unload.
                    setOptionBtnGone(holder,true,!TextUtils.isEmpty(item.getDepartTime()),true,
                            TextUtils.isEmpty(item.getDepartTime()),true,true,true);
                }
                break;
            case "8":
            case "10":
                status = "审核中";
                statusColor = R.color.colorPrimary;
                if (!onlyShowDetail) {
                    // The audit button shows only for a carrier in state "8". In state "10" it is
                    // always hidden.
                    setOptionBtnGone(holder,true,true,true,
                            true,!userType.equals(UserType.carrier.name()) || !state.equals("8"),true,true);
                }
                break;
            case "9":
            case "11":
                status = "审核拒绝";
                statusColor = R.color.colorRed;
                if (!onlyShowDetail) {
                    // Only the upload-unload-list button stays visible.
                    setOptionBtnGone(holder,true,true,true,
                            false,true,true,true);
                }
                break;
            // Any unlisted code, including "12", lands here with all buttons hidden.
            default:
                status = "已撤销";
                statusColor = R.color.colorSecondTextBlack;
                if (!onlyShowDetail) {
                    setOptionBtnGone(holder,true,true,true,
                            true,true,true,true);
                }
                break;
        }

        List<String> loadStations = new ArrayList<>();
        // getLoadStation and getUnloadStation must be non-null for these loops. Their names are
        // later joined with "、".
        for (StationBean station : item.getLoadStation()) {
            loadStations.add(station.getStationName());
        }
        List<String> unloadStations = new ArrayList<>();
        for (StationBean station : item.getUnloadStation()) {
            unloadStations.add(station.getStationName());
        }
        // The insurance button shows only when every condition holds: state is 7, 8 or 10, the
        // insurer name is empty, the user is a carrier, and isNeedInsurance is not exactly "否".
        // The revoke button shows only for a carrier in a state other than "1" or "12".
        holder.setGone(R.id.tv_up_insurance,
                        (!(state.equals("7") || state.equals("8") || state.equals("10"))
                        || !TextUtils.isEmpty(item.getInsurerName()))
                        || !userType.equals(UserType.carrier.name())
                        || "否".equals(item.getIsNeedInsurance()))
                .setGone(R.id.tv_revoke, state.equals("1") ||state.equals("12")
                                || !userType.equals(UserType.carrier.name()));
        // The price unit is appended to this weight unless the formatted value equals "/".
        String downSettleTon = TextFormatter.setNumValue(NumberUtils.removeInvalidZeros(item.getDownSettleTon()));
        // The plan number shows only for carriers. The weight title and value hide when the raw
        // downSettleTon is empty. The price and unit hide for drivers.
        holder.setText(R.id.tv_plan_no, "计划单号：" + item.getPlanNo())
                .setGone(R.id.tv_plan_no,!userType.equals(UserType.carrier.name()))
                .setText(R.id.tv_waybill_no, "运单号：" + item.getRoadNo())
                .setText(R.id.tv_line_name, item.getLineName())
                .setText(R.id.tv_status, status)
                .setText(R.id.tv_load_station, String.join("、", loadStations))
                .setText(R.id.tv_end_station, String.join("、", unloadStations))
                .setTextColor(R.id.tv_status, getContext().getColor(statusColor))
                .setText(R.id.tv_goods_name, item.getGoodsName())
                .setGone(R.id.tv_goods_weight_title, TextUtils.isEmpty(item.getDownSettleTon()))
                .setGone(R.id.tv_goods_weight, TextUtils.isEmpty(item.getDownSettleTon()))
                .setText(R.id.tv_goods_weight,downSettleTon + (downSettleTon.equals("/") ? "" : item.getDownPriceUnitStr()))
                .setText(R.id.tv_arrival_time, TextFormatter.setTextValue(item.getArrivalTime()))
                .setGone(R.id.tv_waybill_price,userType.equals(UserType.driver.name()))
                .setGone(R.id.tv_unit,userType.equals(UserType.driver.name()))
                .setText(R.id.tv_waybill_price,NumberUtils.removeInvalidZeros(item.getDownPrice()) + "/" + item.getDownPriceUnitStr());

    }
}
