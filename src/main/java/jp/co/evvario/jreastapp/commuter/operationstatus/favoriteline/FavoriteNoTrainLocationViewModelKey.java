package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

import providers.ViewModelKeyProvider;
import resolvers.ViewModelKeyResolver;

/**
 * Key for the view model served to the favourite screen without train location.
 */
public abstract class FavoriteNoTrainLocationViewModelKey implements ViewModelKeyProvider {

  public static String getViewModelKey() {
    // Resolves the toolbar view model name, not a no-train-location one.
    return ViewModelKeyResolver.resolve(FavoriteLinesToolBarViewModelName.getViewModelClassName());
  }
}
