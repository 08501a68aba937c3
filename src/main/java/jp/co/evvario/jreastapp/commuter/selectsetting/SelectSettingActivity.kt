/*
 * Lists the options for one route-search setting, chosen by the SettingTypes extra, as a
 * single-choice list with the stored value checked. Tapping a row writes that option to
 * UserSettingsStore through the setter matching its concrete type, sets RESULT_OK and closes the
 * screen. The list is built in code instead of from a layout.
 */
package jp.co.evvario.jreastapp.commuter.selectsetting

import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import javax.inject.Inject
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.common.routesearch.settings.model.Settings
import jp.co.evvario.jreastapp.common.routesearch.settings.model.TransferTimeSettings
import jp.co.evvario.jreastapp.common.routesearch.settings.model.UseOnlyJrSettings
import jp.co.evvario.jreastapp.commuter.base.BaseActivity
import jp.co.evvario.jreastapp.commuter.model.FareSettings
import jp.co.evvario.jreastapp.commuter.model.SettingTypes
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys

/**
 * 設定画面から開く、一つの設定 (ArgumentKeys.SETTING_TYPE) の選択肢の一覧。選んだ値を経路検索の設定に保存し、RESULT_OK で閉じる。
 */
class SelectSettingActivity : BaseActivity() {

    /**
     * The store must be injected before onCreate runs, because the current value is read there.
     */
    @Inject
    lateinit var userSettingsRepository: UserSettingsStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller must put a SettingTypes under SETTING_TYPE. The non-null cast throws if the
        // extra is missing or has another type.
        val type = intent.getSerializableExtra(ArgumentKeys.SETTING_TYPE.key) as SettingTypes
        // The "when" covers every SettingTypes value, so adding a type will not compile until it
        // gets both an option list and a current value here.
        val options: List<Settings> = when (type) {
            SettingTypes.FARE -> FareSettings.values().toList()
            SettingTypes.TRANSFER_TIME -> TransferTimeSettings.values().toList()
            SettingTypes.USE_ONLY_JR -> UseOnlyJrSettings.values().toList()
        }
        val current: Settings = when (type) {
            SettingTypes.FARE -> userSettingsRepository.getFareSettings()
            SettingTypes.TRANSFER_TIME -> userSettingsRepository.getTransferTime()
            // The store keeps USE_ONLY_JR as a Boolean, so it is mapped to the ON or OFF option to
            // compare with the list.
            SettingTypes.USE_ONLY_JR ->
                if (userSettingsRepository.isUseOnlyJr()) UseOnlyJrSettings.ON else UseOnlyJrSettings.OFF
        }
        val listView = ListView(this)
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE
        listView.adapter = ArrayAdapter(
            this, android.R.layout.simple_list_item_single_choice, options.map { getString(it.label) })
        // The checked row is found by equality with the stored value. For example, a stored
        // TransferTimeSettings.NORMAL checks the row whose option equals NORMAL.
        listView.setItemChecked(options.indexOf(current), true)
        // The row's option decides the setter through its concrete type. A UseOnlyJrSettings
        // option is stored as true only when it is ON.
        listView.setOnItemClickListener { _, _, position, _ ->
            when (val selected = options[position]) {
                is FareSettings -> userSettingsRepository.setFareSettings(selected)
                is TransferTimeSettings -> userSettingsRepository.setTransferTime(selected)
                is UseOnlyJrSettings -> userSettingsRepository.setUseOnlyJr(selected == UseOnlyJrSettings.ON)
            }
            setResult(Activity.RESULT_OK)
            finish()
        }
        setContentView(listView)
    }
}
