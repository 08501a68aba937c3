/*
 * Interface the fragment component is cast to for injecting an
 * OSFavoriteLineTrainLocationDetailFragment.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

/**
 * OSFavoriteLineTrainLocationDetailFragment用の自動生成ファイル
 */
public interface TrainLocationDetailFragmentInjector {

  void inject(OSFavoriteLineTrainLocationDetailFragment fragment);
}
