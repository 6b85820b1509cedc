// Stand-in for ShareSDK: a share platform. Its client counts as installed; a share is written to the log under the tag "ShareSDK" instead of going to the client.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.util.Log;

public abstract class Platform {
    private final String name;

    protected Platform(String name) {
        this.name = name;
    }

    public boolean isClientValid() {
        return true;
    }

    /**
     * Writes one log line: the platform name, then each param as key=value in a fixed order, with
     * unset params as null and a bitmap only as width x height; ShareJobsTest reads this line back
     * from ShadowLog.
     */
    public void share(ShareParams params) {
        Log.i("ShareSDK", "share platform=" + name + " type=" + params.shareType
                + " title=" + params.title + " titleUrl=" + params.titleUrl + " text=" + params.text
                + " url=" + params.url + " site=" + params.site + " siteUrl=" + params.siteUrl + " comment=" + params.comment
                + " imagePath=" + params.imagePath + " imageUrl=" + params.imageUrl
                + " imageData=" + (params.imageData != null ? params.imageData.getWidth() + "x" + params.imageData.getHeight() : null)
                + " filePath=" + params.filePath);
    }

    public static class ShareParams {
        private String title;
        private String titleUrl;
        private String text;
        private String imagePath;
        private Bitmap imageData;
        private String imageUrl;
        private String url;
        private String filePath;
        private String comment;
        private String site;
        private String siteUrl;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
