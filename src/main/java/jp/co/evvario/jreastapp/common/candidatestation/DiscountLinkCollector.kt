/*
 * Each emitted value starts the explanation activity, so two taps open it twice. The target is
 * named by a class-name string, so the activity class is not referenced at compile time.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 検索条件シートの割引リンクのタップを受けて、検索結果 (運賃・割引) の説明画面を開く
 */
class DiscountLinkCollector(private val activity: Activity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.startActivity(Intent().setClassName(activity, ABOUT_SEARCH_RESULT_ACTIVITY))
    }

    private companion object {
        const val ABOUT_SEARCH_RESULT_ACTIVITY = "jp.co.evvario.jreastapp.routesearch.aboutsearch.AboutSearchResultActivity"
    }
}
