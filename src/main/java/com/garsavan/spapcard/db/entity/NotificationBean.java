/*
 * Plain holder, with public fields only, for synced verification records and the update time
 * paired with them.
 */
package com.garsavan.spapcard.db.entity;

import java.util.List;

/**
 * 通知同步结果
 */
public class NotificationBean {

    public List<VerificationBean> verifications;
    public long updateTime;
}
