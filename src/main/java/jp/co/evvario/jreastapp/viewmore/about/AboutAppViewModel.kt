/*
 * Backs the about screen with display values read once from AppInfo at construction. Each click
 * handler becomes a Destination posted on a single LiveData that the fragment observes. Only the
 * developer-section visibility ever changes: in debug builds, logo or version taps count up in the
 * ViewModel until the threshold shows that section. The StationInfoSource members answer with
 * fixed or no-op values.
 */
package jp.co.evvario.jreastapp.viewmore.about

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.SingleEventLiveData
import app.common.StationInfoSource
import app.config.AppInfo

/**
 * アプリについて画面の ViewModel。バージョン表示と、お問い合わせ・ライセンス・利用規約・プライバシーポリシー・謝辞などの各画面への遷移を持つ。
 * デバッグビルドではロゴを続けてタップすると開発者向けメニュー（機能フラグ、MLP 連携）が表示される。
 */
class AboutAppViewModel(
    private val buildConfigProvider: AppInfo
) : ViewModel(), StationInfoSource {

    /** Screens and pages the about screen opens. */
    enum class Destination {
        BACK,
        CONTACT,
        OSS_LICENSE,
        TERMS,
        PRIVACY,
        ACKNOWLEDGEMENT,
        FEATURE_FLAG,
        MLP_CONNECT,
        HELP,
        SUPPORT
    }

    /**
     * This is the private mutable source; the fragment sees only the read-only destinationEvent
     * view of it.
     */
    private val destination = SingleEventLiveData<Destination>()
    val destinationEvent: LiveData<Destination>
        get() = destination

    /** Progress bar visibility. */
    val messageLiveData: LiveData<Int> = MutableLiveData(View.GONE)

    /** Application name. */
    val titleLiveData: LiveData<String> = MutableLiveData(APP_NAME)

    /** Copyright line. */
    val subtitleLiveData: LiveData<String> = MutableLiveData(COPYRIGHT)

    /** Version and build shown under the logo. */
    val linkLiveData: LiveData<String> =
        MutableLiveData("Ver. ${buildConfigProvider.versionName} (${buildConfigProvider.versionCode})")

    /** Build date of the build. */
    val textLiveData: LiveData<String> = MutableLiveData(buildConfigProvider.buildDate)

    /** Device and OS, shown in the developer section. */
    val descriptionLiveData: LiveData<String> =
        MutableLiveData("${buildConfigProvider.modelName} / Android ${buildConfigProvider.osVersion}")

    /** Identifier of this installation, shown in the developer section. */
    val enabledLiveData: LiveData<String> = MutableLiveData(buildConfigProvider.deviceId)

    /** Install source, shown in the developer section. */
    val labelLiveData: LiveData<String> = MutableLiveData(buildConfigProvider.installSource)

    /**
     * One LiveData backs the three developer visibilities below, so a single change shows all of
     * them together.
     */
    private val developerVisibility = MutableLiveData(View.GONE)

    /** Developer section visibility (debug builds, after tapping the logo). */
    val imageLiveData: LiveData<Int> = developerVisibility
    val statusLiveData: LiveData<Int> = developerVisibility
    val visibilityLiveData: LiveData<Int> = developerVisibility

    /** Terms and privacy links visibility. */
    val countLiveData: LiveData<Int> = MutableLiveData(View.VISIBLE)

    /** Error view visibility. */
    val topIconLiveData: LiveData<Int> = MutableLiveData(View.GONE)

    /** Content visibility. */
    val contentVisibility: Int = View.VISIBLE

    /**
     * The count is kept in the ViewModel, so taps survive configuration changes; it is never reset
     * and keeps counting past the threshold.
     */
    private var logoTapCount = 0

    private fun open(target: Destination) {
        destination.value = target
    }

    fun onLogoClick() {
        // In release builds taps return here, so the counter never moves and the developer section
        // stays hidden.
        if (!buildConfigProvider.isDebugBuild) return
        logoTapCount++
        if (logoTapCount >= DEVELOPER_TAP_COUNT) {
            // With DEVELOPER_TAP_COUNT at 7, taps one to six change nothing, the seventh shows the
            // section, and later taps set the same value again.
            developerVisibility.value = View.VISIBLE
        }
    }

    fun onHeaderClick() = open(Destination.CONTACT)

    /**
     * Version taps share the logo counter, so four logo taps plus three version taps also reach
     * seven.
     */
    fun onVersionClick() = onLogoClick()

    fun onLicenseClick() = open(Destination.OSS_LICENSE)

    fun onTermsClick() = open(Destination.TERMS)

    fun onPrivacyClick() = open(Destination.PRIVACY)

    fun onFooterClick() = open(Destination.ACKNOWLEDGEMENT)

    fun onDeveloperLayoutClick() = open(Destination.FEATURE_FLAG)

    fun onDeveloperTextClick() = open(Destination.MLP_CONNECT)

    fun onSectionText2Click() = open(Destination.HELP)

    fun onSectionText3Click() = open(Destination.SUPPORT)

    fun onBackClick() = open(Destination.BACK)

    override fun clear() = Unit

    /**
     * Reports the error view visibility, which this ViewModel never changes from GONE.
     */
    override fun getDepartures(): LiveData<Int> = topIconLiveData

    /**
     * Each call builds a new LiveData holding the network_error resource id.
     */
    override fun getFares(): LiveData<Int> = MutableLiveData(app.common.ResourceIds.network_error)

    override fun refresh() = Unit

    companion object {
        private const val APP_NAME = "鉄道アプリ"
        private const val COPYRIGHT = "© East Japan Railway Company"
        private const val DEVELOPER_TAP_COUNT = 7
    }
}
