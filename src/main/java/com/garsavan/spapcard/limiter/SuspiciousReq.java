/*
 * Plain record of one throttled key and the millisecond time of its first rejection.
 */
package com.garsavan.spapcard.limiter;

/**
 * 疑似请求记录
 */
public class SuspiciousReq {

    //操作key
    public String action;
    //发生时的时间戳
    public long happened;

    public SuspiciousReq(String action,long happened){
        this.action=action;
        this.happened=happened;
    }
}
