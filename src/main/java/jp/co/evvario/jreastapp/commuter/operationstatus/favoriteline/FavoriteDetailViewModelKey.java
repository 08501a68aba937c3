package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

import providers.ViewModelKeyProvider;
import resolvers.ViewModelKeyResolver;

public abstract class FavoriteDetailViewModelKey implements ViewModelKeyProvider {

  public static String getViewModelKey() {
    // Key for the favourite detail view model, derived from its class name.
    return ViewModelKeyResolver.resolve(FavoriteDetailViewModelName.getViewModelClassName());
  }
}
