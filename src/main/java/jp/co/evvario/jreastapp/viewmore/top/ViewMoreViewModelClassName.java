/*
 * Returns the fully qualified ViewMoreViewModel class name as a string.
 */
package jp.co.evvario.jreastapp.viewmore.top;

public abstract class ViewMoreViewModelClassName {
    public static String getClassName() {
        return "jp.co.evvario.jreastapp.viewmore.top.ViewMoreViewModel";
    }
}
