package jp.co.evvario.jreastapp.viewmore.toresugo;

/**
 * Supplies the key of {@link ToresugoLoadingViewModel}.
 */
public abstract class ToresugoViewModelKeys {
  /**
   * Must equal the view model's fully qualified class name. Renaming the class means changing this
   * string.
   */
  public static String viewModelClassName() {
    return "jp.co.evvario.jreastapp.viewmore.toresugo.ToresugoLoadingViewModel";
  }
}
