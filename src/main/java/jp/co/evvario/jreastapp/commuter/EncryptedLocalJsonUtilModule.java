/*
 * Supplies the EncryptedLocalJsonUtil that AppModule builds from Moshi, an Android Context and an
 * ImageStorage.
 */
package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;
import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil;
import jp.co.evvario.jreastapp.common.repository.ImageStorage;

/** {@link EncryptedLocalJsonUtil}を提供する。 */
public abstract class EncryptedLocalJsonUtilModule implements Factory {

  public static EncryptedLocalJsonUtil provideEncryptedLocalJsonUtil(
      AppModule appModule, Moshi moshi, Context context, ImageStorage imageStorage) {
    // The arguments go by position as moshi, context, imageStorage. A null result makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideEncryptedLocalJsonUtil(moshi, context, imageStorage));
  }
}
