/*
 * Callback invoked with the MessageDialogFragment once that message dialog is shown.
 */
package app.common;

import jp.co.evvario.jreastapp.common.MessageDialogFragment;

public interface MessageDialogListener {
    void onMessageDialogShown(MessageDialogFragment messageDialogFragment);
}
