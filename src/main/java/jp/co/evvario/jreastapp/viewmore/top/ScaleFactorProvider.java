/*
 * Supplies one float scale factor to whichever class implements it.
 */
package jp.co.evvario.jreastapp.viewmore.top;

public interface ScaleFactorProvider {
    float getScaleFactor();
}
