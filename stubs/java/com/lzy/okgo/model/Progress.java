// Stands in for OkGo's Progress: the state of one download task as it is reported to its listener.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    public String tag;
    public String url;
    public String filePath;
    public long totalSize = -1;
    public long currentSize;
    public Throwable exception;
}
