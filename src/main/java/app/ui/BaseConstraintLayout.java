package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingParent3;

/**
 * Abstract base constraint layout
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements NestedScrollingParent3 {

    /**
     * Static, so one value is shared by every instance of every subclass in the process.
     */
    public static boolean globalFlag;

    /**
     * Constructor for BaseConstraintLayout
     */
    protected BaseConstraintLayout() {
        // Both constructor arguments are null, so subclasses get no context or attribute set from
        // this path.
        super(null, null);
    }
}
