package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

public abstract class TrainLocationFetcherProvider implements f5.a_2 {
  /**
   * The class name aside, the returned type is DataFileGenerator, built from a Context and a
   * FileRepository.
   */
  public static jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.DataFileGenerator provide(
      AppModule module, Context context,
      jp.co.evvario.jreastapp.common.repository.FileRepository fileRepository) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideDataFileGenerator(context, fileRepository));
  }
}
