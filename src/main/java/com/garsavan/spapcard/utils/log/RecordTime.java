/*
 * Holds a message with a long time value, and toString prints both for logging.
 */
package com.garsavan.spapcard.utils.log;

public class RecordTime {
    public String message;
    public long time;

    @Override
    public String toString() {
        return "RecordTime{" +
                "message='" + message + '\'' +
                ", time=" + time +
                '}';
    }
}
