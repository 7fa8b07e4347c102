/*
 * Registers this program's own mapper with the merged data binding mapper when the mapper is
 * constructed.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new co.renretor.renretor.DataBinderMapperImpl());
  }
}
