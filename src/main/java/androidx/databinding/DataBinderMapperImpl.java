package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates (generated for each app by the data-binding compiler): it hands on to the
 * app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.belrezo.driver.DataBinderMapperImpl());
    }
}
