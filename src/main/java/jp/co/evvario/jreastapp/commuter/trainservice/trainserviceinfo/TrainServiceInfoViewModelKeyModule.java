package jp.co.evvario.jreastapp.commuter.trainservice.trainserviceinfo;

public abstract class TrainServiceInfoViewModelKeyModule implements dagger.internal.Factory {
  public static String provideViewModelKey() {
    // Passes the class name through Preconditions.checkNotNullFromProvides and returns the result
    // as the view model key.
    return dagger.internal.Preconditions.checkNotNullFromProvides(TrainServiceInfoViewModelNames.getViewModelClassName());
  }
}
