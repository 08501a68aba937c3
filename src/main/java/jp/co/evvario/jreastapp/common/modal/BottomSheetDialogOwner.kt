/*
 * Gives a class that owns a BottomSheetDialog a shared setup. setupBottomSheetDialog sets the
 * window animation and registers a show listener. Only when the dialog is shown does that listener
 * style the sheet frame, attach a dismiss-on-drag callback and expand the sheet. The setup must be
 * called before the dialog is shown, and it replaces any show listener set earlier.
 */
package jp.co.evvario.jreastapp.common.modal

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.common.DrawableResources
import app.common.ThemeIds

/**
 * BottomSheetDialogを使用するクラス用interface
 *
 */
interface BottomSheetDialogOwner {
    /**
     * Implementers supply the context used to load the sheet background drawable.
     */
    fun getContext():Context
    fun getDialog():BottomSheetDialog

    /**
     * ボトムシートダイアログのセットアップを実行
     *
     * @param fillHeight true=ボトムシートの高さを親の高さいっぱいに指定
     * false=ボトムシートの高さを変更しない
     */
    fun setupBottomSheetDialog(fillHeight: Boolean = true) {
        val dialog = getDialog()
        dialog.window?.attributes?.apply {
            windowAnimations = ThemeIds.bottomSheetAnimation
        }
        // All work on the sheet frame waits for this listener, and fillHeight is captured here for
        // expandBottomSheet.
        dialog.setOnShowListener { onDialogShown(dialog, fillHeight, it) }
    }

    /**
     * シート表示時の共通設定を行う。
     */
    private fun onDialogShown(
        dialog: BottomSheetDialog,
        fillHeight: Boolean, di: DialogInterface
    ) {
        // If the frame is missing or is not a FrameLayout, the method returns before any
        // background, callback or expansion is applied.
        val bottomSheet: FrameLayout = dialog
            .findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            ?: return

        bottomSheet.background =
            ContextCompat.getDrawable(getContext(), DrawableResources.bottomSheetBackground)

        configureBehavior(bottomSheet, dialog)
        // di is the dialog this listener was registered on, so the cast matches the dialog passed
        // in.
        expandBottomSheet(di as BottomSheetDialog, fillHeight)
    }

    /**
     * BottomSheetBehaviorコールバックを設定する。
     */
    private fun configureBehavior(
        bottomSheet: FrameLayout,
        dialog: BottomSheetDialog,
    ) {
        BottomSheetBehavior.from(bottomSheet).apply {
            addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                // 内部の状態として利用 (呼び出し側に変更を伝えるわけではない)
                private var slideOffset = 0f

                // Keeps the latest offset so onStateChanged can tell how far down the sheet was
                // dragged.
                override fun onSlide(bottomSheet: View, value: Float) {
                    this.slideOffset = value
                }

                override fun onStateChanged(bottomSheet: View, state: Int) {
                    // Dismisses when the sheet settles after a drag past the threshold: an offset
                    // of -0.2 dismisses, while -0.05 lets the sheet settle without closing.
                    if (BottomSheetBehavior.STATE_SETTLING == state && this.slideOffset < -0.1) {
                        dialog.dismiss()
                    }
                    // A half-expanded sheet is never left open, because reaching that state always
                    // dismisses.
                    if (BottomSheetBehavior.STATE_HALF_EXPANDED == state) {
                        dialog.dismiss()
                    }
                }
            })
            // Expanded state is set here and again in expandBottomSheet after the height change.
            this.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * ボトムシートを展開状態にする。
     */
    private fun expandBottomSheet(
        dialog: BottomSheetDialog,
        fillHeight: Boolean
    ) {
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        // With fillHeight false, the sheet keeps its existing layout height.
        if (fillHeight) {
            bottomSheet.layoutParams = bottomSheet.layoutParams?.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = Int.MAX_VALUE
        }
    }
}
