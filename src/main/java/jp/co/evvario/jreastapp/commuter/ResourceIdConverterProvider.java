/*
 * Supplies the ResourceIdConverter that AppModule.provideResourceIdConverter creates for a
 * Context. Any null return becomes a NullPointerException at provision time, before a consumer can
 * use it.
 */
package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.common.resource.ResourceIdConverter;
import dagger.internal.Preconditions;

public abstract class ResourceIdConverterProvider implements Factory {
    /**
     * The module result passes through checkNotNullFromProvides.
     */
    public static ResourceIdConverter provideResourceIdConverter(AppModule appModule, Context context) {
        return Preconditions.checkNotNullFromProvides(appModule.provideResourceIdConverter(context));
    }
}
