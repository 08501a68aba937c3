/*
 * Static guards that throw on a null value or a false condition. checkState formats its message
 * only when the check fails, and checkNotNull throws with the message it is given.
 */
package util;

public abstract class PreconditionChecker {

    public static <T> T requireNonNull(T value) {
        // Throws NullPointerException when value is null
        value.getClass();
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkState(boolean expression, String messageFormat, Object... args) {
        if (!expression) {
            throw new IllegalStateException(String.format(messageFormat, args));
        }
    }
}
