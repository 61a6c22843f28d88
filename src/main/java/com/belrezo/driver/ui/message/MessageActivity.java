/*
 * Lists messages in a paged vertical list and turns a tap on an item child into a jump to the
 * matching detail screen. The view model delivers each page through messageLiseEvent, and the
 * activity replaces the list for page 1 and appends for later pages, so pageNum must already hold
 * the page being delivered when the value arrives. The click handler reads the message's extras
 * tag and id, picks the target screen from the tag and passes the id inside a bean or as an int.
 */
package com.belrezo.driver.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.AssignBean;
import com.belrezo.driver.model.ExtrasBean;
import com.belrezo.driver.model.MessageBean;
import com.belrezo.driver.model.UserType;
import com.belrezo.driver.model.WaybillBean;
import com.belrezo.driver.ui.assignDetail.AssignDetailActivity;
import com.belrezo.driver.ui.expressDetail.ExpressDetailActivity;
import com.belrezo.driver.ui.waybillDetail.WaybillDetailActivity;

import java.util.List;
import java.util.Objects;

import unnamed.ActivityMessageBinding;
import androidx.lifecycle.Observer;
import unnamed.MessageAdapter;
import unnamed.ObjectCacheUtils;
import unnamed.ToastUtils;

public class MessageActivity extends BaseActivity<ActivityMessageBinding, MessageViewModel> {

    /**
     * Shared by the click handler set up in initData and the page observer in initViewObservable.
     */
    private MessageAdapter messageAdapter;

    @Override
    public void initData() {
        viewModel.initToolbar();
        // Read once when the screen is set up, so a later change of the cached user type does not
        // affect this screen's click handling.
        String userType = ObjectCacheUtils.getString("userType");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        messageAdapter = new MessageAdapter(R.layout.item_message);
        messageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MessageBean messageBean = (MessageBean) adapter.getData().get(position);
            ExtrasBean extras = messageBean.getExtras();
            String tag = extras.getTag();
            String id = extras.getId();
            // A message without an id has no detail to open, so a toast is shown and nothing else
            // happens, whatever the tag.
            if (TextUtils.isEmpty(id)) {
                ToastUtils.show("该消息不支持查看详情");
                return;
            }
            // intent stays null for any tag not listed below, so such messages are ignored without
            // feedback by the check after the switch.
            Intent intent = null;
            Bundle bundle;
            switch (tag) {
                case "ALERT_ROAD_DEPART_CHECK":
                case "ALERT_ROAD_DEPART_RECHECK_FAIL":
                    // only carriers may open the waybill for these messages
                    if (TextUtils.isEmpty(userType) || !Objects.equals(userType, UserType.carrier.name())) {
                        // A user who is not a carrier, or has no stored type, gets no toast and no
                        // screen.
                        return;
                    } else {
                        // The waybill bean carries only the road id; the detail screen receives it
                        // under the key data.
                        WaybillBean waybillBean = new WaybillBean();
                        waybillBean.setRoadId(id);
                        bundle = new Bundle();
                        bundle.putSerializable("data", waybillBean);
                        intent = new Intent(this, WaybillDetailActivity.class);
                        intent.putExtras(bundle);
                    }
                    break;
                case "ALERT_ROAD_DEPART_CHECK_FAIL":
                case "ALERT_ROAD_RECHECK_REFUSE":
                case "ALERT_ROAD_CHECK_REFUSE":
                case "ALERT_ROAD_UNDERWAY":
                    // These tags open the same waybill detail for any user type.
                    WaybillBean waybillBean = new WaybillBean();
                    waybillBean.setRoadId(id);
                    bundle = new Bundle();
                    bundle.putSerializable("data", waybillBean);
                    intent = new Intent(this, WaybillDetailActivity.class);
                    intent.putExtras(bundle);
                    break;
                case "ALERT_ASSIGN_COMPLETED":
                case "ALERT_ASSIGN_PUBLISH":
                    // Assignment messages use the id as the plan id.
                    AssignBean assignBean = new AssignBean();
                    assignBean.setPlanId(id);
                    bundle = new Bundle();
                    bundle.putSerializable("data", assignBean);
                    intent = new Intent(this, AssignDetailActivity.class);
                    intent.putExtras(bundle);
                    break;
                case "ALERT_EXP_REJECT":
                    bundle = new Bundle();
                    // This case passes the id as an int, so it must be a decimal number; for
                    // example id "42" is sent as 42 under the key id.
                    bundle.putInt("id", Integer.parseInt(id));
                    intent = new Intent(this, ExpressDetailActivity.class);
                    intent.putExtras(bundle);
                    break;
                default:
                    break;
            }
            if (intent != null) {
                // CLEAR_TOP removes any activities above an existing instance of the target in the
                // task before it is shown.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        binding.recyclerView.setAdapter(messageAdapter);
    }

    @Override
    public void initViewObservable() {
        viewModel.messageLiseEvent.observe(this, new Observer<List<MessageBean>>() {
            @Override
            public void onChanged(List<MessageBean> list) {
                // pageNum is 1 after a pull-to-refresh, so the list is replaced; higher pages from
                // load-more are appended.
                if (viewModel.pageNum == 1) {
                    messageAdapter.setNewData(list);
                } else {
                    messageAdapter.addData(list);
                }
            }
        });
        finishRefreshLoadingMoreWithNoMore(viewModel, binding.refreshLayout);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
