/*
 * Lists the train-location server environments as RouteSearchSettings options, each with a stored
 * integer code and a label resource; fromValue turns a stored code back into its constant.
 */
package jp.co.evvario.jreastapp.common.feature

import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.model.RouteSearchSettings
import app.common.ResourceIds

/**
 * Every entry passes -1 as icon, so entries differ only in value and label.
 */
enum class TrainLocationServerSettings(val `value`: Int, override val icon: Int, override val label: Int) : RouteSearchSettings {
    PRODUCTION(0, -1, ResourceIds.train_location_server_production),
    PRODUCTION_OPERATOR(1, -1, ResourceIds.train_location_server_production_operator),
    STAGING(2, -1, ResourceIds.train_location_server_staging),
    STAGING_OPERATOR(3, -1, ResourceIds.train_location_server_staging_operator),
    STAGING_BLOB(4, -1, ResourceIds.train_location_server_staging_blob);

    companion object ValueLookup {
        /**
         * Any code outside 0..4, for example 7, maps to PRODUCTION instead of throwing.
         */
        fun fromValue(`value`: Int): TrainLocationServerSettings = when (value) {
            PRODUCTION.`value` -> PRODUCTION
            PRODUCTION_OPERATOR.`value` -> PRODUCTION_OPERATOR
            STAGING.`value` -> STAGING
            STAGING_OPERATOR.`value` -> STAGING_OPERATOR
            STAGING_BLOB.`value` -> STAGING_BLOB
            else -> PRODUCTION
        }
    }
}
