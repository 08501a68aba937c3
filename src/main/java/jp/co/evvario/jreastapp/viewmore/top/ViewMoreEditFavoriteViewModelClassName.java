/*
 * Supplies the fully qualified ViewMoreEditFavoriteViewModel class name as a fixed string.
 */
package jp.co.evvario.jreastapp.viewmore.top;

public abstract class ViewMoreEditFavoriteViewModelClassName {
    public static String getClassName() {
        return "jp.co.evvario.jreastapp.viewmore.top.ViewMoreEditFavoriteViewModel";
    }
}
