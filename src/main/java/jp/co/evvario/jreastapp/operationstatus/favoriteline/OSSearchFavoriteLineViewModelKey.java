package jp.co.evvario.jreastapp.operationstatus.favoriteline;

import keyresolver.ViewModelKeyResolver;
import viewmodelkeys.ViewModelKeyProvider;

/**
 * Derives the view model key from the class name string held in OSSearchFavoriteLineViewModelName.
 */
public abstract class OSSearchFavoriteLineViewModelKey implements ViewModelKeyProvider {
  public static String viewModelKey() {
    return ViewModelKeyResolver.resolve(OSSearchFavoriteLineViewModelName.viewModelClassName());
  }
}
