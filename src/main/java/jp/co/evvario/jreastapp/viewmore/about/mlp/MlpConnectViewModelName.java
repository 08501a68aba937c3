package jp.co.evvario.jreastapp.viewmore.about.mlp;

/**
 * Holds the fully qualified class name of the MLP connect view model.
 */
public abstract class MlpConnectViewModelName {

  /**
   * The string must stay equal to the view model's real class name, since the key is derived from
   * it.
   */
  public static String viewModelClassName() {
    return "jp.co.evvario.jreastapp.viewmore.about.mlp.MlpConnectViewModel";
  }
}
