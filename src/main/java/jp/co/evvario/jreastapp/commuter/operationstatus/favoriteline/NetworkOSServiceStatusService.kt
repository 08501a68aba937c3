/*
 * Fetches operation status for a list of line IDs, and optionally a transfer list, concurrently on
 * the IO dispatcher, and merges the results into one OpStatusLinesMap. Each line ID gets its own
 * async task. A failing task yields an error status instead of throwing, and JSON parse failures
 * are passed to the optional error reporter. Line results go into a map keyed by line ID while the
 * newest update time is tracked. The transfer task is awaited last, and the result is then built
 * from locals that the coroutines wrote.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import com.squareup.moshi.JsonDataException
import java.util.concurrent.CancellationException
import jp.co.evvario.jreastapp.common.exception.CommuterJsonParseException
import jp.co.evvario.jreastapp.commuter.model.ManyTransfer
import jp.co.evvario.jreastapp.commuter.operationstatus.OpStatusUnavailableError
import jp.co.evvario.jreastapp.commuter.repository.OSNetworkServiceStatusRepository
import jp.co.evvario.jreastapp.model.operationstatus.CommuterError
import jp.co.evvario.jreastapp.model.operationstatus.OpFavoriteLineStatus
import jp.co.evvario.jreastapp.model.operationstatus.OpLineStatus
import jp.co.evvario.jreastapp.model.operationstatus.OpStatusLinesMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import app.config.ResultCallback
import retrofit2.HttpException
import app.common.DateUtil

/**
 * [OSNetworkServiceStatusRepository] を使って通信関連処理を行うクラス。
 * リポジトリからのリクエストをコルーチンで実施する。
 */
class NetworkOSServiceStatusService(
  private val networkServiceStatusRepository: OSNetworkServiceStatusRepository,
  private val commuterDateTimeUtil: DateUtil,
  private val errorReporter: ResultCallback?
) {

  /**
   * リポジトリを使ってWebサービスから運行情報を取得する。
   *
   * @param serviceIds 取得する路線ID一覧
   * @param withManyTransfer Many Transferも取得するかどうか
   * @return [OpStatusLinesMap]
   */
  suspend fun getServiceStatusAndManyTransfers(
    serviceIds: List<String>,
    withManyTransfer: Boolean
  ): OpStatusLinesMap {
    // These locals are written inside the child coroutines and read only after withContext
    // returns, which waits for all its children.
    val opStatusAllResponceData = mutableMapOf<String, OpLineStatus>()
    var manyTransferResponceData = ManyTransfer(mutableListOf())
    // An empty string means no update time has been seen yet. It stays empty if no status carries
    // one.
    var latestlineUpdateAt = ""
    withContext(Dispatchers.IO) {
      // Many Transfer取得
      val getManyTransfersAsync = if (withManyTransfer) {
        async {
          // Any failure gives an empty transfer list. Only JsonDataException is reported; other
          // exceptions are dropped silently.
          manyTransferResponceData = try {
            networkServiceStatusRepository.fetchOSManyTransfer()
          } catch (e: Exception) {
            // Moshiでのjsonパースエラー
            if (e is JsonDataException) {
              val ce = CommuterJsonParseException(
                CommuterJsonParseException.LogError.MANY_TRANSFER_JSON_SERIALIZE.code,
                e.toString(),
                e
              )
              errorReporter?.onError(ce)
            }
            ManyTransfer(mutableListOf())
          }
        }
      } else {
        // A null value means no transfer task was started, so the await at the end does nothing.
        null
      }

      val taskDefers = serviceIds.map { serviceId ->
        async {
          try {
            networkServiceStatusRepository.getOpStatusLine(serviceId)
          } catch (e: Exception) {
            // Every branch that does not return early falls through to the SERVER_ERROR status
            // below. This includes a NullPointerException and an HttpException whose body lacks
            // the maintenance code.
            when (e) {
              is CancellationException -> ensureActive() // CancellationException の場合は、スコープがキャンセル済みなら再スローする
              is NullPointerException -> Unit
              is HttpException -> {
                // The error body is read as a string. If it contains the maintenance code, a
                // SYSTEM_MAINTENANCE status is returned instead of SERVER_ERROR.
                if (e.response()?.errorBody()?.string()
                    ?.contains(OpStatusUnavailableError.SYSTEM_MAINTENANCE.errorCode) == true
                ) {
                  // システムメンテナンス中等の場合は、エラーのステータスだけ返す
                  return@async OpFavoriteLineStatus(
                    OpLineStatus.errorStatus(
                      serviceId,
                      CommuterError.SYSTEM_MAINTENANCE
                    ),
                    ""
                  )
                }
              }
              is JsonDataException -> { // Moshiでのjsonパースエラー
                val ce = CommuterJsonParseException(
                  CommuterJsonParseException.LogError.OP_LINE_STATUS_JSON_SERIALIZE.code,
                  e.toString(),
                  e
                )
                errorReporter?.onError(ce)
              }
            }
            // 意図しない例外パターンの場合はApi上でのエラーを返さず、クライアント側でエラー表示させる
            OpFavoriteLineStatus(
              OpLineStatus.errorStatus(serviceId, CommuterError.SERVER_ERROR),
              ""
            )
          }
        }
      }
      // Results arrive in serviceIds order, so a later status with the same lineId overwrites an
      // earlier one in the map.
      taskDefers.awaitAll().forEach {
        // Anything that is not an OpFavoriteLineStatus is skipped.
        val status = it as? OpFavoriteLineStatus ?: return@forEach
        // A null lineStatus adds no map entry, but its update time is still compared.
        status.lineStatus?.let { lineStatus ->
          opStatusAllResponceData[lineStatus.lineId] = lineStatus
        }
        if (status.updateTime.isNotEmpty()) {
          // The first non-empty time is always taken, and later ones replace it only if strictly
          // newer. Error statuses carry "" and never change it.
          if (latestlineUpdateAt.isEmpty() ||
            commuterDateTimeUtil.isAfter(
              status.updateTime,
              latestlineUpdateAt,
              "yyyyMMdd'T'HHmmss"
            )
          ) {
            latestlineUpdateAt = status.updateTime
          }
        }
      }
      // The transfer task is awaited only here, so it runs alongside all the line requests.
      getManyTransfersAsync?.await()
    }
    return OpStatusLinesMap(
      lineStatuses = opStatusAllResponceData,
      manyTransfer = manyTransferResponceData.transfers,
      updateTime = latestlineUpdateAt
    )
  }
}
