// Stand-in for a type of the CSJ ad SDK (download module) that src/main/java/com/ss/android/downloadad/a/a/c.java names: the ad-download model it implements.
package com.ss.android.a.a.b;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface c {
    c a(String modelName);

    String a();

    List<String> b();

    String c();

    long d();

    String e();

    long f();

    long g();

    String h();

    String i();

    Map<String, String> j();

    boolean k();

    boolean l();

    boolean m();

    String n();

    String o();

    JSONObject p();

    boolean q();

    int r();

    String s();

    boolean t();

    String u();

    String v();

    String w();

    com.ss.android.a.a.c.b x();

    List<String> y();

    JSONObject z();

    int A();

    com.ss.android.dialog.config.f B();

    boolean C();

    com.ss.android.socialbase.downloader.depend.t D();

    boolean E();

    int F();

    int G();

    String H();

    String I();
}
