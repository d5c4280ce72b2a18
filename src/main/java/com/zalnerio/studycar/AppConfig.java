/*
 * Holds app-wide constants and mutable static state shared across screens. Server URLs are all
 * built at class load from one root, and next to them sit the local storage path, third-party ids,
 * EventBus tag strings, and fields for login, the road-test device and question practice. Every
 * field is public static, so any class can read or overwrite it without locking, and a value lives
 * as long as the process.
 */
package com.zalnerio.studycar;

import android.os.Environment;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zalnerio.studycar.home.bean.AuthenticationBean;
import com.zalnerio.studycar.home.bean.OssBean;
import com.zalnerio.studycar.home.bean.SelectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide settings, event tags and shared state.
 */
public class AppConfig {

    // Server root on this machine, from the system property "studycar.server" (ends with "/").
    private static final String SERVER = System.getProperty("studycar.server", "http://127.0.0.1:8080/");
    /**
     * Reassignable, but the URLs below are built from SERVER or BASE_URL once at class load, so
     * changing BASE_URL later leaves them unchanged.
     */
    public static String BASE_URL = SERVER; // 接口
    /**
     * Static fields initialize top to bottom; this line must stay below BASE_URL, or it would read
     * null and give "nullxzapp/".
     */
    public static String BASE_URL2 = BASE_URL + "xzapp/"; // 路考仪、认证接口
    public static String BASE_URL1 = SERVER + "geocode/"; // 逆地理编码 "lng,lat"
    public static String BASE_H5URL = SERVER + "h5/"; // H5页面
    public static String LKYH5 = SERVER + "lkyh5/"; // 路考仪H5页面
    /**
     * A file id is appended to the end: file id 42 gives BASE_URL2 +
     * "management/commdata/previewPic?fileId=42".
     */
    public static String Headimgurl = BASE_URL2 + "management/commdata/previewPic?fileId="; // 图片地址 + 文件id
    // 本地文件目录
    public static String LocalUrl = Environment.getExternalStorageDirectory().getPath() + "/studycar/";

    // 微信 / 友盟 (placeholders, not real keys)
    public static String APP_ID = "wx0000000000000000";
    public static String API_KEY = "00000000000000000000000000000000";
    public static String WEIXIN_PROGRAM_ID = "gh_000000000000";

    // EventBus 标识
    public static final String ExitLogin = "ExitLogin";
    /**
     * Sender and subscriber must use the same constant; each value equals its field name.
     */
    public static final String TimeOut = "TimeOut";
    public static final String Scan = "Scan";
    public static final String StudentScan = "StudentScan";
    public static final String CoachScan = "CoachScan";
    public static final String WEBScan = "WEBScan";
    public static final String WEBScanBack = "WEBScanBack";
    public static final String WEBRefresh = "WEBRefresh";
    public static final String CityRefresh = "CityRefresh";
    public static final String BinDingVX = "BinDingVX";
    public static final String CoachInfor = "CoachInfor";
    public static final String CurrentLocation = "CurrentLocation";
    public static final String RecordWrongNum = "RecordWrongNum";
    public static final String ViewAnswer = "ViewAnswer";
    public static final String Exit3D = "Exit3D";
    public static final String Exit3D1 = "Exit3D1";

    // 登录
    public static String HTTP401 = "登录失败，请稍后重试";
    public static String vxType = ""; // "1" 微信登录 "2" 绑定微信
    /**
     * The login strings start empty rather than null, so they can be compared or concatenated
     * before anything is assigned.
     */
    public static String wxOAuth2AccessToken = "";
    public static String openid = "";
    public static String appUserInfo = "";
    public static String randomX = "";
    public static String randomY = "";
    public static String uuid = "";
    /**
     * Null until some code assigns it; readers must check before use.
     */
    public static IWXAPI WXapi;
    /**
     * Null until assigned, like WXapi.
     */
    public static OssBean ossbean;
    public static AuthenticationBean AuthenticationRealNameBean;

    // 路考仪
    public static String lkySn = "";
    public static String lkyTime = "";
    public static String project = "";
    public static String type = "";
    public static String carType = "";
    public static String lineID = "";
    public static String lineFileContent = "";
    public static String carfilecontent = "";
    public static String car2dFilePath = "";
    public static String car3dFilePath = "";
    public static String map2dFilePath = "";
    public static String map3dFilePath = "";
    public static String model3dFileId = "";
    public static String model3dFileName = "";
    public static String carModel3dFileId = "";
    public static String carModel3dFileName = "";
    public static String guijiFilePath = "";
    /**
     * A single list created at class load and shared by every screen that reads or edits it.
     */
    public static List<SelectBean> carModelList = new ArrayList<>();

    // 答题: 1 答题模式 2 背题模式
    public static int AnswerQuestions = 1;
    public static int RecordCurrentLocation = -1; // -1 无记录
    /**
     * Shared, mutable list; contents persist between screens until cleared.
     */
    public static List<String> SubjectList = new ArrayList<>();
}
