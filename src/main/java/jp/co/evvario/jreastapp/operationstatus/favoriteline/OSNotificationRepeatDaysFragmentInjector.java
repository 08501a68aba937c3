/*
 * Declares the single method through which an OSNotificationRepeatDaysFragment instance receives
 * its injected dependencies.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

public interface OSNotificationRepeatDaysFragmentInjector {
  void inject(OSNotificationRepeatDaysFragment injectedFragment);
}
