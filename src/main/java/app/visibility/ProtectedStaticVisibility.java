/*
 * Adds a single shared visibility kind to Kotlin reflection's descriptor model that displays as
 * protected static but normalizes to plain protected.
 */
package app.visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class ProtectedStaticVisibility extends Visibility {

    public static final ProtectedStaticVisibility instance = new ProtectedStaticVisibility();

    private ProtectedStaticVisibility() {
        super("protected_static", true);
    }

    @Override
    public String getInternalDisplayName() {
        return "protected/*protected static*/";
    }

    @Override
    public Visibility normalize() {
        // Code that compares normalized visibilities treats this kind exactly like protected.
        return Visibilities.Protected.INSTANCE;
    }
}
