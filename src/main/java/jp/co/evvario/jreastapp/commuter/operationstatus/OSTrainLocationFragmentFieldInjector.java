/*
 * Writes a DrawableRepository straight into the fragment's drawableRepository field, so that field
 * cannot be private.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus;

import jp.co.evvario.jreastapp.common.repository.DrawableRepository;

public abstract class OSTrainLocationFragmentFieldInjector {
  public static void injectRepository(OSTrainLocationFragment fragment, DrawableRepository repository) {
    fragment.drawableRepository = repository;
  }
}
