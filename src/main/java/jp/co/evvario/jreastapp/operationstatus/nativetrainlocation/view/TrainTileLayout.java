/*
 * Describes a tile's layout: the top padding for delay minutes, the overall tile height, and a
 * TileState bundling four integer sizes. TileState is immutable and compared by value over all
 * four fields. Two states built from the same numbers are therefore equal and have the same hash
 * code, so they can be used interchangeably as map keys or in change checks.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view;

public interface TrainTileLayout {
    public int getDelayMinutesTopPadding();

    public TileState getTileState();

    public int getTileHeight();

    public static final class TileState {
        private final int height;
        private final int transitionButtonSpace;
        private final int transitionLineSpace;

        private final int directLineSpace;

        public TileState(int height, int transitionButtonSpace, int transitionLineSpace, int directLineSpace) {
            this.height = height;
            this.transitionButtonSpace = transitionButtonSpace;
            this.transitionLineSpace = transitionLineSpace;
            this.directLineSpace = directLineSpace;
        }


        public final int getDirectLineSpace() {
            return this.directLineSpace;
        }


        public final int getHeight() {
            return this.height;
        }


        public final int getTransitionButtonSpace() {
            return this.transitionButtonSpace;
        }


        public final int getTransitionLineSpace() {
            return this.transitionLineSpace;
        }


        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TileState)) {
                return false;
            }
            TileState state = (TileState) other;
            // Fields are compared in the same order they are hashed, and a new field must be added
            // to equals, hashCode and toString together.
            if (this.height != state.height) {
                return false;
            }
            if (this.transitionButtonSpace != state.transitionButtonSpace) {
                return false;
            }
            if (this.transitionLineSpace != state.transitionLineSpace) {
                return false;
            }
            return this.directLineSpace == state.directLineSpace;
        }


        @Override
        public int hashCode() {
            // Standard 31-multiplier fold starting from height, e.g. height 1,
            // transitionButtonSpace 2, transitionLineSpace 3 and directLineSpace 4 give
            // ((1*31+2)*31+3)*31+4 = 31810; larger values simply wrap on int overflow, which hash
            // codes allow.
            return Integer.hashCode(this.directLineSpace) + ((Integer.hashCode(this.transitionLineSpace) + ((Integer.hashCode(this.transitionButtonSpace) + (Integer.hashCode(this.height) * 31)) * 31)) * 31);
        }


        @Override
        public String toString() {
            return "TileState(height=" + this.height + ", transitionButtonSpace=" + this.transitionButtonSpace + ", transitionLineSpace=" + this.transitionLineSpace + ", directLineSpace=" + this.directLineSpace + ')';
        }
    }
}
