/*
 * Declares the single method a component uses to fill an OSErrorServiceStatusFragment's
 * dependencies.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

public interface ErrorServiceStatusFragmentInjector {
  void inject(OSErrorServiceStatusFragment OSErrorServiceStatusFragment);
}
