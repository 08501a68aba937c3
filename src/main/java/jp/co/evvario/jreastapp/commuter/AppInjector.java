/*
 * Declares a single members-injection hook that fills the dependencies of the App instance.
 */
package jp.co.evvario.jreastapp.commuter;

public interface AppInjector {
  void inject(App app);
}
