/*
 * The Hilt fragment base casts its component to this interface, then calls inject to fill an
 * OSNotificationDelayMinutesFragment's dependencies.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

public interface OSNotificationDelayMinutesFragmentEntryPoint {
  void inject(jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationDelayMinutesFragment fragment);
}
