/*
 * The Hilt activity base casts its component to this interface and calls inject to fill
 * OSNotificationSettingsActivity's dependencies.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

public interface OSNotificationSettingsActivityEntryPoint {
  void inject(jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsActivity activity);
}
