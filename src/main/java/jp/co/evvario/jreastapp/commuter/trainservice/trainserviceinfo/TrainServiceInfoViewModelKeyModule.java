package jp.co.evvario.jreastapp.commuter.trainservice.trainserviceinfo;

public abstract class TrainServiceInfoViewModelKeyModule implements f5.a_2 {
  public static String provideViewModelKey() {
    // Passes the class name through j4.b_2.d and returns the result as the view model key.
    return (String) j4.b_2.d(TrainServiceInfoViewModelNames.getViewModelClassName());
  }
}
