/*
 * Fetches infos through the injected JreappInfoApi, subscribing on secondaryScreenState and
 * delivering results on ui().
 */
package jp.co.evvario.jreastapp.common.repository

import app.config.ScreenStateSource

class JreappInfoRepository(
    private val infoApi: JreappInfoApi,
    private val schedulers: ScreenStateSource
) {
    fun fetchInfos() =
        infoApi.getInfos()
            .subscribeOn(schedulers.secondaryScreenState)
            .observeOn(schedulers.ui())
}
