package androidx.databinding;

/**
 * The mapper that {@link DataBindingUtil} loads, as the data binding compiler writes it: it merges the app's own
 * mapper, which pulls in the mapper of databinding-adapters through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new tacx.android.DataBinderMapperImpl());
    }
}
