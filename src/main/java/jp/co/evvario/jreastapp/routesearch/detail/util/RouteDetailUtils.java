/*
 * Declares a final class RouteDetailUtils with no fields or methods.
 */
package jp.co.evvario.jreastapp.routesearch.detail.util;

public final class RouteDetailUtils {
}
