/*
 * Hosts a web page in a WebView and links it to native features: the page calls methods on the
 * object exposed to JavaScript as "android", which store their arguments in fragment fields and
 * post a message number to a main-thread Handler. The Handler then runs photo picking, sharing, QR
 * generation, poster saving, payment or screen navigation. Results go back to the page by loading
 * "javascript:window.name(...)" URLs built in the shared jsUrl field. Token delivery and in-app
 * navigation are limited to pages whose scheme, host and port match webUrl, and other origins are
 * handed to an external app. EventBus messages, registered in initData and dropped in onDestroy,
 * trigger page refresh and city-change callbacks.
 */
package com.zalnerio.studycar.newCoachWeb;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseFragment;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.FragmentCoachwebBinding;
import com.zalnerio.studycar.dialog.PopupShareMenu;
import com.zalnerio.studycar.home.activity.PosterListActivity;
import com.zalnerio.studycar.home.bean.BasePayOrderInfo;
import com.zalnerio.studycar.home.bean.ImgBean;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.net.UplodPhoto;
import com.zalnerio.studycar.newCoachWeb.activity.IncomeActivity;
import com.zalnerio.studycar.newCoachWeb.activity.OfficialEditorActivity;
import com.zalnerio.studycar.newCoachWeb.bean.PaymentBean;
import com.zalnerio.studycar.newStudentWeb.activity.VideoViewPagerActivity;
import com.zalnerio.studycar.util.FileUtil;
import com.zalnerio.studycar.util.PermissionInterceptor;
import com.zalnerio.studycar.util.PhotoUtils;
import com.zalnerio.studycar.util.ShareUtils;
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

public class CoachWebFragment extends BaseFragment<FragmentCoachwebBinding> {

    /**
     * Leaves webUrl empty, so initData loads "" unless webUrl is set some other way before the
     * view is initialised.
     */
    public CoachWebFragment() {
    }

    /**
     * webUrl is both the first page loaded and the reference origin for isSameOrigin checks in
     * navigation, token delivery and NewWebView.
     */
    public CoachWebFragment(String webUrl){
        this.webUrl=webUrl;
    }
    /**
     * Holds a base64 image when type is "1", and a link to share otherwise; generalShare sets it
     * and getShareImg reads it.
     */
    String urlByte = ""; //数据
    String webUrl = ""; //网址
    String newWebUrl = ""; //网址
    String type = "";
    String imgTitle = "";
    String imgDescription = "";
    int index = 1;
    /**
     * Number of images the picker may return; openPhoto sets it before getCamera runs.
     */
    int photoNum = 0;
    String qRCodeStr = "";
    String imgStr = ""; // 海报图片
    String goodsId = ""; // 支付商品id
    String course = "1"; // 视频讲解课程编号

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Reused buffer for every "javascript:" call sent back to the page; each writer resets it to
     * "javascript:" before appending.
     */
    String jsUrl = "";

