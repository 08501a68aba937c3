/*
 * Builds the DataFileGenerator from a Context and AppSettingsPreferences. The ImagePathGenerator
 * in TrainLocationFeedProvider is built from this type, so it sits at the start of that chain. It
 * throws NullPointerException on null.
 */
package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

public abstract class TrainLocationFetcherProvider implements dagger.internal.Factory {
  public static jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.DataFileGenerator provide(
      AppModule module, Context context,
      jp.co.evvario.jreastapp.common.repository.AppSettingsPreferences fileRepository) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLocalFileGenerator(context, fileRepository));
  }
}
