package app.common;

/**
 * Resource IDs: the bold and medium font resources as fixed integers, whose values must match the
 * font IDs in the built R, and the route map screen's view IDs.
 */
public abstract class ViewIds {
    public static final int BOLD_FONT = 2131230721;
    public static final int MEDIUM_FONT = 2131230722;
    public static final int route_map_footer_layout = jp.co.evvario.R.id.footer_layout;
    public static final int route_map_toolbar = jp.co.evvario.R.id.toolbar;
    public static final int route_map_title_view = jp.co.evvario.R.id.title_view;
    public static final int route_map_content_layout = jp.co.evvario.R.id.content_layout;
    public static final int route_map_web_view = jp.co.evvario.R.id.web_view;
}
