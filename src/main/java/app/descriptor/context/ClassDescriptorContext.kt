package app.descriptor.context

import kotlin.reflect.jvm.internal.impl.types.b0_2
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import m8.e_2

class ClassDescriptorContext(
    private val classDescriptor: ClassDescriptor,
    receiverType: b0_2,
    private val typeInfo: e_2?,
    typeReference: TypeReference?
) : AbstractTypeContext(receiverType, typeReference), TypeContext {

    /**
     * May be null when no type info was supplied.
     */
    override fun getTypeInfo() = typeInfo

    override fun toString(): String {
        // Prefixed with the type held by the base class.
        return "$type: Ctx { $classDescriptor }"
    }
}
