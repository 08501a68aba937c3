/*
 * Wraps a class descriptor as an implicit context receiver. The receiver type and optional
 * original receiver go to AbstractReceiverValue, and an optional name is exposed as the custom
 * label.
 */
package app.descriptor.context

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitContextReceiver
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue

class ClassDescriptorContext(
    private val classDescriptor: ClassDescriptor,
    receiverType: KotlinType,
    private val typeInfo: Name?,
    typeReference: ReceiverValue?
) : AbstractReceiverValue(receiverType, typeReference), ImplicitContextReceiver {

    /**
     * Returns the typeInfo name given to the constructor, or null when none was given.
     */
    override fun getCustomLabelName() = typeInfo

    override fun toString(): String {
        // Shows the receiver type followed by the wrapped class descriptor.
        return "$type: Ctx { $classDescriptor }"
    }
}
