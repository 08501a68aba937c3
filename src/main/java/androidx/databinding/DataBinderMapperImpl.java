/*
 * Registers one module mapper, so the merged mapper can resolve that module's layout ids to their
 * generated bindings.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges the mappers of the app's binding modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new jp.co.evvario.jreastapp.commuter.DataBinderMapperImpl());
    }
}
