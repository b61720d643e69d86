package androidx.databinding;

/**
 * DataBindingUtil does {@code sMapper = new DataBinderMapperImpl()} with this exact name; the
 * runtime does not ship it (the data binding compiler generates it). It adds the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.nornevel.juduo.DataBinderMapperImpl());
    }
}
