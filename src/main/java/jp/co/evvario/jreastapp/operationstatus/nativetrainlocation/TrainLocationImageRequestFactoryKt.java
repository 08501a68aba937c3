/*
 * A Compose function that builds a Coil ImageRequest.Builder able to decode SVG images, using the
 * Android Context read from the current composition. The body is wrapped as a composition group:
 * $composer.x at the start must be matched by $composer.O before returning, and ComposerKt.X and
 * ComposerKt.W are called only while ComposerKt.M() returns true.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil.decode.SvgDecoder;
import coil.request.ImageRequest;

import kotlinx.coroutines.u0_2;

/** 列車走行位置画面　SVG画像を読み込むためのCoil用ImageRequest Builderオブジェクトを取得 */
public final class TrainLocationImageRequestFactoryKt {
    /**
     * 画像ファイル読み込みリクエストのBuilderを作成する(SVGデコーダ設定済み)
     *
     * @return Builderオブジェクト
     */
    public static ImageRequest.Builder imageRequestFactory(
            final Composer $composer, int $changed) {
        $composer.x(1423749966);
        if (ComposerKt.M()) {
            ComposerKt.X(
                    1423749966,
                    $changed,
                    -1,
                    "jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.imageRequestFactory (TrainLocationImageRequestFactory.kt:9)");
        }
        Context context = (Context) $composer.n(AndroidCompositionLocals_androidKt.g());
        final ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.f(u0_2.b());
        // Registers SVG decoding on this builder only; callers still set the data to load before
        // building the request.
        builder.decoderFactory(new SvgDecoder.Factory(false, 1, null));
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        $composer.O();
        return builder;
    }
}
