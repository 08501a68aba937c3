package app;

/** View ids and layouts used through app.R, each the app R's resource of the same name. */
public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }
        public static final int clearImage = jp.co.evvario.R.id.clearImage;
        public static final int favoriteLineList = jp.co.evvario.R.id.favoriteLineList;
        public static final int listLayout = jp.co.evvario.R.id.listLayout;
        public static final int recyclerView = jp.co.evvario.R.id.recyclerView;
        public static final int resultContainer = jp.co.evvario.R.id.resultContainer;
        public static final int searchIcon = jp.co.evvario.R.id.searchIcon;
        public static final int secondImageView = jp.co.evvario.R.id.secondImageView;
        public static final int stationName = jp.co.evvario.R.id.stationName;
        public static final int spacer = jp.co.evvario.R.id.spacer;
        public static final int transfer_position = jp.co.evvario.R.id.transfer_position;
    }

    public static final class layout {
        private layout() {
        }
        public static final int route_detail_segment_departure_info = jp.co.evvario.R.layout.route_detail_segment_departure_info;
        public static final int route_detail_chokutsu_start_route_line = jp.co.evvario.R.layout.route_detail_chokutsu_start_route_line;
        public static final int route_detail_segment_line_info = jp.co.evvario.R.layout.route_detail_segment_line_info;
        public static final int route_detail_service_status = jp.co.evvario.R.layout.route_detail_service_status;
        public static final int route_detail_via_station_section = jp.co.evvario.R.layout.route_detail_via_station_section;
    }
}
