/*
 * Writes the given FontApplier directly into the fontApplier field of an OSFavoriteDetailFragment
 * instance.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

import app.common.FontApplier;

public abstract class FavoriteDetailFragmentMembersInjector {
  public static void injectFactory(OSFavoriteDetailFragment instance, FontApplier fontApplier) {
    instance.fontApplier = fontApplier;
  }
}
