/*
 * Finds each <a ...>text</a> link and returns its text span as positions in the tag-free string,
 * counting every <br> as one space.
 */
package app.common

object AnchorRangeFinder {
  // Start and exclusive end of each link's text, counted in the string without the <a> tags.
  fun findAnchorRanges(string: String): List<Pair<Int, Int>> {
    val newLinesReplaced = string.replace("<br>", " ")
    val anchorRanges = mutableListOf<Pair<Int, Int>>()
    var offset = 0
    var current = newLinesReplaced
    while (true) {
      val aIdx = current.indexOf("<a")
      if (aIdx == -1) {
        break
      }
      current = current.substring(aIdx)
      val aClosingIdx = current.indexOf(">")
      val aEndIdx = current.indexOf("</a>") - 1
      val aRangeStartInclusive = aIdx + offset
      val aRangeLength = aEndIdx - aClosingIdx
      val aRangeEndExclusive = aIdx + aRangeLength + offset
      anchorRanges.add(Pair(aRangeStartInclusive, aRangeEndExclusive))
      // Skips past </a>; e.g. "x<a h>ab</a>z" yields (1,3), which is "ab" in "xabz", and offset 3
      // carries forward to the next link.
      current = current.substring(aEndIdx + "</a>".length + 1)
      offset = aRangeEndExclusive
    }
    return anchorRanges
  }
}
