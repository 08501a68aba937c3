/*
 * Screen navigation contract: deep-link navigation, back, close, and reporting a screen name.
 */
package app.common;

import jp.co.evvario.jreastapp.common.keys.DeepLinks;

public interface NavigationHandler {
    void navigateTo(DeepLinks deepLinks);

    void onBack();

    void onClose();

    String getScreenName();
}
