/*
 * Declares the single method through which a TrainLocationModalFragment instance receives its
 * injected dependencies.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation;

public interface TrainLocationModalFragmentInjector {
  void inject(TrainLocationModalFragment injectedFragment);
}
