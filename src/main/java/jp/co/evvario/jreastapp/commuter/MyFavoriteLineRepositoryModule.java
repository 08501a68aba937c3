/*
 * Supplies a MyFavoriteLineRepository that AppModule builds on top of an EncryptedLocalJsonUtil.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil;
import jp.co.evvario.jreastapp.common.repository.MyFavoriteLineRepository;

/** {@link MyFavoriteLineRepository}を提供する。 */
public abstract class MyFavoriteLineRepositoryModule implements Factory {

  /**
   * The util is forwarded unchanged and AppModule alone chooses the repository. A null from
   * AppModule becomes a NullPointerException rather than a null return.
   */
  public static MyFavoriteLineRepository provideMyFavoriteLineRepository(
      AppModule appModule, EncryptedLocalJsonUtil encryptedLocalJsonUtil) {
    // The result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideMyFavoriteLineRepository(encryptedLocalJsonUtil));
  }
}
