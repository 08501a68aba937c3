package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers

/** 列車走行位置画面　SVG画像を読み込むためのCoil用ImageRequest Builderオブジェクトを取得 */
@Composable
fun imageRequestFactory(): ImageRequest.Builder {
    val context = LocalContext.current
    return ImageRequest.Builder(context)
        .dispatcher(Dispatchers.IO)
        .decoderFactory(SvgDecoder.Factory())
}
