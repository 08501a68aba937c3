/*
 * Declares the single method through which the generated component injects a
 * TrainServiceInfoActivity.
 */
package jp.co.evvario.jreastapp.commuter.trainservice.trainserviceinfo;

public interface TrainServiceInfoActivityInjector {
  void injectTrainServiceInfoActivity(TrainServiceInfoActivity trainServiceInfoActivity);
}
