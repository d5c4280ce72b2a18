/*
 * Shows a searchable, letter-indexed list of cities for the user to pick one, then, depending on
 * the launch mode, returns it to the caller or submits it to the server and opens a home screen.
 * initView reads the mode from the intent and starts a worker thread. That thread parses a bundled
 * JSON asset into CityBean rows, tagging each with the pinyin initial of its first character, then
 * posts message 1. The handler answers with setData on the main thread, which sorts the rows,
 * fills the side letter bar and attaches a new adapter. A row tap and a successful location lookup
 * both write the shared city, cityid and provinceName fields, which the submit button reads. Modes
 * 1 and 2 post through modifyUser or modifyUserVX, and mode 3 hands the choice back via setResult.
 */
package com.zalnerio.studycar.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityCityBinding;
import com.zalnerio.studycar.home.bean.CityBean;
import com.zalnerio.studycar.home.bean.CityDetailsBean;
import com.zalnerio.studycar.home.bean.CityPositioning;
import com.zalnerio.studycar.home.bean.GetUserInfo;
import com.zalnerio.studycar.home.bean.UserInfoBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.newCoachWeb.HomeCoachActivity;
import com.zalnerio.studycar.newStudentWeb.HomeStudentWebActivity;
import com.zalnerio.studycar.util.SideBar;
import com.zalnerio.studycar.util.SideBarAdapter;
import com.zalnerio.studycar.util.ToastUtil;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.json.JSONException;
import org.json.JSONObject;

public class CityActivity extends BaseActivity<ActivityCityBinding> {
    private TextView txtShowCurrentLetter; // 显示当前字母
    private SideBar sideBar;
    private ListView listView;
    /**
     * Recreated on every setData call and null until the first one, which the side bar listener
     * depends on.
     */
    private SideBarAdapter myAdapter;

    String type = "";                   // 1 "注册"  2 "微信"  3 换区  4切换用户
    /**
     * Rows currently shown; the adapter and its row callback index into this list, so it is
     * replaced only just before setData builds a new adapter.
     */
    List<CityBean> list = new ArrayList<>();
    /**
     * Full city set holding the same CityBean objects as list, so marking selection here also
     * marks displayed rows; search always filters from this copy.
     */
    List<CityBean> listSearch = new ArrayList<>();
    /**
     * Selected city name; empty means nothing chosen, and submit refuses to continue in that case.
     */
    String city = "";
    String cityid = "";
    String provinceId = "";
    String provinceName = "";
    String longitude = "";
    String latitude = "";
    String phone = "";
    String code = "";
    String userType = "";//1 教练 2 学员
    /**
     * Written by the loader thread once both lists are filled and read by the search button on the
     * main thread; volatile makes that write visible across threads.
     */
    private volatile boolean cityLoaded = false;

