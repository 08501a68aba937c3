package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.viewmore.top.DateTimeValidator;
import resolver.ViewModelKeyResolver;
import app.common.DateUtil;

/**
 * Builds a DateTimeValidator from the DateUtil through AppModule.provideViewMoreViewModel.
 */
public abstract class ViewMoreViewModelProvider implements ComponentMarker {
    /**
     * The module result passes through checkNotNull before the cast.
     */
    public static DateTimeValidator provideViewMoreViewModel(AppModule appModule, DateUtil dateUtil) {
        return (DateTimeValidator) ViewModelKeyResolver.checkNotNull(appModule.provideViewMoreViewModel(dateUtil));
    }
}
