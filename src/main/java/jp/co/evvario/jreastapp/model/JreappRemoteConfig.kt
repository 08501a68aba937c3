/*
 * Groups the Android and user agreement sections of the remote configuration.
 */
package jp.co.evvario.jreastapp.model

data class JreappRemoteConfig(
    val android: AndroidConfig,
    val userAgreement: UserAgreementConfig,
)
