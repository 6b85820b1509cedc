/*
 * Accumulates online time for one day in 24 per-hour long buckets and stores it with greenDAO,
 * together with app version, OS, IP, device type, network and a timestamp. Time is added one hour
 * at a time through setDiffTime, or merged wholesale from another record through updateDifTime.
 * The numbered getters and setters read or overwrite a single bucket. Channel, vendor, model and
 * user id are transient, so they are set in memory for the object's current use and are not kept
 * in the table.
 */
package com.garsavan.spapcard.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * Online seconds per hour of one day (sId = end of the day in seconds).
 */
@Entity
public class StatOnlineTimeBean {

    /**
     * Boxed Long, so it may be null until set. Two objects built with the same sId value share one
     * key, and updateDifTime is the way to fold one of them into the other.
     */
    @Id
    private Long sId;
    /**
     * time0 through time23 are the hour buckets: bucket n holds the seconds for hour n, the same n
     * that setDiffTime switches on. Each bucket starts at 0 with the no-arg constructor.
     */
    private long time0;
    private long time1;
    private long time2;
    private long time3;
    private long time4;
    private long time5;
    private long time6;
    private long time7;
    private long time8;
    private long time9;
    private long time10;
    private long time11;
    private long time12;
    private long time13;
    private long time14;
    private long time15;
    private long time16;
    private long time17;
    private long time18;
    private long time19;
    private long time20;
    private long time21;
    private long time22;
    private long time23;
    /**
     * The metadata columns from here to timeStamp are stored as given, and neither adding method
     * touches them.
     */
    private String appVersion;
    private String osName;
    private String operIp;
    private String appDeviceType;
    private String network;
    private long timeStamp;
    /**
     * Not persisted: channel, vendor, model and userId have setters only in this class, and they
     * are null again after a row is read back.
     */
    @Transient
    private String channel;
    @Transient
    private String deviceVendor;
    @Transient
    private String deviceModel;
    @Transient
    private String userId;

    /**
     * Takes every stored column in declaration order: key, the 24 buckets, then the five strings
     * and timeStamp. The transient fields are left null.
     */
    public StatOnlineTimeBean(Long sId, long time0, long time1, long time2, long time3, long time4, long time5, long time6, long time7, long time8, long time9, long time10, long time11, long time12, long time13, long time14, long time15, long time16, long time17, long time18, long time19, long time20, long time21, long time22, long time23, String appVersion, String osName, String operIp, String appDeviceType, String network, long timeStamp) {
        this.sId = sId;
        this.time0 = time0;
        this.time1 = time1;
        this.time2 = time2;
        this.time3 = time3;
        this.time4 = time4;
        this.time5 = time5;
        this.time6 = time6;
        this.time7 = time7;
        this.time8 = time8;
        this.time9 = time9;
        this.time10 = time10;
        this.time11 = time11;
        this.time12 = time12;
        this.time13 = time13;
        this.time14 = time14;
        this.time15 = time15;
        this.time16 = time16;
        this.time17 = time17;
        this.time18 = time18;
        this.time19 = time19;
        this.time20 = time20;
        this.time21 = time21;
        this.time22 = time22;
        this.time23 = time23;
        this.appVersion = appVersion;
        this.osName = osName;
        this.operIp = operIp;
        this.appDeviceType = appDeviceType;
        this.network = network;
        this.timeStamp = timeStamp;
    }

    public StatOnlineTimeBean() {
    }

    public Long getSId() {
        return this.sId;
    }

    public void setSId(Long sId) {
        this.sId = sId;
    }

    /**
     * The numbered setters overwrite a bucket rather than add to it; use setDiffTime to
     * accumulate.
     */
    public long getTime0() {
        return this.time0;
    }

    public void setTime0(long time0) {
        this.time0 = time0;
    }

    public long getTime1() {
        return this.time1;
    }

    public void setTime1(long time1) {
        this.time1 = time1;
    }

    public long getTime2() {
        return this.time2;
    }

    public void setTime2(long time2) {
        this.time2 = time2;
    }

    public long getTime3() {
        return this.time3;
    }

    public void setTime3(long time3) {
        this.time3 = time3;
    }

    public long getTime4() {
        return this.time4;
    }

    public void setTime4(long time4) {
        this.time4 = time4;
    }

    public long getTime5() {
        return this.time5;
    }

    public void setTime5(long time5) {
        this.time5 = time5;
    }

    public long getTime6() {
        return this.time6;
    }

    public void setTime6(long time6) {
        this.time6 = time6;
    }

    public long getTime7() {
        return this.time7;
    }

    public void setTime7(long time7) {
        this.time7 = time7;
    }

    public long getTime8() {
        return this.time8;
    }

    public void setTime8(long time8) {
        this.time8 = time8;
    }

