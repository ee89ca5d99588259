package androidx.databinding;

/**
 * Root data binding mapper that DataBindingUtil loads; it merges the app module's mapper, which in
 * turn brings in the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zy.pelsatec.DataBinderMapperImpl());
  }
}
