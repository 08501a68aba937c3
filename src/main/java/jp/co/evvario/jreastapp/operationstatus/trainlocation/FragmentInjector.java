/*
 * Contract for supplying an OSTrainLocationShitetsuLinesFragment's dependencies, called once by
 * HiltBaseFragment on attach.
 */
package jp.co.evvario.jreastapp.operationstatus.trainlocation;

public interface FragmentInjector {
    void injectFragment(OSTrainLocationShitetsuLinesFragment fragment);
}
