/*
 * Acts as the implicit this-receiver for a class. Its type is always the class's default type, and
 * its equality and hash depend only on the class descriptor.
 */
package app.descriptor.context

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitReceiver
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ThisClassReceiver

open class ClassTypeReference(classDescriptor: ClassDescriptor, original: ClassTypeReference?) :
    ImplicitReceiver, ThisClassReceiver {
    /**
     * Computed on each call from descriptor rather than stored.
     */
    override fun getType(): SimpleType = descriptor.defaultType

    private val original: ClassTypeReference
    val descriptor: ClassDescriptor
    final override fun getClassDescriptor(): ClassDescriptor = descriptor
    private val declarationDescriptor: ClassDescriptor

    /**
     * References are equal when they wrap equal descriptors, and the original link is ignored. Any
     * other object casts to null, and a null descriptor never equals the non-null one here, so the
     * result is false.
     */
    override fun equals(other: Any?): Boolean {
        val r: ClassTypeReference? = other as? ClassTypeReference
        return descriptor == r?.descriptor
    }

    override fun hashCode(): Int {
        // Hashes only the descriptor, which keeps it consistent with equals.
        return descriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{${type}}"
    }

    init {
        this.descriptor = classDescriptor
        // With no original passed, the reference points to itself, so original is never null.
        this.original = original ?: this
        this.declarationDescriptor = classDescriptor
    }
}
