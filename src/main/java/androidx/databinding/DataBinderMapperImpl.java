package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It adds the cpp library's mapper; its
 * collectDependencies adds the base adapters mapper, and addMapper keeps one of each class.
 * The app's mapper, com.norvavel.exo.DataBinderMapperImpl, is added first once the app's
 * bindings are in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norvavel.cpp.DataBinderMapperImpl());
  }
}
