/*
 * The mapper that DataBindingUtil loads: it merges the app's mapper with the mappers that one
 * depends on (the base module's and the adapters library's, added through collectDependencies).
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torletor.chatbot.DataBinderMapperImpl());
  }
}
