package app.visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.c1_2;
import kotlin.reflect.jvm.internal.impl.descriptors.d1_2;

public final class ProtectedStaticVisibility extends d1_2 {

    /**
     * The private constructor below keeps this the only instance.
     */
    public static final ProtectedStaticVisibility instance = new ProtectedStaticVisibility();

    private ProtectedStaticVisibility() {
        super("protected_static", true);
    }

    @Override
    public String b() {
        return "protected/*protected static*/";
    }

    @Override
    public d1_2 d() {
        return c1_2.g_2.c;
    }
}
