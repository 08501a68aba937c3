/*
 * Assigns a TextFormatter straight into an OSFavoriteLineFragment's repository field; null is
 * stored as given, with no check.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

import jp.co.evvario.jreastapp.common.repository.TextFormatter;

/**
 * OSFavoriteLineFragment用の自動生成ファイル
 */
public abstract class FavoriteLineFragmentRepositoryInjector {

	/**
	 * リポジトリを注入する
	 */
	public static void injectRepository(OSFavoriteLineFragment fragment, TextFormatter repository) {
		fragment.repository = repository;
	}
}