    @Override
    protected void initView() {
        super.initView();
        // 设置状态栏：沉浸，状态栏字体颜色黑色
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        View decorView = window.getDecorView();
        // Light status bar gives dark icons on the white bar set below; the layout flags let
        // content draw under the status bar, so mLnMineTop is sized to the status bar height to
        // push content down.
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 设置状态栏背景色
        window.setStatusBarColor(Color.WHITE);

        // 给上状态栏添加高度
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        // The "type" extra must be present, since the equals calls below dereference it.
        type = getIntent().getStringExtra("type");
        userType = getIntent().getStringExtra("userType");
        // Only the WeChat flow carries the phone and code extras, which modifyUserVX later sends.
        if (type.equals("2")) {//微信
            phone = getIntent().getStringExtra("phone");
            code = getIntent().getStringExtra("code");
        }
        // The back arrow is kept only in mode 3, the one mode whose submit returns to the caller.
        if (!type.equals("3")) {
            viewBinding.mTitle.mIvtitleBack.setVisibility(View.GONE);
        }
        viewBinding.mTitle.mTvtitleTitle.setText("选择城市");
        // 初始化
        txtShowCurrentLetter = findViewById(R.id.txt_show_current_letter);
        sideBar = findViewById(R.id.side_bar);
        listView = findViewById(R.id.list_view);
        // 设置 接口回调
        setCallbackInterface();
        // 异步加载城市数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Parsing and pinyin work run off the main thread; results reach the UI only
                // through the handler.
                Gson gson = new Gson();
                // This local type shadows the activity's type field inside the runnable.
                Type type = new TypeToken<CityDetailsBean>() {
                }.getType();
                //获取assets文件资源
                CityDetailsBean listbean = gson.fromJson(loadJSONFromAsset(fileName), type);
                // Null when the asset could not be read; then cityLoaded stays false and the
                // search button does nothing.
                if (listbean == null) {
                    return;
                }
                // Each call appends one letter group, in file order, to both list and listSearch.
                setPinYin(listbean.getData().getList().getA());
                setPinYin(listbean.getData().getList().getB());
                setPinYin(listbean.getData().getList().getC());
                setPinYin(listbean.getData().getList().getD());
                setPinYin(listbean.getData().getList().getE());
                setPinYin(listbean.getData().getList().getF());
                setPinYin(listbean.getData().getList().getG());
                setPinYin(listbean.getData().getList().getH());
                setPinYin(listbean.getData().getList().getJ());
                setPinYin(listbean.getData().getList().getK());
                setPinYin(listbean.getData().getList().getL());
                setPinYin(listbean.getData().getList().getM());
                setPinYin(listbean.getData().getList().getN());
                setPinYin(listbean.getData().getList().getP());
                setPinYin(listbean.getData().getList().getQ());
                setPinYin(listbean.getData().getList().getR());
                setPinYin(listbean.getData().getList().getS());
                setPinYin(listbean.getData().getList().getT());
                setPinYin(listbean.getData().getList().getW());
                setPinYin(listbean.getData().getList().getX());
                setPinYin(listbean.getData().getList().getY());
                setPinYin(listbean.getData().getList().getZ());
                // Set before posting, so a search pressed once the list is visible finds the data
                // loaded.
                cityLoaded = true;
                handler.sendEmptyMessage(1);

            }
        }).start();
    }
    @Override
    protected void initData() {
        super.initData();
        viewBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // city is filled by a row tap or by a successful location lookup.
                if (city.equals("")) {
                    ToolUtil.showTip(mContext, "请选择城市");
                    return;
                }
                if (type.equals("2")) {
                    modifyUserVX();
                } else if (type.equals("1")) {
                    modifyUser();
                } else if (type.equals("3")) {
                    // Mode 3 returns to the caller with result code 100, passing the city id under
                    // the key "code".
                    Intent intent = new Intent();
                    intent.putExtra("city", city);
                    intent.putExtra("province_name", provinceName);
                    intent.putExtra("code", cityid);
                    setResult(100, intent);
                    finish();
                } else if (type.equals("4")) {
                }
            }
        });
        viewBinding.tvChaxun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInputKeyboard(viewBinding.tvChaxun);
                if (!cityLoaded) {
                    return;
                }
                // An empty query restores the full set and re-marks the row whose name equals the
                // city shown in tvArea; for example, with tvArea showing X, only the row named X
                // ends up selected.
                if (viewBinding.edName.getText().toString().trim().equals("")) {
                    for (int i = 0; i < listSearch.size(); i++) {
                        listSearch.get(i).setSel(false);
                        if (viewBinding.tvArea.getText().toString().equals(listSearch.get(i).getCity_name())) {
                            listSearch.get(i).setSel(true);
                        }
                    }
                    list.clear();
                    list.addAll(listSearch);
                } else {
                    // A non-empty query keeps only rows whose name equals the trimmed text
                    // exactly, so a partial name yields an empty list and a hidden side bar.
                    list.clear();
                    for (int i = 0; i < listSearch.size(); i++) {
                        if (listSearch.get(i).getCity_name().equals(viewBinding.edName.getText().toString().trim())) {
                            list.add(listSearch.get(i));
                        }
                    }
                }
                // Routed through the handler like the initial load, so setData rebuilds the
                // adapter over the new list.
                handler.sendEmptyMessage(1);
            }
        });
        // Success fills the same selection fields as a row tap, so a located city can be submitted
        // without touching the list; on error nothing changes.
        new CityPositioning().getCityPositioningApi(mContext,viewBinding.tvArea, new CityPositioning.CityPositioningBack() {
            @Override
            public void onSuccess(String cityId, String cityName,String provinceName) {
                viewBinding.tvArea.setText(cityName);
                CityActivity.this.provinceName = provinceName;
                city = cityName;
                cityid = cityId;
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Turns one letter group of the parsed asset into CityBean rows, putting the same instance
     * into both lists; runs on the loader thread, and the initial comes from the first character
     * of the city name only.
     */
    public void setPinYin(List<CityDetailsBean.DataDTO.ADTO> listbean) {
        for (int i = 0; i < listbean.size(); i++) {
            CityBean bean = new CityBean();
            bean.setCity_id(listbean.get(i).getCitycode());
            bean.setPinyinInitial(getFirstLetter(listbean.get(i).getCity_name().substring(0, 1)));
            bean.setCity_name(listbean.get(i).getCity_name());
            bean.setProvince_name(listbean.get(i).getProvince_name());
            bean.setProvince_id(listbean.get(i).getProvince_id());
            list.add(bean);
            listSearch.add(bean);
        }

    }

    /**
     * 取汉字拼音首字母
     */
    public String getFirstLetter(String chinese) {
        // Appends one uppercase pinyin initial per non-ASCII character and copies other characters
        // unchanged, then strips non-letters and returns the first one left. Example: a name
        // starting with 北 gives the reading "BEI", so 'B' is appended and "B" returned.
        StringBuilder pinyinStr = new StringBuilder();
        char[] newChar = chinese.trim().toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < newChar.length; i++) {
            if (Character.isWhitespace(newChar[i])) {
                continue;
            }
            // Characters above 128 go through pinyin4j; it returns null for characters with no
            // reading, and those are skipped.
            if (newChar[i] > 128) {
                try {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray((newChar[i]), defaultFormat);
                    if (temp != null) {
                        // For a character with several readings, the first one listed is used.
                        pinyinStr.append(temp[0].charAt(0));
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pinyinStr.append(newChar[i]);
            }
        }
        // ASCII letters keep their case, so "a" stays lowercase and sorts after uppercase
        // initials; if no letter is left, for example for a digit, substring throws
        // StringIndexOutOfBoundsException.
        String result = pinyinStr.toString().replaceAll("[^a-zA-Z]", "");
        return result.substring(0, 1);
    }

    /**
     * Created during construction on the main thread, so this no-argument Handler runs on the main
     * looper; the loader thread and the search button both reach setData through it.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                setData();
            }
        }
    };

    public void setData() {
        if (list.size() > 0) {
            viewBinding.sideBar.setVisibility(View.VISIBLE);
        } else {
            viewBinding.sideBar.setVisibility(View.GONE);
        }
        // Lists of ten rows or fewer, such as an exact-match search result, are neither sorted nor
        // used to update the side bar, which keeps its previous letters.
        if (list.size() > 10) {
            // Collections.sort is stable, so rows sharing an initial keep their file order.
            Collections.sort(list, new Comparator<CityBean>() {
                @Override
                public int compare(CityBean o1, CityBean o2) {
                    return o1.getPinyinInitial().compareTo(o2.getPinyinInitial());
                }
            });

            List<String> pinyinInitials = new ArrayList<>();
            for (int i = 0; i < list.size(); i++)
                pinyinInitials.add(list.get(i).getPinyinInitial());
            // Example: initials [A, A, B, C, C] reduce to three letters in the HashSet's
            // unspecified order, which is why they are sorted next.
            List<String> pinyinBesideReps = removeDuplicate(pinyinInitials);
            Collections.sort(pinyinBesideReps, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o1.compareTo(o2);

                }
            });
            // 设置 sideBar中各个字母的位置
            sideBar.setLetter(pinyinBesideReps);

        }
        // 给ListView对象设置适配器
        myAdapter = new SideBarAdapter(mContext, list, R.layout.adapter_side_bar, new SideBarAdapter.CallBack() {
            // position indexes list as it stood when this adapter was built; the tap stores the
            // city, its id and province for submit and shows the name in tvArea.
            @Override
            public void anniu(int position) {
                city = list.get(position).getCity_name();
                cityid = list.get(position).getCity_id();
                provinceId = list.get(position).getProvince_id();
                provinceName = list.get(position).getProvince_name();
                viewBinding.tvArea.setText(list.get(position).getCity_name());

            }
        });
        listView.setAdapter(myAdapter);

    }

    // 事件监听对象
    public void setCallbackInterface() {
        // Touching the side bar hides the keyboard, shows the letter in an overlay and scrolls to
        // the first row with that initial, where -1 means no row has it; myAdapter exists only
        // once setData has run.
        sideBar.setOnCurrentLetterListener(new SideBar.OnCurrentLetterListener() {
            //显示当前点击的index
            @Override
            public void showCurrentLetter(String currentLetter) {
                hideInputKeyboard(viewBinding.tvChaxun);
                txtShowCurrentLetter.setVisibility(View.VISIBLE);
                txtShowCurrentLetter.setText(currentLetter);
                // 显示当前点击的字母在list中的第一项
                int pos = myAdapter.getCurrentLetterPosition(currentLetter);
                if (pos != -1) {
                    listView.setSelection(pos);
                }
            }

            //隐藏当前点击的index
            @Override
            public void hideCurrentLetter() {
                txtShowCurrentLetter.setVisibility(View.GONE);
            }
        });
    }
    // 移除List中重复字段
    public <T> List<T> removeDuplicate(List<T> list) {
        // Empties and refills the passed list itself and returns it, so the caller's list changes;
        // the resulting order is the HashSet's, not the input's.
        Set<T> set = new HashSet<T>(list);
        list.clear();
        list.addAll(set);
        return list;

    }

    /**
     * Asset parsed by the loader thread; as a field initializer it is set at construction, before
     * initView runs.
     */
    String fileName = "bmcity.txt";

    /**
     * Returns the whole asset as UTF-8 text, or null if opening or reading throws IOException.
     */
    private String loadJSONFromAsset(String fileName) {
        String json = null;
        try {
            InputStream is = mContext.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * 注册
     */
    private void modifyUser() {
        // Body: the device ANDROID_ID as sn, userType from the intent, the selected city id, and
        // cityName joined as province-city, e.g. province P and city C give "P-C".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sn", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
            jsonObject.put("userType", userType);
            jsonObject.put("cityId", cityid);
            jsonObject.put("cityName", provinceName + "-"+city);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        // Runs on the io scheduler and delivers on the main thread, so the callbacks can touch
        // views and start activities.
        NetWorkManager.getRequest().postModifyUser(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        // "00" marks success; the profile is then fetched, and its userType picks
                        // the home screen, "1" coach and anything else student, before this
                        // activity finishes.
                        if (bean.getCode().equals("00")) {
                            new GetUserInfo().getUserApi(new GetUserInfo.UserBack() {
                                @Override
                                public void onSuccess(BaseBean<UserInfoBean> bean) {
                                    if(bean.getData().getUser().getUserType().equals("1")) {
                                        Intent intentCoach = new Intent(mContext, HomeCoachActivity.class);
                                        startActivity(intentCoach);
                                    }else{
                                        Intent intentCoach = new Intent(mContext, HomeStudentWebActivity.class);
                                        startActivity(intentCoach);
                                    }
                                    finish();
                                }

                                @Override
                                public void onError(String msg) {
                                    ToastUtil.showToast(mContext, msg);

                                }
                            });

                        } else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // The loading dialog is hidden right after the profile request starts, not
                        // when it returns; onError and onComplete hide it as well.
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
     * 微信
     */
    private void modifyUserVX() {
        // Same fields as modifyUser plus the WeChat OAuth token from AppConfig and, in mode 2, the
        // phone and code read in initView.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sn", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
            jsonObject.put("userType", userType);
            jsonObject.put("cityId", cityid);
            jsonObject.put("cityName", provinceName + "-"+city);
            jsonObject.put("wxOAuth2AccessToken", AppConfig.wxOAuth2AccessToken);
            if (type.equals("2")) {
                jsonObject.put("phone", phone);
                jsonObject.put("code", code);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        NetWorkManager.getRequest().postVXUserLogin(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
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
                            try {
                                // The success data carries the tokens. The access token is stored
                                // with a "Bearer " prefix and the refresh token as is, both before
                                // the profile request starts. Malformed data is rethrown as a
                                // RuntimeException.
                                JSONObject  jsonObject = new JSONObject(bean.getDataString());
                                AccountInfo.setToken("Bearer " + jsonObject.optString("accessToken"));
                                AccountInfo.setRefreshToken(jsonObject.optString("refreshToken"));
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                            new GetUserInfo().getUserApi(new GetUserInfo.UserBack() {
                                @Override
                                public void onSuccess(BaseBean<UserInfoBean> bean) {
                                    // Here the home screen is chosen from AccountInfo's stored
                                    // user info rather than the callback's bean, with "2" meaning
                                    // student and anything else coach.
                                    if (AccountInfo.getUserInfoBean().getUser().getUserType().equals("2")) {
                                        Intent intentC = new Intent(mContext, HomeStudentWebActivity.class);
                                        startActivity(intentC);
                                    } else {
                                        Intent intentC = new Intent(mContext, HomeCoachActivity.class);
                                        startActivity(intentC);
                                    }
                                    finish();
                                }
                                @Override
                                public void onError(String msg) {
                                    ToastUtil.showToast(mContext, msg);

                                }
                            });

                        } else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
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

}
