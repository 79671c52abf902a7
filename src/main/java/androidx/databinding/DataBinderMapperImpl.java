// The app's root mapper, which the data-binding compiler generates into the app: it joins this
// app's mapper (com.calvinix.quick_start.DataBinderMapperImpl) with the mappers it depends on.
// DataBindingUtil uses it.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calvinix.quick_start.DataBinderMapperImpl());
    }
}
