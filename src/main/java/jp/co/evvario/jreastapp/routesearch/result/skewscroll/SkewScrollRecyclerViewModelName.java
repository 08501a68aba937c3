/*
 * Returns the view model class name string that the module hands out as its key.
 */
package jp.co.evvario.jreastapp.routesearch.result.skewscroll;

public abstract class SkewScrollRecyclerViewModelName {
  public static String viewModelClassName() {
    return "jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewModel";
  }
}
