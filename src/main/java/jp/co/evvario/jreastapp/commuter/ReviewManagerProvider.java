package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import factory.ComponentMarker;
import resolver.ViewModelKeyResolver;

/**
 * Returns the Play Core ReviewManager that AppModule.provideReviewManager builds from the context.
 */
public abstract class ReviewManagerProvider implements ComponentMarker {
    public static ReviewManager provideReviewManager(AppModule appModule, Context context) {
        return (ReviewManager) ViewModelKeyResolver.checkNotNull(appModule.provideReviewManager(context));
    }
}
