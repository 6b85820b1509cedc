// Stands in for NewbieGuide's Controller: puts the guide pages one after another over the activity's content, counting the shows per label.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Builder mBuilder;
    private final ViewGroup mContent;
    private FrameLayout mLayer;
    private int mIndex;

    Controller(Builder builder) {
        mBuilder = builder;
        mContent = builder.activity.findViewById(android.R.id.content);
    }

    void show() {
        SharedPreferences sp = mBuilder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int shown = sp.getInt(mBuilder.label, 0);
        if (shown >= mBuilder.showCounts || mBuilder.guidePages.isEmpty()) {
            return;
        }
        sp.edit().putInt(mBuilder.label, shown + 1).apply();
        mIndex = 0;
        showPage();
    }

    private void showPage() {
        removeLayer();
        GuidePage page = mBuilder.guidePages.get(mIndex);
        mLayer = new FrameLayout(mBuilder.activity);
        mLayer.setBackgroundColor(page.getBackgroundColor());
        mLayer.setClickable(true);
        if (page.isEverywhereCancelable()) {
            mLayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    next();
                }
            });
        }
        View view = LayoutInflater.from(mBuilder.activity).inflate(page.getLayoutRes(), mLayer, false);
        mLayer.addView(view);
        for (int id : page.getClickIds()) {
            // An id not found in the page's layout gives null here and the call throws, while the
            // library logs a warning and skips that id.
            view.findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    next();
                }
            });
        }
        mContent.addView(mLayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.getOnLayoutInflatedListener() != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
        }
    }

    private void next() {
        if (++mIndex < mBuilder.guidePages.size()) {
            showPage();
        } else {
            remove();
        }
    }

    public void remove() {
        removeLayer();
    }

    private void removeLayer() {
        if (mLayer != null) {
            mContent.removeView(mLayer);
            mLayer = null;
        }
    }
}
