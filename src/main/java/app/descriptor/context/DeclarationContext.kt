/*
 * Wraps a callable declaration's descriptor as an implicit context receiver. It is built like the
 * class-based context, but its descriptor is public.
 */
package app.descriptor.context

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitContextReceiver
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue

class DeclarationContext(
    val declarationDescriptor: CallableDescriptor,
    receiverType: KotlinType,
    private val typeInfo: Name?,
    typeReference: ReceiverValue?
) : AbstractReceiverValue(receiverType, typeReference), ImplicitContextReceiver {

    /**
     * Exposes the optional typeInfo name as the receiver's label, which is null when none was
     * given.
     */
    override fun getCustomLabelName() = typeInfo

    override fun toString(): String {
        // Shows only the declaration descriptor, not the receiver type.
        return "Cxt { $declarationDescriptor }"
    }
}
