/*
 * Supplies a PermissionChecker that the application module builds from an Android Context, failing
 * with NullPointerException on null.
 */
package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

public abstract class ClockProvider implements dagger.internal.Factory {
  public static app.common.PermissionChecker provide(AppModule module, Context context) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePermissionChecker(context));
  }
}
