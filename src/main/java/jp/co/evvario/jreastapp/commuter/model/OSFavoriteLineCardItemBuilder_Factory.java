/*
 * Creates OSFavoriteLineCardItemBuilder objects for dependency injection, taking each of its five
 * collaborators from a separate javax.inject Provider. The static create method stores the five
 * providers. Each get call then asks every provider again, casts each untyped result to the
 * constructor's parameter type and passes the results in order to newInstance, the single place
 * the constructor runs. Whether builders share collaborators therefore depends on how the supplied
 * providers are scoped.
 */
package jp.co.evvario.jreastapp.commuter.model;

import app.push2.FavoriteLineRepository;
import javax.inject.Provider;

import jp.co.evvario.jreastapp.common.repository.ColorResolver;
import jp.co.evvario.jreastapp.common.repository.DrawableRepository;
import jp.co.evvario.jreastapp.common.repository.TextFormatter;
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore;

/**
 * The provider fields are raw. A provider bound to the wrong type is only caught when get casts
 * its result and throws ClassCastException.
 */
public final class OSFavoriteLineCardItemBuilder_Factory implements Provider {
  private final Provider drawableRepositoryProvider;

  private final Provider translationRepositoryProvider;

  private final Provider colorRepositoryProvider;

  private final Provider userSettingsRepositoryProvider;

  private final Provider favoriteLineServiceProvider;

  public OSFavoriteLineCardItemBuilder_Factory(
      Provider drawableRepositoryProvider,
      Provider translationRepositoryProvider,
      Provider colorRepositoryProvider,
      Provider userSettingsRepositoryProvider,
      Provider favoriteLineServiceProvider) {
    this.drawableRepositoryProvider = drawableRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.colorRepositoryProvider = colorRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.favoriteLineServiceProvider = favoriteLineServiceProvider;
  }

  @Override
  public OSFavoriteLineCardItemBuilder get() {
    // Argument order matters: the drawable, translation, color, user settings and favorite line
    // providers, matching newInstance's parameters.
    return newInstance((DrawableRepository) drawableRepositoryProvider.get(), (TextFormatter) translationRepositoryProvider.get(), (ColorResolver) colorRepositoryProvider.get(), (UserSettingsStore) userSettingsRepositoryProvider.get(), (FavoriteLineRepository) favoriteLineServiceProvider.get());
  }

  public static OSFavoriteLineCardItemBuilder_Factory create(
      Provider drawableRepositoryProvider,
      Provider translationRepositoryProvider,
      Provider colorRepositoryProvider,
      Provider userSettingsRepositoryProvider,
      Provider favoriteLineServiceProvider) {
    return new OSFavoriteLineCardItemBuilder_Factory(drawableRepositoryProvider, translationRepositoryProvider, colorRepositoryProvider, userSettingsRepositoryProvider, favoriteLineServiceProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the object without any providers.
   */
  public static OSFavoriteLineCardItemBuilder newInstance(DrawableRepository drawableRepository,
      TextFormatter translationRepository, ColorResolver colorRepository,
      UserSettingsStore userSettingsRepository, FavoriteLineRepository favoriteLineService) {
    return new OSFavoriteLineCardItemBuilder(drawableRepository, translationRepository, colorRepository, userSettingsRepository, favoriteLineService);
  }
}
