package com.pridatra.talk.network.model;

import android.net.Uri;

import java.io.Serializable;

/**
 * A profile photo, or a local picture tile. Java so callers may use both the property and the
 * accessor forms (.url and setUrl, .edit and .isEdit). id -1 marks the add tile shown with addPic.
 */
public class HomePageUserPhotoModel implements Serializable {
    /**
     * -1 marks the add tile, not a stored photo.
     */
    public int id;
    public String url;
    public String imgBase;
    /**
     * Boxed, so it stays null on tiles that carry no picture resource.
     */
    public Integer addPic;
    /**
     * Transient: a copy that passes through serialization, as through an Intent, has a null
     * imageUri.
     */
    public transient Uri imageUri;
    public boolean edit;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
