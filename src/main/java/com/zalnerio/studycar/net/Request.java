/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, so that Retrofit can build a
 * client in which each method sends one request. Every method maps a POST or GET path to a return
 * type. Observable methods run through RxJava. Call methods are run or enqueued by the caller.
 * Most responses are decoded into BaseBean, typed with the bean that fits that endpoint. Callers
 * pass headers as a map on each call, and pass either a RequestBody or multipart parts. The only
 * state shared by the methods is the api path prefix constant.
 */
package com.zalnerio.studycar.net;

import com.zalnerio.studycar.home.bean.AuthenticationBean;
import com.zalnerio.studycar.home.bean.BankBean;
import com.zalnerio.studycar.home.bean.CarBean;
import com.zalnerio.studycar.home.bean.CarlistBean;
import com.zalnerio.studycar.home.bean.ImgBean;
import com.zalnerio.studycar.home.bean.JokeBean;
import com.zalnerio.studycar.home.bean.LkYBean;
import com.zalnerio.studycar.home.bean.LoginBean;
import com.zalnerio.studycar.home.bean.OssBean;
import com.zalnerio.studycar.home.bean.PayFeesBean;
import com.zalnerio.studycar.home.bean.PosterListBean;
import com.zalnerio.studycar.home.bean.PracticeDrivingBean;
import com.zalnerio.studycar.home.bean.SchoolBean;
import com.zalnerio.studycar.home.bean.ShouyiBean;
import com.zalnerio.studycar.home.bean.StrBean;
import com.zalnerio.studycar.home.bean.TrainBean;
import com.zalnerio.studycar.home.bean.UserInfoBean;
import com.zalnerio.studycar.newCoachWeb.bean.AddressBean;
import com.zalnerio.studycar.newCoachWeb.bean.CarDetailsBean;
import com.zalnerio.studycar.newCoachWeb.bean.CarSettingBean;
import com.zalnerio.studycar.newCoachWeb.bean.ClassTypeBean;
import com.zalnerio.studycar.newCoachWeb.bean.IncomeBean;
import com.zalnerio.studycar.newCoachWeb.bean.OfficialBean;
import com.zalnerio.studycar.newCoachWeb.bean.PaymentBean;
import com.zalnerio.studycar.newCoachWeb.bean.VXbean;
import com.zalnerio.studycar.newCoachWeb.bean.WithdrawalBean;
import com.zalnerio.studycar.newStudentWeb.bean.CourseVideoBean;
import com.zalnerio.studycar.student.bean.CarModelListBean;
import com.zalnerio.studycar.student.bean.CoachBean;
import com.zalnerio.studycar.student.bean.CourseBean;
import com.zalnerio.studycar.student.bean.CurricumBean;
import com.zalnerio.studycar.student.bean.ExamRoomLineListBean;
import com.zalnerio.studycar.student.bean.MyXXbean;
import com.zalnerio.studycar.student.bean.ProjectTypeBean;
import com.zalnerio.studycar.student.bean.ReservationBean;
import com.zalnerio.studycar.student.bean.SchoolDetailsBean;
import com.zalnerio.studycar.student.bean.ScoreBean;
import com.zalnerio.studycar.student.bean.SubjectBean;
import com.zalnerio.studycar.student.bean.TimeBean;
import com.zalnerio.studycar.student.bean.VersionBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

public interface Request {


    /**
     * Interface fields are implicitly public static final, so this string is a compile-time
     * constant and can be joined into annotation values. For example, api+"sms/code" becomes
     * "xzapp/sms/code". Paths written without the prefix, such as "wxAuth/sms/yzm" or
     * "app/deviceInfo", sit directly under the base URL. The getImgZTFile and getAgreement paths
     * spell out "xzapp/" literally, so changing this constant does not move those two endpoints.
     */
    String api = "xzapp/";

    /**
     * 获取验证码
     */
    @POST(api+"sms/code")
    Observable<BaseBean<String>> postCode(@Body RequestBody body);

    /**
     * 校验验证码
     */
    @POST(api+"sms/verifyCode")
    Observable<BaseBean<StrBean>> postVerify(@Body RequestBody body);

    /**
     * 手机号登陆
     */
    @POST(api+"oauth/phoneLogin")
    Observable<BaseBean<LoginBean>> postLogin(@Body RequestBody body);

    /**
     * 密码登陆
     */
    @POST(api+"oauth/userLogin")
    Observable<BaseBean<LoginBean>> postPasswordLogin(@Body RequestBody body);

