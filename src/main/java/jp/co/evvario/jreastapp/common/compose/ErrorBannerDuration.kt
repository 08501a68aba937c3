package jp.co.evvario.jreastapp.common.compose

/** Duration (ms) of the slide with which an error or info banner comes in under the header. */
const val errorBannerEnterDuration = 300

/** Duration (ms) of the slide with which an error or info banner leaves. */
const val errorBannerExitDuration = 300
