/*
 * Holds ShinkansenHenseiRowItem rows together as a single TimetableItem variant.
 */
package jp.co.evvario.jreastapp.model.operationstatus

data class ShinkansenTimetableRowsItem(val henseiRows : List<ShinkansenHenseiRowItem>) : TimetableItem
