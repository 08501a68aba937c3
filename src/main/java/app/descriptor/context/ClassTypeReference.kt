package app.descriptor.context

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.h0_2

open class ClassTypeReference(classDescriptor: ClassDescriptor, original: ClassTypeReference?) :
    TypeReference, ClassReference {
    /**
     * Read from the descriptor on every access, not stored.
     */
    override val type: h0_2 get() = descriptor.defaultType

    private val original: ClassTypeReference
    final override val descriptor: ClassDescriptor
    private val declarationDescriptor: ClassDescriptor

    /**
     * Equality and hash use only the descriptor, so references with different originals are equal.
     */
    override fun equals(other: Any?): Boolean {
        val r: ClassTypeReference? = other as? ClassTypeReference
        return descriptor == r?.descriptor
    }

    override fun hashCode(): Int {
        return descriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{${type}}"
    }

    init {
        this.descriptor = classDescriptor
        // With no original given, the reference is its own original.
        this.original = original ?: this
        this.declarationDescriptor = classDescriptor
    }
}
