/*
 * Generic response wrapper: isSuccess compares code with StatusCode.SUCCESS, desc carries the
 * server text and data the typed payload.
 */
package com.garsavan.spapcard.data.base;

import com.garsavan.spapcard.data.api.StatusCode;

/**
 * 服务器响应外壳：{"code":int,"desc":string,"data":T}
 */
public class BaseResponse<T> implements IResponse {

    /**
     * Stays 0 when the code key is absent, so isSuccess then depends on whether SUCCESS is 0.
     */
    private int code;
    private String desc;
    private T data;

    @Override
    public boolean isSuccess() {
        return code == StatusCode.SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
