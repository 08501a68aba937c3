/*
 * Returns the LineSearchFilter from the argument-free AppModule.provideTrainLocationHelper;
 * checkNotNullFromProvides throws a NullPointerException on a null result.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.operationstatus.trainlocation.LineSearchFilter;
import dagger.internal.Preconditions;

public abstract class TrainLocationStatusProvider implements Factory {
    public static LineSearchFilter provideTrainLocationStatus(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideTrainLocationHelper());
    }
}
