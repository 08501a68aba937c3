package jp.co.evvario.jreastapp.stationinfo.timetable;

import jp.co.evvario.jreastapp.stationinfo.timetable.model.TimetableInnerTabItem;

/**
 * 時刻表のタブに表示するテキストを取得するプロバイダ
 *
 */
public interface TimetableInnerTabTextProvider {
    /**
     * タブのタイトルを取得
     *
     * @param item タブのアイテム
     * @return タブのタイトル
     */
    String getTabTitle(TimetableInnerTabItem item);

    /**
     * タブのサブタイトルを取得
     *
     * @param item タブのアイテム
     * @return タブのサブタイトル
     */
    String getTabSubtitle(TimetableInnerTabItem item);
}
