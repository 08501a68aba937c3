package jp.co.evvario.jreastapp.routesearch.result.skewscroll

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.SkewScrollResultBindingBase
import timber.log.Timber
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.model.routesearch.Route
import kotlin.math.abs
import org.threeten.bp.ZonedDateTime

/**
 * Adapter for displaying route search results in a skewed scroll view.
 *
 * Manages the display of railway routes with proper scaling and positioning,
 * handling current time indicators and scale calculations.
 *
 * @property context Context for inflating layouts
 * @property viewModel Manages route scaling calculations
 * @property displayWidth Width passed to each item view holder
 * @property routes List of railway routes to display
 */

class SkewScrollRecyclerViewAdapter(
    private val context: Context,
    private val viewModel: SkewScrollRecyclerViewModel,
    private val displayWidth: Int,
    private val routes: ArrayList<Route> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val density: Float = context.resources.displayMetrics.density
    private var currentScale: Float = 0f

    /**
     * The routes list passed to the constructor is reused and cleared here, so callers must not
     * keep their own reference to it.
     */
    fun updateRoutes(newRoutes: List<Route>) {
        routes.clear()
        routes.addAll(newRoutes)
        // The scale is refreshed only when routes arrive; an empty update keeps the previous
        // currentScale.
        if (routes.isNotEmpty()) {
            // pixelsPerMinute must be refreshed before it is read into currentScale and before the
            // time indicator is redrawn with that value.
            viewModel.updateLayoutMetrics()
            currentScale = viewModel.getPixelsPerMinute()
            viewModel.updateCurrentTimeIndicator(currentScale)
        }
        notifyDataSetChanged()
    }

    fun calculateScale(): Float {
        // Fewer than two routes leaves no gap to measure, and returning 0 avoids dividing by
        // routes.size - 1 = 0.
        if (routes.isEmpty() || routes.size == 1) return 0f
        // Uses the first line of the last and first routes, so the span runs across the whole list
        // and routes with no lines throw.
        val first = routes.last().lines.first()
        val last = routes.first().lines.first()

        val firstDate = getBoardingDateTime(first)

        val lastDate = getBoardingDateTime(last)

        return minutesBetween(firstDate, lastDate)
            .let { minutes -> (currentScale * minutes) / (84 * density * (routes.size - 1)) }
    }

    fun getViewModel(): SkewScrollRecyclerViewModel {
        return viewModel
    }

    /**
     * Creates a ViewHolder for the route list item.
     *
     * @param parent The ViewGroup into which the new View will be added after being bound to an adapter position.
     * @param viewType The view type of the new View.
     * @return A ViewHolder that holds a View of the given view type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutBinding = SkewScrollResultBindingBase.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return RouteListItemViewHolder(context, layoutBinding)
    }

    override fun getItemCount() = routes.size

    /**
     * Updates the contents of the ViewHolder to display the route at the specified position.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the item at the given position.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val route = routes[position]

        if (holder is RouteListItemViewHolder) {
            // Each item is placed by its minutes from the first route's boarding time; the
            // absolute difference means an earlier route is placed as if it were later.
            val queryLine = routes.first().lines.first()
            val currentRouteDepartureTime = route.lines.first()

            holder.bind(
                viewModel,
                route,
                displayWidth,
                minutesBetween(
                    getBoardingDateTime(currentRouteDepartureTime),
                    getBoardingDateTime(queryLine)
                )
            ) {
                viewModel.openRouteDetail(route)
            }
        }
    }

    /**
     * Calculates the number of minutes between two ZonedDateTimes.
     * The result is always positive, regardless of which dateTime is earlier.
     *
     * @param dateTime1 The first date/time to compare.
     * @param dateTime2 The second date/time to compare.
     * @return The absolute number of minutes between the two times.
     */
    fun minutesBetween(dateTime1: ZonedDateTime, dateTime2: ZonedDateTime):Int {
        // Seconds are truncated before dividing, so 119 seconds counts as 1 minute.
        return (abs(dateTime1.toInstant().epochSecond - dateTime2.toInstant().epochSecond) / 60).toInt()
    }

    private fun getFallbackDateTime(line: RailwayLine): ZonedDateTime {
        Timber.tag("SkewScrollRVLAdapter").d(
            "unreachable line:" +
                    "${line.from}->${line.to}: ${line.name}, ${line.boundFor}"
        )
        // Logs the line and uses the current time so layout can continue when no boarding time is
        // known.
        return ZonedDateTime.now() // fail-safe
    }

    /**
     * Prefers the real-time boarding time, then the scheduled one, then now.
     */
    fun getBoardingDateTime(line: RailwayLine): ZonedDateTime =
        line.from.getBoardingZonedDateRealTime()
            ?: line.from.getBoardingZonedDateOnTime()
            ?: getFallbackDateTime(line)

}
