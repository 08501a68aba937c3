/*
 * Stores the signed-in user's ids, a push registration token and a group of MLP-prefixed tokens
 * and flags, all in one preferences file obtained from the injected EncryptedPrefsProvider.
 * Getters read with a default of empty text, null or false, so a key that was never written still
 * gives a usable value. Setters write one key each with apply(), which updates the in-memory
 * values at once and writes to disk in the background. isAuthenticated is true only after both ids
 * have been stored, through saveUser or through a user id plus setAuthId.
 */
package jp.co.evvario.jreastapp.common.repository

import android.content.Context
import app.common.EncryptedPrefsProvider
import logging.AppLogger
import jp.co.evvario.jreastapp.common.extension.sanitize
import jp.co.evvario.jreastapp.model.RegisteredUserId
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys

class UserInformationRepository(
    private val context: Context,
    sharedPreferencesGenerator: EncryptedPrefsProvider
) {

    /**
     * The file is opened once at construction under a fixed name, and every method reads and
     * writes this same instance.
     */
    private val preferences = sharedPreferencesGenerator.getPreferences(
        context,
        PREF_NAME_TRAIN_NET_SHARED_PREFERENCES
    )

    fun getAuthId(): String {
        // The elvis turns a null result into empty text, so callers always get a non-null String.
        return preferences.getString(KEY_AUTH_ID, "") ?: ""
    }

    fun getFcmToken(): String? {
        // Only whether a token is present is written to the log, on every read and on every write below.
        return preferences.getString(KEY_REGISTRATION_ID, null).also {
            AppLogger.tag("UserInformationRepo").log("getFcmToken: present=${it != null}")
        }
    }

    fun getMlpAccessToken(): String? {
        return preferences.getString(ArgumentKeys.MLP_ACCESS_TOKEN.key, null)
    }


    fun getMlpNeedKjLogout(): Boolean {
        return preferences.getBoolean(ArgumentKeys.MLP_NEED_KJ_LOGOUT.key, false)
    }

    fun getMlpNeedMlpLogout(): Boolean {
        // If this flag was never written, it follows the stored KjLogout flag. For example, with
        // only KjLogout set to true this returns true, while an explicitly stored false returns
        // false.
        return preferences.getBoolean(
            ArgumentKeys.MLP_NEED_MLP_LOGOUT.key,
            getMlpNeedKjLogout()
        )
    }

    fun getMlpRefreshToken(): String? {
        return preferences.getString(ArgumentKeys.MLP_REFRESH_TOKEN.key, null)
    }

    fun getMlpState(): String? {
        return preferences.getString(ArgumentKeys.MLP_STATE.key, null)
    }

    fun getMlpVerifier(): String? {
        return preferences.getString(ArgumentKeys.MLP_VERIFIER.key, null)
    }

    fun getNeedRedirectToToresugo(): Boolean {
        return preferences.getBoolean(ArgumentKeys.NEED_REDIRECT_TO_TORESUGO.key, false)
    }

    fun getSanitizedUserId(): String {
        // This reads the same stored value as getUserId but passes it through sanitize; a missing
        // key still gives empty text.
        return preferences.getString(KEY_USER_ID, "")?.sanitize() ?: ""
    }

    fun getUserId(): String {
        return preferences.getString(KEY_USER_ID, "") ?: ""
    }

    fun isAuthenticated(): Boolean {
        val userId = getUserId()
        val authId = getAuthId()
        // Both ids must be non-empty; for example, userId "abc" with an empty authId gives false.
        return userId.isNotEmpty() && authId.isNotEmpty()
    }

    fun saveUser(user: RegisteredUserId) {
        // Both ids go through one editor and one apply, so they become visible together rather
        // than one at a time.
        preferences.edit()
            .putString(KEY_USER_ID, user.userId)
            .putString(KEY_AUTH_ID, user.authId)
            .apply()
        AppLogger.tag("UserInformationRepo").log("save RegisteredUserId")
    }

    fun setAuthId(value: String) {
        preferences.edit().putString(KEY_AUTH_ID, value).apply()
    }

    fun setFcmToken(value: String?) {
        AppLogger.tag("UserInformationRepo").log("setFcmToken: present=${value != null}")
        // Passing null to putString removes the key, so getFcmToken returns null afterwards.
        preferences.edit().putString(KEY_REGISTRATION_ID, value).apply()
    }

    fun setMlpAccessToken(value: String) {
        preferences.edit().putString(ArgumentKeys.MLP_ACCESS_TOKEN.key, value).apply()
    }

    fun setMlpNeedKjLogout(value: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.MLP_NEED_KJ_LOGOUT.key, value).apply()
    }

    fun setMlpNeedMlpLogout(value: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.MLP_NEED_MLP_LOGOUT.key, value).apply()
    }

    fun setMlpRefreshToken(value: String) {
        preferences.edit().putString(ArgumentKeys.MLP_REFRESH_TOKEN.key, value).apply()
    }

    fun setMlpState(value: String) {
        preferences.edit().putString(ArgumentKeys.MLP_STATE.key, value).apply()
    }

    fun setMlpVerifier(value: String) {
        preferences.edit().putString(ArgumentKeys.MLP_VERIFIER.key, value).apply()
    }

    fun setNeedRedirectToToresugo(value: Boolean) {
        preferences.edit().putBoolean(ArgumentKeys.NEED_REDIRECT_TO_TORESUGO.key, value).apply()
    }

    companion object {
        private const val PREF_NAME_TRAIN_NET_SHARED_PREFERENCES = "TrainNetSharedPrefs"
        /**
         * These key names are where the values live on disk; renaming one leaves values already
         * stored under the old name unreadable by this class.
         */
        private const val KEY_USER_ID = "uid"
        private const val KEY_AUTH_ID = "aid"
        private const val KEY_REGISTRATION_ID = "registrationID"
    }
}
