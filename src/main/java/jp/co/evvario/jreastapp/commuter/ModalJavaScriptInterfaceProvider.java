package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository;
import jp.co.evvario.jreastapp.commuter.webview.ModalJavaScriptInterface;
import resolver.ViewModelKeyResolver;

/**
 * Builds the ModalJavaScriptInterface on top of UserInformationRepository through
 * AppModule.provideModalJavaScriptInterface.
 */
public abstract class ModalJavaScriptInterfaceProvider implements ComponentMarker {
    /**
     * The module result passes through checkNotNull before the cast.
     */
    public static ModalJavaScriptInterface provideModalJavaScriptInterface(AppModule appModule, UserInformationRepository userInformationRepository) {
        return (ModalJavaScriptInterface) ViewModelKeyResolver.checkNotNull(appModule.provideModalJavaScriptInterface(userInformationRepository));
    }
}
