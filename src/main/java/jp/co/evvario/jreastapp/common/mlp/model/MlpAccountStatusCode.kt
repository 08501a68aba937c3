/*
 * Account states. Values are matched by constant name, so a name the enum lacks fails the parse.
 */
package jp.co.evvario.jreastapp.common.mlp.model

/**
 * MLP アカウントの状態。JSON では定数名そのままで届く。
 */
enum class MlpAccountStatusCode {
    ACTIVE,
    SUSPENDED,
    WITHDRAWN,
}
