package unnamed;

import com.belrezo.driver.model.DictDataBean;

import java.util.Objects;

/**
 * Labels of server dictionaries that are cached as JSON lists of DictDataBean under DictType.name().
 */
public class DictUtils {

    /**
     * The label of value in the cached dictionary, or "" when the dictionary or the value is not
     * there.
     */
    public static String getLabelByValue(AppConstants.DictType type, String value) {
        DictDataBean[] dict = ObjectCacheUtils.getObj(type.name(), DictDataBean[].class);
        if (dict != null) {
            for (DictDataBean bean : dict) {
                if (Objects.equals(bean.getDictValue(), value)) {
                    return bean.getDictLabel();
                }
            }
        }
        return "";
    }
}
