package jp.co.evvario.jreastapp.common.exception

/**
 * エキコン API が店舗一覧を返さなかったときの例外。[statusCode] は応答の HTTP ステータス。
 */
class EkiConException(val statusCode: Int) : Exception("EkiCon API status $statusCode")
