/*
 * Static member-injection helper that assigns the supplied TextFormatter to the fragment's
 * textFormatter field, replacing any earlier value.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

import jp.co.evvario.jreastapp.common.repository.TextFormatter;

public abstract class OSNotificationDelayMinutesFragmentInjector {
  public static void injectRepository(OSNotificationDelayMinutesFragment fragment,
      TextFormatter repository) {
    fragment.textFormatter = repository;
  }
}
