/*
 * Supplies the Play Core ReviewManager that AppModule.provideReviewManager creates for a Context;
 * a null result throws a NullPointerException from checkNotNullFromProvides.
 */
package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReviewManagerProvider implements Factory {
    public static ReviewManager provideReviewManager(AppModule appModule, Context context) {
        return Preconditions.checkNotNullFromProvides(appModule.provideReviewManager(context));
    }
}
