/*
 * Sets an MlpConnectFragment's repository field to the given TextFormatter; a null argument is
 * stored unchanged.
 */
package jp.co.evvario.jreastapp.viewmore.about.mlp;

import jp.co.evvario.jreastapp.common.repository.TextFormatter;

public abstract class MlpConnectFragmentFieldInjector {

  public static void injectRepository(MlpConnectFragment target, TextFormatter repository) {
    target.repository = repository;
  }
}
