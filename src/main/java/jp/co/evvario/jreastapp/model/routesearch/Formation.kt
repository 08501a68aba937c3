package jp.co.evvario.jreastapp.model.routesearch

import java.io.Serializable

/*
<formation> 車両編成情報	車両編成情報を返します。
                            車両編成情報が無い場合はnullを返します。
<number>	編成車両数	編成車両数を返します。半角数字
<next_line_direction>	方向別情報	搬入可能な方向別の情報を返します。
<name>	方向	搬入可能な方向を返します。文字列
<means>	ルート	方向別搬入できるルートを返します。
<stairs>	階段	ルートに含まれる階段の位置を返します。
車両の前から x 両目 半角数字
<ticketGate>	ゲート	ルートに含まれる改札の有無を返します。
車両の前から x 両目 半角数字
<elevator>	エレベーター	ルートに含まれるエレベーターの位置を返します。
車両の前から x 両目 半角数字
<slope>	スロープ	ルートに含まれるスロープの位置を返します。
車両の前から x 両目 半角数字
<escalator>	エスカレーター	ルートに含まれるエスカレーターの位置を返します。
車両の前から x 両目 半角数字
<passage>	自由に通行可能な車両間通路	ルートに含まれる通行可能車両間通路の位置を返します。
車両の前から x 両目、x 両目は自由に通行できることを表します。半角数字
<platform>	ホーム	ルートに含まれるホームの位置を返します。
車両の前から x 両目 半角数字
*/

data class Formation(
    val number: String,
    val nextLineDirectionList: List<NextLineDirection>,
) : Serializable
