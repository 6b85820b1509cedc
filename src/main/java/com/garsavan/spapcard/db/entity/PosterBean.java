/*
 * Plain bean whose setters fill imageUrl and localImgIds independently; the caller decides which
 * of the two to use.
 */
package com.garsavan.spapcard.db.entity;

/**
 * 推荐海报：服务器图片地址，或本地图片资源id
 */
public class PosterBean {

    private String imageUrl;
    /**
     * An int, so it stays 0 when only imageUrl is set.
     */
    private int localImgIds;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getLocalImgIds() {
        return localImgIds;
    }

    public void setLocalImgIds(int localImgIds) {
        this.localImgIds = localImgIds;
    }
}
