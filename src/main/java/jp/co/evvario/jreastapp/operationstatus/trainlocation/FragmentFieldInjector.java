/*
 * Writes the given DrawableRepository straight into the fragment's drawableRepository field, which
 * must therefore be accessible from this package.
 */
package jp.co.evvario.jreastapp.operationstatus.trainlocation;

import jp.co.evvario.jreastapp.common.repository.DrawableRepository;

public abstract class FragmentFieldInjector {
    public static void setRepository(OSTrainLocationShitetsuLinesFragment fragment, DrawableRepository repository) {
        fragment.drawableRepository = repository;
    }
}
