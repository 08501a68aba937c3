/*
 * Runs Play's two-step in-app review: request a review flow, then launch it with the returned
 * info.
 */
package review

import android.app.Activity
import com.google.android.play.core.review.ReviewManager

/**
 * Asks Play for the in-app review flow and launches it. Whether the dialog shows is up to Play.
 */
class ReviewHelper(private val reviewManager: ReviewManager) {
    /**
     * onFinished runs once per call: after the launch completes, or straight away when the request
     * fails.
     */
    fun requestReview(activity: Activity, onFinished: () -> Unit = {}) {
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewManager.launchReviewFlow(activity, request.result)
                    .addOnCompleteListener { onFinished() }
            } else {
                onFinished()
            }
        }
    }
}
