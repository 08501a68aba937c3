/*
 * Detail content holding train-location items together with analytics parameters.
 */
package jp.co.evvario.jreastapp.model.operationstatus

data class FullDetailContent(
        val items: List<TrainLocationDetailItem>,
        override val analyticsParameter: DetailContentAnalyticsParameter
) : DetailContent
