/*
 * Callback receiving a changed value as a String.
 */
package app.common;

public interface ValueListener {
    void onValueChanged(String value);
}
