/*
 * Eleven cell kinds with no attached data, covering line parts, stations and service status
 * entries.
 */
package jp.co.evvario.jreastapp.commuter.routedetail.chokutsuu

enum class ChokutsuuCellType {
    LINE_HEADER,
    LINE_SEPARATOR,
    LINE_MIDDLE,
    LINE_FOOTER,
    LINE_TRANSFER_POSITIONS,
    LINE_VIA_STATIONS,
    LINE_SERVICE_STATUS,
    LINE_INFO,
    MIDWAY_STATION,
    LINE_CHANGE_STATION,
    SERVICE_STATUS
}
