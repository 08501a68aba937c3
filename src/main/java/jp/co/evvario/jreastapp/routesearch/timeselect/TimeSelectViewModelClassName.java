/*
 * Returns the time-select view model's fully qualified class name, used as its key.
 */
package jp.co.evvario.jreastapp.routesearch.timeselect;

public abstract class TimeSelectViewModelClassName {
  public static String getClassName() {
    return "jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectViewModel";
  }
}
