/*
 * Supplies the fully qualified AboutSearchResultViewModel class name as a fixed string key.
 */
package jp.co.evvario.jreastapp.routesearch.aboutsearch;

public abstract class AboutSearchResultViewModelNames {
    public static String getViewModelClassName() {
        return "jp.co.evvario.jreastapp.routesearch.aboutsearch.AboutSearchResultViewModel";
    }
}
