package app.common;

/** Colour resource ids used through app.common.R, each the app R's id of the same resource. */
public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }
        public static final int color_primary = jp.co.evvario.R.color.color_primary;
        public static final int color_secondary = jp.co.evvario.R.color.color_secondary;
        public static final int color_surface = jp.co.evvario.R.color.color_surface;
    }
}
