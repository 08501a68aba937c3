package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import resolver.ViewModelKeyResolver;
import app.common.UrlBuilder;

/**
 * Forwards to AppModule.provideSearchCondition and returns the result as a UrlBuilder.
 */
public abstract class SearchConditionProvider implements ComponentMarker {
    public static UrlBuilder provideSearchCondition(AppModule appModule) {
        return (UrlBuilder) ViewModelKeyResolver.checkNotNull(appModule.provideSearchCondition());
    }
}
