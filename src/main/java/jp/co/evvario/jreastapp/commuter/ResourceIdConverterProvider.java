package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.common.resource.ResourceIdConverter;
import resolver.ViewModelKeyResolver;

/**
 * Builds a ResourceIdConverter from the context through AppModule.provideResourceIdConverter.
 */
public abstract class ResourceIdConverterProvider implements ComponentMarker {
    /**
     * The module result passes through checkNotNull before the cast.
     */
    public static ResourceIdConverter provideResourceIdConverter(AppModule appModule, Context context) {
        return (ResourceIdConverter) ViewModelKeyResolver.checkNotNull(appModule.provideResourceIdConverter(context));
    }
}
