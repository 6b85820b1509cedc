/*
 * Holds the privacy agreement update, whose two values sit inside its own nested data object. Both
 * are strings, updateTime included, and each getter returns null until its value is set.
 */
package com.garsavan.spapcard.data.response;

/**
 * 隐私协议更新信息（不在BaseResponse中）
 */
public class ArgumentUpdate {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String appVersion;
        private String updateTime;

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
