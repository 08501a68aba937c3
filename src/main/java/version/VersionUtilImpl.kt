/*
 * Reads Build.VERSION.SDK_INT afresh on each access of sdkInt, through the BuildVersionUtil
 * interface.
 */
package version

import android.os.Build
import config.BuildVersionUtil

/** [BuildVersionUtil] of the running device. */
class VersionUtilImpl : BuildVersionUtil {
    override val sdkInt: Int
        get() = Build.VERSION.SDK_INT
}
