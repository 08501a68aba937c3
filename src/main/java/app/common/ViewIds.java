package app.common;

/**
 * Fixed integer view IDs. Values must match the IDs the layouts were built with.
 */
public abstract class ViewIds {
    public static final int VIEW_PRIMARY = 2131230721;
    public static final int VIEW_SECONDARY = 2131230722;
    public static final int route_map_footer_layout = jp.co.evvario.R.id.footer_layout;
    public static final int route_map_toolbar = jp.co.evvario.R.id.toolbar;
    public static final int route_map_title_view = jp.co.evvario.R.id.title_view;
    public static final int route_map_content_layout = jp.co.evvario.R.id.content_layout;
    public static final int route_map_web_view = jp.co.evvario.R.id.web_view;
}
