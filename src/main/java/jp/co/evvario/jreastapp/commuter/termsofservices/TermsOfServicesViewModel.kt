/*
 * Drives the agreement screen. The two checkboxes feed agreeEnabled, and the stored download
 * version decides whether the agreement row or the reload row is shown. Reload fetches remote
 * config on the IO dispatcher and then checks the version again. Agreeing saves the downloaded
 * version as the agreed one and fires agreedEvent for the activity.
 */
package jp.co.evvario.jreastapp.commuter.termsofservices

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ActionsFragment
import app.common.SingleEventLiveData
import app.common.TrainNetSites
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.commuter.main.JreappRemoteConfigService
import jp.co.evvario.jreastapp.model.Site
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger

/**
 * 利用規約・プライバシーポリシーへの同意画面の ViewModel。
 * 両方にチェックを入れると同意でき、同意したバージョンを保存する。
 */
class TermsOfServicesViewModel(
    private val userSettingsRepository: UserSettingsStore,
    private val remoteConfigService: JreappRemoteConfigService,
    private val trainNetSites: TrainNetSites,
    private val termsOfServicesState: TermsOfServicesState,
) : ViewModel() {

    /**
     * These are set by bindTexts and exposed read-only through the getters below.
     */
    private val termsTitle = MutableLiveData<CharSequence>()
    private val privacyText = MutableLiveData<CharSequence>()

    /** 同意欄（規約が読み込めているとき表示） */
    private val progressVisibility = MutableLiveData(View.GONE)

    /** 再読み込み欄（規約が読み込めていないとき表示） */
    private val visibilityState = MutableLiveData(View.GONE)

    /**
     * These are public and mutable, so the layout's checkboxes can write them.
     */
    val isAgreementChecked = MutableLiveData(false)
    val isPrivacyChecked = MutableLiveData(false)

    /**
     * agreeEnabled starts false and is recomputed whenever either box changes. For example,
     * agreement true and privacy false gives false; when both are true it gives true.
     */
    private val agreeEnabled = MediatorLiveData<Boolean>().apply {
        value = false
        // A null value counts as unchecked, because only true passes the comparison.
        val update = { _: Boolean? -> value = isAgreementChecked.value == true && isPrivacyChecked.value == true }
        addSource(isAgreementChecked, update)
        addSource(isPrivacyChecked, update)
    }

    /** 規約ページを開く */
    val openSiteEvent = SingleEventLiveData<Site>()

    /** 同意して画面を閉じる */
    val agreedEvent = ActionsFragment()

    fun termsTitle(): LiveData<CharSequence> = termsTitle

    fun privacyText(): LiveData<CharSequence> = privacyText

    fun progressVisibility(): LiveData<Int> = progressVisibility

    fun getVisibilityState(): LiveData<Int> = visibilityState

    fun agreeEnabled(): LiveData<Boolean> = agreeEnabled

    fun bindTexts(title: CharSequence, privacy: CharSequence) {
        termsTitle.value = title
        privacyText.value = privacy
    }

    /**
     * 同意する規約がダウンロード済みなら同意欄を、まだなら再読み込み欄を表示する。
     */
    fun updateContentState() {
        // -1 means no terms version has been downloaded.
        val ready = userSettingsRepository.getDownloadAgreementVersion() != -1
        termsOfServicesState.setEnabled(ready)
        progressVisibility.value = if (ready) View.VISIBLE else View.GONE
        // The two rows are always opposite, so exactly one of them is visible.
        visibilityState.value = if (ready) View.GONE else View.VISIBLE
    }

    /** 再読み込み: 設定を取り直し、規約をダウンロードする */
    fun onActionClicked() {
        // The reload row is hidden first, so it cannot be tapped again while the fetch runs.
        visibilityState.value = View.GONE
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // A failed fetch is logged and not rethrown, so the state check below still runs.
                runCatching {
                    remoteConfigService.updateContents(remoteConfigService.fetch())
                }.onFailure { AppLogger.tag("TermsOfServicesViewModel").error(it) }
            }
            // This is back on the main dispatcher after withContext. If the fetch failed and no
            // version exists, the reload row shows again.
            updateContentState()
        }
    }

    fun onClickTermsOfServices() {
        openSiteEvent.value = trainNetSites.getTermsSite()
    }

    fun onClickPrivacyPolicy() {
        openSiteEvent.value = trainNetSites.getPrivacyPolicySite()
    }

    /**
     * 両方にチェックがあるときだけ、ダウンロード済みの規約バージョンに同意したことを保存する。
     */
    fun onClickAgree() {
        // This guard repeats agreeEnabled, so a call from elsewhere still cannot save without both
        // boxes checked.
        if (isAgreementChecked.value != true || isPrivacyChecked.value != true) return
        val version = userSettingsRepository.getDownloadAgreementVersion()
        // With no downloaded version (-1) there is nothing to agree to, so neither the save nor
        // the event happens.
        if (version == -1) return
        userSettingsRepository.setTermsOfServiceVersion(version)
        // The version is saved before the event, so the activity closes only after the agreement
        // is stored.
        agreedEvent.onRefresh()
    }
}
