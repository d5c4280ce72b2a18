/*
 * Hosts a web page in a WebView and bridges it to native features. Page JavaScript calls the
 * JsInterface object registered as "android"; most of its methods store their arguments in
 * activity fields and post a numbered message to the main-thread handler. The handler then runs
 * the native action (photo upload, share popup, QR code, speech, scan, payment) and, where the
 * page expects a reply, calls back into it by loading a "javascript:" URL such as window.openPhoto
 * or window.getToken. Links to other origins go to the external browser. EventBus carries scan
 * results and refresh requests in; registration happens in initView and is undone in onDestroy.
 */
package com.zalnerio.studycar.newCoachWeb;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityCoachWebBinding;
import com.zalnerio.studycar.dialog.PopupShareMenu;
import com.zalnerio.studycar.exam.bean.TtsTextDomain;
import com.zalnerio.studycar.home.bean.BasePayOrderInfo;
import com.zalnerio.studycar.home.bean.ImgBean;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.net.UplodPhoto;
import com.zalnerio.studycar.newCoachWeb.activity.OfficialEditorActivity;
import com.zalnerio.studycar.newCoachWeb.bean.PaymentBean;
import com.zalnerio.studycar.util.FileUtil;
import com.zalnerio.studycar.util.PermissionInterceptor;
import com.zalnerio.studycar.util.PhotoUtils;
import com.zalnerio.studycar.util.ShareUtils;
import com.zalnerio.studycar.util.TextToSpeechUtil;
import com.zalnerio.studycar.util.ToolUtil;
import com.zalnerio.studycar.util.createQRCode;
import com.zalnerio.studycar.wxapi.WXpayUtils;
import com.lxj.xpopup.XPopup;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CoachWebActivity extends BaseActivity<ActivityCoachWebBinding> {
    private TextToSpeechUtil voice;
    /**
     * Fields from urlByte to goodsId are a hand-off area: a bridge method writes them on the
     * JavaScript thread and the handler reads them later. If two calls of the same kind arrive
     * before the handler runs, only the last values are used.
     */
    String urlByte = "";
    String webUrl = "";
    String newWebUrl = "";
    String type = "";
    String imgTitle = "";
    String imgDescription = "";
    String qRCodeStr = "";
    String speechText = "";
    String imgStr = "";
    String goodsId = "";
    String transferAmount = "";
    /**
     * Set by openPhoto and passed to PhotoUtils as the "num" extra, the number of images the
     * picker may return.
     */
    int photoNum = 0;
    /**
     * Reused by every call back into the page; each use resets it to "javascript:" before
     * appending the function call.
     */
    String jsUrl = "";
    /**
     * Puts the URL under the "webUrl" extra that initArgs reads back. Handler case 5 also uses
     * this to open a same-origin redirect in a new instance of this activity.
     */
    public static void show(Context context,String webUrl) {
        Intent intent = new Intent();
        intent.putExtra("webUrl", webUrl);
        intent.setClass(context, CoachWebActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected boolean initArgs(Bundle bundle) {
        // This starting URL is the reference origin for every isSameOrigin check in the URL loader
        // and in handler cases 3 and 5.
        webUrl=bundle.getString("webUrl");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        //沉浸式状态栏
        Window window = getWindow();
        // Clears translucent bars and lays content under the status bar. The status bar is
        // transparent, with dark icons requested through the light-status-bar flag.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Because content now starts at the top of the screen, the spacer view is sized to the
        // status bar height so the page begins below the bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(params);

        // Registered here and unregistered in onDestroy; helloEventBus only receives events
        // between those two calls.
        EventBus.getDefault().register(this);//主动注册EventBus
    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.WebProgress.setColor(getResources().getColor(R.color.purple_200), getResources().getColor(R.color.purple_200)); //设置进度条颜色
        // Page scripts reach the JsInterface methods as window.android.<method>. Since the bridge
        // can hand out the token, navigation is kept to the starting origin by the URL loader
        // below.
        viewBinding.webView.addJavascriptInterface(new JsInterface(), "android");
        WebSettings webSettings = viewBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setLoadWithOverviewMode(true);//缩小内容以适应屏幕宽度
        viewBinding.webView.setHapticFeedbackEnabled(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);//不允许file协议页面中的JS访问任意来源
        webSettings.setDomStorageEnabled(true);//启用或禁用DOM存储API
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        //设置缩放
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件,若为false，则该webview不可缩放
        webSettings.setSupportZoom(true);//是否支持手势
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);//设置默认放大密度
        webSettings.setUseWideViewPort(true);//使页面自适应屏幕
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);


        // Uses a hardware layer on KitKat and later and a software layer on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            viewBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            viewBinding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        
        }
        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //网址跳转控制
                Log.e("网址打印1111",url);
                // 其他站点的页面不在带有 android 接口的 WebView 中打开，交给浏览器
                if (!CoachWebFragment.isSameOrigin(url, webUrl)) {
                    // Returning true tells the WebView this URL is handled, so it is not loaded in
                    // the bridged view.
                    CoachWebFragment.openInBrowser(mContext, url);
                    return true;
                }
                // Below Android O the view loads the same-origin URL itself and reports it
                // handled. From O on, returning false lets the WebView load it normally.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            // Cancelling means a page with a certificate error is never shown; the load simply
            // stops.
            @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时停止加载
                handler.cancel();
            }
        });
        viewBinding.webView.setWebChromeClient(new MyWebChromeClient());
        // The progress bar stays visible until MyWebChromeClient reports 100.
        viewBinding.webView.loadUrl(webUrl);
        viewBinding.WebProgress.show();

        // One speech helper serves the whole activity; onKeyDown and onDestroy stop it.
        voice = new TextToSpeechUtil(mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Reached through handler case 13 after savePoster has stored a base64 image in imgStr. The
     * image is written to the gallery only when the storage permission is fully granted and imgStr
     * is not empty.
     */
    public void setImg(){
        XXPermissions.with(mContext)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant is treated like a failure: a toast is shown and nothing
                        // is saved.
                        if (!all) {
                            Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        //保存图片
                        if (!imgStr.isEmpty()){
                            FileUtil.saveImageToGallery(mContext,FileUtil.base64ToBitmap(imgStr));
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * When type is "1", urlByte is treated as a base64 image: it is passed to the popup and
     * decoded to a bitmap for the WeChat share. For any other type it is a web link, shared with
     * imgTitle and imgDescription. Menu index 2 shares to friends and 3 to moments; the last
     * argument of the ShareUtils call carries that choice as 1 or 2. Other indexes do nothing.
     */
    public void ShareImg(){
        if(type.equals("1")){
            new XPopup.Builder(mContext).hasShadowBg(true).isViewMode(true).isClickThrough(true).atView(viewBinding.webView)
                    .asCustom(new PopupShareMenu(mContext,urlByte, new PopupShareMenu.ItemOnClickListener() {
                        @Override
                        public void isCheng(int index) {
                            if(index==2){
                                //微信朋友
                                ShareUtils.initWeiXinPY(mContext, "",FileUtil.base64ToBitmap(urlByte),1);
                            }else if(index==3){
                                //微信朋友圈
                                ShareUtils.initWeiXinPY(mContext,"",FileUtil.base64ToBitmap(urlByte),2);
                            }
                        }
                    }))
                    .show();
        }else{
            new XPopup.Builder(mContext).hasShadowBg(true).isViewMode(true).isClickThrough(true).atView(viewBinding.webView)
                    .asCustom(new PopupShareMenu(mContext,"", new PopupShareMenu.ItemOnClickListener() {
                        @Override
                        public void isCheng(int index) {
                            if(index==2){
                                //微信朋友
                                ShareUtils.shareWeb(mContext,urlByte,imgTitle,imgDescription, 1);
                            }else if(index==3){
                                //微信朋友圈
                                ShareUtils.shareWeb(mContext,urlByte,imgTitle,imgDescription, 2);
                            }
                        }
                    }))
                    .show();
        }
    }

    /**
     * Reached through handler case 1. After every requested permission is granted, it opens the
     * PhotoUtils picker with request code 200, which onActivityResult matches.
     */
    public void Camera(){
        XXPermissions.with(mContext)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_MEDIA_IMAGES)
                .permission(Permission.READ_MEDIA_VIDEO)
                .permission(Permission.READ_MEDIA_AUDIO)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        //拍照
                        Intent intent = new Intent(mContext, PhotoUtils.class);
                        intent.putExtra("type", "2");  // 多图
                        intent.putExtra("num", photoNum);  // 多图数量
                        intent.putExtra("Cropping", true);  // 裁切
                        startActivityForResult(intent,200);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Only request code 200 with a non-null result Intent is processed; the chosen images are then
     * uploaded through postFile.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("WebActivity", "111111:"+resultCode);
        if (requestCode == 200) {
            if (data!=null){
                // The "path" extra is a comma-separated list of file paths, so "a.jpg,b.jpg"
                // yields two File objects.
                String[] img=data.getStringExtra("path").split(",");
                List<File> files = new ArrayList<>();
                for (int i = 0; i < img.length; i++) {
                    files.add(new File(img[i]));
                }
                postFile(files);
            }
        }
    }
    /**
     * Shows the loading dialog and uploads the files as one batch. The multi-image callback duotu
     * carries the result, and both duotu and err hide the dialog again. suss, the single-image
     * callback, does nothing here.
     */
    private void postFile(List<File> files) {
        showLoading();

        new UplodPhoto(mContext).SetImg(files, new UplodPhoto.Photoback() {
            @Override
            public void suss(BaseBean<ImgBean> imgBeanBaseBean) {

            }

            @Override
            public void duotu(BaseBean<ArrayList<ImgBean>> duotuBean) {
                // A code of "00" counts as success. The returned ids are joined with commas, so
                // ids 5 and 9 build "5,9," and the trailing comma is then cut to give "5,9".
                if (duotuBean.getCode().equals("00")) {
                    String imgstr = "";
                    for (int i = 0; i < duotuBean.getData().size(); i++) {
                        imgstr=imgstr+duotuBean.getData().get(i).getId()+",";
                    }
                    // Guards the trim so an empty result list leaves "" instead of calling
                    // substring with end index -1.
                    if (imgstr.length() > 0) {
                        imgstr = imgstr.substring(0, imgstr.length() - 1);
                    }

                    // Sends the joined ids to the page as window.openPhoto('5,9').
                    jsUrl = "javascript:";
                    jsUrl += "window.openPhoto('"+imgstr+"');";
                    viewBinding.webView.loadUrl(jsUrl);

                } else {
                    ToolUtil.showTip(mContext, "上传失败");
                }
                hideDialogLoading();
            }

            @Override
            public void err(String s) {
                ToolUtil.showTip(mContext, "上传失败");
                hideDialogLoading();

            }
        });
    }

    /**
     * The back key stops any speech and hands control to the page's window.goBack. super is not
     * called for this key, so the activity stays open unless the page closes it, for example
     * through H5finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击的是返回键
            voice.stopAll();
            String loadUrl = "javascript:";
            loadUrl += "window.goBack();";
            viewBinding.webView.loadUrl(loadUrl);

            return false;

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Runs on the main thread. A WEBScanBack event passes the scan text to window.GetScan, and a
     * WEBRefresh event calls window.onShow(''). Events with any other tag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(MyEventBus messageEvent){
        if(messageEvent.getBiaoshi().equals(AppConfig.WEBScanBack)){//扫码返回数据
            jsUrl = "javascript:";
            // JSONObject.quote turns the scan text into a valid JavaScript string literal, so ab"c
            // becomes "ab\"c" and cannot break the script.
            jsUrl += "window.GetScan("+JSONObject.quote(messageEvent.getMsg1())+");";
            viewBinding.webView.loadUrl(jsUrl);
        }else if(messageEvent.getBiaoshi().equals(AppConfig.WEBRefresh)){//刷新
            jsUrl = "javascript:";
            jsUrl += "window.onShow('');";
            viewBinding.webView.loadUrl(jsUrl);
        }
    }
    //在适当的时候取消订阅
    @Override
    protected void onDestroy() {
        // Posting WEBRefresh makes every subscribed page call window.onShow, for example an
        // earlier instance that opened this one through case 5. The post comes before unregister,
        // so this instance is still a subscriber at that moment.
        EventBus.getDefault().post(new MyEventBus(AppConfig.WEBRefresh));
        EventBus.getDefault().unregister(this);
        voice.stopAll();
        super.onDestroy();
    }



    /**
     * Reached through handler case 14 with the goodsId set by androidInPurchase. The server's
     * order fields are copied into a BasePayOrderInfo and passed to WXpayUtils.Pay; any other code
     * shows the server message.
     */
    private void getPay() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goodsId", goodsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        NetWorkManager.getRequest().postPayFees(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<PaymentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseBean<PaymentBean> paymentBeanBaseBean) {
                        if (paymentBeanBaseBean.getCode().equals("00")){
                            BasePayOrderInfo payOrderInfo = new BasePayOrderInfo();
                            payOrderInfo.setApp_id(paymentBeanBaseBean.getData().getAppid());
                            payOrderInfo.setApp_secret(AppConfig.API_KEY);
                            payOrderInfo.setPrepay_id(paymentBeanBaseBean.getData().getPrepayid());
                            payOrderInfo.setSign(paymentBeanBaseBean.getData().getSign());
                            payOrderInfo.setNonce_str(paymentBeanBaseBean.getData().getNoncestr());
                            payOrderInfo.setTimeStamp(paymentBeanBaseBean.getData().getTimestamp());
                            payOrderInfo.setPartnerid(paymentBeanBaseBean.getData().getPartnerid());
                            WXpayUtils.Pay(payOrderInfo);
                        }else{
                            ToolUtil.showTip(mContext,paymentBeanBaseBean.getMessage());
                        }
                        // The loading dialog is hidden in onNext, onError and onComplete, so a
                        // successful request hides it twice.
                        hideDialogLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        ToolUtil.showTip(mContext, "支付请求失败，请稍后重试");
                        hideDialogLoading();
                    }
                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    private void getPersonPay() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("transferAmount", transferAmount);
            jsonObject.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        NetWorkManager.getRequest().postPersonPayFees(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<PaymentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseBean<PaymentBean> paymentBeanBaseBean) {
                        if (paymentBeanBaseBean.getCode().equals("00")){
                            PaymentBean payOrderInfo = new PaymentBean();
                            payOrderInfo.setBusinessType("requestMerchantTransfer");
                            payOrderInfo.setQuery("mchId=YOUR_MCH_ID&appid=YOUR_WECHAT_APP_ID&package=YOUR_TRANSFER_PACKAGE\"");
                            WXpayUtils.PayPerson(payOrderInfo);
                        }else{
                            ToolUtil.showTip(mContext,paymentBeanBaseBean.getMessage());
                        }
                        hideDialogLoading();

                    }
                    @Override
                    public void onError(Throwable e) {
                        ToolUtil.showTip(mContext, "支付请求失败，请稍后重试");
                        hideDialogLoading();

                    }
                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });

    }






    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread. Bridge calls arrive on a WebView background thread, so this is how they
     * reach the views and the WebView safely. The message "what" value picks the action.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://拍照或者多图
                    Camera();
                    break;
                case 2://分享
                    ShareImg();
                    break;
                case 3://获取用户token
                    // The token is only sent when the page currently shown has the same origin as
                    // the starting URL. Nothing is sent when no URL is loaded (null).
                    String pageUrl = viewBinding.webView.getUrl();
                    if (pageUrl == null || !CoachWebFragment.isSameOrigin(pageUrl, webUrl)) {
                        break;
                    }
                    jsUrl = "javascript:";
                    jsUrl += "window.getToken('"+ AccountInfo.getToken()+"');";
                    viewBinding.webView.loadUrl(jsUrl);
                    break;
                case 4://教练校验
                    OfficialEditorActivity.show(mContext);
                    break;
                case 5://窗口重定向
                    // A same-origin redirect opens a new instance of this activity with the bridge
                    // attached. Any other origin goes to the external browser.
                    if (CoachWebFragment.isSameOrigin(newWebUrl, webUrl)) {
                        show(mContext,newWebUrl);
                    } else {
                        CoachWebFragment.openInBrowser(mContext, newWebUrl);
                    }
                    break;
                case 7://获取用户信息
                    jsUrl = "javascript:";
                    // The user info string is placed inside single quotes in the script.
                    jsUrl += "window.getUserInfoBean('"+ AppConfig.appUserInfo+"');";
                    viewBinding.webView.loadUrl(jsUrl);
                    break;
                case 8://二维码
                    // Encodes qRCodeStr as a 450 by 450 bitmap. The page receives it as a base64
                    // data URI through window.QRCodeBack.
                    Bitmap bitmap= createQRCode.createQRCode(qRCodeStr, 450, 450);
                    jsUrl = "javascript:";
                    jsUrl += "window.QRCodeBack('data:image/jpg;base64,"+ FileUtil.getBitmapStrBase64(bitmap) +"');";
                    viewBinding.webView.loadUrl(jsUrl);
                    break;
                case 9://语音播报
                    voice.playVoice(new TtsTextDomain(speechText, true));
                    break;
                case 10://页面扫二维码H5
                    // Asks another subscriber to start a scan; the result returns as a WEBScanBack
                    // event handled in helloEventBus.
                    EventBus.getDefault().post(new MyEventBus(AppConfig.WEBScan,"5"));
                    break;
                case 11://退出登录H5
                    EventBus.getDefault().post(new MyEventBus(AppConfig.ExitLogin));
                    break;
                case 13://图片保存
                    setImg();
                    break;
                case 14://安卓内购
                    getPay();
                    break;
            }
        }
    };



    /**
     * Methods of this bridge run on a WebView background thread, not the main thread. Most of them
     * only store their arguments in activity fields and post an empty message whose "what" names
     * the action. The Message objects built here only carry that number into sendEmptyMessage.
     */
    public class JsInterface {
        @JavascriptInterface
        public void openPhoto(int num) {//开启拍照多图功能，返回图片id
            // Stored before posting, so Camera reads this count when case 1 runs.
            photoNum=num;
            Message message = new Message();
            message.what = 1;
            handler.sendEmptyMessage(message.what);

        }

        @JavascriptInterface
        public void generalShare(String msg,String urlByte,String imgTitle,String imgDescription) {//分享
            // A type of "1" means urlByte holds a base64 image; any other value means a web link,
            // as ShareImg decides.
            CoachWebActivity.this.type=msg;//1图片，其他H5
            CoachWebActivity.this.urlByte=urlByte;
            CoachWebActivity.this.imgTitle=imgTitle;
            CoachWebActivity.this.imgDescription=imgDescription;
            Message message = new Message();
            message.what = 2;
            handler.sendEmptyMessage(message.what);
        }

        @JavascriptInterface
        public void getToken() {//获取token
            Message message = new Message();
            message.what = 3;
            handler.sendEmptyMessage(message.what);
        }

        @JavascriptInterface
        public void OfficialEditor() {//教练校验
            Message message = new Message();
            message.what = 4;
            handler.sendEmptyMessage(message.what);
        }

        @JavascriptInterface
        public void clipBoard(String data) {//复制到剪切板
            ClipboardManager clipboardManager = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager == null) {
                return;
            }
            ClipData clip = ClipData.newPlainText("Copied Text", data);// 用户的正在复制的文本
            clipboardManager.setPrimaryClip(clip);
        }

        @JavascriptInterface
        public void NewWebView(String newWebUrl) {//点击重定向
            CoachWebActivity.this.newWebUrl=newWebUrl;
            Message message = new Message();
            message.what = 5;
            handler.sendEmptyMessage(message.what);
        }

        @JavascriptInterface
        public void Visitor() {

            Message message = new Message();
            message.what = 6;
            handler.sendEmptyMessage(message.what);
        }

        @JavascriptInterface
        public void H5finish() {//关闭当前页面
            finish();
        }

        @JavascriptInterface
        public void getUserInfoBean() {//获取用户信息
            Message message = new Message();
            message.what = 7;
            handler.sendEmptyMessage(message.what);
        }

        @JavascriptInterface
        public void QRCode(String qRCodeStr) {//生成二维码
            CoachWebActivity.this.qRCodeStr=qRCodeStr;
            Message message = new Message();
            message.what = 8;
            handler.sendEmptyMessage(message.what);
        }
        @JavascriptInterface
        public void TextToSpeech(String speechText) {//语音播报
            CoachWebActivity.this.speechText=speechText;
            Message message = new Message();
            message.what = 9;
            handler.sendEmptyMessage(message.what);
        }
        @JavascriptInterface
        public void GetScan() {//扫码
            Message message = new Message();
            message.what = 10;
            handler.sendEmptyMessage(message.what);
        }

        @JavascriptInterface
        public void LogOut() {//退出登录
            Message message = new Message();
            message.what = 11;
            handler.sendEmptyMessage(message.what);
        }
        @JavascriptInterface
        public void onShow() {
            Message message = new Message();
            message.what = 12;
            handler.sendEmptyMessage(message.what);
        }
        @JavascriptInterface
        public void savePoster(String imgStr) {//保存本地
            // Holds the base64 poster image that setImg decodes and saves.
            CoachWebActivity.this.imgStr=imgStr;
            Message message = new Message();
            message.what = 13;
            handler.sendEmptyMessage(message.what);
        }

        @JavascriptInterface
        public void androidInPurchase(String goodsId) {//内购
            // Holds the goods id that getPay sends in its request body.
            CoachWebActivity.this.goodsId=goodsId;
            Message message = new Message();
            message.what = 14;
            handler.sendEmptyMessage(message.what);
        }
    }


    /**
     * Drives the progress bar. At 100 the bar is hidden and set to GONE; any lower value makes it
     * visible again with the new progress, so the bar returns on each new navigation.
     */
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {//通过此方法可以拦截到页面进度或者加载完成的标志
            if (newProgress == 100) {
                viewBinding.WebProgress.hide();
                viewBinding.WebProgress.setVisibility(View.GONE);
            } else {
                viewBinding.WebProgress.setVisibility(View.VISIBLE);
                viewBinding.WebProgress.setProgress(newProgress);
            }
        }
        /**
         * Both custom-view callbacks only call the default WebChromeClient behaviour.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }
        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
        }
    }
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
}
