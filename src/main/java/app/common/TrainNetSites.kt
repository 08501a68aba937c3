/*
 * Builds Site entries for the in-app browser: local privacy-policy and terms pages under
 * filesDir/data/userAgreement, bundled train-location guide pages, titled pages for train-net
 * URLs, and a reloading copy of an existing site. Titles are looked up through the TextFormatter.
 */
package app.common

import android.content.Context
import android.view.View
import java.io.File
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.model.Site
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation

class TrainNetSites(
  private val context: Context,
  private val featureSettingsRepository: FeatureFlagStore,
  private val drawableRepository: DrawableRepository,
  private val translationRepository: TextFormatter
) {
  fun appendReloadParam(site: Site): Site {
    // A zw01 URL gets "&reload=1" as a further parameter, a URL containing TRAIN_NET_PATH gets
    // "?reload=1", and any other URL is left as is, though its copy is still marked loaded.
    val url = when {
      site.url.contains("zw01") -> {
        "${site.url}&reload=1"
      }
      site.url.contains(TRAIN_NET_PATH) -> {
        "${site.url}?reload=1"
      }
      else -> {
        site.url
      }
    }
    // Copies the listed fields, replacing url and setting onPageLoaded to true.
    return Site(
      title = site.title,
      url = url,
      visibilityFavicon = site.visibilityFavicon,
      faviconResourceId = site.faviconResourceId,
      visibilitySubTitle = site.visibilitySubTitle,
      subTitle = site.subTitle,
      visibilityInfoButton = site.visibilityInfoButton,
      infoButtonUrl = site.infoButtonUrl,
      visibilityReload = site.visibilityReload,
      railwayLineInformation = site.railwayLineInformation,
      onPageLoaded = true
    )
  }

  fun getPrivacyPolicySite(): Site {
    return Site(
      title = translationRepository.getStringOrEmpty(ResourceIds.PRIVACY_POLICY_TITLE),
      url = "file://${File(File(context.filesDir, "/data"), "/userAgreement/privacy_policy_app.html")}",
      canClear = true
    )
  }

  fun getTermsSite(): Site {
    return Site(
      title = translationRepository.getStringOrEmpty(ResourceIds.TERMS_TITLE),
      url = "file://${File(File(context.filesDir, "/data"), "/userAgreement/kiyaku_app.html")}",
      canClear = true
    )
  }

  fun createSiteForLine(line: RailwayLineInformation): Site {
    // JR West lines all share the guide_jrwest.html page, while other lines use their own
    // trainLocationId, so "abc" gives guide_abc.html.
    val loc = if (line.isJrWest) "jrwest" else line.trainLocationId
    return createTrainLocationSite(loc)
  }

  fun createTrainLocationSite(trainLocationId: String): Site {
    return Site(
      title = translationRepository.getStringOrEmpty(ResourceIds.TRAIN_LOCATION_TITLE),
      url = "file:///android_asset/trainLocation/guide_$trainLocationId.html",
      visibilityFavicon = View.VISIBLE,
      faviconResourceId = DrawableResources.TRAIN_LOCATION_ICON
    )
  }

  fun createSiteForUrl(url: String): Site {
    // Checks run in order, so a URL matching several patterns takes the first title, and an
    // unmatched URL gets an empty title.
    val title = when {
      url.contains("trainnet/cars") -> {
        translationRepository.getStringOrEmpty(ResourceIds.TRAIN_CARS_TITLE)
      }
      url.contains("trainnet/top/?beaconId") -> {
        translationRepository.getStringOrEmpty(ResourceIds.TRAIN_BEACON_TITLE)
      }
      url.contains("trainnet/homeExit") -> {
        translationRepository.getStringOrEmpty(ResourceIds.TRAIN_HOME_EXIT_TITLE)
      }
      else -> ""
    }
    return Site(
      title = title,
      url = url,
      visibilityFavicon = View.GONE,
      visibilityReload = if (url.contains("trainnet/top/?beaconId") && !url.contains("trainnet/cars")) {
        View.VISIBLE
      } else {
        View.GONE
      }
    )
  }

  companion object {
    val TRAIN_NET_PATH =
      "ew01/static/trainnet/trainnetTop.html"

    val TRAIN_NET_PATH_ALT =
      "tn/static/trainnet/trainnetTop.html"

    val trainNetPathAlt: String
      get() = TRAIN_NET_PATH_ALT
  }
}
