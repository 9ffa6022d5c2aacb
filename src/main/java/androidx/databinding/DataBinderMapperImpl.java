/*
 * Adds the app's own mapper in the constructor, so every layout lookup made through the merged
 * mapper reaches it.
 */
package androidx.databinding;

/**
 * The entry point DataBindingUtil loads by name, which the data-binding compiler would generate:
 * it hands every layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.app.DataBinderMapperImpl());
  }
}
