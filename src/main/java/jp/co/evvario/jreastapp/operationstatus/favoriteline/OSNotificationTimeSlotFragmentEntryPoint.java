/*
 * The Hilt fragment base casts its component to this interface and calls inject to fill
 * OSNotificationTimeSlotFragment's dependencies.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

public interface OSNotificationTimeSlotFragmentEntryPoint {
  void inject(jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationTimeSlotFragment fragment);
}
