package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this exact name. It merges the app's own mapper, which in
 * turn brings in the base adapters mapper it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    // Only the app's mapper is added here; its dependencies arrive through collectDependencies.
    addMapper(new com.rendania.zerocarbon.DataBinderMapperImpl());
  }
}