    public long getTime9() {
        return this.time9;
    }

    public void setTime9(long time9) {
        this.time9 = time9;
    }

    public long getTime10() {
        return this.time10;
    }

    public void setTime10(long time10) {
        this.time10 = time10;
    }

    public long getTime11() {
        return this.time11;
    }

    public void setTime11(long time11) {
        this.time11 = time11;
    }

    public long getTime12() {
        return this.time12;
    }

    public void setTime12(long time12) {
        this.time12 = time12;
    }

    public long getTime13() {
        return this.time13;
    }

    public void setTime13(long time13) {
        this.time13 = time13;
    }

    public long getTime14() {
        return this.time14;
    }

    public void setTime14(long time14) {
        this.time14 = time14;
    }

    public long getTime15() {
        return this.time15;
    }

    public void setTime15(long time15) {
        this.time15 = time15;
    }

    public long getTime16() {
        return this.time16;
    }

    public void setTime16(long time16) {
        this.time16 = time16;
    }

    public long getTime17() {
        return this.time17;
    }

    public void setTime17(long time17) {
        this.time17 = time17;
    }

    public long getTime18() {
        return this.time18;
    }

    public void setTime18(long time18) {
        this.time18 = time18;
    }

    public long getTime19() {
        return this.time19;
    }

    public void setTime19(long time19) {
        this.time19 = time19;
    }

    public long getTime20() {
        return this.time20;
    }

    public void setTime20(long time20) {
        this.time20 = time20;
    }

    public long getTime21() {
        return this.time21;
    }

    public void setTime21(long time21) {
        this.time21 = time21;
    }

    public long getTime22() {
        return this.time22;
    }

    public void setTime22(long time22) {
        this.time22 = time22;
    }

    public long getTime23() {
        return this.time23;
    }

    public void setTime23(long time23) {
        this.time23 = time23;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getOsName() {
        return this.osName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public String getOperIp() {
        return this.operIp;
    }

    public void setOperIp(String operIp) {
        this.operIp = operIp;
    }

    public String getAppDeviceType() {
        return this.appDeviceType;
    }

    public void setAppDeviceType(String appDeviceType) {
        this.appDeviceType = appDeviceType;
    }

    public String getNetwork() {
        return this.network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceVendor(String deviceVendor) {
        this.deviceVendor = deviceVendor;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Adds seconds to the bucket for hour instead of replacing it, despite the set prefix. For
     * example, with time14 at 600, setDiffTime(14, 300) leaves time14 at 900. An hour outside 0 to
     * 23 matches no case and changes nothing, and a negative seconds value subtracts from the
     * bucket.
     */
    public void setDiffTime(int hour, long seconds) {
        switch (hour) {
            case 0: time0 += seconds; break;
            case 1: time1 += seconds; break;
            case 2: time2 += seconds; break;
            case 3: time3 += seconds; break;
            case 4: time4 += seconds; break;
            case 5: time5 += seconds; break;
            case 6: time6 += seconds; break;
            case 7: time7 += seconds; break;
            case 8: time8 += seconds; break;
            case 9: time9 += seconds; break;
            case 10: time10 += seconds; break;
            case 11: time11 += seconds; break;
            case 12: time12 += seconds; break;
            case 13: time13 += seconds; break;
            case 14: time14 += seconds; break;
            case 15: time15 += seconds; break;
            case 16: time16 += seconds; break;
            case 17: time17 += seconds; break;
            case 18: time18 += seconds; break;
            case 19: time19 += seconds; break;
            case 20: time20 += seconds; break;
            case 21: time21 += seconds; break;
            case 22: time22 += seconds; break;
            case 23: time23 += seconds; break;
        }
    }

    /**
     * Adds each of other's 24 buckets into the matching bucket here: a time8 of 120 plus other's
     * 60 gives 180. Only the buckets change; sId, the metadata, timeStamp and the transient fields
     * keep this object's values, and other is only read. A null other throws NullPointerException
     * at the first read.
     */
    public void updateDifTime(StatOnlineTimeBean other) {
        time0 += other.time0;
        time1 += other.time1;
        time2 += other.time2;
        time3 += other.time3;
        time4 += other.time4;
        time5 += other.time5;
        time6 += other.time6;
        time7 += other.time7;
        time8 += other.time8;
        time9 += other.time9;
        time10 += other.time10;
        time11 += other.time11;
        time12 += other.time12;
        time13 += other.time13;
        time14 += other.time14;
        time15 += other.time15;
        time16 += other.time16;
        time17 += other.time17;
        time18 += other.time18;
        time19 += other.time19;
        time20 += other.time20;
        time21 += other.time21;
        time22 += other.time22;
        time23 += other.time23;
    }
}
