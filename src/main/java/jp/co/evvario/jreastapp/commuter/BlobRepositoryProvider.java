/*
 * Builds the BlobRepository by handing the Blob API and the screen-state config to the application
 * module. It throws NullPointerException if the module returns null.
 */
package jp.co.evvario.jreastapp.commuter;

import jp.co.evvario.jreastapp.common.repository.BlobApi;
import jp.co.evvario.jreastapp.common.repository.BlobRepository;

public abstract class BlobRepositoryProvider implements dagger.internal.Factory {
  public static BlobRepository provide(AppModule module, BlobApi api, app.config.ScreenStateSource blobConfig) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBlobRepository(api, blobConfig));
  }
}
