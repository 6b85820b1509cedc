package com.garsavan.spapcard.limiter;

import java.util.List;

/**
 * 限频器接口类
 */
public interface Limiter {

    //验证规则
    boolean doVerify(String action, String param);

    //获取疑似操作记录
    List<SuspiciousReq> getSuspiciousList();
}
