/*
 * Declares three callbacks: a chosen SfInfoData with its position, a primary action, and a cancel.
 */
package jp.co.evvario.jreastapp.viewmore.device;

import jp.co.evvario.jreastapp.viewmore.suica.model.SfInfoData;

public interface DeviceCallbacks {

    void onSuicaInfoSelected(int position, SfInfoData chargeHistoryData);

    void onPrimaryAction();

    void onCancel();
}
