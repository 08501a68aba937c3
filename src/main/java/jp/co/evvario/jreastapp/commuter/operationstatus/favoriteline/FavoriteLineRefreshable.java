package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

/**
 * 最新の情報に更新するインターフェース
 */
public interface FavoriteLineRefreshable {

	/**
	 * 最新の情報に更新
	 */
	void refresh();

}
