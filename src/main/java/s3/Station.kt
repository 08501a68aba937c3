/*
 * A station's name and serving lines, both nullable, each held in a one-field wrapper.
 */
package s3

/**
 * A station with its name and the lines that serve it.
 */
data class Station(
    val stationName: Name?,
    val lines: List<Line>?,
) {
    data class Name(val name: String)

    data class Line(val name: String)
}
