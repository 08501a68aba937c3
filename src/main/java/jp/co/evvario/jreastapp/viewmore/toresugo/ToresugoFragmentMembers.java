/*
 * Assigns the injected TextFormatter to ToresugoLoadingFragment's repository field during members
 * injection.
 */
package jp.co.evvario.jreastapp.viewmore.toresugo;

import jp.co.evvario.jreastapp.common.repository.TextFormatter;

/**
 * Members injection for {@link ToresugoLoadingFragment}.
 */
public abstract class ToresugoFragmentMembers {
  public static void injectRepository(ToresugoLoadingFragment target, TextFormatter repository) {
    target.repository = repository;
  }
}
