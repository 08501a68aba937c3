/*
 * Renders every item of a RecyclerView's adapter, including items off screen, into one tall
 * Bitmap. collectViewHolders creates and binds a fresh ViewHolder per adapter position, adding
 * header and footer holders unless told not to. It calls onComplete on holders that implement
 * RouteDetailUtilListener and drops items whose view is then not VISIBLE. captureBitmap measures
 * each holder at the RecyclerView's width and stacks the item bitmaps over a background fill. The
 * background color is instance state set by captureWithBackground and kept for later captures.
 */
package jp.co.evvario.jreastapp.routesearch.detail.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.NullChecks

/**
 * 経路詳細画面の RecyclerView を静止画で取得するユーティリティクラス
 * - 表示されている可視Viewだけでなく、スクロールする事によって出現するViewも取得する
 *   非表示Viewのスクリーンキャプチャを取得するため、CanvasにViewを直接描画する方式
 *    - visibility が VISIBLE でない ViewHolder はキャプチャしない
 * - 素の View#create と View#bind を用いてViewHolderのViewを一時的に populate してからキャプチャ用Bitmapを生成
 */
class RecyclerViewCapture {
    /**
     * 背景色を保持するためのインスタンスフィールド
     */
    private var backgroundColor: Int = Color.WHITE

    /**
     * itemView must already be measured and laid out, as measureHeight does; otherwise its width
     * and height are zero and no bitmap can be created.
     */
    private fun captureView(itemView: View): Bitmap {
        // Create a bitmap to draw the view onto
        val itemBitmap = Bitmap.createBitmap(itemView.width, itemView.height, Bitmap.Config.ARGB_8888)
        val itemCanvas = Canvas(itemBitmap)

        // Draw the background if the view has one
        itemView.background?.draw(itemCanvas)

        // Draw the view onto the bitmap
        itemView.draw(itemCanvas)
        return itemBitmap
    }

    /**
     * Adapter の全項目の ViewHolder を生成・バインドして返す
     */
    fun collectViewHolders(target: RecyclerView, withoutHeaderFooter: Boolean = false): List<RecyclerView.ViewHolder> {
        // 取得先
        val viewHolders = mutableListOf<RecyclerView.ViewHolder>()
        // 素の view#create と view#bind を用いて一時的に populate
        @Suppress("UNCHECKED_CAST")
        val adapter = target.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>? ?: return emptyList()
        // The header is bound at position 0 and always kept, with no visibility check.
        if (!withoutHeaderFooter) {
            adapter
                .createViewHolder(target, ScreenCaptureViewType.HEADER.id)
                .also { adapter.onBindViewHolder(it, 0); (it as? RouteDetailUtilListener)?.onComplete() }
                .also { viewHolders.add(it) }
        }
        (0 until adapter.itemCount)
            .forEach { pos ->
                adapter
                    .createViewHolder(target, adapter.getItemViewType(pos))
                    .also { adapter.onBindViewHolder(it, pos); (it as? RouteDetailUtilListener)?.onComplete() }
                    .also { holder ->
                        if (holder.itemView.visibility == View.VISIBLE) {
                            // Items that a listener hid in onComplete, such as one set to GONE,
                            // are left out of the capture.
                            viewHolders.add(holder)
                        }
                    }
            }

        // The footer is created but not bound and gets no onComplete call.
        if (!withoutHeaderFooter) {
            adapter
                .createViewHolder(target, ScreenCaptureViewType.FOOTER.id)
                .also { viewHolders.add(it) }
        }

        return viewHolders
    }

    /**
     * [collectViewHolders] で populate した情報を使って ViewHolder#itemView の静止画を作成する
     */
    fun captureBitmap(target: RecyclerView): Bitmap? {
        val viewHolders = collectViewHolders(target, false)

        // 各ViewHolderの高さを取得
        val heights = viewHolders.map { measureHeight(it, target.width) }
        // The output height is this sum, e.g. items measuring 120, 300 and 80 give 500.
        val totalHeight = heights.sum()

        /**
         * 描画サイズは測定した高さの合計で指定する
         */

        val bitmap: Bitmap = Bitmap.createBitmap(target.measuredWidth, totalHeight, Bitmap.Config.ARGB_8888)
            .let { NullChecks.requireNonNull(it) ?: return null }

        /**
         * 当該 bitmap に直接この Canvas を使って drawBitmap する
         */
        val canvas = Canvas(bitmap)
        // Fill the bitmap with the background color
        canvas.drawColor(backgroundColor)
        var offset = 0
        val paint = Paint()
        viewHolders.forEach { viewHolder ->
            val itemView = viewHolder.itemView
            val newItemBitmap: Bitmap = captureView(itemView)
            val currentX = 0f
            val currentY = offset.toFloat()
            // Each item is drawn at x 0 below the previous one, and offset then advances by that
            // item bitmap's height.
            canvas.drawBitmap(newItemBitmap, currentX, currentY, paint)
            // 次の draw point を設定
            offset += newItemBitmap.height
            // The item bitmap is released right after being copied onto the combined bitmap.
            newItemBitmap.recycle()
            paint.reset()
        }
        return bitmap
    }

    /**
     * 指定された背景色を設定して Bitmap をキャプチャするメソッド
     */
    fun captureWithBackground(target: RecyclerView, backgroundColor: Int): Bitmap? {
        // 背景色を保存
        this.backgroundColor = backgroundColor

        // キャプチャ処理を実行
        return captureBitmap(target)
    }

    /**
     * Measures the item at exactly the given width with unbounded height, then lays it out so
     * itemView has a size before captureView draws it.
     */
    private fun measureHeight(holder: RecyclerView.ViewHolder, width: Int): Int {
        holder.itemView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        holder.itemView.layout(0, 0, holder.itemView.measuredWidth, holder.itemView.measuredHeight)
        return holder.itemView.measuredHeight
    }
}
