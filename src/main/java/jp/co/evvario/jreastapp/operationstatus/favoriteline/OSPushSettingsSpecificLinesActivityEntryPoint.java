/*
 * The Hilt activity base casts its component to this interface and calls inject to fill
 * OSPushSettingsSpecificLinesActivity's dependencies.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

public interface OSPushSettingsSpecificLinesActivityEntryPoint {
  void inject(jp.co.evvario.jreastapp.operationstatus.favoriteline.OSPushSettingsSpecificLinesActivity activity);
}
