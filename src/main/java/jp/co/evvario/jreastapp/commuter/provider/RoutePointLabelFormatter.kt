/*
 * Chooses a route point's display type name from its data source.
 */
package jp.co.evvario.jreastapp.commuter.provider

import jp.co.evvario.jreastapp.model.routesearch.RoutePoint

class RoutePointLabelFormatter {

    fun typeNameOf(routePoint: RoutePoint): String {
        // Points from history use the history variant of the name; all others use the plain type
        // name.
        return if (routePoint.isHistory) {
            routePoint.dataSource.historyTypeName
        } else {
            routePoint.dataSource.typeName
        }
    }
}
