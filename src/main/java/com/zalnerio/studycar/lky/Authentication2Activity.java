/*
 * Runs a verification form whose layout and data source depend on the "index" extra: "INDIVIDUAL"
 * loads saved details through postIndividualDetails, and any other value hides the license and
 * same-name settlement sections, relabels the proof slot, and loads through postCompanyDetails.
 * The loaded AuthenticationBean in renZhengBean is the shared state. caogao copies it into the
 * views, then click handlers, date and area pickers, bank-list results and image-upload replies
 * each write into it. Each image pick runs in this order: onClick sets ImgType, paizhao asks for
 * permissions and opens PhotoUtils, onActivityResult compresses the file with Luban, and
 * postWenJian uploads it and routes the reply by ImgType. The lay_caogao and tv_xiayibu buttons
 * run kaihuXiayiBu or xiaoweiZhengli, which copy text fields back, validate only when not saving,
 * store the bean in AppConfig and post it as JSON.
 */
package com.zalnerio.studycar.lky;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jalnonix.tong.widget.picker.AreaPicker;
import com.jalnonix.tong.widget.picker.CustomDatePicker;
import com.jalnonix.tong.widget.picker.CustomDatePickerUtil;
import com.jalnonix.tong.widget.picker.area.diquBean;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityRenZheng2Binding;
import com.zalnerio.studycar.home.bean.AuthenticationBean;
import com.zalnerio.studycar.home.bean.ImgBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.net.Request;
import com.zalnerio.studycar.net.UplodPhoto;
import com.zalnerio.studycar.util.FileUtil;
import com.zalnerio.studycar.util.PermissionInterceptor;
import com.zalnerio.studycar.util.PhotoUtils;
import com.zalnerio.studycar.util.TimeUtils;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class Authentication2Activity extends BaseActivity<ActivityRenZheng2Binding> {
    /**
     * Account mode of the settlement section. 1 pairs with bank account type "B" and shows layGong
     * and layZhengming, and 2 pairs with "C" and hides them. The radio handlers and caogao set it.
     * Upload replies and kaihuXiayiBu read it to decide which fields to fill or check.
     */
    int isXuan=1;
    /**
     * Image slot that the next pick fills: 1 license (imYinyezhizhao), 2 ID front, 3 ID back, 4
     * bank card, 5 imZhengming. It is read again only when compression and upload finish, so
     * tapping another slot before that moves the pending result to the new slot.
     */
    int ImgType=1;
    /**
     * Entry point for this screen. The type string is stored under "index", the key initArgs reads
     * back.
     */
    public  static void show(Context context,String type) {
        Intent intent = new Intent();
        intent.putExtra("index", type);
        intent.setClass(context, Authentication2Activity.class);
        context.startActivity(intent);
    }
    /**
     * Replaced in initArgs. initView calls index.equals, so callers must pass a non-null type
     * through show.
     */
    String index = "INDIVIDUAL";
    @Override
    protected boolean initArgs(Bundle bundle) {
        // Bundle.getString returns null when the key is absent, and that null then reaches the
        // equals call in initView.
        index = bundle.getString("index");
        return super.initArgs(bundle);
    }
    /**
     * Stays this empty list until the background parse started in initView assigns a new list. An
     * AreaPicker built before that receives the empty one.
     */
    List<diquBean> diquList=new ArrayList<>();
    @Override
    protected void initView() {
        super.initView();
        // 获取当前的窗口
        Window window = getWindow();
        // 清除原有的状态栏和导航栏标志
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // 获取DecorView
        View decorView = window.getDecorView();
        // 布局延伸到状态栏，状态栏文字图标为黑色
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // 添加标志位，由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 设置状态栏的颜色为白色
        window.setStatusBarColor(Color.WHITE);
        // Gives the top spacer the status bar's height, because the layout-fullscreen flags above
        // let content draw under the white status bar.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20,getStatusBarHeight(mContext)));



        viewBinding.mTitle.mTvtitleTitle.setText("实名认证");
        // Any index other than "INDIVIDUAL" takes the second branch, including values the server
        // might add later.
        if (index.equals("INDIVIDUAL")) {//个体
            getGetiDetails();
        }else {//小微

            // This mode has no business license step, so the license block and the same-name
            // settlement block are hidden. The proof slot is relabelled for a hand-held ID photo,
            // which the ImgType 5 upload stores.
            viewBinding.layYingyezhizhao.setVisibility(View.GONE);
            viewBinding.layTongmingjiesuan.setVisibility(View.GONE);
            viewBinding. tvZjTitle.setText("手持身份证照片");
            viewBinding.tvZjTip1.setText("仅支持、jpg、png、jpeg格式，且文件大小不超过10M");
            viewBinding.tvZhengming.setText("点击上传手持身份证照片");
            viewBinding.imZhengming.setImageDrawable(getResources().getDrawable(R.mipmap.icon_lky_bg56));
            getXiaoWeiDetails();
        }
    // Region data is parsed off the main thread. A TypeToken supplies the full List<diquBean> type
    // to Gson, since a plain List.class would lose the element type.
    new Thread(new Runnable() {
        @Override
        public void run() {

            Gson gson=new Gson();
            Type listType = new TypeToken<List<diquBean>>(){}.getType();
            diquList =  gson.fromJson(FileUtil.DiQudata(mContext),listType);
        }
    }).start();
    }
    @OnClick({R.id.im_shenfenzheng1,R.id.tv_shenfenzheng1,R.id.im_shenfenzheng2,R.id.tv_shenfenzheng2,R.id.lay_caogao,R.id.tv_endTime,
            R.id.im_yinyezhizhao,R.id.tv_kaihuhang,R.id.tv_yinyezhizhao,R.id.tv_kaihuzhihang,R.id.tv_farenStartTime,R.id.tv_kaihudiqu,
            R.id.tv_farenEndTime,R.id.tv_startTime,R.id.tv_xiayibu,R.id.im_zhengming,R.id.tv_zhengming,R.id.rb_1,R.id.rb_2,R.id.tv_ka_tip,
    R.id.im_yinhangka,R.id.tv_shangyibu,R.id.tv_rb1,R.id.tv_rb2,R.id.image_back})
    @Optional
    public void onClick(View v) {
        // Every picker below except the ID end date uses today as one end of its range.
        Boolean isSpecifyDay = false;
        // Today in the format TimeUtils.getTodayDateTime gives, which is used as the upper bound
        // for start dates and the lower bound for the license end date.
        String endTimes  = TimeUtils.getTodayDateTime();
        // Until the saved form has loaded, only the previous-step button works.
        if (renZhengBean==null&&v.getId()!=R.id.tv_shangyibu) {
            return;
        }
        // Every branch below except tv_shangyibu may dereference renZhengBean, which is why the
        // guard above returns first.
        switch (v.getId()) {
            case R.id.rb_1:
            case R.id.tv_rb1:
                // Acts only on a real change from mode 2, so tapping the checked option again
                // leaves the fields alone. It switches the bean to type "B" and prefills the
                // account name from the license merchant name when one exists.
                if (isXuan==2){
                    isXuan=1;
                    viewBinding.rb1.setChecked(true);
                    viewBinding.rb2.setChecked(false);
                    viewBinding.tvKaTitle.setText("对公账户信息");
                    viewBinding.tvKaTip.setText("点击上传对公银行卡号面");
                    viewBinding.layGong.setVisibility(View.VISIBLE);
                    viewBinding.layZhengming.setVisibility(View.VISIBLE);
                    renZhengBean.getMchBankAccountInfo().setBankAccountType("B");
                    if (renZhengBean.getBusinessLicenseInfo().getMerchantName()!= null) {
                        viewBinding.edJiesuanZhanghuMing.setText(renZhengBean.getBusinessLicenseInfo().getMerchantName());
                    }
                }
                break;
            case R.id.rb_2:
            case R.id.tv_rb2:
                // The mirror of the case above for mode 2. It sets type "C", hides the
                // public-account and proof blocks, and prefills the account name from the ID
                // holder's name.
                if (isXuan==1){
                    isXuan=2;
                    viewBinding.rb1.setChecked(false);
                    viewBinding.rb2.setChecked(true);
                    viewBinding.tvKaTitle.setText("请上传银行卡卡号面");
                    viewBinding.tvKaTip.setText("点击上传银行卡号面");
                    viewBinding.layGong.setVisibility(View.GONE);
                    viewBinding.layZhengming.setVisibility(View.GONE);
                    renZhengBean.getMchBankAccountInfo().setBankAccountType("C");
                    if (renZhengBean.getIdentityInfo().getIdDocName() != null) {
                        viewBinding.edJiesuanZhanghuMing.setText(renZhengBean.getIdentityInfo().getIdDocName());
                    }
                }
                break;
            case R.id.image_back:
                break;
            // Each image case sets ImgType before calling paizhao, because the compression and
            // upload callbacks read the field, not a parameter.
            case R.id.tv_zhengming:
            case R.id.im_zhengming:
                ImgType=5;
                paizhao();
                break;
            case R.id.tv_shenfenzheng1:
            case R.id.im_shenfenzheng1:
                ImgType=2;
                paizhao();
                break;
            case R.id.tv_shenfenzheng2:
            case R.id.im_shenfenzheng2:
                ImgType=3;
                paizhao();
                break;
            case R.id.tv_ka_tip:
            case R.id.im_yinhangka:
                ImgType=4;
                paizhao();
                break;
            case R.id.tv_yinyezhizhao:
            case R.id.im_yinyezhizhao:
                ImgType=1;
                paizhao();
                break;
            case R.id.tv_startTime:
                /**
                 * 选取日期
                 */

                CustomDatePickerUtil.initDatePicker(isSpecifyDay, mContext, "1990-01-01",endTimes,"","1", new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {

                        viewBinding.tvStartTime.setText(TimeUtils.get_Time2(timestamp));
                        renZhengBean.getBusinessLicenseInfo().setLicensePeriodBegin(TimeUtils.get_Time2(timestamp));
                    }
                });

                break;
            case R.id.tv_endTime:
                /**
                 * 选取日期
                 */

                CustomDatePickerUtil.initDatePicker(isSpecifyDay, mContext, endTimes,"2050-01-01","","1", new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {

                        viewBinding.tvEndTime.setText(TimeUtils.get_Time2(timestamp));
                        renZhengBean.getBusinessLicenseInfo().setLicensePeriodEnd(TimeUtils.get_Time2(timestamp));
                    }
                });

                break;
            case R.id.tv_farenStartTime:
                /**
                 * 选取日期
                 */

                CustomDatePickerUtil.initDatePicker(isSpecifyDay, mContext, "1950-01-01",endTimes,"","1", new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {

                        viewBinding.tvFarenStartTime.setText(TimeUtils.get_Time2(timestamp));
                        renZhengBean.getIdentityInfo().setDocPeriodBegin(TimeUtils.get_Time2(timestamp));
                    }
                });

                break;
            case R.id.tv_farenEndTime:
                /**
                 * 选取日期
                 */

                CustomDatePickerUtil.initDatePicker(isSpecifyDay, mContext, "1950-01-01","2050-01-01","","1", new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {

                        viewBinding.tvFarenEndTime.setText(TimeUtils.get_Time2(timestamp));
                        renZhengBean.getIdentityInfo().setDocPeriodEnd(TimeUtils.get_Time2(timestamp));
                    }
                });

                break;
            // Stores the bean globally before the step method runs. The branch is chosen by the
            // bean's own subject type, not by index. Passing true skips every required-field
            // check, but fields are still copied and the bean is still posted.
            case R.id.lay_caogao:
                if (renZhengBean==null) {
                    break;
                }

                AppConfig.AuthenticationRealNameBean=renZhengBean;
                if (renZhengBean.getSubjectType().equals("INDIVIDUAL")){
                    kaihuXiayiBu(true);
                }else {
                    xiaoweiZhengli(true);
                }

                break;
            // The same routing as lay_caogao but with false, so the first empty required field
            // shows a tip and stops before any request is sent.
            case R.id.tv_xiayibu:
                if (renZhengBean==null) {
                    break;
                }
                if (renZhengBean.getSubjectType().equals("INDIVIDUAL")){
                    kaihuXiayiBu(false);
                }else {
                    xiaoweiZhengli(false);
                }

                break;
            // The bank chosen in BankListActivity returns under request code 110 and fills the
            // bank name and code.
            case R.id.tv_kaihuhang:
                Intent intent = new Intent(this,BankListActivity.class);
                intent.putExtra("type","1");
                startActivityForResult(intent,110);
                break;
            // A branch can only be searched within a chosen bank and area. Both checks read the
            // visible text, and the extras come from bean fields set by the 110 result, the bank
            // card upload or the area picker.
            case R.id.tv_kaihuzhihang:
                if (viewBinding.tvKaihuhang.getText().toString().equals("")) {
                    ToolUtil.showTip(mContext, "请先选择开户行");
                    return;
                }
                if (viewBinding.tvKaihudiqu.getText().toString().equals("")) {
                    ToolUtil.showTip(mContext, "请输入开户地区");
                    return;
                }
                Intent zhi = new Intent(this,BankListActivity.class);
                zhi.putExtra("type","2");
                zhi.putExtra("code",renZhengBean.getMchBankAccountInfo().getBankCode());
                zhi.putExtra("name",renZhengBean.getMchBankAccountInfo().getBankName());
                zhi.putExtra("cityCode",renZhengBean.getMchBankAccountInfo().getBankCityId());
                startActivityForResult(zhi,120);

                break;
            case R.id.tv_kaihudiqu:

                // The picker reports three indexes into diquList, and the callback walks province,
                // then city, then area children to turn them into names.
                new AreaPicker(viewBinding.tvKaihudiqu,diquList, new AreaPicker.CallBack()
                {

                    @Override

                    public void select(int provincePos, int cityPos, int areaPos)
                    {

                        // 获取省市区名称，用-划分，如：陕西省-西安市-莲湖区

                        String province = diquList.get(provincePos).getName();

                        String city = diquList.get(provincePos).getChildren().get(cityPos).getName();

                        String area = diquList.get(provincePos).getChildren().get(cityPos).getChildren().get(areaPos).getName();

                        // The branch city id comes from the city level, not the area, with "00"
                        // appended. For example, a city code "1234" is sent as "123400".
                        String code = diquList.get(provincePos).getChildren().get(cityPos).getCode()+"00";

                        renZhengBean.getMchBankAccountInfo().setBankCityId(code);
                        // Stored as "province-city-area". caogao later shows this string unchanged
                        // in tvKaihudiqu.
                        renZhengBean.getMchBankAccountInfo().setBankCityName(province+"-"+city+"-"+area);


                        viewBinding.tvKaihudiqu.setText(province + "-" + city + "-" + area );

                    }

                });

                break;
            // The only case allowed while renZhengBean is null. It reopens AuthenticationActivity
            // and closes this screen, so the back step does not stack activities.
            case R.id.tv_shangyibu:
                AuthenticationActivity.show(mContext);
                finish();
                break;
        }

    }
    /**
     * Asks for camera and media/storage permissions through XXPermissions. The picker opens only
     * when every requested permission is granted, and partial grants show a toast and stop.
     * PhotoUtils is asked for one cropped image ("num" "1", "Cropping" true), and the result comes
     * back under request code 200.
     */
    public void paizhao(){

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
                        // The flag all is false when only some permissions were granted; in that
                        // case no picker is started.
                        if (!all) {
                            Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent(mContext, PhotoUtils.class);
                        intent.putExtra("type", "2");
                        intent.putExtra("num", "1");
                        intent.putExtra("Cropping",true);
                        startActivityForResult(intent, 200);

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The flag never marks a permanent denial, which gets a message asking the
                        // user to grant the permission by hand instead of a generic failure.
                        if (never) {
                            Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Dispatches on requestCode alone; resultCode only appears in the logs. A null data Intent, as
     * on a cancelled pick, falls through every case without effect.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("WebActivity","111111:"+"-1");
        Log.e("WebActivity","111111:"+requestCode);
        Log.e("WebActivity","111111:"+resultCode);

        switch (requestCode){

            case 200:

                if (data!=null){
                    // The "path" extra may list several paths separated by commas, and only the
                    // first is used. The extra must be present, because split is called on it
                    // directly.
                    String dataStr = data.getStringExtra("path");

                    String[] dataStrs = dataStr.split(",");

                    // Keeps the uncompressed original, so the onError path below can upload it
                    // without compression.
                    File fileda = new File(dataStrs[0]);

                    Luban.with(mContext)
                            .load(dataStrs[0]) // 输入源，可以是Bitmap，Drawable，Uri，File数组等
                            .ignoreBy(10000) // 忽略不压缩图片的大小
                            .ignoreBy(3) // 忽略不压缩图片的大小
                            .setCompressListener(new OnCompressListener() {

                                @Override
                                public void onSuccess(File file) {
                                    // 压缩成功后回调
                                    Log.e("zq","压缩成功，压缩后图片位置:"+file.getPath()+"压缩后图片大小:"+(file.length() / 1024)+"KB");


                                    // Shows the compressed file in the slot picked by ImgType
                                    // before uploading, so the preview appears even if the upload
                                    // later fails.
                                    switch (ImgType){
                                        case 1:
                                            viewBinding. imYinyezhizhao.setImageURI(Uri.fromFile(file));
                                            break;
                                        case 2:
                                            viewBinding.imShenfenzheng1.setImageURI(Uri.fromFile(file));
                                            break;
                                        case 3:
                                            viewBinding.imShenfenzheng2.setImageURI(Uri.fromFile(file));
                                            break;
                                        // With isXuan 2, a bank card image also fills imZhengming.
                                        case 4://银行卡照片
                                            viewBinding.imYinhangka.setImageURI(Uri.fromFile(file));
                                            if (isXuan==2) {
                                                viewBinding.imZhengming.setImageURI(Uri.fromFile(file));
                                            }
                                            break;
                                        case 5://手持身份证照片
                                            viewBinding.imZhengming.setImageURI(Uri.fromFile(file));
                                            break;
                                    }

                                    //注意：后续方法放在这里执行
                                    postWenJian(file);
                                }

                                // On failure the original file is uploaded uncompressed.
                                @Override
                                public void onError(Throwable e) {
                                    // 当压缩过程出现问题时调用
                                    Log.e("zq","压缩失败,原图上传");
                                    postWenJian(fileda);
                                }

                                @Override
                                public void onStart() {
                                    // 压缩开始前调用，可以在方法内启动 loading UI
                                }
                            }).launch(); //启动压缩
                }
                break;
            // Bank chosen from the list. The returned "id" becomes the bean's bank code and "name"
            // becomes both the label and the bank name. Nothing changes when no id was returned.
            case 110:
                if (data!=null){
                    if (data.getStringExtra("id")!=null) {
                        String id = data.getStringExtra("id");
                        String nmae = data.getStringExtra("name");
                        viewBinding.tvKaihuhang.setText(nmae);
                        renZhengBean.getMchBankAccountInfo().setBankName(nmae);
                        renZhengBean.getMchBankAccountInfo().setBankCode(id);
                    }
                }
                break;
            // Branch chosen from the list, stored the same way as the bank above, as branch code
            // and branch name.
            case 120:
                if (data!=null) {
                    if (data.getStringExtra("id")!=null) {
                        String id = data.getStringExtra("id");
                        String nmae = data.getStringExtra("name");
                        viewBinding.tvKaihuzhihang.setText(nmae);
                        renZhengBean.getMchBankAccountInfo().setBankBranchName(nmae);
                        renZhengBean.getMchBankAccountInfo().setBankBranchCode(id);
                    }
                }
                break;
        }
    }
    /**
     * Uploads one image as a multipart part named "file" and lets UplodPhoto interpret it for the
     * current ImgType. A reply with code "00" is copied into the bean and views by slot, any other
     * code shows a failure tip, and every callback path hides the loading dialog.
     */
    private void postWenJian(File file) {

        List<File> files=new ArrayList<>();

        files.add(file);
        showLoading();

        UplodPhoto uplodPhoto=new UplodPhoto(this);
        List<MultipartBody.Part> parts = new ArrayList<>();

        String fileContrz = file.getPath();
        // The MIME subtype is the text after the last dot, for example ".../a.jpeg" becomes
        // ".jpeg", then "jpeg", then "image/jpeg". The path must contain a dot, because
        // lastIndexOf returns -1 otherwise and substring(-1) throws.
        String kzm=fileContrz.substring(fileContrz.lastIndexOf("."));
        if (kzm.contains(".")) {
            kzm= kzm.replace(".","");
        }

        MultipartBody.Part body =  NetWorkManager.prepareFilePart("file", file,"image/"+kzm);

        parts.add(body);
        // ImgType is passed here and read again inside the reply, so both reads see the same slot
        // only if no other slot is tapped meanwhile.
        uplodPhoto.SetImg1(files, parts, ImgType, new UplodPhoto.Photoback() {
            @Override
            public void suss(BaseBean<ImgBean> bean) {
                if (bean.getCode().equals("00")) {
                    switch (ImgType){
                        case 1:
                            zhizhaoData(bean.getData());
                            break;
                        // ID front: copies the holder's name, number, copy id and name, and
                        // address into IdentityInfo, and fixes the document type to
                        // "RESIDENT_ID_CARD". In mode 2 the name also becomes the settlement
                        // account name.
                        case 2:
                            if (isXuan==2) {
                                viewBinding.edJiesuanZhanghuMing.setText(bean.getData().getIdDocName() == null ? "" : bean.getData().getIdDocName());
                            }

                            renZhengBean.getIdentityInfo().setIdDocName(bean.getData().getIdDocName());
                            renZhengBean.getIdentityInfo().setIdDocNumber(bean.getData().getIdDocNumber());
                            renZhengBean.getIdentityInfo().setIdDocCopyId(bean.getData().getIdDocCopyId());
                            renZhengBean.getIdentityInfo().setIdDocCopy(bean.getData().getIdDocCopy());
                            renZhengBean.getIdentityInfo().setIdDocCopyName(bean.getData().getIdDocCopyName());
                            renZhengBean.getIdentityInfo().setIdDocAddress(bean.getData().getIdDocAddress());
                            renZhengBean.getIdentityInfo().setIdDocType("RESIDENT_ID_CARD");

                            viewBinding.edFarenxingming.setText(bean.getData().getIdDocName()==null?"":bean.getData().getIdDocName());
                            viewBinding.edZhengjianhao.setText(bean.getData().getIdDocNumber()==null?"":bean.getData().getIdDocNumber());
                            viewBinding.edFarendizhi.setText(bean.getData().getIdDocAddress()==null?"":bean.getData().getIdDocAddress());


                            break;
                        // ID back: stores the validity dates and the national-side fields. The
                        // step methods check the IdDocNationalId set here to decide whether the
                        // back was uploaded.
                        case 3:
                            renZhengBean.getIdentityInfo().setDocPeriodBegin(bean.getData().getDocPeriodBegin());
                            renZhengBean.getIdentityInfo().setDocPeriodEnd(bean.getData().getDocPeriodEnd());
                            renZhengBean.getIdentityInfo().setIdDocNational(bean.getData().getIdDocNational());
                            renZhengBean.getIdentityInfo().setIdDocNationalId(bean.getData().getIdDocNationalId());
                            renZhengBean.getIdentityInfo().setIdDocNationalName(bean.getData().getIdDocNationalName());

                            viewBinding.tvFarenStartTime.setText(bean.getData().getDocPeriodBegin()==null?"":bean.getData().getDocPeriodBegin());
                            viewBinding.tvFarenEndTime.setText(bean.getData().getDocPeriodEnd()==null?"":bean.getData().getDocPeriodEnd());
                            break;
                        // Bank card: the file id and name go to BankAccountFileId and Name, which
                        // mode 1 validation requires. The bank code comes from the reply's debit
                        // card type. In mode 2 the same file also fills BankAccountPic*, which
                        // satisfies the picture check in xiaoweiZhengli.
                        case 4://银行卡照片
                            renZhengBean.getMchBankAccountInfo().setBankName(bean.getData().getBankName());
                            renZhengBean.getMchBankAccountInfo().setBankAccountFileId(bean.getData().getFileId());
                            renZhengBean.getMchBankAccountInfo().setBankAccountFileName(bean.getData().getFileName());
                            renZhengBean.getMchBankAccountInfo().setBankCode(bean.getData().getDebitCardType());

                            viewBinding.edJiesuanZhanghao.setText(bean.getData().getDebitCardNumber()==null?"":bean.getData().getDebitCardNumber());
                            viewBinding.tvKaihuhang.setText(bean.getData().getBankName()==null?"":bean.getData().getBankName());


                            if (isXuan==2) {
                                renZhengBean.getMchBankAccountInfo().setBankAccountPicId(bean.getData().getFileId());
                                renZhengBean.getMchBankAccountInfo().setBankAccountPicName(bean.getData().getFileName());
                                renZhengBean.getMchBankAccountInfo().setBankAccountPic(bean.getData().getBankAccountPic());
                            }

                            // The picture is also recorded on the separate getBankAccountInfo
                            // object, in every mode.
                            renZhengBean.getBankAccountInfo().setBankAccountPic(bean.getData().getBankAccountPic());
                            renZhengBean.getBankAccountInfo().setBankAccountPicId(bean.getData().getFileId());
                            renZhengBean.getBankAccountInfo().setBankAccountPicName(bean.getData().getFileName());
                            break;
                        // Proof photo: fills the same BankAccountPic* fields as the mode 2 bank
                        // card path, but the picture value comes from getPicId rather than
                        // getBankAccountPic.
                        case 5://手持身份证照片
                            renZhengBean.getMchBankAccountInfo().setBankAccountPicId(bean.getData().getFileId());
                            renZhengBean.getMchBankAccountInfo().setBankAccountPicName(bean.getData().getFileName());
                            renZhengBean.getMchBankAccountInfo().setBankAccountPic(bean.getData().getPicId());
                            break;
                    }
                }else {
                    ToolUtil.showTip(mContext,"上传失败");
                }

                hideDialogLoading();
            }

            @Override
            public void duotu(BaseBean<ArrayList<ImgBean>> bean) {
                hideDialogLoading();
            }

            @Override
            public void err(String msg) {
                ToolUtil.showTip(mContext,msg);
                hideDialogLoading();

            }
        });
    }



    /**
     * Spreads a license upload reply over the license views and BusinessLicenseInfo. Null reply
     * fields show as empty text but are stored as null in the bean. Only mode 1 also copies the
     * merchant name into the settlement account name.
     */
    public void zhizhaoData(ImgBean bean){
        if (isXuan==1) {
            viewBinding.edJiesuanZhanghuMing.setText(bean.getMerchantName() == null ? "" : bean.getMerchantName());

        }
        viewBinding.edShanghuName.setText(bean.getMerchantName()==null?"":bean.getMerchantName());
        viewBinding.edZhucedizhi.setText(bean.getLicenseAddress()==null?"":bean.getLicenseAddress());
        viewBinding.tvStartTime.setText(bean.getLicensePeriodBegin()==null?"":bean.getLicensePeriodBegin());
        viewBinding.tvEndTime.setText(bean.getLicensePeriodEnd()==null?"":bean.getLicensePeriodEnd());
        viewBinding.edXinyongdaima.setText(bean.getLicenseNumber()!=null?bean.getLicenseNumber():"");


        renZhengBean.getBusinessLicenseInfo().setMerchantName(bean.getMerchantName());
        renZhengBean.getBusinessLicenseInfo().setLicenseNumber(bean.getLicenseNumber());
        renZhengBean.getBusinessLicenseInfo().setLicenseCopy(bean.getLicenseCopy());
        renZhengBean.getBusinessLicenseInfo().setLicenseCopyId(bean.getLicenseCopyId());
        renZhengBean.getBusinessLicenseInfo().setLicenseCopyName(bean.getLicenseCopyName());
        renZhengBean.getBusinessLicenseInfo().setLicensePeriodBegin(bean.getLicensePeriodBegin());
        renZhengBean.getBusinessLicenseInfo().setLicensePeriodEnd(bean.getLicensePeriodEnd());
        renZhengBean.getBusinessLicenseInfo().setLicenseAddress(bean.getLicenseAddress());

    }

    /**
     * Collects the individual form into the bean in sections: license, identity, then settlement,
     * with each section's checks before its copy. A failed later check returns after earlier
     * sections were already written to the bean, without posting. With isCaogao true no check runs
     * and the bean is always posted.
     */
    public void kaihuXiayiBu(boolean isCaogao){
        // The license copy id is set only by a successful license upload or the loaded data, so
        // typed text cannot satisfy this check.
        if (!isCaogao&&(renZhengBean.getBusinessLicenseInfo().getLicenseCopyId()==null||renZhengBean.getBusinessLicenseInfo().getLicenseCopyId().equals(""))){
            ToolUtil.showTip(mContext, "点击上传营业执照正面");
            return;

        }
        if (!isCaogao&& viewBinding.edShanghuName.getText().toString().equals("")) {
            ToolUtil.showTip(mContext, "请输入商户名称");
            return;
        }

        if (!isCaogao&&viewBinding.edXinyongdaima.getText().toString().equals("")) {
            ToolUtil.showTip(mContext, "请输入统一社会信用代码");
            return;
        }
        if (!isCaogao&& viewBinding.edZhucedizhi.getText().toString().equals("")) {
            ToolUtil.showTip(mContext, "请输入注册地址");
            return;
        }
        if (!isCaogao&& viewBinding.tvStartTime.getText().toString().equals("")) {
            ToolUtil.showTip(mContext, "请选择开始日期");
            return;
        }
        if (!isCaogao&& viewBinding.tvEndTime.getText().toString().equals("")) {
            ToolUtil.showTip(mContext, "请选择结束日期");
            return;
        }




        // Text fields win over values from the upload reply, so user edits made after the license
        // upload are what gets posted.
        renZhengBean.getBusinessLicenseInfo().setMerchantName(viewBinding.edShanghuName.getText().toString());
        renZhengBean.getBusinessLicenseInfo().setLicenseNumber(viewBinding.edXinyongdaima.getText().toString());
        renZhengBean.getBusinessLicenseInfo().setLicensePeriodBegin(viewBinding.tvStartTime.getText().toString());
        renZhengBean.getBusinessLicenseInfo().setLicensePeriodEnd(viewBinding.tvEndTime.getText().toString());
        renZhengBean.getBusinessLicenseInfo().setLicenseAddress(viewBinding.edZhucedizhi.getText().toString());





        if (!isCaogao&&(renZhengBean.getIdentityInfo().getIdDocCopyId()==null||renZhengBean.getIdentityInfo().getIdDocCopyId().equals(""))){
            ToolUtil.showTip(mContext, "请上传身份证正面");
            return;

        }
        if (!isCaogao&&(renZhengBean.getIdentityInfo().getIdDocNationalId()==null||renZhengBean.getIdentityInfo().getIdDocNationalId().equals(""))){
            ToolUtil.showTip(mContext, "请上传身份证反面");
            return;
        }

    // The account type is rewritten from isXuan only when submitting. A save keeps whatever type
    // the bean already holds.
    if (!isCaogao&&isXuan==1){
        renZhengBean.getMchBankAccountInfo().setBankAccountType("B");
    }else if (!isCaogao&&isXuan==2){
        renZhengBean.getMchBankAccountInfo().setBankAccountType("C");
    }

        if (!isCaogao&& viewBinding.edFarenxingming.getText().toString().equals("")) {
            ToolUtil.showTip(mContext, "请输入法人姓名");
            return;
        }

        if (!isCaogao&&viewBinding.edZhengjianhao.getText().toString().equals("")) {
            ToolUtil.showTip(mContext, "请输入法人证件号码");
            return;
        }
        if (!isCaogao&& viewBinding.edFarendizhi.getText().toString().equals("")) {
            ToolUtil.showTip(mContext, "请输入法人证件住址");
            return;
        }
        if (!isCaogao&& viewBinding.tvFarenStartTime.getText().toString().equals("")) {
            ToolUtil.showTip(mContext, "请选择证件开始日期");
            return;
        }
        if (!isCaogao&& viewBinding.tvFarenEndTime.getText().toString().equals("")) {
            ToolUtil.showTip(mContext, "请选择证件结束日期");
            return;
        }



        // Identity text fields overwrite the upload reply values in the same way as the license
        // fields above.
        renZhengBean.getIdentityInfo().setIdDocName(viewBinding.edFarenxingming.getText().toString());
        renZhengBean.getIdentityInfo().setIdDocNumber(viewBinding.edZhengjianhao.getText().toString());
        renZhengBean.getIdentityInfo().setIdDocAddress(viewBinding.edFarendizhi.getText().toString());
        renZhengBean.getIdentityInfo().setDocPeriodBegin(viewBinding.tvFarenStartTime.getText().toString());
        renZhengBean.getIdentityInfo().setDocPeriodEnd(viewBinding.tvFarenEndTime.getText().toString());

        if (!isCaogao&&viewBinding.edJiesuanZhanghuMing.getText().toString().equals("")) {
            ToolUtil.showTip(mContext, "请输入结算账户名");
            return;
        }
        if (!isCaogao&&viewBinding.edJiesuanZhanghao.getText().toString().equals("")) {
            ToolUtil.showTip(mContext, "请输入结算账户号");
            return;
        }


        // The branch is copied only for isXuan 1. Account name and number are copied for both
        // types.
        if (isXuan==1) {

            // Mode 1 requires five more items: the bank card file, bank, area, branch text, and
            // the proof picture id.
            if (!isCaogao&&(renZhengBean.getMchBankAccountInfo().getBankAccountFileId()==null||renZhengBean.getMchBankAccountInfo().getBankAccountFileId().equals(""))){
                ToolUtil.showTip(mContext, "请上传对公银行卡号面");
                return;
            }
            if (!isCaogao&&viewBinding.tvKaihuhang.getText().toString().equals("")) {
                ToolUtil.showTip(mContext, "请选择开户银行");
                return;
            }
            if (!isCaogao&& viewBinding.tvKaihudiqu.getText().toString().equals("")) {
                ToolUtil.showTip(mContext, "请输入开户地区");
                return;
            }
            if (!isCaogao&&viewBinding.tvKaihuzhihang.getText().toString().equals("")) {
                ToolUtil.showTip(mContext, "请选择开户支行");
                return;
            }

            if (!isCaogao&&(renZhengBean.getMchBankAccountInfo().getBankAccountPicId()==null||renZhengBean.getMchBankAccountInfo().getBankAccountPicId().equals(""))){
                ToolUtil.showTip(mContext, "请上传开户证明");
                return;
            }

            renZhengBean.getMchBankAccountInfo().setAccountName(viewBinding.edJiesuanZhanghuMing.getText().toString());
            renZhengBean.getMchBankAccountInfo().setBankAccount(viewBinding.edJiesuanZhanghao.getText().toString());
            renZhengBean.getMchBankAccountInfo().setBankBranchName(viewBinding.tvKaihuzhihang.getText().toString());
        } else {
            renZhengBean.getMchBankAccountInfo().setAccountName(viewBinding.edJiesuanZhanghuMing.getText().toString());
            renZhengBean.getMchBankAccountInfo().setBankAccount(viewBinding.edJiesuanZhanghao.getText().toString());
        }

        // Publishes the bean so later screens can read it through AppConfig, then posts it with
        // the same save flag.
        AppConfig.AuthenticationRealNameBean=renZhengBean;
        getiWangwancheng(isCaogao);
    }

/**
 * Small-merchant version of kaihuXiayiBu, covering identity and settlement only, with no license,
 * bank, area or branch checks. It follows the same pattern of checking each section, copying it,
 * then posting.
 */
public void xiaoweiZhengli(boolean isCaogao){
    if (!isCaogao&&(renZhengBean.getIdentityInfo().getIdDocCopyId()==null||renZhengBean.getIdentityInfo().getIdDocCopyId().equals(""))){
        ToolUtil.showTip(mContext, "请上传身份证正面");
        return;

    }
    if (!isCaogao&&(renZhengBean.getIdentityInfo().getIdDocNationalId()==null||renZhengBean.getIdentityInfo().getIdDocNationalId().equals(""))){
        ToolUtil.showTip(mContext, "请上传身份证反面");
        return;
    }



    if (!isCaogao&& viewBinding.edFarenxingming.getText().toString().equals("")) {
        ToolUtil.showTip(mContext, "请输入法人姓名");
        return;
    }

    if (!isCaogao&&viewBinding.edZhengjianhao.getText().toString().equals("")) {
        ToolUtil.showTip(mContext, "请输入法人证件号码");
        return;
    }
    if (!isCaogao&& viewBinding.edFarendizhi.getText().toString().equals("")) {
        ToolUtil.showTip(mContext, "请输入法人证件住址");
        return;
    }
    if (!isCaogao&& viewBinding.tvFarenStartTime.getText().toString().equals("")) {
        ToolUtil.showTip(mContext, "请选择证件开始日期");
        return;
    }
    if (!isCaogao&& viewBinding.tvFarenEndTime.getText().toString().equals("")) {
        ToolUtil.showTip(mContext, "请选择证件结束日期");
        return;
    }



    renZhengBean.getIdentityInfo().setIdDocName(viewBinding.edFarenxingming.getText().toString());
    renZhengBean.getIdentityInfo().setIdDocNumber(viewBinding.edZhengjianhao.getText().toString());
    renZhengBean.getIdentityInfo().setIdDocAddress(viewBinding.edFarendizhi.getText().toString());
    renZhengBean.getIdentityInfo().setDocPeriodBegin(viewBinding.tvFarenStartTime.getText().toString());
    renZhengBean.getIdentityInfo().setDocPeriodEnd(viewBinding.tvFarenEndTime.getText().toString());
    if (!isCaogao&&viewBinding.edJiesuanZhanghuMing.getText().toString().equals("") ){
        ToolUtil.showTip(mContext, "请输入结算账户名");
        return;
    }
    if (!isCaogao&&viewBinding.edJiesuanZhanghao.getText().toString().equals("")) {
        ToolUtil.showTip(mContext, "请输入结算账户号");
        return;
    }
    // This step requires BankAccountPicId to be set before submitting.
    if (!isCaogao&&(renZhengBean.getMchBankAccountInfo().getBankAccountPicId()==null||renZhengBean.getMchBankAccountInfo().getBankAccountPicId().equals(""))){
        ToolUtil.showTip(mContext, "请上传手持身份证照片");
        return;
    }
    // Only the account name and number are copied here. Bank, branch and area stay as the pickers
    // and uploads left them.
    renZhengBean.getMchBankAccountInfo().setAccountName(viewBinding.edJiesuanZhanghuMing.getText().toString());
     renZhengBean.getMchBankAccountInfo().setBankAccount(viewBinding.edJiesuanZhanghao.getText().toString());

    AppConfig.AuthenticationRealNameBean=renZhengBean;
    xiaoweiWangwancheng(isCaogao);
}



/**
 * Posts the whole bean as JSON through postTemp. Gson output is parsed into a JSONObject only
 * because toRequestBody takes one. If parsing throws, the stack trace is printed and jsonObject
 * stays null when passed on.
 */
public void getiWangwancheng(boolean iscaogao){
    String jsonRequest = new Gson().toJson(renZhengBean);


    // 将请求体字符串转换为JSONObject
    JSONObject jsonObject= null;
    try {
        jsonObject = new JSONObject(jsonRequest);
    } catch (JSONException e) {
        e.printStackTrace();
    }

    showLoading();
    // Runs the request on the io scheduler and delivers results on the main thread, so onNext can
    // touch views and start activities directly.
    NetWorkManager.getLKYRequest().postTemp(NetWorkManager.getLKYToken(),NetWorkManager.toRequestBody( jsonObject))
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseBean bean) {

                    // On code "00", a save only shows a tip and keeps the screen open. A submit
                    // opens Authentication3Activity with the same index and finishes this one.
                    if (bean.getCode().equals("00")) {
                        if (iscaogao){
                            ToolUtil.showTip(mContext,"保存成功");
                        }else {
                            Authentication3Activity.show(mContext,index);
                            finish();
                        }


                    } else {
                        ToolUtil.showTip(mContext, bean.getMessage());
                    }
                    hideDialogLoading();
                }

                @Override
                public void onError(Throwable e) {
                    // Network or parse errors only close the loading dialog, with no message
                    // shown.
                    hideDialogLoading();
                }

                @Override
                public void onComplete() {
                    hideDialogLoading();
                }
            });
}
    /**
     * Same flow as getiWangwancheng, but the bean goes to postMerchant.
     */
    public void xiaoweiWangwancheng(boolean iscaogao){
        String jsonRequest = new Gson().toJson(renZhengBean);


        // 将请求体字符串转换为JSONObject
        JSONObject jsonObject= null;
        try {
            jsonObject = new JSONObject(jsonRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoading();
        NetWorkManager.getLKYRequest().postMerchant(NetWorkManager.getLKYToken(),NetWorkManager.toRequestBody( jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {

                        if (bean.getCode().equals("00")) {
                            if (iscaogao){
                                ToolUtil.showTip(mContext,"保存成功");
                            }else {
                                Authentication3Activity.show(mContext,index);
                                finish();
                            }


                        } else {
                            ToolUtil.showTip(mContext, bean.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

/**
 * This stays null until a details request returns code "00". The draft and next handlers skip
 * while it is null; the other handlers and upload callbacks assume that load has succeeded.
 */
AuthenticationBean renZhengBean=null;
/**
 * Fetches saved individual details with an empty JSON body. On code "00" the bean is stored and
 * copied into the form. On any other code or an error the bean stays null, which leaves every
 * click except tv_shangyibu ignored.
 */
public void getGetiDetails(){
    JSONObject jsonObject =new JSONObject();

    showLoading();
    NetWorkManager.getLKYRequest().postIndividualDetails(NetWorkManager.getLKYToken(),NetWorkManager.toRequestBody( jsonObject))
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseBean<AuthenticationBean>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseBean<AuthenticationBean> bean) {

                    if (bean.getCode().equals("00")) {
                        renZhengBean=bean.getData();
                        caogao();
                    } else {
                        ToolUtil.showTip(mContext, bean.getMessage());
                    }
                    hideDialogLoading();
                }

                @Override
                public void onError(Throwable e) {
                    hideDialogLoading();
                }

                @Override
                public void onComplete() {
                    hideDialogLoading();
                }
            });
}


/**
 * Small-merchant counterpart of getGetiDetails, using postCompanyDetails. The reply handling is
 * the same.
 */
public void getXiaoWeiDetails(){
    JSONObject jsonObject =new JSONObject();

    showLoading();
    NetWorkManager.getLKYRequest().postCompanyDetails(NetWorkManager.getLKYToken(),NetWorkManager.toRequestBody( jsonObject))
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseBean<AuthenticationBean>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseBean<AuthenticationBean> bean) {

                    if (bean.getCode().equals("00")) {
                        renZhengBean=bean.getData();
                        caogao();
                    } else {
                        ToolUtil.showTip(mContext, bean.getMessage());
                    }
                    hideDialogLoading();
                }

                @Override
                public void onError(Throwable e) {
                    hideDialogLoading();
                }

                @Override
                public void onComplete() {
                    hideDialogLoading();
                }
            });
}







    /**
     * Copies the loaded bean into the form. Null strings become empty text, and each image slot
     * with a non-empty file id is downloaded through getFileImg, which is up to five downloads.
     * The settlement mode follows the saved account type.
     */
    public void caogao(){

        viewBinding.edShanghuName.setText(renZhengBean.getBusinessLicenseInfo().getMerchantName()==null?"":renZhengBean.getBusinessLicenseInfo().getMerchantName());
        viewBinding. edXinyongdaima.setText(renZhengBean.getBusinessLicenseInfo().getLicenseNumber()==null?"":renZhengBean.getBusinessLicenseInfo().getLicenseNumber());
        viewBinding.tvStartTime.setText(renZhengBean.getBusinessLicenseInfo().getLicensePeriodBegin()==null?"":renZhengBean.getBusinessLicenseInfo().getLicensePeriodBegin());
        viewBinding.tvEndTime.setText(renZhengBean.getBusinessLicenseInfo().getLicensePeriodEnd()==null?"":renZhengBean.getBusinessLicenseInfo().getLicensePeriodEnd());
        viewBinding.edZhucedizhi.setText(renZhengBean.getBusinessLicenseInfo().getLicenseAddress()==null?"":renZhengBean.getBusinessLicenseInfo().getLicenseAddress());
        // TextUtils.isEmpty treats both null and "" as missing, so no download starts for a slot
        // with no stored id.
        if (!TextUtils.isEmpty(renZhengBean.getBusinessLicenseInfo().getLicenseCopyId())){
            getFileImg(renZhengBean.getBusinessLicenseInfo().getLicenseCopyId(),viewBinding.imYinyezhizhao);}



        viewBinding. edFarenxingming.setText(renZhengBean.getIdentityInfo().getIdDocName()==null?"":renZhengBean.getIdentityInfo().getIdDocName());
        viewBinding.  edZhengjianhao.setText(renZhengBean.getIdentityInfo().getIdDocNumber()==null?"": renZhengBean.getIdentityInfo().getIdDocNumber());
        viewBinding. edFarendizhi.setText(renZhengBean.getIdentityInfo().getIdDocAddress()==null?"":renZhengBean.getIdentityInfo().getIdDocAddress());
        viewBinding. tvFarenStartTime.setText(renZhengBean.getIdentityInfo().getDocPeriodBegin()==null?"":renZhengBean.getIdentityInfo().getDocPeriodBegin());
        viewBinding. tvFarenEndTime.setText(renZhengBean.getIdentityInfo().getDocPeriodEnd()==null?"":renZhengBean.getIdentityInfo().getDocPeriodEnd());
        if (!TextUtils.isEmpty(renZhengBean.getIdentityInfo().getIdDocCopyId())){
        getFileImg(  renZhengBean.getIdentityInfo().getIdDocCopyId(),viewBinding. imShenfenzheng1);}
        if (!TextUtils.isEmpty(renZhengBean.getIdentityInfo().getIdDocNationalId())) {
            getFileImg(renZhengBean.getIdentityInfo().getIdDocNationalId(), viewBinding.imShenfenzheng2);
        }

        // Type "B" selects mode 1 and its public-account layout.
        if (renZhengBean.getMchBankAccountInfo().getBankAccountType()!=null&&renZhengBean.getMchBankAccountInfo().getBankAccountType().equals("B")){
            isXuan=1;
            viewBinding.rb1.setChecked(true);
            viewBinding.rb2.setChecked(false);
            viewBinding.tvKaTitle.setText("对公账户信息");
            viewBinding. tvKaTip.setText("点击上传对公银行卡号面");
            viewBinding. layGong.setVisibility(View.VISIBLE);
            viewBinding. layZhengming.setVisibility(View.VISIBLE);


            if (renZhengBean.getBusinessLicenseInfo().getMerchantName() != null) {
                viewBinding.edJiesuanZhanghuMing.setText(renZhengBean.getBusinessLicenseInfo().getMerchantName() == null ? "" : renZhengBean.getBusinessLicenseInfo().getMerchantName());
            }
        }else  if (renZhengBean.getMchBankAccountInfo().getBankAccountType()!=null&&renZhengBean.getMchBankAccountInfo().getBankAccountType().equals("C")){
            isXuan=2;
            viewBinding.rb1.setChecked(false);
            viewBinding.rb2.setChecked(true);
            viewBinding.tvKaTitle.setText("请上传银行卡卡号面");
            viewBinding.tvKaTip.setText("点击上传银行卡号面");
            viewBinding.layGong.setVisibility(View.GONE);
            viewBinding.layZhengming.setVisibility(View.GONE);
            renZhengBean.getMchBankAccountInfo().setBankAccountType("C");
            if (renZhengBean.getIdentityInfo().getIdDocName() != null) {
                viewBinding.edJiesuanZhanghuMing.setText(renZhengBean.getIdentityInfo().getIdDocName() == null ? "" : renZhengBean.getIdentityInfo().getIdDocName());
            }
        }
        // Settlement and bank labels are shown from MchBankAccountInfo as saved, with null shown
        // as empty.
        viewBinding.edJiesuanZhanghuMing.setText(renZhengBean.getMchBankAccountInfo().getAccountName()==null?"":renZhengBean.getMchBankAccountInfo().getAccountName());
        viewBinding.edJiesuanZhanghao.setText(renZhengBean.getMchBankAccountInfo().getBankAccount()==null?"":renZhengBean.getMchBankAccountInfo().getBankAccount());
        viewBinding.  tvKaihuzhihang.setText( renZhengBean.getMchBankAccountInfo().getBankBranchName()==null?"": renZhengBean.getMchBankAccountInfo().getBankBranchName());
        viewBinding.tvKaihudiqu.setText(renZhengBean.getMchBankAccountInfo().getBankCityName()==null?"":renZhengBean.getMchBankAccountInfo().getBankCityName());
        viewBinding.tvKaihuhang.setText(renZhengBean.getMchBankAccountInfo().getBankName()!=null?renZhengBean.getMchBankAccountInfo().getBankName():"");
        if (!TextUtils.isEmpty(renZhengBean.getMchBankAccountInfo().getBankAccountFileId())){
        getFileImg( renZhengBean.getMchBankAccountInfo().getBankAccountFileId(),viewBinding. imYinhangka);}
        // The proof image is read from the picture id of getMchBankAccountInfo, which the
        // ImgType 5 upload fills.
        if (!TextUtils.isEmpty(renZhengBean.getMchBankAccountInfo().getBankAccountPicId())){
        getFileImg(renZhengBean.getMchBankAccountInfo().getBankAccountPicId(),viewBinding.imZhengming);}





    }

    /**
     * Downloads one stored image by file id and shows it in imView. A fresh Retrofit on BASE_URL2
     * is built for each call, with a converter that reads response bodies as strings. The service
     * call itself returns the raw body. Each call shows the loading dialog and hides it on
     * response or failure.
     */
    public void getFileImg(String fileID,ImageView imView ){
        showLoading();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.BASE_URL2)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return new Converter<ResponseBody, String>() {
                            @Override
                            public String convert(ResponseBody value) throws IOException {
                                return value.string();
                            }
                        };
                    }
                })
                .build();
        Request service = retrofit.create(Request.class);
        // enqueue is already asynchronous, and Retrofit on Android delivers its callbacks on the
        // main thread, which lets onResponse set the bitmap directly.
        new Thread(new Runnable() {
            @Override
            public void run() {

                Call<ResponseBody> call =service.getImgFile(NetWorkManager.getLKYToken(),fileID);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        hideDialogLoading();
                        // An empty or unsuccessful response has no body, and the ImageView keeps
                        // its placeholder.
                        if (response.body() == null) {
                            return;
                        }

                        InputStream in = response.body().byteStream();
                        // FileUtil decodes the whole byte stream into a Bitmap, which then
                        // replaces the placeholder drawable.
                        Bitmap bm= FileUtil.convertInputStreamToBitmap(in);
                        imView.setImageBitmap(bm);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        hideDialogLoading();
                    }
                });
            }
        }).start();



    }























}
