/*
 * Obtains the InquiryEmptySeatsApi by passing the given Retrofit to
 * AppModule.provideInquiryEmptySeatsApi; checkNotNullFromProvides throws a NullPointerException if
 * the module returns null.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.commuter.api.InquiryEmptySeatsApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public abstract class InquiryEmptySeatsApiProvider implements Factory {
    public static InquiryEmptySeatsApi provideInquiryEmptySeatsApi(AppModule appModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(appModule.provideInquiryEmptySeatsApi(retrofit));
    }
}
