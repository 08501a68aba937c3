/*
 * Encrypts strings into self-contained Base64 text and back, using an AES key that is looked up in
 * the keystore by alias on every call.
 */
package util

import android.util.Base64
import androidx.security.crypto.MasterKeys
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts and decrypts JSON text with AES-256-GCM under the app's master key in the Android
 * keystore (the alias that MasterKeys gives, as for the app's other encrypted files). The text
 * form is Base64 of the 12-byte IV followed by the ciphertext and its tag.
 */
class CryptoUtil {

    fun encrypt(plainText: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey())
        val encrypted = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        // The cipher picks a fresh IV at init, which is read back here and put in front. For
        // example, 5 bytes of text give 12 + 5 + 16 = 33 bytes, or 44 Base64 characters.
        return Base64.encodeToString(cipher.iv + encrypted, Base64.NO_WRAP)
    }

    /** Throws if the text is not Base64 or was not encrypted under this key. */
    fun decrypt(cipherText: String): String {
        val bytes = Base64.decode(cipherText, Base64.DEFAULT)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The first 12 bytes are the IV; the rest is ciphertext plus its 128-bit tag, which
        // doFinal checks, throwing if anything was changed.
        cipher.init(Cipher.DECRYPT_MODE, secretKey(), GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
    }

    private fun secretKey(): SecretKey {
        // getOrCreate makes the key on first use and otherwise returns the existing alias;
        // load(null) is needed before the keystore can be read.
        val alias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        return keyStore.getKey(alias, null) as SecretKey
    }

    private companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_SIZE = 12
        const val TAG_BITS = 128
    }
}
