/*
 * Number picker that shows a list of strings, uses the string's position as the picked value, and
 * reports changes as that position.
 */
package jp.co.evvario.jreastapp.routesearch.timeselect

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * 日時指定シートの回転式の選択欄 (日付・時・分)。
 * 表示する文字列の一覧と選択位置をまとめて設定し、選択位置の変更を通知する。
 */
class CommuterNumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    init {
        // Stops the picker's text field from taking focus, so values cannot be typed and the
        // keyboard stays hidden.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    /**
     * 選択肢を入れ替える。値の範囲を先に狭めてから文字列を入れ替えるので、
     * 前より少ない選択肢でも範囲外にならない。
     */
    fun setLabels(labels: Array<String>, selectedIndex: Int) {
        displayedValues = null
        minValue = 0
        // An empty list still gives a valid range of 0 to 0 and leaves displayedValues null.
        maxValue = (labels.size - 1).coerceAtLeast(0)
        displayedValues = labels.takeIf { it.isNotEmpty() }
        // Out-of-range positions are clamped; position 7 with 5 labels selects 4.
        value = selectedIndex.coerceIn(minValue, maxValue)
        wrapSelectorWheel = false
    }

    /** 選択位置の変更を受け取る */
    fun setOnIndexChangedListener(listener: (Int) -> Unit) {
        // The new value is the position itself, because the range always starts at 0.
        setOnValueChangedListener { _, _, newVal -> listener(newVal) }
    }
}
