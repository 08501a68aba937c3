/*
 * Holds abbreviated and full destination names, either possibly null, with a validity flag.
 */
package jp.co.evvario.jreastapp.model.operationstatus.model

import jp.co.evvario.jreastapp.model.operationstatus.Name

data class Destination(val valid: Boolean, val abbreviated: Name?, val fullName: Name?)
