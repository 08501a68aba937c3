/*
 * Declares the single method through which an OSTrainLocationModalActivity instance receives its
 * injected dependencies.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation;

public interface OSTrainLocationModalActivityInjector {
  void inject(OSTrainLocationModalActivity injectedActivity);
}
