// Stand-in for a type of the CSJ ad SDK (download module) that src/main/java/com/ss/android/downloadad/a/a/c.java names: a type it holds.
package com.ss.android.dialog.config;

public interface f {
}
