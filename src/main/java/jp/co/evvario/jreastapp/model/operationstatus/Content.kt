package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 列車走行位置画面の内容
 */
interface Content
