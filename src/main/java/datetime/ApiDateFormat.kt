package datetime

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 経路検索APIに送る日付 (yyyyMMdd) */
fun Date.toApiDateString(): String = SimpleDateFormat("yyyyMMdd", Locale.JAPAN).format(this)

/** 経路検索APIに送る時刻 (HHmm) */
fun Date.toApiTimeString(): String = SimpleDateFormat("HHmm", Locale.JAPAN).format(this)
