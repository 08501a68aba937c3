/*
 * Wraps a mutable list of transfer entries that callers can change in place.
 */
package jp.co.evvario.jreastapp.commuter.model

import jp.co.evvario.jreastapp.model.operationstatus.TransferInfo

data class ManyTransfer(var transfers: MutableList<TransferInfo>)
