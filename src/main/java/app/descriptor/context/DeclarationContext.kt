package app.descriptor.context

import kotlin.reflect.jvm.internal.impl.types.b0_2
import kotlin.reflect.jvm.internal.impl.descriptors.a_2
import m8.e_2

class DeclarationContext(
    val declarationDescriptor: a_2,
    receiverType: b0_2,
    private val typeInfo: e_2?,
    typeReference: TypeReference?
) : AbstractTypeContext(receiverType, typeReference), TypeContext {

    /**
     * May be null when no type info was supplied.
     */
    override fun getTypeInfo() = typeInfo

    override fun toString(): String {
        // Shows only the declaration descriptor.
        return "Cxt { $declarationDescriptor }"
    }
}
