/*
 * Supplies the device's preferred locales as a LocaleSet and turns language tags into Java-backed
 * PlatformLocale wrappers. The set is rebuilt only when LocaleList.getDefault() no longer equals
 * the list it was built from. The cached set and its source list are read and written only under
 * one lock, so they always stay a matching pair.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.locale

import android.os.LocaleList

import androidx.compose.ui.text.platform.SynchronizedObject
import androidx.compose.ui.text.platform.makeSynchronizedObject

import java.util.Locale

internal class PlatformLocaleProvider : LocaleProvider {
    private val lock: SynchronizedObject = makeSynchronizedObject()

    private var localeList: LocaleList? = null
    private var cachedLocales: LocaleSet? = null

    override val locales: LocaleSet
        get() {
            val localeList = LocaleList.getDefault()
            synchronized(lock) {
                // 端末のロケール一覧が変わった時だけ作り直す
                if (cachedLocales == null || localeList != this.localeList) {
                    val localeInfoList = mutableListOf<LocaleInfo>()
                    // The entries keep LocaleList's order, which is the user's preference order.
                    for (index in 0 until localeList.size()) {
                        val javaLocale = localeList[index]
                        val localeWrapper = JavaLocaleWrapper(javaLocale)
                        localeInfoList.add(LocaleInfo(localeWrapper))
                    }
                    val localeSet = LocaleSet(localeInfoList)
                    this.localeList = localeList
                    cachedLocales = localeSet
                }
                return cachedLocales!!
            }
        }

    override fun parseLanguageTag(languageTag: String): PlatformLocale {
        // forLanguageTag does not reject malformed tags; it drops the parts it cannot parse.
        val javaLocale = Locale.forLanguageTag(languageTag)
        return JavaLocaleWrapper(javaLocale)
    }
}
