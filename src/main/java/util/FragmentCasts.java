/*
 * Returns its argument unchanged, typed as the caller's context infers.
 */
package util;

public abstract class FragmentCasts {

    public static <T> T identity(T value) {
        return value;
    }
}
