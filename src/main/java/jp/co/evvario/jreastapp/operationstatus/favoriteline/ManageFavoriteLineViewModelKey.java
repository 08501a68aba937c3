package jp.co.evvario.jreastapp.operationstatus.favoriteline;

import keyresolver.ViewModelKeyResolver;
import viewmodelkeys.ViewModelKeyProvider;

/**
 * The key is derived from ManageFavoriteLineViewModelName, so both must change together.
 */
public abstract class ManageFavoriteLineViewModelKey implements ViewModelKeyProvider {
  public static String viewModelKey() {
    return ViewModelKeyResolver.resolve(ManageFavoriteLineViewModelName.viewModelClassName());
  }
}
