/*
 * Exposes the shop detail ViewModel class name as that ViewModel's key.
 */
package jp.co.evvario.jreastapp.stationinfo.ekicon.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ショップ詳細画面のViewModelのキー名
 *
 */
public abstract class ShopDetailViewModelKey implements Factory {
    /**
     * ViewModelのキー名を取得
     *
     * @return ViewModelのキー名
     */
    public static String getViewModelKey() {
        // checkNotNullFromProvides throws on null, but the name here is a string literal, so the
        // check always passes and the name comes back unchanged.
        return Preconditions.checkNotNullFromProvides(ShopDetailViewModelClassName.getClassName());
    }
}
