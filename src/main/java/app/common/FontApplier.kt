/*
 * Sets the bold or medium font on a single TextView, or on every TextView nested anywhere inside a
 * ViewGroup.
 */
package app.common

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

class FontApplier {
  fun applyFontToGroup(viewGroup: ViewGroup, isPrimaryFont: Boolean) {
    val fontResId = getFontResId(isPrimaryFont)
    applyFontRecursive(viewGroup, fontResId)
  }

  fun applyFontToTextView(view: TextView, isPrimaryFont: Boolean) {
    val fontResId = getFontResId(isPrimaryFont)
    view.setTypeface(ResourcesCompat.getFont(view.context, fontResId))
  }

  private fun getFontResId(isPrimaryFont: Boolean): Int {
    // True picks the bold font and false the medium one.
    return if (isPrimaryFont) ViewIds.BOLD_FONT else ViewIds.MEDIUM_FONT
  }

  private fun applyFontRecursive(group: ViewGroup, fontResId: Int) {
    for (i in 0 until group.childCount) {
      val child = group.getChildAt(i)
      // ViewGroups are walked depth first, and views that are neither a ViewGroup nor a TextView
      // keep their font.
      when (child) {
        is ViewGroup -> {
          applyFontRecursive(child, fontResId)
        }
        is TextView -> {
          child.setTypeface(ResourcesCompat.getFont(group.context, fontResId))
        }
      }
    }
  }
}
