/*
 * Declares two release methods, dispose and close, both without arguments.
 */
package jp.co.evvario.jreastapp.common.compose;

public interface ResourceHandle {

    void dispose();

    void close();
}
