package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, as the data-binding compiler would generate it: it merges
 * the library adapters' mapper with the app's (com.zoho.invoice.DataBinderMapperImpl). The app's
 * mapper is named by its package, so MergedDataBinderMapper loads it by name on the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("com.zoho.invoice");
    }
}
