/*
 * App-level status codes: 0 for success and 4000-range values for no network, timeout and other
 * exceptions.
 */
package com.garsavan.spapcard.data.api;

/**
 * 状态码（HTTP状态码请参考ResponseState）
 */

public class StatusCode {
    public static final int SUCCESS = 0;//请求成功

    public static final int ERROR_NONETWORK = 4000;//没有网络
    public static final int ERROR_TIMEOUT = 4001;//请求超时

    public static final int ERROR_EXCEPTION = 4004;//其他异常
}
