/*
 * Writes the passed dependency straight into the ViewMoreFragment field it targets.
 */
package jp.co.evvario.jreastapp.viewmore.top;

import review.ReviewHelper;

public abstract class ViewMoreFragmentMembersInjector {
  public static void injectDependency(ViewMoreFragment instance, ReviewHelper dependency) {
    instance.reviewHelper = dependency;
  }
}
