/*
 * The keyword and each name pass through the same normalize step, so matching is a plain substring
 * test on the results; names are normalised again on every search.
 */
package push

import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLine
import java.text.Normalizer

/**
 * Finds lines whose display name contains a keyword. Width and case differences are ignored, and
 * hiragana in the keyword also matches katakana in the name.
 */
class LineSearcher {
    fun search(keyword: String, lines: List<FavoriteLine>): List<FavoriteLine> {
        val key = normalize(keyword)
        // A blank or whitespace-only keyword matches nothing rather than everything.
        if (key.isEmpty()) return emptyList()
        return lines.filter { normalize(it.displayName).contains(key) }
    }

    private fun normalize(text: String): String {
        // Example: full-width "ＡＢ" with surrounding spaces becomes "ab" before the kana step.
        val nfkc = Normalizer.normalize(text.trim(), Normalizer.Form.NFKC).lowercase()
        return buildString {
            nfkc.forEach { c ->
                // ぁ(U+3041)..ゖ(U+3096) → ァ..ヶ
                append(if (c in '\u3041'..'\u3096') c + 0x60 else c)
            }
        }
    }
}
