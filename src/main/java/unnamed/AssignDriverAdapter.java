package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.belrezo.driver.R;
import com.belrezo.driver.model.AssignDriverBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Rows of the driver assignment form. tv_truck, tv_driver, tv_arrival_time and tv_delete are child
 * clicks; the typed tons go to the OnItemClickListener with the row position. The first row cannot
 * be deleted.
 */
public class AssignDriverAdapter extends BaseQuickAdapter<AssignDriverBean, BaseViewHolder> {
    private OnItemClickListener onItemClickListener;

    public AssignDriverAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.tv_truck, R.id.tv_driver, R.id.tv_arrival_time, R.id.tv_delete);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AssignDriverBean item) {
        int position = getItemPosition(item);
        helper.setText(R.id.tv_title, "司机" + (position + 1))
                .setText(R.id.tv_truck, item.getvName())
                .setText(R.id.tv_driver, item.getDriverName())
                .setText(R.id.tv_arrival_time, item.getArrivalTime())
                .setGone(R.id.tv_delete, position == 0);

        EditText etPredictTons = helper.getView(R.id.et_predict_tons);
        // A recycled row still carries the watcher of the row it showed before.
        if (etPredictTons.getTag() instanceof TextWatcher) {
            etPredictTons.removeTextChangedListener((TextWatcher) etPredictTons.getTag());
        }
        etPredictTons.setText(item.getPredictTons());
        TextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(etPredictTons, getItemPosition(item), s.toString());
                }
            }
        };
        etPredictTons.addTextChangedListener(watcher);
        etPredictTons.setTag(watcher);
    }
}
