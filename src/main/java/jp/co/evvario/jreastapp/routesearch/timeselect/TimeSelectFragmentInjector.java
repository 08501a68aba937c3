/*
 * The fragment component is cast to this to inject TimeSelectBottomSheetFragment.
 */
package jp.co.evvario.jreastapp.routesearch.timeselect;

public interface TimeSelectFragmentInjector {
  void inject(TimeSelectBottomSheetFragment fragment);
}
