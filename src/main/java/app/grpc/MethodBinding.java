/*
 * Immutable pairing of a gRPC MethodDescriptor with its ServerCallHandler, built only through
 * create.
 */
package app.grpc;

import io.grpc.MethodDescriptor;
import io.grpc.ServerCallHandler;

public final class MethodBinding {

    private final MethodDescriptor descriptor;

    /**
     * Kept with the descriptor but never exposed; only getDescriptor reads state.
     */
    private final ServerCallHandler callConfig;

    /**
     * Private, so instances come only from create, which passes both arguments through unchanged.
     */
    private MethodBinding(MethodDescriptor descriptor, ServerCallHandler callConfig) {
        this.descriptor = descriptor;
        this.callConfig = callConfig;
    }

    /**
     * Creates a new MethodBinding.
     */
    public static MethodBinding create(MethodDescriptor descriptor, ServerCallHandler callConfig) {
        return new MethodBinding(descriptor, callConfig);
    }

    public MethodDescriptor getDescriptor() {
        return descriptor;
    }
}
