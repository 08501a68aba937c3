package jp.co.evvario.jreastapp.viewmore.alert;

/**
 * Holds the fully qualified class name of the alert view model.
 */
public abstract class AlertViewModelName {

  /**
   * The string must match the view model's real class name, since the key is derived from it.
   */
  public static String viewModelClassName() {
    return "jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel";
  }
}
