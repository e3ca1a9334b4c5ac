package com.pridatra.talk.network.model;

import java.io.Serializable;

/**
 * A mic seat. Java so callers may use the flag both as .select and as .isSelect; it marks a
 * receiver chosen in the gift dialog.
 */
public class RoomPositionModel implements Serializable {
    /**
     * Serializable: any field added here must be serializable too, or writing it fails.
     */
    public String pid;
    public String user_id;
    public String nickname;
    public String avatar;
    public String avatar_prop;
    public String nick_color;
    public String score;
    public boolean lock;
    public boolean sound;
    public int volume;
    public int position;
    /**
     * Kept public alongside the accessors below; both reach the same flag.
     */
    public boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
