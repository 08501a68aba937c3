/*
 * Serializable holder of two realtime flags: maintenance state and feature flag.
 */
package jp.co.evvario.jreastapp.commuter.realtimesearchsetting.model

import java.io.Serializable

class RealtimeStatus(val realtimeMaintenance: Boolean, val realtimeFeatureFlag: Boolean): Serializable
