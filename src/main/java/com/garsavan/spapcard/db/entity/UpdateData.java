/*
 * Both levels can be null, so callers reach the release through getData() and then getUpdate(),
 * checking each result before using it.
 */
package com.garsavan.spapcard.db.entity;

/**
 * 版本检查结果：data.update
 */
public class UpdateData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private UpdateBean update;

        public UpdateBean getUpdate() {
            return update;
        }

        public void setUpdate(UpdateBean update) {
            this.update = update;
        }
    }
}
