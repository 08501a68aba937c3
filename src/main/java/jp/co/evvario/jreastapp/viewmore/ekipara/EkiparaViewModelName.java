package jp.co.evvario.jreastapp.viewmore.ekipara;

/**
 * Holds the fully qualified class name of the Ekipara view model.
 */
public abstract class EkiparaViewModelName {

  /**
   * The string must match the view model's real class name, since the key is derived from it.
   */
  public static String viewModelClassName() {
    return "jp.co.evvario.jreastapp.viewmore.ekipara.EkiparaViewModel";
  }
}
