/*
 * Returns OSNotificationDelayMinutesViewModel's fully qualified class name, which
 * OSNotificationDelayMinutesViewModelKey uses as its key.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

public abstract class OSNotificationDelayMinutesViewModelName {
  public static String viewModelClassName() {
    return "jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationDelayMinutesViewModel";
  }
}
