/*
 * Each constant ties a switchable feature to a display string resource, the ArgumentKeys entry
 * under which its on/off state is stored, and the value used before any setting exists.
 */
package jp.co.evvario.jreastapp.common.feature

import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import app.common.ResourceIds

/**
 * Feature flag list.
 */
enum class FeatureFlag(
    val titleResourceId: Int,
    val settingKey: ArgumentKeys,
    val defaultValue: Boolean,
) {
    /**
     * This flag starts enabled; the other two start disabled.
     */
    NATIVE_TRAIN_LOCATION_SERVER(
        titleResourceId = ResourceIds.feature_flag_native_train_location_server,
        settingKey = ArgumentKeys.NATIVE_TRAIN_LOCATION_SERVER_ENABLED,
        defaultValue = true,
    ),
    EKICON_PRODUCTION(
        titleResourceId = ResourceIds.feature_flag_ekicon_production,
        settingKey = ArgumentKeys.EKICON_PRODUCTION_ENABLED,
        defaultValue = false,
    ),
    ROUTE_DETAIL_STATION_INFO(
        titleResourceId = ResourceIds.feature_flag_route_detail_station_info,
        settingKey = ArgumentKeys.ROUTE_DETAIL_STATION_INFO_ENABLED,
        defaultValue = false,
    )
}
