/*
 * Supplies a TrainLocationDetailGenerator that AppModule.provideCarInfoGenerator assembles from
 * nine collaborators. These are generators for image paths, train-type text, delay-minute text,
 * congestion-rate items and cars text, plus a HenseiNicknameFormatter, a RepositoryWrapper, a
 * TimetableItemBuilder and the UserInformationRepository. The class is abstract and stateless; its
 * one static method only forwards these values and returns the built object.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.CarsTextGenerator;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.CongestionRateItemGenerator;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.DelayMinuteTextGenerator;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.ImagePathGenerator;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TrainTypeTextGenerator;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TimetableItemBuilder;
import app.display.detail.RepositoryWrapper;
import app.display.detail.TrainLocationDetailGenerator;
import app.display.detail.HenseiNicknameFormatter;

/** {@link RouteGenerator}を提供する。 */
public abstract class RouteGeneratorModule implements Factory {

  /**
   * Some parameter names differ from their types: sectionNameGenerator holds a
   * TrainTypeTextGenerator and timeFormatter holds a HenseiNicknameFormatter. The types, not the
   * names, decide what the caller must supply. When AppModule returns null, the method throws
   * NullPointerException and produces nothing.
   */
  public static TrainLocationDetailGenerator provideRouteGenerator(
    AppModule module,
      ImagePathGenerator imagePathGenerator,
      TrainTypeTextGenerator sectionNameGenerator,
      HenseiNicknameFormatter timeFormatter,
      DelayMinuteTextGenerator delayMinuteTextGenerator,
      CongestionRateItemGenerator congestionRateItemGenerator,
      CarsTextGenerator carsTextGenerator,
      RepositoryWrapper repositoryWrapper,
      TimetableItemBuilder timetableItemBuilder,
      UserInformationRepository userInformationRepository

  ) {
    // The arguments go to AppModule positionally in this order, so any change to it must be
    // mirrored there. The result is checked with checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideCarInfoGenerator(imagePathGenerator,
            sectionNameGenerator,
            timeFormatter,
            delayMinuteTextGenerator,
            congestionRateItemGenerator,
            carsTextGenerator,
            repositoryWrapper,
            timetableItemBuilder,
            userInformationRepository));
  }
}
