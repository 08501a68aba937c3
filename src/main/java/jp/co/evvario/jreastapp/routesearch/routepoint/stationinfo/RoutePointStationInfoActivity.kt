/*
 * Hosts the station info pager in a single frame and passes the activity's intent extras on as the
 * pager fragment's arguments.
 */
package jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo

import android.os.Bundle
import app.common.ViewIds2 as ViewIds
import app.databinding5.SingleFrameBindingBase
import dagger.hilt.android.AndroidEntryPoint

/**
 * 経路詳細から開く駅情報 (モーダル) のアクティビティ: 受け取った駅と画面種別をそのままページャーの画面に渡す。
 */
@AndroidEntryPoint
class RoutePointStationInfoActivity : RoutePointStationInfoActivityBase() {

    private lateinit var dataBinding: SingleFrameBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = SingleFrameBindingBase.inflate(layoutInflater)
        // 作り直されたときにフラグメントを同じコンテナへ戻せるよう、固定の id を付ける
        dataBinding.frame.id = ViewIds.nestedContainer
        setContentView(dataBinding.root)
        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // itself, and adding another would stack a second pager.
        if (savedInstanceState == null) {
            val fragment = RoutePointStationInfoPagerFragment().apply {
                arguments = intent.extras
            }
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.nestedContainer, fragment)
                .commit()
        }
    }
}
