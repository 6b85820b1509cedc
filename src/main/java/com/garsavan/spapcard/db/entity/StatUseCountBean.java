/*
 * Stores one day's hourly int counters as a greenDAO row, beside the same app version, OS, IP,
 * device type, network and timestamp columns that StatOnlineTimeBean carries. setUseCount adds to
 * one counter, while the numbered getters and setters read or overwrite a single counter. Channel,
 * vendor, model and user id are transient and live only in memory. There is no method here that
 * merges another record into this one, so combining two records means adding their counters
 * through the accessors.
 */
package com.garsavan.spapcard.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * App launches per hour of one day (cId = end of the day in seconds).
 */
@Entity
public class StatUseCountBean {

    /**
     * Boxed Long key, null until set. Objects that share the same cId value share one row key.
     */
    @Id
    private Long cId;
    /**
     * count0 through count23 are the hour counters: counter n is for hour n, matching the cases in
     * setUseCount. They are int, so an addition past Integer.MAX_VALUE wraps to a negative value.
     */
    private int count0;
    private int count1;
    private int count2;
    private int count3;
    private int count4;
    private int count5;
    private int count6;
    private int count7;
    private int count8;
    private int count9;
    private int count10;
    private int count11;
    private int count12;
    private int count13;
    private int count14;
    private int count15;
    private int count16;
    private int count17;
    private int count18;
    private int count19;
    private int count20;
    private int count21;
    private int count22;
    private int count23;
    /**
     * The metadata from here to timeStamp is stored as given; setUseCount does not touch it, so
     * changing counts leaves appVersion, network and timeStamp as they were.
     */
    private String appVersion;
    private String osName;
    private String operIp;
    private String appDeviceType;
    private String network;
    private long timeStamp;
    /**
     * Setter-only transient fields: they are not constructor parameters and read back as null
     * after a row is loaded.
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
     * Takes each stored column in declaration order: key, the 24 counters, then the five strings
     * and timeStamp.
     */
    public StatUseCountBean(Long cId, int count0, int count1, int count2, int count3, int count4, int count5, int count6, int count7, int count8, int count9, int count10, int count11, int count12, int count13, int count14, int count15, int count16, int count17, int count18, int count19, int count20, int count21, int count22, int count23, String appVersion, String osName, String operIp, String appDeviceType, String network, long timeStamp) {
        this.cId = cId;
        this.count0 = count0;
        this.count1 = count1;
        this.count2 = count2;
        this.count3 = count3;
        this.count4 = count4;
        this.count5 = count5;
        this.count6 = count6;
        this.count7 = count7;
        this.count8 = count8;
        this.count9 = count9;
        this.count10 = count10;
        this.count11 = count11;
        this.count12 = count12;
        this.count13 = count13;
        this.count14 = count14;
        this.count15 = count15;
        this.count16 = count16;
        this.count17 = count17;
        this.count18 = count18;
        this.count19 = count19;
        this.count20 = count20;
        this.count21 = count21;
        this.count22 = count22;
        this.count23 = count23;
        this.appVersion = appVersion;
        this.osName = osName;
        this.operIp = operIp;
        this.appDeviceType = appDeviceType;
        this.network = network;
        this.timeStamp = timeStamp;
    }

    public StatUseCountBean() {
    }

    public Long getCId() {
        return this.cId;
    }

    public void setCId(Long cId) {
        this.cId = cId;
    }

    /**
     * The numbered setters overwrite a counter; use setUseCount to add to it instead.
     */
    public int getCount0() {
        return this.count0;
    }

    public void setCount0(int count0) {
        this.count0 = count0;
    }

    public int getCount1() {
        return this.count1;
    }

    public void setCount1(int count1) {
        this.count1 = count1;
    }

    public int getCount2() {
        return this.count2;
    }

    public void setCount2(int count2) {
        this.count2 = count2;
    }

    public int getCount3() {
        return this.count3;
    }

    public void setCount3(int count3) {
        this.count3 = count3;
    }

    public int getCount4() {
        return this.count4;
    }

    public void setCount4(int count4) {
        this.count4 = count4;
    }

    public int getCount5() {
        return this.count5;
    }

    public void setCount5(int count5) {
        this.count5 = count5;
    }

    public int getCount6() {
        return this.count6;
    }

    public void setCount6(int count6) {
        this.count6 = count6;
    }

    public int getCount7() {
        return this.count7;
    }

    public void setCount7(int count7) {
        this.count7 = count7;
    }

    public int getCount8() {
        return this.count8;
    }

    public void setCount8(int count8) {
        this.count8 = count8;
    }

    public int getCount9() {
        return this.count9;
    }

    public void setCount9(int count9) {
        this.count9 = count9;
    }

    public int getCount10() {
        return this.count10;
    }

    public void setCount10(int count10) {
        this.count10 = count10;
    }

    public int getCount11() {
        return this.count11;
    }

    public void setCount11(int count11) {
        this.count11 = count11;
    }

    public int getCount12() {
        return this.count12;
    }

    public void setCount12(int count12) {
        this.count12 = count12;
    }

    public int getCount13() {
        return this.count13;
    }

    public void setCount13(int count13) {
        this.count13 = count13;
    }

    public int getCount14() {
        return this.count14;
    }

    public void setCount14(int count14) {
        this.count14 = count14;
    }

    public int getCount15() {
        return this.count15;
    }

    public void setCount15(int count15) {
        this.count15 = count15;
    }

    public int getCount16() {
        return this.count16;
    }

    public void setCount16(int count16) {
        this.count16 = count16;
    }

    public int getCount17() {
        return this.count17;
    }

    public void setCount17(int count17) {
        this.count17 = count17;
    }

    public int getCount18() {
        return this.count18;
    }

    public void setCount18(int count18) {
        this.count18 = count18;
    }

    public int getCount19() {
        return this.count19;
    }

    public void setCount19(int count19) {
        this.count19 = count19;
    }

    public int getCount20() {
        return this.count20;
    }

    public void setCount20(int count20) {
        this.count20 = count20;
    }

    public int getCount21() {
        return this.count21;
    }

    public void setCount21(int count21) {
        this.count21 = count21;
    }

    public int getCount22() {
        return this.count22;
    }

    public void setCount22(int count22) {
        this.count22 = count22;
    }

    public int getCount23() {
        return this.count23;
    }

    public void setCount23(int count23) {
        this.count23 = count23;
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
     * Adds count to the counter for hour instead of replacing it: with count9 at 2, setUseCount(9,
     * 1) leaves count9 at 3. An hour of 24 or -1 matches no case and is ignored, and a negative
     * count lowers the counter. With count23 at Integer.MAX_VALUE, setUseCount(23, 1) wraps it to
     * Integer.MIN_VALUE.
     */
    public void setUseCount(int hour, int count) {
        switch (hour) {
            case 0: count0 += count; break;
            case 1: count1 += count; break;
            case 2: count2 += count; break;
            case 3: count3 += count; break;
            case 4: count4 += count; break;
            case 5: count5 += count; break;
            case 6: count6 += count; break;
            case 7: count7 += count; break;
            case 8: count8 += count; break;
            case 9: count9 += count; break;
            case 10: count10 += count; break;
            case 11: count11 += count; break;
            case 12: count12 += count; break;
            case 13: count13 += count; break;
            case 14: count14 += count; break;
            case 15: count15 += count; break;
            case 16: count16 += count; break;
            case 17: count17 += count; break;
            case 18: count18 += count; break;
            case 19: count19 += count; break;
            case 20: count20 += count; break;
            case 21: count21 += count; break;
            case 22: count22 += count; break;
            case 23: count23 += count; break;
        }
    }
}
