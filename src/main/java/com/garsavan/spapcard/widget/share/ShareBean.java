/*
 * Plain holder for the content of one share: title, text and comment, a link, an image given by
 * URL, local path or in-memory Bitmap, a file path and a numeric share type. It only stores
 * values, and the code that reads them decides which ones a share uses.
 */
package com.garsavan.spapcard.widget.share;

import android.graphics.Bitmap;

/**
 * What to share. A share type of 2 shares the image alone (see ShareUtils.showShare).
 */
public class ShareBean {
    private String title;
    private String text;
    private String comment;
    private String url;
    private String imageUrl;
    private String imagePath;
    private String filePath;
    /**
     * The setter stores the Bitmap reference as given; the bean neither copies nor recycles it.
     */
    private Bitmap imageData;
    /**
     * Stays 0 until setShareType is called.
     */
    private int shareType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getComment() {
        return comment;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public Bitmap getImageData() {
        return imageData;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }
}
