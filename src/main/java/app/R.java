package app;

/** View ids used through app.R, each the app R's id of the same view. */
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
    }
}
