package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.routesearch.detail.repository.InquiryEmptySeatsApi;
import resolver.ViewModelKeyResolver;
import retrofit2.Retrofit;

/**
 * Creates InquiryEmptySeatsApi from the shared Retrofit instance through
 * AppModule.provideInquiryEmptySeatsApi.
 */
public abstract class InquiryEmptySeatsApiProvider implements ComponentMarker {
    public static InquiryEmptySeatsApi provideInquiryEmptySeatsApi(AppModule appModule, Retrofit retrofit) {
        return (InquiryEmptySeatsApi) ViewModelKeyResolver.checkNotNull(appModule.provideInquiryEmptySeatsApi(retrofit));
    }
}