    @Override
    protected void initData() {
        super.initData();
        // The guard is needed because EventBus rejects registering the same subscriber twice,
        // which would happen if initData ran again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //加载进度条的颜色
        viewBinding.WebProgress.setColor(getResources().getColor(R.color.purple_200), getResources().getColor(R.color.purple_200));
        // Methods on JsInterface become callable from page scripts as window.android.method(...);
        // they run on the WebView's bridge thread, not the main thread.
        viewBinding.webView.addJavascriptInterface(new JsInterface(), "android");
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webView.setHapticFeedbackEnabled(false);
        viewBinding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        viewBinding.webView.getSettings().setDomStorageEnabled(true);
        viewBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        viewBinding.webView.getSettings().setBuiltInZoomControls(true);
        viewBinding.webView.getSettings().setSupportZoom(true);
        viewBinding.webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        viewBinding.webView.getSettings().setUseWideViewPort(true);
        viewBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // From KitKat on, the WebView renders on a hardware layer; older versions fall back to a
        // software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            viewBinding. webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            viewBinding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("网址打印1111", url);
                // 其他站点的页面不在带有 android 接口的 WebView 中打开，交给浏览器
                if (!isSameOrigin(url, webUrl)) {
                    openInBrowser(mContext, url);
                    return true;
                }
                // Below Android O the same-origin URL is loaded by hand and true is returned; from
                // O on, returning false lets the WebView load it itself.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load of any page with a certificate error instead of
                // continuing past it.
                handler.cancel();
            }
        });
        viewBinding.webView.setWebChromeClient(new MyWebChromeClient());
        // The progress bar is shown before loading; MyWebChromeClient updates and hides it.
        viewBinding.webView.loadUrl(webUrl);
        viewBinding. WebProgress.show();


    }




    @Override
    public void onResume() {
        super.onResume();
 


    }



    /**
     * 保存图片
     */
    public void setImg() {
        // Saving needs every requested permission; a partial grant only shows a toast and returns
        // without saving.
        XXPermissions.with(mContext)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // imgStr comes from savePoster as base64; an empty string skips decoding
                        // and saving.
                        if (!imgStr.isEmpty()) {
                            FileUtil.saveImageToGallery(mContext, FileUtil.base64ToBitmap(imgStr));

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

    public void getShareImg() {
        // type "1" passes urlByte to the popup and decodes it to a bitmap for image sharing; any
        // other type shares urlByte as a web link with imgTitle and imgDescription.
        if (type.equals("1")) {
            new XPopup.Builder(mContext)
                    .hasShadowBg(true)
                    .isViewMode(true)
                    .isClickThrough(true)
                    .atView(viewBinding.webView)
                    .asCustom(new PopupShareMenu(mContext,urlByte, new PopupShareMenu.ItemOnClickListener() {
                        @Override
                        public void isCheng(int index) { // 选择分享目标
                            // Popup indexes 2 and 3 map to share modes 1 and 2; other indexes do
                            // nothing here.
                            if (index == 2) {
                                ShareUtils.initWeiXinPY(mContext, "", FileUtil.base64ToBitmap(urlByte),1);
                            } else if (index == 3) {
                                ShareUtils.initWeiXinPY(mContext, "",FileUtil.base64ToBitmap(urlByte), 2);
                            }
                        }
                    })).show();


        } else {
            new XPopup.Builder(mContext)
                    .hasShadowBg(true)
                    .isViewMode(true)
                    .isClickThrough(true)
                    .atView(viewBinding.webView)
                    .asCustom(new PopupShareMenu(mContext, "", new PopupShareMenu.ItemOnClickListener() {
                        @Override
                        public void isCheng(int index) { // 选择分享目标
                            if (index == 2) {
                                ShareUtils.shareWeb(mContext, urlByte, imgTitle, imgDescription, 1);
                            } else if (index == 3) {
                                ShareUtils.shareWeb(mContext, urlByte, imgTitle, imgDescription, 2);
                            }
                        }
                    })).show();
        }
    }

    public void getCamera() {
        // All five permissions must be granted; with only some granted, the picker is not opened.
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
                        // PhotoUtils is started with the page-requested count and cropping on,
                        // under request code 200, which onActivityResult matches.
                        Intent intent = new Intent(mContext, PhotoUtils.class);
                        intent.putExtra("type", "2");
                        intent.putExtra("num", photoNum);//可选图片数量
                        intent.putExtra("Cropping", true);//拍照时是否需要裁剪
                        startActivityForResult(intent, 200);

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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("WebActivity", "111111:" + resultCode);

        // resultCode is not checked, so any result that carries data with request code 200 is
        // treated as a picker result.
        if (requestCode == 200 && data != null) { //拍摄选取图片
            String path = data.getStringExtra("path");
            // The picker returns one comma-joined path string; "a.jpg,b.jpg" yields two File
            // objects, uploaded together.
            String[] split = path.split(",");
            List<File> files = new ArrayList<>();
            for (int k = 0; k < split.length; k++) {
                files.add(new File(split[k]));
            }
            postWenJian(files);

        }

    }

    private void postWenJian(List<File> files) {
        //上传图片，成功后把图片id回传给页面
        showLoading();
        // Only the multi-image callback duotu carries ids back to the page; suss leaves the
        // loading dialog as it is.
        new UplodPhoto(mContext).SetImg(files, new UplodPhoto.Photoback() {
            @Override
            public void suss(BaseBean<ImgBean> bean) {
            }

            @Override
            public void duotu(BaseBean<ArrayList<ImgBean>> bean) {
                // Example: returned ids 5 and 9 build "5,9," and the trailing comma is cut, giving
                // window.openPhoto('5,9'); an empty list sends openPhoto('').
                if (bean.getCode().equals("00")) {
                    String idList = "";
                    for (int i = 0; i < bean.getData().size(); i++) {
                        idList = idList + bean.getData().get(i).getId() + ",";
                    }
                    if (idList.length() > 0) {
                        idList = idList.substring(0, idList.length() - 1);
                    }
                    jsUrl = "javascript:";
                    jsUrl = jsUrl + "window.openPhoto('" + idList + "');";
                    viewBinding.webView.loadUrl(jsUrl);
                } else {
                    ToolUtil.showTip(mContext, "上传失败");
                }
                hideDialogLoading();
            }

            @Override
            public void err(String m) {
                ToolUtil.showTip(mContext, "上传失败");
                hideDialogLoading();
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(MyEventBus message) {
        // WEBRefresh calls window.onShow('') and CityRefresh calls window.chCity(''), each with an
        // empty argument; other tags are ignored.
        if (message.getBiaoshi().equals(AppConfig.WEBRefresh)) {
            jsUrl = "javascript:";
            jsUrl = jsUrl + "window.onShow('" + "');";
            viewBinding.webView.loadUrl(jsUrl);
        }else if(message.getBiaoshi().equals(AppConfig.CityRefresh)){
            jsUrl = "javascript:";
            jsUrl = jsUrl + "window.chCity('" + "');";
            viewBinding.webView.loadUrl(jsUrl);
        }
    }


    @Override
    public void onDestroy() {
        // Paired with the registration in initData so the bus keeps no reference to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * 调取支付
     */
    private void getPay() {
        // The request body is {"goodsId": goodsId}, with goodsId set by androidInPurchase just
        // before this runs.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goodsId", goodsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        // The request runs on an io thread and results arrive on the main thread, so UI calls in
        // the callbacks are allowed.
        NetWorkManager.getRequest().postPayFees(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<PaymentBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean<PaymentBean> bean) {
                        // On code "00" the server's payment fields are copied one by one into
                        // BasePayOrderInfo, with AppConfig.API_KEY as the secret, and handed to
                        // WXpayUtils.Pay; any other code shows the server message.
                        if (bean.getCode().equals("00")) {
                            BasePayOrderInfo info = new BasePayOrderInfo();
                            info.setApp_id(bean.getData().getAppid());
                            info.setApp_secret(AppConfig.API_KEY);
                            info.setPrepay_id(bean.getData().getPrepayid());
                            info.setSign(bean.getData().getSign());
                            info.setNonce_str(bean.getData().getNoncestr());
                            info.setTimeStamp(bean.getData().getTimestamp());
                            info.setPartnerid(bean.getData().getPartnerid());
                            WXpayUtils.Pay(info);
                        } else {
                            ToolUtil.showTip(mContext, bean.getMessage());
                        }
                        // hideDialogLoading is called from onNext and again from onComplete, so a
                        // normal single response hides the dialog twice.
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * 供H5调用的接口
     */
    public class JsInterface {

        @JavascriptInterface
        public void openPhoto(int num) {
            // The argument goes into a field because the Handler message carries only its number;
            // getCamera reads photoNum later on the main thread.
            photoNum = num;
            Message message = new Message();
            message.what = 1;
            // Only message.what is sent; the Message object itself is not queued, and the Handler
            // starts a new empty message with that number.
            handler.sendEmptyMessage(message.what);
        }

        /**
         * 通用分享方法
         */
        @JavascriptInterface
        public void generalShare(String typeStr, String urlByteStr, String imgTitleStr, String imgDescriptionStr) {
            // All four values are stored before the message is posted, so getShareImg sees a
            // complete set for this call.
            type = typeStr;
            urlByte = urlByteStr;
            imgTitle = imgTitleStr;
            imgDescription = imgDescriptionStr;
            Message message = new Message();
            message.what = 2;
            handler.sendEmptyMessage(message.what);
        }

        @JavascriptInterface
        public void getToken() {
            Message message = new Message();
            message.what = 3;
            handler.sendEmptyMessage(message.what);
        }

        @JavascriptInterface
        public void OfficialEditor() {
            Message message = new Message();
            message.what = 4;
            handler.sendEmptyMessage(message.what);
        }

        @JavascriptInterface
        public void clipBoard(String coppy) {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb == null) {
                return;
            }
            cmb.setPrimaryClip(ClipData.newPlainText("Copied Text", coppy));
        }

        @JavascriptInterface
        public void NewWebView(String url) {
            // Stored for message 5, which opens it in a new CoachWebActivity if same-origin and in
            // an external app otherwise.
            newWebUrl = url;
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
        public void Poster() {
            Message message = new Message();
            message.what = 7;
            handler.sendEmptyMessage(message.what);
        }

        @JavascriptInterface
        public void getUserInfoBean() {
            Message message = new Message();
            message.what = 8;
            handler.sendEmptyMessage(message.what);
        }

        /**
         * 生成二维码
         */
        @JavascriptInterface
        public void QRCode(String QRCodeStr) {
            // Text to encode; message 9 turns it into a 450 by 450 bitmap and returns it as a data
            // URI.
            qRCodeStr = QRCodeStr;
            Message message = new Message();
            message.what = 9;
            handler.sendEmptyMessage(message.what);
        }

        @JavascriptInterface
        public void ExaminationRoom() {
            Message message = new Message();
            message.what = 10;
            handler.sendEmptyMessage(message.what);
        }
        /**
         * 视频讲解
         */
        @JavascriptInterface
        public void VideoNarrate(String courseStr) {
            // Course number passed to VideoViewPagerActivity; it starts as "1" until the page sets
            // it.
            course = courseStr;
            Message message = new Message();
            message.what = 11;
            handler.sendEmptyMessage(message.what);
        }

        /**
         * 安卓客户端退出登录
         */
        @JavascriptInterface
        public void LogOut() {
            // Leads to an ExitLogin EventBus post; this fragment does not act on that tag itself.
            Message message = new Message();
            message.what = 12;
            handler.sendEmptyMessage(message.what);
        }
        /**
         * 通知页面刷新
         */
        @JavascriptInterface
        public void onShow() {
            // Posts WEBRefresh, which this fragment also receives, so window.onShow('') runs in
            // this page and in any other registered subscriber's page.
            Message message = new Message();
            message.what = 13;
            handler.sendEmptyMessage(message.what);
        }
        /**
         * 提现
         */
        @JavascriptInterface
        public void onWithdrawal() {
            Message message = new Message();
            message.what = 14;
            handler.sendEmptyMessage(message.what);
        }
        /**
         * 保存海报到相册
         */
        @JavascriptInterface
        public void savePoster(String imgStrs) {
            // Base64 poster image kept for setImg, which saves it once storage permission is
            // granted.
            imgStr = imgStrs;
            Message message = new Message();
            message.what = 15;
            handler.sendEmptyMessage(message.what);
        }
        /**
         * 支付
         */
        @JavascriptInterface
        public void androidInPurchase(String id_goodsId) {
            // Kept for getPay, which sends it to the payment endpoint.
            goodsId = id_goodsId;
            Message message = new Message();
            message.what = 16;
            handler.sendEmptyMessage(message.what);
        }
    }

    /**
     * 交给浏览器打开；没有能打开它的应用时不做处理
     */
    static void openInBrowser(Context context, String url) {
        // An unhandled link is only logged, so a URL with no matching app does not crash the
        // fragment.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    static boolean isSameOrigin(String a, String b) {
        Uri ua = Uri.parse(a);
        Uri ub = Uri.parse(b);
        return ua.getScheme() != null && ua.getHost() != null
                && ua.getScheme().equalsIgnoreCase(ub.getScheme())
                && ua.getHost().equalsIgnoreCase(ub.getHost())
                && ua.getPort() == ub.getPort();
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the fragment; it moves bridge-thread calls onto that thread before they touch
     * views.
     */
    private Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    getCamera();
                    break;
                case 2:
                    getShareImg();
                    break;
                case 3:
                    // The token is sent only if the page shown now has webUrl's origin; a null URL
                    // or another origin skips the reply.
                    String pageUrl = viewBinding.webView.getUrl();
                    if (pageUrl == null || !isSameOrigin(pageUrl, webUrl)) {
                        break;
                    }
                    jsUrl = "javascript:";
                    // The token is placed inside single quotes in the script, so a quote in the
                    // token would end the string early.
                    jsUrl = jsUrl + "window.getToken('" + AccountInfo.getToken() + "');";
                    viewBinding. webView.loadUrl(jsUrl);
                    break;
                case 4:
                    OfficialEditorActivity.show(mContext);
                    break;
                case 5:
                    // newWebUrl is the URL from NewWebView; its origin picks between this app's
                    // web screen and an external app.
                    if (isSameOrigin(newWebUrl, webUrl)) {
                        CoachWebActivity.show(mContext,newWebUrl);
                    } else {
                        openInBrowser(mContext, newWebUrl);
                    }
                    break;
                case 7: // 跳转海报列表页面
                    PosterListActivity.show(mContext);
                    break;
                case 8:
                    jsUrl = "javascript:";
                    // appUserInfo is inserted into single quotes as-is, so the page receives it as
                    // a string it has to parse itself.
                    jsUrl = jsUrl + "window.getUserInfoBean('" + AppConfig.appUserInfo + "');";
                    viewBinding.webView.loadUrl(jsUrl);
                    break;
                case 9:
                    // A fixed 450 by 450 pixel QR bitmap is base64-encoded and labelled as a JPEG
                    // data URI for window.QRCodeBack.
                    Bitmap map = createQRCode.createQRCode(qRCodeStr, 450, 450);
                    jsUrl = "javascript:";
                    jsUrl = jsUrl + "window.QRCodeBack('data:image/jpg;base64," + FileUtil.getBitmapStrBase64(map) + "');";
                    viewBinding.webView.loadUrl(jsUrl);
                    break;
                case 11:
                    VideoViewPagerActivity.show(mContext,course);
                    break;
                case 12:
                    EventBus.getDefault().post(new MyEventBus(AppConfig.ExitLogin));
                    break;
                case 13:
                    EventBus.getDefault().post(new MyEventBus(AppConfig.WEBRefresh));
                    break;
                case 14:
                    IncomeActivity.show(mContext); // 提现
                    break;
                case 15:
                    setImg();
                    break;
                case 16:
                    getPay();
                    break;
            }
        }
    };


    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int i) {
            // At 100 the bar is hidden and removed from layout; any lower value shows it again, so
            // a new load brings it back.
            if (i == 100) {
                viewBinding.WebProgress.hide();
                viewBinding.WebProgress.setVisibility(View.GONE);
            } else {
                viewBinding.WebProgress.setVisibility(View.VISIBLE);
                viewBinding.WebProgress.setProgress(i);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);

        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
        }

    }
}
