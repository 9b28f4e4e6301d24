/*
 * Builds the mapper that DataBindingUtil consults: its constructor hands the app's mapper to
 * MergedDataBinderMapper, which resolves layouts through it.
 */
package androidx.databinding;

/**
 * The root mapper a data-binding build generates for {@link DataBindingUtil}: it adds the app's
 * mapper, whose collectDependencies brings in the framework and library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new de.cyvevia.android.mdrsportimosten.DataBinderMapperImpl());
  }
}
