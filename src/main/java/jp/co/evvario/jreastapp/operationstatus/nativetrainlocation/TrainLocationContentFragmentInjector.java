/*
 * Declares the single method through which a TrainLocationContentFragment instance receives its
 * injected dependencies.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation;

public interface TrainLocationContentFragmentInjector {
  void inject(TrainLocationContentFragment injectedFragment);
}
