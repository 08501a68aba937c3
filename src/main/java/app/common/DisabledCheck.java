/*
 * BooleanCheck implementation whose isEnabled always returns false, unconditionally.
 */
package app.common;

public final class DisabledCheck implements BooleanCheck {

    @Override
    public boolean isEnabled() {
        return false;
    }
}
