/*
 * Event item that carries a title, subtitle and action label, plus a dismiss callback.
 */
package jp.co.evvario.jreastapp.common.compose;

public interface TitledActionItem extends ComposeEventListener {
    String getTitle();

    void onDismiss();

    String getSubtitle();

    String getActionLabel();
}
