/*
 * A validity flag with optional full and abbreviated names and an optional material code string.
 */
package jp.co.evvario.jreastapp.model.operationstatus.model

import jp.co.evvario.jreastapp.model.operationstatus.Name

data class Type(
        val valid: Boolean,
        val fullName: Name?,
        val abbreviated: Name?,
        val trainTypeMaterialCode: String?
)
