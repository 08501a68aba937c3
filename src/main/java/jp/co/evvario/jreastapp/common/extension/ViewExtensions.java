/*
 * Empty abstract holder that declares no members and cannot be instantiated.
 */
package jp.co.evvario.jreastapp.common.extension;

public abstract class ViewExtensions {
}
