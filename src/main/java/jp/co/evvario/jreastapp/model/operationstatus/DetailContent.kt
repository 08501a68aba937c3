/*
 * Each kind of train detail also supplies the values sent to analytics when it is shown.
 */
package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 列車詳細モーダルの内容
 */
interface DetailContent {
    val analyticsParameter: DetailContentAnalyticsParameter
}
