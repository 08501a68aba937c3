/*
 * Provides the two extra view type ids used only in screen captures.
 */
package jp.co.evvario.jreastapp.routesearch.detail.util

/**
 * 経路詳細のスクリーンキャプチャにだけ付けるヘッダー・フッターの ViewType。
 * 経路詳細の項目 (RouteDetailViewType の ordinal) と重ならない id を持つ
 */
enum class ScreenCaptureViewType(val id: Int) {
    HEADER(1000),
    FOOTER(1001)
}
