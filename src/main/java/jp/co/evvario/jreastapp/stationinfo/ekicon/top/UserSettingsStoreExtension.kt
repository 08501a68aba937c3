package jp.co.evvario.jreastapp.stationinfo.ekicon.top

import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint

/** 駅情報タブで選ばれている駅。 */
val UserSettingsStore.station: RoutePoint
    get() = getStation()
