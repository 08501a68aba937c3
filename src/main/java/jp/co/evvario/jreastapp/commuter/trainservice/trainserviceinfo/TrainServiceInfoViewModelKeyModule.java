package jp.co.evvario.jreastapp.commuter.trainservice.trainserviceinfo;

public abstract class TrainServiceInfoViewModelKeyModule implements dagger.internal.Factory {
  public static String provideViewModelKey() {
    // Passes the class name through j4.b_2.d and returns the result as the view model key.
    return (String) dagger.internal.Preconditions.checkNotNullFromProvides(TrainServiceInfoViewModelNames.getViewModelClassName());
  }
}
