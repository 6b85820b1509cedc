// Stand-in for TogetherAd (core): the library's switches, as AdHelper sets them.
package com.ifmvo.togetherad.core;

public class TogetherAd {
    public static boolean printLogEnable = true;
}
