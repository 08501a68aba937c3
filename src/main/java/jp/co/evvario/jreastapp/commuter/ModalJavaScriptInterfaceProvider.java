/*
 * Supplies a ModalJavaScriptInterface by passing a UserInformationRepository to
 * AppModule.provideModalJavaScriptInterface. Because checkNotNullFromProvides throws a
 * NullPointerException on null, every consumer of this provider gets a non-null instance.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository;
import jp.co.evvario.jreastapp.commuter.webview.ModalJavaScriptInterface;
import dagger.internal.Preconditions;

public abstract class ModalJavaScriptInterfaceProvider implements Factory {
    /**
     * The module result passes through checkNotNullFromProvides.
     */
    public static ModalJavaScriptInterface provideModalJavaScriptInterface(AppModule appModule, UserInformationRepository userInformationRepository) {
        return Preconditions.checkNotNullFromProvides(appModule.provideModalJavaScriptInterface(userInformationRepository));
    }
}
