package com.solbevex.ad;

import java.util.List;

/**
 * Callbacks of one AdHelper call. Every method has an empty default body, so Kotlin's
 * `object : Listener {}` and Java implementers override only what they need.
 */
public interface Listener {
    default void onRequest() {
    }

    default void onLoaded() {
    }

    default void onLoaded(List<?> adList) {
    }

    default void onError(int code, String message) {
    }

    default void onClicked() {
    }

    default void onExposed() {
    }

    default void onClosed() {
    }

    default void onRewardVerify(boolean verify) {
    }

    default void onVideoCached() {
    }
}
