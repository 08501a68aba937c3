/*
 * Supplies a ViewMoreDownloadPostProcessor that AppModule builds from an EncryptedLocalJsonUtil
 * and an ImageStorage.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil;
import jp.co.evvario.jreastapp.common.repository.ImageStorage;
import jp.co.evvario.jreastapp.viewmore.top.ViewMoreDownloadPostProcessor;

/** {@link ViewMoreDownloadPostProcessor}を提供する。 */
public abstract class ViewMoreSettingsModule implements Factory {

  /**
   * Stateless static entry point: nothing is kept between calls. A null result from AppModule
   * throws NullPointerException instead of being returned.
   */
  public static ViewMoreDownloadPostProcessor provideViewMoreSettings(
      AppModule appModule,
      EncryptedLocalJsonUtil encryptedLocalJsonUtil,
      ImageStorage imageStorage) {
    // The two values are forwarded in this order.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideViewMoreDownloadPostProcessor(encryptedLocalJsonUtil,imageStorage));
  }
}
