package jp.co.evvario.jreastapp.stationinfo.ekicon.detail;

import keyprovider.ViewModelKeyProvider;
import keyresolver.ViewModelKeyResolver;

/**
 * ショップ詳細画面のViewModelのキー名
 *
 */
public abstract class ShopDetailViewModelKey implements ViewModelKeyProvider {
    /**
     * ViewModelのキー名を取得
     *
     * @return ViewModelのキー名
     */
    public static String getViewModelKey() {
        // The resolver's result is cast to String, so a resolver returning another type fails here
        // with ClassCastException.
        return (String) ViewModelKeyResolver.resolve(ShopDetailViewModelClassName.getClassName());
    }
}
