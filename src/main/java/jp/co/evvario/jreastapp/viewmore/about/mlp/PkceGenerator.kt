/*
 * Makes PKCE verifiers from a secure random source and derives each challenge by hashing the
 * verifier with SHA-256, then encoding it as unpadded URL-safe Base64.
 */
package jp.co.evvario.jreastapp.viewmore.about.mlp

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

class PkceGenerator {
    companion object

    private val random = SecureRandom().asKotlinRandom()

    private fun randomString(length: Int): String = (1..length)
        .map { random.nextInt(0, unreservedChars.size) }
        .map { unreservedChars.getOrNull(it) ?: unreservedChars.first() }
        .joinToString("")

    /**
     * 26 + 26 + 10 + 4 gives 66 characters, so nextInt picks an index from 0 to 65.
     */
    private val unreservedChars = ('a'..'z') + ('A'..'Z') + ('0'..'9') + listOf('-', '.', '_', '~')

    /**
     * The 32-byte digest always encodes to exactly 43 characters.
     */
    fun codeChallenge(verifier: String): String =
        Base64.encodeToString(
            MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()),
            Base64.URL_SAFE + Base64.NO_PADDING + Base64.NO_WRAP
        )

    /**
     * Verifiers use only unreserved characters; 43 and 128 characters both sit inside the 43..128
     * length range.
     */
    fun createVerifier(): String = randomString(43)
    fun createLongVerifier(): String = randomString(128)
}
