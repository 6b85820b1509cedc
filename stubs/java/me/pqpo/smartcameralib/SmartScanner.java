// Stand-in for SmartCamera's SmartScanner: the edge-detection settings. No preview frames exist here, so nothing is scanned.
package me.pqpo.smartcameralib;

public class SmartScanner {
    public static boolean DEBUG;
    public static int cannyThreshold1;
    public static int cannyThreshold2;
    public static int houghLinesThreshold;
    public static int houghLinesMinLineLength;
    public static int houghLinesMaxLineGap;
    public static int gaussianBlurRadius;
    public static float detectionRatio;
    public static float checkMinLengthRatio;
    public static float maxSize;
    public static float angleThreshold;

    public static void reloadParams() {
    }

    public void setPreview(boolean preview) {
    }
}
