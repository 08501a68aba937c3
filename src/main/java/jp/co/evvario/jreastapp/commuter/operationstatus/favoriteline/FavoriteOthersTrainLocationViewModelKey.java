package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

import providers.ViewModelKeyProvider;
import resolvers.ViewModelKeyResolver;

/**
 * Key under which the other-train-location view model is registered with the factory.
 */
public abstract class FavoriteOthersTrainLocationViewModelKey implements ViewModelKeyProvider {

  public static String getViewModelKey() {
    // Derived from the class name, so renaming the view model needs the name string updated too.
    return ViewModelKeyResolver.resolve(FavoriteOthersTrainLocationViewModelName.getViewModelClassName());
  }
}
