/*
 * Content that pairs a list of items with direction header and footer labels and a datetime
 * string.
 */
package jp.co.evvario.jreastapp.model.operationstatus

data class NormalContent(
  val items: List<Item>,
  val directionHeaderLabel: String,
  val directionFooterLabel: String,
  val datetime: String
) : Content
