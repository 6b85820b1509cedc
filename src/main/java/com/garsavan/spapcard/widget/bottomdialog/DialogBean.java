package com.garsavan.spapcard.widget.bottomdialog;

/**
 * One item of the share panel: icon, title and the platform it shares to.
 */
public class DialogBean {
    private int resourceId;
    private String title;
    private String platform;

    public DialogBean(int resourceId, String title, String platform) {
        this.resourceId = resourceId;
        this.title = title;
        this.platform = platform;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getTitle() {
        return title;
    }

    public String getPlatform() {
        return platform;
    }
}
