/*
 * Fetches one server dictionary through DriverRepository and shows its entries as a single-choice
 * list dialog on the given activity. The request's type is the DictType constant's lowercased
 * name. The dialog is built only inside onSuccess, so nothing appears until the request returns. A
 * failure only shows the message as a toast. The listener gets back the same DictType with the
 * tapped entry's label and value.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.belrezo.driver.model.DictDataBean;
import com.belrezo.driver.model.HttpResultBean;

import java.util.List;
import java.util.Locale;

/**
 * Loads one dictionary (GET system/dict/data/type/{type}) and lists its labels; the picked entry's
 * label and value go to the listener.
 */
public class DictOptionDialog {

    public interface OnOptionSelectListener {
        void onOptionSelect(AppConstants.DictType dictType, String name, String value);
    }

    public void showOption(Activity activity, AppConstants.DictType dictType, OnOptionSelectListener listener) {
        // Locale.ROOT keeps the lowercasing the same on every device locale; for example, a
        // constant named CAR_TYPE would be sent as car_type.
        DriverRepository.getInstant().getDicData(dictType.name().toLowerCase(Locale.ROOT),
                new HttpCallbackWrapper<>(new HttpCallback<HttpResultBean<List<DictDataBean>>>() {
                    @Override
                    public void onSuccess(int code, HttpResultBean<List<DictDataBean>> result) {
                        // A null result or null data ends quietly, with no dialog, no toast and no
                        // listener call.
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        List<DictDataBean> dictList = result.getData();
                        // labels is index-aligned with dictList, so the which index from a tap
                        // maps back to the same entry for both label and value.
                        String[] labels = new String[dictList.size()];
                        for (int i = 0; i < labels.length; i++) {
                            labels[i] = dictList.get(i).getDictLabel();
                        }
                        new AlertDialog.Builder(activity)
                                .setItems(labels, (dialog, which) -> listener.onOptionSelect(dictType,
                                        dictList.get(which).getDictLabel(), dictList.get(which).getDictValue()))
                                .show();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the message is shown on failure, and the listener is never called.
                        ToastUtils.show(msg);
                    }
                }));
    }
}
