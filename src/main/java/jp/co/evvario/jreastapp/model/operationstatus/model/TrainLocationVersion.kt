/*
 * Wraps one current VersionInfo; nested three times inside TrainLocationVersions.
 */
package jp.co.evvario.jreastapp.model.operationstatus.model

data class TrainLocationVersion(val current: VersionInfo)
