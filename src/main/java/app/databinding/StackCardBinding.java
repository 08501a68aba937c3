/*
 * Abstract binding for a stack card layout. It holds the top and bottom views, the card and bottom
 * layouts, and a protected OSTrainService.StackCardItem, which subclasses set through
 * setStackCardItem and bind into those views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService;

public abstract class StackCardBinding extends ViewDataBinding {

    public final View topView;

    public final ConstraintLayout cardLayout;

    public final View bottomView;

    public final ConstraintLayout bottomLayout;

    protected OSTrainService.StackCardItem stackCardItem;

    protected StackCardBinding(Object bindingComponent, View root, int localFieldCount
            , View topView, ConstraintLayout cardLayout, View bottomView, ConstraintLayout bottomLayout
    ) {
        // localFieldCount tells the base class how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.topView = topView;
        this.cardLayout = cardLayout;
        this.bottomView = bottomView;
        this.bottomLayout = bottomLayout;
    }

    public abstract void setStackCardItem(OSTrainService.StackCardItem stackCardItem);

}
