package jp.co.evvario.jreastapp.viewmore.about.acknowledgement;

/**
 * Holds the fully qualified class name of the acknowledgement view model.
 */
public abstract class AcknowledgementViewModelName {

  /**
   * The string must stay equal to the view model's real class name, since the key is derived from
   * it.
   */
  public static String viewModelClassName() {
    return "jp.co.evvario.jreastapp.viewmore.about.acknowledgement.AcknowledgementViewModel";
  }
}
