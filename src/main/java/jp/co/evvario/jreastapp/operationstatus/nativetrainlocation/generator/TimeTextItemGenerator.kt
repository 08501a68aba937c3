/*
 * Builds the time texts for a timetable row. createPlanAndProspectItem decides which plan and
 * prospect arrival strings to keep, and createTimeTextItem classifies a plan/prospect pair as no
 * info, on time or delayed. Missing required strings raise IllegalArgumentException instead of
 * producing partial items.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator

import jp.co.evvario.jreastapp.model.operationstatus.ShinkansenTimeTextItem
import jp.co.evvario.jreastapp.model.operationstatus.TimetablePlanAndProspectTimeItem
import jp.co.evvario.jreastapp.model.operationstatus.model.SignificantDelay
import jp.co.evvario.jreastapp.model.operationstatus.model.Timetable

class TimeTextItemGenerator {
    /**
     * Requires a plan arrival and returns null when it equals the prospect, so only a changed plan
     * is kept; e.g. plan 10:00 with prospect 10:00 gives null, and with prospect 10:05 gives
     * 10:00.
     */
    private fun PlanArrivalIfChanged(planArrival: String?, prospectArrival: String?): String? {
        val nonNullPlanArrival = when (planArrival) {
            null -> throw IllegalArgumentException("IllegalArgument VerticalLine: planArrival is null.")
            else -> planArrival
        }

        return when(nonNullPlanArrival) {
            prospectArrival -> null
            else -> nonNullPlanArrival
        }
    }

    private fun DelayAwareProspectArrival(prospectArrival: String?, significantDelay: SignificantDelay): String {
        // When the flag is set, the delay text replaces the prospect time, so the prospect may be
        // absent; otherwise the prospect time is required.
        return when (significantDelay.flag) {
            true -> significantDelay.text?.ja ?: throw IllegalArgumentException("IllegalArgument VerticalLine: significantDelay.text is null.")
            false ->  prospectArrival ?: throw IllegalArgumentException("IllegalArgument VerticalLine: prospectArrival is null.")
        }
    }

    fun createPlanAndProspectItem(timetable: Timetable, significantDelay: SignificantDelay): TimetablePlanAndProspectTimeItem {
        // The prospect is computed first because the plan is compared against it, including any
        // substituted delay text.
        val prospect = DelayAwareProspectArrival(timetable.prospectArrival, significantDelay)
        val plan = PlanArrivalIfChanged(timetable.planArrival, prospect)
        return TimetablePlanAndProspectTimeItem(
            planArrival = plan,
            prospectArrival = prospect
        )
    }

    fun createTimeTextItem(plan: String?, prospect: String?): ShinkansenTimeTextItem? {
        return when {
            plan == null -> {
                null
            }

            // "-" is treated like a missing prospect, giving NoInfo with the plan time.
            prospect == null || prospect == "-" -> {
                ShinkansenTimeTextItem.NoInfo(plan)
            }

            else -> {
                // Equal strings mean on time; e.g. plan 10:00 with prospect 10:07 falls through to
                // Delay.
                when (prospect) {
                    plan -> {
                        ShinkansenTimeTextItem.OnTime(prospect)
                    }

                    else -> {
                        ShinkansenTimeTextItem.Delay(
                            prospectArrival = prospect,
                            planArrival = plan
                        )
                    }
                }
            }
        }
    }
}
