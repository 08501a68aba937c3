/*
 * Hands out named SharedPreferences, encrypted with an AES256 master key outside test runs and
 * plain inside them. If creating the encrypted store throws, it logs the failure, deletes several
 * files under shared_prefs and tries once more, so a second failure propagates to the caller.
 * Calls are synchronized, so only one thread creates or recovers a store at a time.
 */
package app.common

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.config.ResultCallback
import java.io.File

class EncryptedPrefsProvider(
  private val logger: ResultCallback?,
  private val testChecker: BooleanCheck
) {
  @Synchronized
  fun getPreferences(context: Context, name: String): SharedPreferences {
    // When the check is enabled, a plain private preferences file is returned with no encryption.
    return if (testChecker.isEnabled()) {
      context.getSharedPreferences(name, Context.MODE_PRIVATE)
    } else {
      val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
      try {
        EncryptedSharedPreferences.create(
          name,
          masterKeyAlias,
          context,
          EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
          EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
      } catch (e: Exception) {
        logger?.onSuccess("EncryptedSharedPreferences Failed")
        logger?.onError(e)
        // Removes the stored key-set file and other preference files so the retry starts from
        // empty stores, and their contents are lost.
        deleteLegacyPrefs(context)
        EncryptedSharedPreferences.create(
          name,
          MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
          context,
          EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
          EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
      }
    }
  }

  /**
   * Each delete result, true or false, is only logged and never acted on, so a missing file just
   * logs false.
   */
  private fun deleteLegacyPrefs(context: Context) {
    File(
      "/data/data/${context.packageName}/shared_prefs/" +
        "__androidx_security_crypto_encrypted_file_pref__.xml"
    )
      .delete()
      .apply {
        logger?.onSuccess("Delete to shared_prefs/__androidx_security_crypto" +
          "_encrypted_file_pref__.xml : $this")
      }
    File("/data/data/${context.packageName}/shared_prefs/system_settings_pref.xml")
      .delete()
      .apply {
        logger?.onSuccess("Delete to shared_prefs/system_settings_pref.xml : $this")
      }
    File("/data/data/${context.packageName}/shared_prefs/TrainNetSharedPrefs.xml")
      .delete()
      .apply {
        logger?.onSuccess("Delete to shared_prefs/TrainNetSharedPrefs.xml : $this")
      }
    File("/data/data/${context.packageName}/shared_prefs/user_settings_pref.xml")
      .delete()
      .apply {
        logger?.onSuccess("Delete to shared_prefs/user_settings_pref.xml : $this")
      }
  }
}