    /**
     * 手机号登陆
     */
    @POST(api+"user/auth/oauth/phoneLogin")
    Observable<BaseBean<LoginBean>> postXLogin(@Body RequestBody body);

    /**
     * 密码登陆
     */
    @POST(api+"user/auth/login/pwd")
    Observable<BaseBean<LoginBean>> postXPasswordLogin(@Body RequestBody body);

    //刷新token
    @POST(api+"auth/refreshToken")
    Observable<BaseBean<LoginBean>> postRefreshToken(@Body RequestBody body);

    /**
     * 查询最新版本
     */
    @POST(api+"versionSoftware/latest")
    Observable<BaseBean<VersionBean>> postVersion(@Body RequestBody body);

    //插入图片
    @POST(api+"wofficialweb/enrollmentFeatures/editImage")
    Observable<BaseBean> postImg(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //编辑个人信息
    @POST(api+"api/user/replenish")
    Observable<BaseBean> postModifyUser(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 获取用户信息
     */
    @POST(api+"api/user/detail")
    Observable<BaseBean<UserInfoBean>> postUserBean(@HeaderMap Map<String, String> headers);

    //注销账号
    @POST(api+"api/user/logoff")
    Observable<BaseBean> postLogOff(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询今日头条
     */
    @POST(api+"tgParagraph/searchForApp")
    Observable<BaseBean<JokeBean>> postJokeList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 创建今日头条数量分享
     */
    @POST(api+"tgParagraphRecord/create")
    Observable<BaseBean> postJokeShare(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询海报
     */
    @POST(api+"tgPoster/getPosterForApp")
    Observable<BaseBean<PosterListBean>> postPosterList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 创建海报数量分享
     */
    @POST(api+"tgPosterRecord/create")
    Observable<BaseBean> postPosterShare(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //创建问题反馈
    @POST(api+"complaint/create")
    Observable<BaseBean> postComplaint(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //查询邀请教练
    @POST(api+"api/coach/list")
    Observable<BaseBean<CoachBean>> postCoachList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //按手机号查询教练
    @POST(api+"api/coach/searchByPhone")
    Observable<BaseBean<CoachBean.RowsDTO>> postCoachPhoneList(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    //查询驾校信息
    @POST(api+"api/drivingSchool/search")
    Observable<BaseBean<SchoolBean>> postSchoolList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //查询驾校信息
    @POST(api+"api/drivingSchool/search")
    Observable<BaseBean<SchoolBean>> postSchoolList(@Body RequestBody body);

    //查询驾校版本信息
    @POST(api+"drivingSchool/lookup")
    Observable<BaseBean<VersionBean>> postSchoolDetails1(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //查询驾校详情
    @POST(api+"drivingSchool/detail")
    Observable<BaseBean<SchoolDetailsBean>> postSchoolDetails(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //查询车型信息
    @POST("device/car/model/detail")
    Observable<BaseBean<CarModelListBean>> postCarMode(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //创建报名信息
    @POST(api+"courseStudent/create")
    Observable<BaseBean> postSignUp(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 绑定驾校
     */
    @POST(api+"student/join")
    Observable<BaseBean> postBangDingSchool(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 我的学习
     */
    @POST(api+"api/study/summary")
    Observable<BaseBean<MyXXbean>> postMyStudy(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //开屏广告
    @POST("version/oss/config")
    Observable<BaseBean<OssBean>> postOss(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //查询课程
    @POST(api+"api/schoolCourse/search")
    Observable<BaseBean<CourseBean>> postCourseList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //查询课程类目
    @POST(api+"api/schoolCourseLevel/search")
    Observable<BaseBean<Map<String, CurricumBean>>> postGradeList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //查询题库科目
    @POST(api+"api/study/searchCodes")
    Observable<BaseBean<SubjectBean>> postLibraryList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //创建试卷
    @POST(api+"api/study/create/item/bank")
    Observable<BaseBean<ArrayList<String>>> postRandomLibraryList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //获取详情
    @POST(api+"api/study/search/codes")
    Observable<BaseBean> postSubjectDetails(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 获取学习id
     */
    @POST(api+"questionVideo/getVideoIdBySubject")
    Observable<BaseBean> postSubject(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 获取课程详情
     */
    @POST(api+"questionVideo/getVideoUrl")
    Observable<BaseBean<CourseVideoBean>> postDetails(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 获取分数
     */
    @POST(api+"api/study/search/exam/info")
    Observable<BaseBean<ScoreBean>> postScore(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //创建做题记录
    @POST(api+"api/study/answer")
    Observable<BaseBean> postAnswer(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //收藏题目
    @POST(api+"api/study/favour")
    Observable<BaseBean> postCollect(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //清除做题记录
    @POST(api+"api/study/clear")
    Observable<BaseBean> postWrong(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    //创建提交试卷
    @POST(api+"api/study/exam/submit")
    Observable<BaseBean> postSubmit(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 创建图片
     */
    @Multipart
    @POST("wxAuth/user/real/name/auth/upload/id/card/front")
    Observable<BaseBean<ImgBean>> postIDFile1(@HeaderMap Map<String, String> headers, @Part List<MultipartBody.Part> parts);

    /**
     * 创建图片
     */
    @Multipart
    @POST("wxAuth/user/real/name/auth/upload/id/card/back")
    Observable<BaseBean<ImgBean>> postIDFile2(@HeaderMap Map<String, String> headers, @Part List<MultipartBody.Part> parts);

    /**
     * 创建图片
     */
    @Multipart
    @POST("wxAuth/user/real/name/auth/upload/debit/card")
    Observable<BaseBean<ImgBean>> postBankFile(@HeaderMap Map<String, String> headers, @Part List<MultipartBody.Part> parts);

    /**
     * 创建图片
     */
    @Multipart
    @POST("wxAuth/user/real/name/auth/upload/business/license")
    Observable<BaseBean<ImgBean>> postLicenseFile(@HeaderMap Map<String, String> headers, @Part List<MultipartBody.Part> parts);

    /**
     * 创建图片
     */
    @Multipart
    @POST("wxAuth/user/real/name/auth/upload/venue")
    Observable<BaseBean<ImgBean>> postAccountFile(@HeaderMap Map<String, String> headers, @Part List<MultipartBody.Part> parts);

    /**
     * 查询银行
     */
    @POST("wxAuth/user/real/name/auth/query/bank")
    Observable<BaseBean<CarBean>> postCarType(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询车型
     */
    @POST(api+"driverlicenses/list")
    Observable<BaseBean<Map<String, String>>> postCarModelList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 创建认证信息
     */
    @POST("wxAuth/user/real/name/auth/auth")
    Observable<BaseBean> postAuthenticationCar(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 开通对私账户
     */
    @POST("wxAuth/user/real/name/auth/open/personal/account")
    Observable<BaseBean> postCompany(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询个人认证
     */
    @POST("wxAuth/user/real/name/auth/query/personal/credential/info")
    Observable<BaseBean<AuthenticationBean>> postCompanyDetails(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 开通对公账户
     */
    @POST("wxAuth/user/real/name/auth/open/account")
    Observable<BaseBean> postIndividual(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询对公认证
     */
    @POST("wxAuth/user/real/name/auth/query/credential/info")
    Observable<BaseBean<AuthenticationBean>> postIndividualDetails(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询首页车辆
     */
    @POST(api+"car/search")
    Observable<BaseBean<CarBean>> postCarList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 开通对私临时账户
     */
    @POST("wxAuth/user/real/name/auth/open/personal/account/temp")
    Observable<BaseBean> postMerchant(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 开通对公临时账户
     */
    @POST("wxAuth/user/real/name/auth/open/account/temp")
    Observable<BaseBean> postTemp(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询支行
     */
    @POST("wxAuth/user/real/name/auth/query/branch/bank")
    Observable<BaseBean<ArrayList<BankBean>>> postBankList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 发送验证码
     */
    @POST("wxAuth/sms/yzm")
    Observable<BaseBean<String>> postCarCode(@Body RequestBody body);

    /**
     * 提交请求
     */
    @Multipart
    @POST(api+"management/commdata/saveRecord")
    Observable<BaseBean> postUpload(@HeaderMap Map<String, String> headers, @Part List<MultipartBody.Part> parts);

    /**
     * 提交图片
     */
    @Multipart
    @POST(api+"management/commdata/uploadFiles")
    Observable<BaseBean<ArrayList<ImgBean>>> postUploads(@HeaderMap Map<String, String> headers, @Part List<MultipartBody.Part> parts);

    /**
     * 是否是第一次
     */
    @POST(api+"api/user/info")
    Observable<BaseBean> postIsFirst(@HeaderMap Map<String, String> headers);

    //VX登陆
    @POST(api+"wxAuth/getToken")
    Observable<BaseBean<StrBean>> postVXcode(@QueryMap Map<String, String> headers);

    //微信绑定登录
    @POST(api+"api/user/bindWx")
    Call<BaseBean<VXbean>> postAuthorizecode(@HeaderMap Map<String, String> headers, @Query("code") String code);

    //VX登陆
    @POST(api+"user/auth/wxUser/getToken")
    Observable<BaseBean> postXcode(@QueryMap Map<String, String> headers);

    //VX登陆
    @POST(api+"user/auth/register/wx")
    Observable<BaseBean> postVXUserLogin(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询车辆
     */
    @POST(api+"carBookingInfo/list")
    Observable<BaseBean<ReservationBean>> postReservationList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询车辆
     */
    @POST(api+"carBookingSettingsDetail/list")
    Observable<BaseBean<ArrayList<CarlistBean>>> postReservationCarList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询预约时间
     */
    @POST(api+"carBookingSettingsDetail/search")
    Observable<BaseBean<ArrayList<TimeBean>>> postReservationTime(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 创建训练预约信息
     */
    @POST(api+"carBookingSettingsDetail/booking")
    Observable<BaseBean> postReservationCar(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 取消预约
     */
    @POST(api+"carBookingInfo/cancel")
    Observable<BaseBean> postReservationcancel(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询缴费
     */
    @POST("wxAuth/user/order/coach/search/for/pay")
    Observable<BaseBean<PayFeesBean>> postLKYPayFees(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 乐考易虚拟充值
     */
    @POST(api+"wxPay/weChatTransfer/appWeChatTransfer")
    Observable<BaseBean<PaymentBean>> postPersonPayFees(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询收益
     */
    @POST(api+"userIncome/income")
    Observable<BaseBean<IncomeBean>> postLKYincomeList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 设置标语
     */
    @POST("wxAuth/api/reset/car/slogan")
    Observable<BaseBean> postLKYslogan1(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Sends the body to xzapp/userIncome/lkyIncome with the caller's headers, and decodes the
     * reply into the same IncomeBean type that postLKYincomeList uses for userIncome/income. Any
     * change to that bean therefore affects how both endpoints are parsed.
     */
    @POST(api+"userIncome/lkyIncome")
    Observable<BaseBean<IncomeBean>> postLKYList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 下载文件
     */
    @GET("management/commdata/previewPic")
    @Streaming
    Observable<ResponseBody> downLoadFileStreaming(@Query("fileId") String mPreview);

    /**
     * 获取认证图片
     */
    @GET("wxAuth/user/real/name/auth/previewPic")
    Call<ResponseBody> getImgFile(@HeaderMap Map<String, String> headers, @Query("fileId") String fileId);

    /**
     * 获取学习媒体文件
     */
    @GET("xzapp/api/study/media/{fileId}")
    Call<ResponseBody> getImgZTFile(@HeaderMap Map<String, String> headers, @Path("fileId") String fileId);

    //获取协议
    @GET("xzapp/api/agreement/{id}")
    Call<String> getAgreement(@Path("id") String id);

    //获取定位
    @GET("{dingwei}")
    Call<String> getDWcity(@Path("dingwei") String dingwei);

    /**
     * 获取考场信息
     */
    @POST("exam/line/detail")
    Observable<BaseBean<ExamRoomLineListBean>> postLineDetail(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //上传文件
    @Multipart
    @POST("lukaoyi/device/car/log/upload")
    Observable<BaseBean> postSaveErrMsg(
        @Part("deviceCode")
        RequestBody deviceCode,@Part("logType")
        RequestBody logType,@Part
        MultipartBody.Part logFile);



    //---------------------------------乐考易教练-------------------------------------------------------------------------------------

    /**
     * 创建公司地址信息
     */
    @POST(api+"wofficialweb/address/add")
    Observable<BaseBean> postAddress(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询公司地址信息
     */
    @POST(api+"wofficialweb/address/search")
    Observable<BaseBean<ArrayList<AddressBean>>> postAddressList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 删除公司地址信息
     */
    @POST(api+"wofficialweb/address/remove")
    Observable<BaseBean> postDelAddress(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 创建班型信息
     */
    @POST(api+"wofficialweb/classType/add")
    Observable<BaseBean> postClassEditor(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询班型信息
     */
    @POST(api+"wofficialweb/classType/search")
    Observable<BaseBean<ArrayList<ClassTypeBean>>> postClassList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 删除班型信息
     */
    @POST(api+"wofficialweb/classType/remove")
    Observable<BaseBean<ArrayList<ClassTypeBean>>> postDelClass(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 创建报名特色信息
     */
    @POST(api+"wofficialweb/enrollmentFeatures/add")
    Observable<BaseBean> postOfficialEditor(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 教练官网信息
     */
    @POST(api+"wofficialweb/homePage/getCoachInfo")
    Observable<BaseBean<OfficialBean>> postCoachInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 教练钱包支付
     */
    @POST("wxAuth/user/wallet/coach/payment")
    Observable<BaseBean<PaymentBean>> postLKYStudentPayFees(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 支付缴费
     */
    @POST(api+"wxPay/doUnifiedOrder")
    Observable<BaseBean<PaymentBean>> postPayFees(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 设置教练车密码
     */
    @POST("wxAuth/api/reset/car/config/password")
    Observable<BaseBean> postLKYCoachPassword(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询车辆配置
     */
    @POST("wxAuth/device/config/detail")
    Observable<BaseBean<ArrayList<CarSettingBean>>> postLKYCarSettingDetails(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询乐考易车辆详情
     */
    @POST("wxAuth/device/version/detail")
    Observable<BaseBean<CarDetailsBean>> postLKYCarDetails(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询教练车密码
     */
    @POST("wxAuth/api/reset/car/config/password/detail")
    Observable<BaseBean> postLKYPassword(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询标语
     */
    @POST("wxAuth/api/reset/car/slogan/detail")
    Observable<BaseBean> postLKYslogan(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 设置交易密码
     */
    @POST("user/real/name/auth/setPwd")
    Observable<BaseBean> postLKYTransactionPassword(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询提现记录
     */
    @POST("wxAuth/user/withdrawal/record/search")
    Observable<BaseBean<WithdrawalBean>> postLKYWithdrawalList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 提现
     */
    @POST("wxAuth/user/withdrawal/record/create")
    Observable<BaseBean> postLKYWithdrawalMoney(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询教练车辆列表
     */
    @POST("wxAuth/device/coachCarList/search")
    Observable<BaseBean<CarBean>> postLKYCarList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询钱包详情
     */
    @POST("wxAuth/service/wallet/detail")
    Observable<BaseBean<LkYBean>> postLKYincome(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 检查车辆校验
     */
    @POST("wxAuth/user/real/name/auth/validate")
    Observable<BaseBean> postLKYCar(@Body RequestBody body);

    /**
     * 获取验证码
     */
    @POST("wxAuth/sms/yzm")
    Observable<BaseBean<String>> postLKYCode(@Body RequestBody body);

    /**
     * 查询车辆信息
     */
    @POST("app/deviceInfo")
    Observable<BaseBean<LkYBean>> postLKYInformation(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 设备登出信息
     */
    @POST("app/deviceLogout")
    Observable<BaseBean> postLKYLogOff(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 设备登录信息
     */
    @POST("app/deviceLogin")
    Observable<BaseBean> postLKYLogin(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 车辆绑定
     */
    @POST("wxAuth/user/real/name/auth/bind")
    Observable<BaseBean> postLKYBindingCar(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询学车记录
     */
    @POST("wxAuth/student/training/record/search")
    Observable<BaseBean<PracticeDrivingBean>> postCoachLKYTrainList(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    /**
     * 查询余额
     */
    @POST(api+"userIncome/balance")
    Observable<BaseBean> postLKYWithdrawal(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询用户收益
     */
    @POST(api+"userIncome/search")
    Observable<BaseBean> postLKYUserIncome(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询提现记录
     */
    @POST(api+"userIncome/withdrawalRecord")
    Observable<BaseBean<WithdrawalBean>> postLKYWithdrawal1List(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    /**
     * 查询训练项目
     */
    @POST("wxAuth/training/record/init")
    Observable<BaseBean<ProjectTypeBean>> postLKYTXMList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询训练轨迹
     */
    @POST("wxAuth/training/record/procedure")
    Observable<BaseBean<ArrayList<TrainBean>>> postLKYTrajectoryList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询学车记录
     */
    @POST("wxAuth/training/record/search")
    Observable<BaseBean<PracticeDrivingBean>> postLKYTrainList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询分利业务版
     */
    @POST("wxAuth/user/divide/order/search")
    Observable<BaseBean<ShouyiBean>> postLKYDivideIntoList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

}
