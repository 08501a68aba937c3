package jp.co.evvario.jreastapp.viewmore.about.acknowledgement;

/**
 * Resolves the key for the acknowledgement view model from its class name.
 */
public abstract class AcknowledgementViewModelKey implements dagger.internal.Factory {

  /**
   * The key is resolved from the class name on each call, so renaming the view model changes it.
   */
  public static String viewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AcknowledgementViewModelName.viewModelClassName());
  }
}
