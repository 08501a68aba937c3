/*
 * Callback that receives a new width and height after a size change.
 */
package listener;

public interface SizeListener {
    void onSizeChanged(int width, int height);
}
