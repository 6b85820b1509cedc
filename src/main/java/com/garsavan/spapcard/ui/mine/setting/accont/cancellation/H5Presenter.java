/*
 * Supplies the native handlers that the H5 page calls by name over the JS bridge. The constructor
 * fills a name-to-handler map with back, info and changetitle, and registerBridgeHandler copies
 * each entry onto a BridgeWebView, so it must be called after construction and before the page
 * loads. Each handler logs its input, acts on the view when one is attached, and always answers
 * through the callback.
 */
package com.garsavan.spapcard.ui.mine.setting.accont.cancellation;

import android.content.Context;

import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.ui.mine.setting.jsbrig.BridgeHandler;
import com.garsavan.spapcard.ui.mine.setting.jsbrig.BridgeWebView;
import com.garsavan.spapcard.ui.mine.setting.jsbrig.CallBackFunction;
import com.garsavan.spapcard.utils.log.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class H5Presenter extends H5Contract.Presenter {
    /**
     * Keys are the handler names the page calls; a repeated put under the same key replaces the
     * earlier handler.
     */
    public Map<String, BridgeHandler> mAllActionHandlers = new HashMap<>();

    public H5Presenter(Context context, H5Contract.View view) {
        super(context, view);
        // Field initializers run before the constructor body, so back, info and changetitle are
        // already non-null here although they are declared further down.
        mAllActionHandlers.put("back", back);
        mAllActionHandlers.put("info", info);
        mAllActionHandlers.put("changetitle", changetitle);

    }

    /**
     * H5退出
     */
    public BridgeHandler back = new BridgeHandler() {
        @Override
        public void handler(String data, CallBackFunction function) {
            LogUtil.i("BridgeHandler", "back:" + data);
            // Any non-null payload, even an empty string, logs the user out; null data only gets
            // the reply.
            if (data != null && mView != null) {
                mView.exitLogin();
            }
            // Replies "back" whether or not exitLogin ran.
            function.onCallBack("back");
        }
    };
    /**
     * 注意：不要漏传参数
     */
    public BridgeHandler info = new BridgeHandler() {
        @Override
        public void handler(String data, CallBackFunction function) {
            LogUtil.i("BridgeHandler", "info:" + data);
            JSONObject json = new JSONObject();
            try {
                json.put("token", UserSP.getInstance().getToken());
                json.put("userId", UserSP.getInstance().getUserID());
                json.put("tel", UserSP.getInstance().getMobile());
                json.put("nickname", (UserSP.getInstance().getUserInfo()).getNickname());
                json.put("ticket", UserSP.getInstance().getTicket());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The loading dialog is hidden before the reply goes back to the page.
            if (mView!= null)
            mView.hideLoading();
            // The reply is the JSON text with token, userId, tel, nickname and ticket, minus any
            // key skipped by a JSONException.
            function.onCallBack(json.toString());
        }
    };
    /**
     * 修改标题
     */
    public BridgeHandler changetitle = new BridgeHandler() {
        @Override
        public void handler(String data, CallBackFunction function) {
            LogUtil.i("BridgeHandler", "back:" + data);
            if (data != null && mView != null) {
                mView.changetitle(data);
            }
            // Always replies "ok", even when data was null and the title was left alone.
            function.onCallBack("ok");
        }
    };

    public void registerBridgeHandler(BridgeWebView bridgeWebView) {
        // HashMap gives no fixed order, so handlers are registered in an unspecified order; each
        // name is registered once.
        for (Map.Entry<String, BridgeHandler> entry : mAllActionHandlers.entrySet()) {
            bridgeWebView.registerHandler(entry.getKey(), entry.getValue());
        }
    }
}
