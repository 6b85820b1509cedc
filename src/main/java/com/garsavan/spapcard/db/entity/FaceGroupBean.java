/*
 * Exposes all its fields publicly with no methods, so callers read and assign them directly.
 */
package com.garsavan.spapcard.db.entity;

public class FaceGroupBean {

    public String code;
    public String ffId;
    public long createTime;
    public double latitude;
    public long updateTime;
    public int number;
    public long invalidTime;
    public double longitude;
}
