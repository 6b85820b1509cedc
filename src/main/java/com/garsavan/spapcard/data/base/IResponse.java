/*
 * Contract for a server reply that reports whether it succeeded.
 */
package com.garsavan.spapcard.data.base;

/**
 * @desc 服务器响应结果
 */
public interface IResponse {
    boolean isSuccess();
}
