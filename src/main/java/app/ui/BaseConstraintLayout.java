package app.ui;

import android.content.Context;
import android.util.AttributeSet;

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
    protected BaseConstraintLayout(Context context, AttributeSet attrs) {
        // The view reads its styled attributes through the context, so subclasses pass on the
        // context and attribute set they are created with.
        super(context, attrs);
    }
}
