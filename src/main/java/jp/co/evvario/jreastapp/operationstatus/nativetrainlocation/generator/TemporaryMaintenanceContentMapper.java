/*
 * Converts a Name into a TemporaryMaintenanceContent holding its Japanese text, using an empty
 * string when there is no text.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator;

import jp.co.evvario.jreastapp.model.operationstatus.Name;
import jp.co.evvario.jreastapp.model.operationstatus.TemporaryMaintenanceContent;

/*
 * 一時メンテナンス表示内容の変換
 * */
public final class TemporaryMaintenanceContentMapper {
    /**
     * 名前(日本語)を一時メンテナンス表示内容に変換する。名前が無い場合は空文字とする
     */
    public final TemporaryMaintenanceContent toTemporaryMaintenanceContent(Name name) {

        // Both a null name and a name whose getJa() is null produce content holding "", so every
        // call returns a new non-null object.
        if (name == null) {
            return new TemporaryMaintenanceContent("");
        }

        String ja = name.getJa();
        if (ja == null) {
            return new TemporaryMaintenanceContent("");
        }

        return new TemporaryMaintenanceContent(ja);
    }
}
