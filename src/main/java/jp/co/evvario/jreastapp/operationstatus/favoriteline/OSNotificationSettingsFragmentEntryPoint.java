/*
 * The Hilt fragment base casts its component to this interface and calls inject to fill
 * OSNotificationSettingsFragment's dependencies.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

public interface OSNotificationSettingsFragmentEntryPoint {
  void inject(jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsFragment fragment);
}
