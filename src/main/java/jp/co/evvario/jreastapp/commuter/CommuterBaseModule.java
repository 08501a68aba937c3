/*
 * Empty abstract class; it declares no fields or methods.
 */
package jp.co.evvario.jreastapp.commuter;

public abstract class CommuterBaseModule {
}
