/*
 * Event item that has a title and a boxed index, which may be null.
 */
package jp.co.evvario.jreastapp.common.compose;

public interface TitledItem extends ComposeEventListener {
    Integer getIndex();

    String getTitle();
}
