/*
 * Platform keys that DialogBean platform strings are compared against. The first four reuse
 * ShareSDK platform names, and the rest are local action strings.
 */
package com.garsavan.spapcard.widget.bottomdialog;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public interface SharePlatform {
    String  WECHAT= Wechat.NAME;
    String WECHATMOMENT= WechatMoments.NAME;
    String DINGDING= Dingding.NAME;
    String QQFRIEND= QQ.NAME;
    String BROSWER = "broswer";
    String COPY = "copy";
   String SPAP="spap";
}
