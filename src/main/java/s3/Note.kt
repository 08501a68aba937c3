package s3

/**
 * A note of plain text; its lines are separated by "\n".
 */
data class Note(val text: String?)
