/*
 * Single-method contract reporting whether some feature or behaviour is currently enabled.
 */
package app.common;

public interface BooleanCheck {
    boolean isEnabled();
}
