/*
 * Hosts the history delete screen as a modal. It inflates a plain frame, gives that frame a fixed
 * container id, and adds the delete fragment only on first creation, because after recreation the
 * fragment manager restores the fragment on its own.
 */
package jp.co.evvario.jreastapp.routesearch.top.history

import android.os.Bundle
import app.common.ViewIds2 as ViewIds
import app.databinding5.FrameBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 検索履歴の削除画面 (モーダル) のアクティビティ: 削除画面のフラグメントを載せるだけ。
 */
@AndroidEntryPoint
class RouteSearchHistoryDeleteActivity : HiltHistoryDeleteActivityBase() {

    private lateinit var dataBinding: FrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = FrameBinding.inflate(layoutInflater)
        // 作り直されたときにフラグメントを同じコンテナへ戻せるよう、固定の id を付ける
        dataBinding.frameLayout.id = ViewIds.nestedContainer
        setContentView(dataBinding.root)
        // Skipping this when state is restored avoids stacking a second delete fragment on top of
        // the restored one in the same container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.nestedContainer, RouteSearchHistoryDeleteFragment())
                .commit()
        }
    }
}
