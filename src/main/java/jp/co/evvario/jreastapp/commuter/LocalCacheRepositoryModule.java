/*
 * Supplies an ImageStorage that AppModule.provideFileRepository builds from a Context, DateUtil
 * and AppInfo.
 */
package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

import app.config.AppInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.common.repository.ImageStorage;
import app.common.DateUtil;

/** {@link ImageStorage}を提供する。 */
public abstract class LocalCacheRepositoryModule implements Factory {

  public static ImageStorage provideLocalCacheRepository(
          AppModule appModule,
      Context context,
      DateUtil dateUtil,
      AppInfo appInfo) {
    // The three values go in the order context, dateUtil, appInfo. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(appModule.provideFileRepository(context, dateUtil, appInfo));
  }
}
