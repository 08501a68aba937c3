/*
 * Wraps a single integer remote version as an immutable value with data-class equality.
 */
package jp.co.evvario.jreastapp.model

data class ViewMoreFetchParam(val remoteVersion: Int)
