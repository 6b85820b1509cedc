/*
 * Builds a code-to-message table once from every ResponseState; all twenty codes differ, so no
 * entry overwrites another.
 */
package com.garsavan.spapcard.data.api;

import java.util.HashMap;
import java.util.Map;

/**
 * 错误码 → 提示信息
 */
public class ResponseStateMap {

    private static final Map<Integer, String> sMessages = new HashMap<>();

    static {
        for (ResponseState state : ResponseState.values()) {
            sMessages.put(state.state, state.getMessage());
        }
    }

    /**
     * 未知的错误码返回null
     */
    public static String getErrorMessage(int code) {
        // For example 2102 yields the wrong username or password message.
        return sMessages.get(code);
    }
}
