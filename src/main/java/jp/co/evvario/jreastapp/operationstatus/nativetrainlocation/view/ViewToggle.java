/*
 * Expand/collapse toggle: isExpanded reports the current state and toggle yields a ViewToggle,
 * while the shared FACTORY singleton creates TrainToggleState instances.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view;

public interface ViewToggle {
    public static final ViewToggleFactory FACTORY = ViewToggleFactory.INSTANCE;

    public boolean isExpanded();

    public ViewToggle toggle();

    public static final class ViewToggleFactory {
        static final ViewToggleFactory INSTANCE = new ViewToggleFactory();

        /**
         * A private constructor keeps INSTANCE as the only factory.
         */
        private ViewToggleFactory() {
        }

        public final ViewToggle create() {
            return new TrainToggleState();
        }
    }
}
