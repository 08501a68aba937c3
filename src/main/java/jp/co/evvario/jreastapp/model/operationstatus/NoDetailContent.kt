/*
 * A DetailContent variant that carries only a UUID, a message and analytics parameters.
 */
package jp.co.evvario.jreastapp.model.operationstatus

import java.util.UUID

data class NoDetailContent(val uuid: UUID, val message: String, override val analyticsParameter: DetailContentAnalyticsParameter) : DetailContent
