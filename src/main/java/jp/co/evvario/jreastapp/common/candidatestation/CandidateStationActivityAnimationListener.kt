/*
 * Waits for the given fade to end, then clears the animation from the results container and
 * redraws every candidate row through the adapter; start and repeat do nothing.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import android.view.animation.Animation

/**
 * 結果エリアのフェードの終わりに、アニメーションを外して候補リストを描き直す
 */
class CandidateStationActivityAnimationListener(
    private val animation: Animation,
    private val activity: CandidateStationActivity
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) {
        // Only the animation given at construction counts; any other animation ending on this
        // listener is ignored. If no adapter is set, nothing is redrawn.
        if (animation === this.animation) {
            activity.dataBinding.resultsContainer.clearAnimation()
            activity.dataBinding.candidateRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
}
