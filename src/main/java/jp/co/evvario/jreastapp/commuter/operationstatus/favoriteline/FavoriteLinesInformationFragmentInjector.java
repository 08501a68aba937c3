/*
 * Interface the fragment component is cast to for injecting an OSFavoriteLinesInformationFragment.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

/**
 * OSFavoriteLinesInformationFragment用の自動生成ファイル
 */
public interface FavoriteLinesInformationFragmentInjector {

  void inject(OSFavoriteLinesInformationFragment fragment);
}
