/*
 * Implements com.ss.android.a.a.b.c as a value holder filled once from the nested builder a by the
 * private constructor. Every getter except E() returns one stored field. After building, a(long),
 * a(int) and the String setters b, c and d still change fields in place; all but a(long) return
 * this for chaining. Builder and outer field letters differ, so to trace a value, follow the
 * constructor's copy rather than the letter.
 */
package com.ss.android.downloadad.a.a;

import com.ss.android.dialog.config.f;
import com.ss.android.socialbase.downloader.depend.t;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class c implements com.ss.android.a.a.b.c {
    private String D;
    private long a_4;
    private long E;
    private long b;
    private int F;
    private String G;
    private String H;
    private Map<String, String> p;
    private boolean q;
    private List<String> l;
    private String v;
    private String k;
    private String n;
    private String m;
    private String w;
    private boolean r;
    private boolean s;
    private boolean c_55;
    private String e;
    private String f;
    private String o;
    private String g;
    private com.ss.android.a.a.c.b h;
    private List<String> i;
    private JSONObject j;
    private int d;
    private f A;
    private boolean B;
    private t C;
    /**
     * u is copied from the builder's s, which starts true and has no setter, and no getter here
     * reads it.
     */
    @Deprecated
    private boolean u;
    private JSONObject t;
    private boolean x;
    private int y;
    private String z;
    private int I = 1;

    @Override
    public com.ss.android.a.a.b.c a(String modelName) {
        return this.d(modelName);
    }

    /**
     * Builder fields l through A land in the outer fields two places later in the run l, m, n, …,
     * z, A, with z and A wrapping to l and m. For example, the builder's l, set by e(String),
     * becomes n and is read by h(), and y becomes A, read by B(). The builder's a and c go to a_4
     * and c_55, and every other field keeps its letter.
     */
    private c(c.a builder) {
        this.a_4 = builder.a;
        this.b = builder.b;
        this.c_55 = builder.c;
        this.d = builder.d;
        this.e = builder.e;
        this.f = builder.f;
        this.g = builder.g;
        this.h = builder.h;
        this.i = builder.i;
        this.j = builder.j;
        this.k = builder.k;
        this.l = builder.z;
        this.m = builder.A;
        this.n = builder.l;
        this.o = builder.m;
        this.p = builder.n;
        this.q = builder.o;
        this.r = builder.p;
        this.s = builder.q;
        this.t = builder.r;
        this.u = builder.s;
        this.v = builder.t;
        this.w = builder.u;
        this.x = builder.v;
        this.y = builder.w;
        this.z = builder.x;
        this.A = builder.y;
        this.B = builder.B;
        this.C = builder.C;
        this.D = builder.D;
        this.E = builder.E;
        this.F = builder.F;
        this.G = builder.G;
        this.H = builder.H;
    }

    @Override
    public long d() {
        return this.a_4;
    }

    @Override
    public String e() {
        return this.D;
    }

    @Override
    public long f() {
        return this.E;
    }

    @Override
    public long g() {
        return this.b;
    }

    @Override
    public String a() {
        return this.k;
    }

    @Override
    public List<String> b() {
        return this.l;
    }

    @Override
    public String c() {
        return this.m;
    }

    @Override
    public String h() {
        return this.n;
    }

    @Override
    public String i() {
        return this.o;
    }

    @Override
    public Map<String, String> j() {
        return this.p;
    }

    @Override
    public boolean k() {
        return this.q;
    }

    @Override
    public boolean l() {
        return this.r;
    }

    @Override
    public boolean m() {
        return this.s;
    }

    @Override
    public String n() {
        return this.v;
    }

    @Override
    public String o() {
        return this.w;
    }

    @Override
    public JSONObject p() {
        return this.t;
    }

    @Override
    public boolean q() {
        return this.x;
    }

    @Override
    public int r() {
        return this.y;
    }

    @Override
    public String s() {
        return this.z;
    }

    @Override
    public boolean t() {
        return this.c_55;
    }

    @Override
    public String u() {
        return this.e;
    }

    @Override
    public String v() {
        return this.f;
    }

    @Override
    public String w() {
        return this.g;
    }

    @Override
    public com.ss.android.a.a.c.b x() {
        return this.h;
    }

    @Override
    public List<String> y() {
        return this.i;
    }

    @Override
    public JSONObject z() {
        return this.j;
    }

    @Override
    public int A() {
        return this.d;
    }

    @Override
    public f B() {
        return this.A;
    }

    @Override
    public boolean C() {
        return this.B;
    }

    @Override
    public t D() {
        return this.C;
    }

    /**
     * This is the one computed getter: p()'s JSONObject goes through
     * com.ss.android.socialbase.downloader.g.a.a, and that result, with i(), goes through
     * com.ss.android.a.a.d.a.a. For a built object p() is null, because the builder's r, copied
     * into t, has no setter.
     */
    @Override
    public boolean E() {
        return com.ss.android.a.a.d.a.a(com.ss.android.socialbase.downloader.g.a.a(this.p()), this.i());
    }

    @Override
    public int F() {
        return this.F;
    }

    @Override
    public int G() {
        return this.I;
    }

    @Override
    public String H() {
        return this.G;
    }

    @Override
    public String I() {
        return this.H;
    }

    /**
     * Sets the same field as the builder's b(long), read by g(); unlike the other setters here it
     * returns nothing.
     */
    public void a(long groupId) {
        this.b = groupId;
    }

    public c b(String packageName) {
        this.f = packageName;
        return this;
    }

    public c c(String openUrl) {
        this.k = openUrl;
        return this;
    }

    public c d(String modelName) {
        this.v = modelName;
        return this;
    }

    /**
     * This overloads a(long): a(3) binds here and sets I, read by G(), while a(3L) changes the
     * group id in b.
     */
    public c a(int downloadStatus) {
        this.I = downloadStatus;
        return this;
    }

    public static final class a {
        private boolean B;
        private String D;
        private long E;
        private long a;
        private long b;
        private int F;
        private String G;
        private String H;
        private Map<String, String> n;
        /**
         * o and q have no setters, so every built object reports k() true and m() false. p and c
         * start true, so l() and t() stay true unless b(boolean) or a(boolean) clears them.
         */
        private boolean o = true;
        private List<String> z;
        private String t;
        private String k;
        private String l;
        private String u;
        private boolean p = true;
        private boolean q = false;
        private boolean c = true;
        private String e;
        private String f;
        private String m;
        private String g;
        private com.ss.android.a.a.c.b h;
        private List<String> i;
        private JSONObject j;
        private int d;
        private f y;
        private t C;
        @Deprecated
        private boolean s = true;
        private JSONObject r;
        private boolean v;
        private int w;
        private String x;
        private String A;

        /**
         * F starts at 2 and no setter changes it, so F() returns 2 for every built object.
         */
        public a() {
            this.F = 2;
        }

        public a a(long adId) {
            this.a = adId;
            return this;
        }

        public a b(long groupId) {
            this.b = groupId;
            return this;
        }

        public a a(boolean enabled) {
            this.c = enabled;
            return this;
        }

        /**
         * a(int) sets d, read by A(); a long argument such as a(10L) instead picks a(long) and
         * sets the ad id a, read by d().
         */
        public a a(int downloadType) {
            this.d = downloadType;
            return this;
        }


        public a a(String appName) {
            this.e = appName;
            return this;
        }

        public a b(String packageName) {
            this.f = packageName;
            return this;
        }

        public a c(String downloadUrl) {
            this.g = downloadUrl;
            return this;
        }

        public a a(com.ss.android.a.a.c.b value) {
            this.h = value;
            return this;
        }

        public a a(JSONObject extraJson) {
            this.j = extraJson;
            return this;
        }

        /**
         * k is read by a(); the outer c(String) can still replace it after building.
         */
        public a d(String openUrl) {
            this.k = openUrl;
            return this;


        }

        /**
         * The constructor copies this to n, read by h(); f(String) likewise goes from m to o, read
         * by i() and used in E().
         */
        public a e(String webUrl) {
            this.l = webUrl;
            return this;
        }

        public a f(String label) {
            this.m = label;
            return this;
        }

        /**
         * Through the two-place shift p becomes r, read by l(), and the next three setters' v, w
         * and x become x, y and z, read by q(), r() and s().
         */
        public a b(boolean showNotification) {
            this.p = showNotification;
            return this;
        }

        public a c(boolean eventEnabled) {
            this.v = eventEnabled;
            return this;
        }

        public a b(int priority) {
            this.w = priority;
            return this;
        }

        public a g(String deepLink) {
            this.x = deepLink;
            return this;
        }

        public a d(boolean isDirect) {
            this.B = isDirect;
            return this;
        }

        public c a() {
            return new c(this);
        }
    }
}
