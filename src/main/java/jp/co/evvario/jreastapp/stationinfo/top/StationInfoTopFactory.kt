package jp.co.evvario.jreastapp.stationinfo.top

import androidx.fragment.app.FragmentFactory

/**
 * 駅情報ページャーの各タブの Fragment を作る FragmentFactory。
 */
abstract class StationInfoTopFactory : FragmentFactory()
