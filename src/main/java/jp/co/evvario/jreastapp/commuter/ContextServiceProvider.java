package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

public abstract class ContextServiceProvider implements dagger.internal.Factory {
  /**
   * The class name aside, the returned type is a review.PackageManagerService built from the given
   * Context.
   */
  public static review.PackageManagerService provide(AppModule module, Context context) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideStoreReviewHelper(context));
  }
}
