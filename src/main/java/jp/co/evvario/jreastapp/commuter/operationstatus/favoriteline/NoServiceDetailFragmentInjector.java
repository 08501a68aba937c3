/*
 * Declares the single method a component uses to fill an OSNoServiceDetailFragment's dependencies.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

public interface NoServiceDetailFragmentInjector {
  void inject(OSNoServiceDetailFragment OSNoServiceDetailFragment);
}
