/*
 * Builds display text from Android string resources: plain strings, strings with format arguments,
 * and styled CharSequences in which given character ranges get a bold typeface span and, in
 * formatWithSpan, a caller-supplied colour span too. Most plain-string methods route through
 * getStringFormatted, which returns empty text for ids of zero or below. The styled methods load
 * the bold font on every call and attach spans with exclusive-exclusive bounds, so text inserted
 * later at a range edge does not take on the style.
 */
package jp.co.evvario.jreastapp.common.repository

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import app.common.CustomTypefaceSpan
import app.common.ResourceIds
import app.common.ViewIds
import jp.co.evvario.jreastapp.model.routesearch.SearchType

class TextFormatter(private val context: Context) {
    private val resources = context.resources

    fun formatWithSpan(
        resId: Int,
        args: Array<String>,
        spanStart: Int,
        spanEnd: Int,
        span: ForegroundColorSpan,
    ): CharSequence {
        val typeface = ResourcesCompat.getFont(context, ViewIds.BOLD_FONT)
        val spannable = SpannableStringBuilder()
        // The arguments are substituted here without the positive-id check that getStringFormatted
        // applies.
        val result = resources.getString(resId, *args)
        spannable.run {
            clear()
            append(result)
            // Both spans cover the same range, start inclusive and end exclusive, measured in the
            // text after substitution; for example, spanStart 0 and spanEnd 3 style the first
            // three characters. Offsets past the formatted length make setSpan throw
            // IndexOutOfBoundsException.
            setSpan(CustomTypefaceSpan(typeface, false), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(span, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /**
     * A value that matches none of the four SearchType entries falls back to the departure label,
     * so the result is never chosen by default as empty.
     */
    fun getSearchTypeLabel(searchType: Int): String {
        return when (searchType) {
            SearchType.DEPARTURE.value -> getStringOrEmpty(ResourceIds.SEARCH_TYPE_DEPARTURE)
            SearchType.ARRIVAL.value -> getStringOrEmpty(ResourceIds.SEARCH_TYPE_ARRIVAL)
            SearchType.FIRST_TRAIN.value -> getStringOrEmpty(ResourceIds.SEARCH_TYPE_FIRST_TRAIN)
            SearchType.LAST_TRAIN.value -> getStringOrEmpty(ResourceIds.SEARCH_TYPE_LAST_TRAIN)
            else -> getStringOrEmpty(ResourceIds.SEARCH_TYPE_DEPARTURE)
        }
    }

    fun getStringOrEmpty(resId: Int): String {
        // An id of zero or below returns empty text without a Resources lookup.
        return if (resId > 0) resources.getString(resId) else ""
    }

    fun getStringFormatted(resId: Int, vararg args: Any): String {
        return if (resId > 0) resources.getString(resId, *args) else ""
    }

    /**
     * This wrapper, and the three after it, forward to getStringFormatted, so they all share its
     * empty-text rule for non-positive ids.
     */
    fun getFormattedString(resId: Int, vararg args: Any): String = getStringFormatted(resId, *args)

    fun formatArgs(resId: Int, vararg args: Any): String = getStringFormatted(resId, *args)

    /**
     * The single replace value becomes the only format argument.
     */
    fun getString(resId: Int, replace: Any): String = getStringFormatted(resId, replace)

    fun getStringWithArgs(resId: Int, vararg args: Any): String = getStringFormatted(resId, *args)

    /**
     * The resource is read without format arguments. Each pair is a start-inclusive, end-exclusive
     * range, and an empty list returns the text unstyled.
     */
    fun getStringWithBoldRanges(
        resId: Int,
        boldRanges: List<Pair<Int, Int>>,
    ): CharSequence {
        val typeface = ResourcesCompat.getFont(context, ViewIds.BOLD_FONT)
        val spannable = SpannableStringBuilder()
        val text = resources.getString(resId)

        spannable.run {
            clear()
            append(text)
            boldRanges.forEach { (start, end) ->
                setSpan(
                    CustomTypefaceSpan(typeface, false),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return spannable
    }

    /**
     * This works the same as getStringWithBoldRanges, but on text the caller already holds.
     */
    fun applyBoldRanges(text: String, boldRanges: List<Pair<Int, Int>>): CharSequence {
        val typeface = ResourcesCompat.getFont(context, ViewIds.BOLD_FONT)
        val spannable = SpannableStringBuilder().apply {
            append(text)
            boldRanges.forEach { (start, end) ->
                setSpan(
                    CustomTypefaceSpan(typeface, false),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }
}
