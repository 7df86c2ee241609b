/*
 * Builds the merged data binding mapper once, in its package-private constructor, from the two
 * module mappers listed below.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It adds the app's and the cpp library's mappers;
 * their collectDependencies add the base adapters mapper, and addMapper keeps one of each class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norvavel.exo.DataBinderMapperImpl());
    addMapper(new com.norvavel.cpp.DataBinderMapperImpl());
  }
}
