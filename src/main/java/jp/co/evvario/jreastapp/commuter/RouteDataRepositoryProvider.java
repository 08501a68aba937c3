/*
 * Supplies a UserInformationRepository by forwarding a Context and an EncryptedPrefsProvider to
 * AppModule.provideUserInformationRepository. The result type comes from the signature, not from
 * the provider's name, and a null return throws a NullPointerException.
 */
package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository;
import dagger.internal.Preconditions;
import app.common.EncryptedPrefsProvider;

public abstract class RouteDataRepositoryProvider implements Factory {
    /**
     * The module result passes through checkNotNullFromProvides.
     */
    public static UserInformationRepository provideRouteDataRepository(AppModule appModule, Context context, EncryptedPrefsProvider encryptedPrefsProvider) {
        return Preconditions.checkNotNullFromProvides(appModule.provideUserInformationRepository(context, encryptedPrefsProvider));
    }
}
