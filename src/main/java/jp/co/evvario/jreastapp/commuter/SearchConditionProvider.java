/*
 * Returns the UrlBuilder from the argument-free AppModule.provideUriGenerator, throwing a
 * NullPointerException if the module returns null.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.common.UrlBuilder;

public abstract class SearchConditionProvider implements Factory {
    public static UrlBuilder provideSearchCondition(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideUriGenerator());
    }
}
