/*
 * Sends a picture or a web page to WeChat through one IWXAPI kept in AppConfig.WXapi and created
 * on first use. Both public methods build a WXMediaMessage and wrap it in a SendMessageToWX.Req
 * with a time-stamped transaction id. They pick the scene from type: 2 goes to moments, and any
 * other value goes to a chat.
 */
package com.zalnerio.studycar.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalnerio.studycar.AppConfig;

import java.io.ByteArrayOutputStream;

/**
 * Shares a picture or a web page to WeChat. type 1 = a chat (friend), 2 = moments.
 */
public class ShareUtils {

    private static IWXAPI getApi(Context context) {
        // One IWXAPI is shared through AppConfig.WXapi, as in WXEntryActivity.
        if (AppConfig.WXapi == null) {
            // The API is created lazily, so it is built with the context of whichever call comes
            // first, and later calls reuse it.
            AppConfig.WXapi = WXAPIFactory.createWXAPI(context, AppConfig.APP_ID, false);
        }
        return AppConfig.WXapi;
    }

    private static int scene(int type) {
        return type == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
    }

    /** WeChat takes a thumbnail of at most 32 KB. */
    private static byte[] thumb(Bitmap bitmap) {
        // Scales the picture to 120 px wide and keeps its aspect ratio, so 600 × 400 gives 120 ×
        // 80. The Math.max guards stop a zero width from dividing by zero and keep the height at
        // least 1.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, 120, Math.max(1, 120 * bitmap.getHeight() / Math.max(1, bitmap.getWidth())), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        small.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    public static void initWeiXinPY(Context context, String title, Bitmap bitmap, int type) {
        if (bitmap == null) { // the page's picture could not be decoded
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.title = title;
        msg.thumbData = thumb(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The prefix and the current time make the transaction id differ from one send to the
        // next.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene(type);
        getApi(context).sendReq(req);
    }

    public static void shareWeb(Context context, String url, String title, String description, int type) {
        WXWebpageObject web = new WXWebpageObject();
        web.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(web);
        msg.title = title;
        msg.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene(type);
        getApi(context).sendReq(req);
    }
}
