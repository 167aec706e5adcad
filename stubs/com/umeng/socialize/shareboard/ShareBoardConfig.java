// Stand-in for Umeng share's board settings: only the members this app calls.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int SHAREBOARD_POSITION_TOP = 1;
    public static final int SHAREBOARD_POSITION_CENTER = 2;
    public static final int SHAREBOARD_POSITION_BOTTOM = 3;
    public static final int BG_SHAPE_NONE = 0;
    public static final int BG_SHAPE_CIRCULAR = 1;
    public static final int BG_SHAPE_ROUNDED_SQUARE = 2;

    int position = SHAREBOARD_POSITION_BOTTOM;
    int shape = BG_SHAPE_NONE;
    boolean cancelVisible;

    public ShareBoardConfig setShareboardPostion(int position) {
        this.position = position;
        return this;
    }

    /**
     * Only stored, and nothing here draws with it; Umeng uses it for the board's item backgrounds.
     */
    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        this.shape = shape;
        return this;
    }

    public ShareBoardConfig setCancelButtonVisibility(boolean visible) {
        cancelVisible = visible;
        return this;
    }

    public int getShareboardPostion() {
        return position;
    }

    public boolean getCancelButtonVisibility() {
        return cancelVisible;
    }
}
