package jp.co.evvario.jreastapp.commuter.operationstatus;

import checks.ViewModelKeyResolver;
import provider.ViewModelKeyProvider;

/**
 * The key is derived from the view model name; renaming that string changes the key.
 */
public abstract class OSTrainLocationToolBarViewModelKey implements ViewModelKeyProvider {
  public static String getViewModelKey() {
    // The cast to String fails if the resolver returns another type.
    return (String) ViewModelKeyResolver.resolve(OSTrainLocationToolBarViewModelName.getViewModelName());
  }
}
