/*
 * Stores an OffsetAnimationWrapper in the fragment's offsetAnimationWrapper field, overwriting it
 * without a null check.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus;

public abstract class OSTrainServiceFragmentFieldInjector {
  public static void injectAnimationWrapper(OSTrainServiceFragment fragment,
      OffsetAnimationWrapper animationWrapper) {
    fragment.offsetAnimationWrapper = animationWrapper;
  }
}
