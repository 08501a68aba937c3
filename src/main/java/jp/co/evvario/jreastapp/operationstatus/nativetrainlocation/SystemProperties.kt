package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation

/**
 * Thin wrapper around System.getProperty, so callers must handle a null result.
 */
object SystemProperties {
    /**
     * システム情報を取得します
     *
     * @param key キー
     * @return システム情報 null を返す可能性あり
     */
    @JvmStatic
    fun getSystemProperty(key: String): String? {
        return System.getProperty(key)
    }
}
