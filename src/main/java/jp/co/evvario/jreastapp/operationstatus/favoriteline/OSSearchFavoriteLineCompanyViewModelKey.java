package jp.co.evvario.jreastapp.operationstatus.favoriteline;

import keyresolver.ViewModelKeyResolver;
import viewmodelkeys.ViewModelKeyProvider;

/**
 * Derives the view model key from the class name string, so renaming the view model also requires
 * updating the name holder.
 */
public abstract class OSSearchFavoriteLineCompanyViewModelKey implements ViewModelKeyProvider {
  public static String viewModelKey() {
    return ViewModelKeyResolver.resolve(OSSearchFavoriteLineCompanyViewModelName.viewModelClassName());
  }
}
