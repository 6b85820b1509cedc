/*
 * Carries dialog settings built by the nested builder a: a Context, four strings passed as title,
 * message, positive and negative text, a boolean, a Drawable, a listener of type b, a View and an
 * int. Each chained setter stores one value, and a() copies them all into a new c through the
 * private constructor. The callback type b declares three methods, each given the DialogInterface.
 */
package com.ss.android.a.a.c;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

public class c {
    public Context a_4;
    public String b;
    public String c_55;
    public String d;
    public String e;
    /**
     * The constructor always overwrites this with the builder's h, which is false unless
     * a(boolean) was called.
     */
    public boolean f = true;
    public Drawable g;
    public b h;
    public View i;
    public int j;

    private c(a builder) {
        a_4 = builder.c;
        b = builder.d;
        c_55 = builder.e;
        d = builder.f;
        e = builder.g;
        f = builder.h;
        g = builder.i;
        h = builder.j;
        i = builder.a;
        j = builder.b;
    }

    public static final class a {
        public int b;
        private Context c;
        private String d;
        private String e;
        private String f;
        private String g;
        private boolean h;
        private Drawable i;
        private b j;
        public View a;

        public a(Context context) {
            this.c = context;
        }

        public a a(String title) {
            this.d = title;
            return this;
        }

        public a b(String message) {
            this.e = message;
            return this;
        }

        public a c(String positiveText) {
            this.f = positiveText;
            return this;
        }

        public a d(String negativeText) {
            this.g = negativeText;
            return this;
        }

        public a a(boolean cancelable) {
            this.h = cancelable;
            return this;
        }

        public a a(Drawable icon) {
            this.i = icon;
            return this;
        }

        public a a(b listener) {
            this.j = listener;
            return this;
        }

        /**
         * a is overloaded on String, boolean, Drawable, b and int, so the argument type picks the
         * field: a(2) sets the int b, and a(false) sets h.
         */
        public a a(int style) {
            this.b = style;
            return this;
        }

        public c a() {
            return new c(this);
        }
    }

    public interface b {
        void a(DialogInterface dialog);

        void b(DialogInterface dialog);

        void c(DialogInterface dialog);

    }
}
