/*
 * Holds the list of trains that belong to one lane.
 */
package jp.co.evvario.jreastapp.model.operationstatus.model

data class Lane(val trains: List<Train>)
