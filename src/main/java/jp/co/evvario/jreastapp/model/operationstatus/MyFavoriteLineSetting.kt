package jp.co.evvario.jreastapp.model.operationstatus

/**
 * @param selectedTab 選択したタブ
 * @param selectedDirection 選択した方向
 * @param pushNotification プッシュ通知
 */
data class MyFavoriteLineSetting(
        val jrId: String,
        val selectedTab: SelectedTab = SelectedTab.TRAIN_SERVICE,
        val selectedDirection: Int = 0,
        val pushNotification: Boolean
) {
  /**
   * Default TRAIN_SERVICE applies when no tab is given; selectedDirection likewise defaults to 0.
   */
  enum class SelectedTab {
    TRAIN_SERVICE,
    TRAIN_LOCATION,
  }
}
