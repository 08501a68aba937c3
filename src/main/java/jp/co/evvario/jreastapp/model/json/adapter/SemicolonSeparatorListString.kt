package jp.co.evvario.jreastapp.model.json.adapter

import com.squareup.moshi.JsonQualifier

/**
 * セミコロン区切りの文字列を表す Moshi の JsonQualifier。
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SemicolonSeparatorListString
