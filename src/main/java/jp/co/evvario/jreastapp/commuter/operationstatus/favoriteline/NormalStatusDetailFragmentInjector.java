/*
 * Declares the single method a component uses to fill an OSNormalStatusDetailFragment's
 * dependencies.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

public interface NormalStatusDetailFragmentInjector {
  void inject(OSNormalStatusDetailFragment OSNormalStatusDetailFragment);
}
