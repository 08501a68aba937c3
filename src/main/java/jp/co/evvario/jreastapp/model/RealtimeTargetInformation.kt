/*
 * Serializable root listing the companies, each holding its own lines.
 */
package jp.co.evvario.jreastapp.model

import java.io.Serializable

data class RealtimeTargetInformation(
        val companyList: List<RealtimeTargetCompany>
) : Serializable
