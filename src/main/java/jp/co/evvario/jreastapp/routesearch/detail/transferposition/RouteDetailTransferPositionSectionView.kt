package jp.co.evvario.jreastapp.routesearch.detail.transferposition

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Section of a route-detail segment that holds the transfer-position (train formation) guide;
 * the route-detail segment layouts place it and their bindings keep it as a view field.
 */
class RouteDetailTransferPositionSectionView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr)
