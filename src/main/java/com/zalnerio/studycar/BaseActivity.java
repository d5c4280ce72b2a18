/*
 * Base activity that subclasses parameterize with their ViewBinding type. onCreate runs a fixed
 * order: initArgs, which can finish the page at once, then registration in a static list, the
 * screen size, a reflective inflate of the binding, ButterKnife binding, and the hooks initWidget,
 * initView and initData. It also supplies helpers: an XXPermissions request mapped onto the
 * two-method onPerss callback, a single reused loading dialog, text and edit dialogs kept in the
 * shared dialog field, closing live pages of one class, status bar height, orientation and
 * keyboard hiding.
 */
package com.zalnerio.studycar;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jalnonix.tong.dialog.LoadingDialog;
import com.jalnonix.tong.util.StringUtil;
import com.zalnerio.studycar.util.PermissionInterceptor;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * @Explain: Activity基類
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Same object as this; it is set before initArgs so overrides and the helpers can use it.
     */
    protected BaseActivity mContext; //上下文对象
    protected T viewBinding; //视图绑定对象
    /**
     * Measured in onCreate after initArgs accepts the extras.
     */
    protected int mWidth; //屏幕寬度(px)
    protected int mHeight; //屏幕高度(px)

    //加載對話框
    protected LoadingDialog mLoadingDialog;

    /**
     * The dialog last shown by showDialogtext or showEditDialog; their buttons dismiss whatever
     * this holds at click time, so a newer dialog replaces the reference.
     */
    public Dialog dialog = null;

    // Activities that are alive now, for closeActivityIfExists.
    private static final List<BaseActivity> activities = new ArrayList<>();

    //提示框
    public interface onDialogClick {
        /**
         * showEditDialog calls this one with the typed text, from its confirm button.
         */
        void onClick(String string); // 點擊事件,帶參數
        /**
         * showDialogtext calls this one from both buttons, and showEditDialog from its cancel
         * button; implementers must supply both methods.
         */
        void onClick(); // 點擊事件,不帶參數
    }

    //權限回調
    public interface onPerss {
        /**
         * Called when onGranted reports that every requested permission was granted.
         */
        void onPerssSuss(); // 全部授予
        /**
         * Called for a partial grant and for every denial.
         */
        void onPerssErr(); // 未全部授予
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The extras may be null; the default initArgs does not read them.
        if (!initArgs(getIntent().getExtras())) {
            // Returning before the add keeps a rejected page out of the list; removing an absent
            // item in onDestroy changes nothing.
            finish();
            return;
        }
        // Added only after initArgs accepts, and removed in onDestroy.
        activities.add(this);
        mWidth = getResources().getDisplayMetrics().widthPixels;
        mHeight = getResources().getDisplayMetrics().heightPixels;
        //獲取泛型參數的 ViewBinding 類
        Class<?> superclassT = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // As in BaseFragment, only the direct generic superclass is read, and the binding's static
        // inflate(LayoutInflater) is called with a null receiver.
        try {
            // getDeclaredMethod looks only on the binding class itself, which must declare a
            // static inflate taking just a LayoutInflater.
            Method inflate = superclassT.getDeclaredMethod("inflate", LayoutInflater.class);
            // Unchecked cast to T; the method returns the subclass's binding type.
            viewBinding = (T) inflate.invoke(null, getLayoutInflater());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the reflection above failed, viewBinding is still null and getRoot throws here,
        // because that exception was only printed.
        setContentView(viewBinding.getRoot());
        //綁定 ButterKnife
        ButterKnife.bind(this);
        // The hooks run after the content view and ButterKnife binding exist, so subclasses can
        // use their views in all three.
        initWidget();
        //初始化控件
        initView();
        //初始化數據
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activities.remove(this);
    }

    /**
     * 讀取傳入參數，返回 false 時關閉頁面
     */
    protected boolean initArgs(Bundle bundle) {
        // The default accepts any extras, null included.
        return true;
    }

    /**
     * 初始化窗口
     */
    protected void initWidget() {
    }

    /**
     * 初始化view
     */
    protected void initView() {
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * Back button of the title bar (title_white mIvtitle_back, android:onClick="back").
     */
    public void back(View view) {
        finish();
    }

    /**
     * 關閉正在運行的某類頁面
     */
    public void closeActivityIfExists(Class<?> cls) {
        // Walks a copy so the static list may change during the loop; class equality is exact, so
        // subclasses of cls are not closed, and pages already finishing are skipped.
        for (BaseActivity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 狀態欄高度
     */
    public int getStatusBarHeight(Context context) {
        // Looks up the system status_bar_height dimension; returns 0 when the resource is not
        // found.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 是否橫屏
     */
    public boolean isLandscapeOrientation(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 隱藏軟鍵盤
     */
    public void hideInputKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; the call is then skipped.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 检查权限
     */
    public void getPess(String[] mPess, onPerss onPerss) {
        //請求權限
        XXPermissions.with(mContext)
                .permission(mPess)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant counts as failure, after a toast.
                        if (!all) {
                            Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                            onPerss.onPerssErr();
                        } else {
                            //有權限
                            onPerss.onPerssSuss();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the user has denied permanently, so the toast asks
                        // for manual granting.
                        if (never) {
                            Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                        // Each denial reports failure through onPerssErr.
                        onPerss.onPerssErr();
                    }
                });
    }

    /**
     * 顯示加載對話框
     */
    public void showLoading() {
        LoadingDialog loading = mLoadingDialog;
        // The first call builds the dialog; later calls dismiss the existing one and show it
        // again.
        if (mLoadingDialog == null) {
            loading = new LoadingDialog(mContext);
            loading.setCanceledOnTouchOutside(false);
            loading.setCancelable(true);
            // Cancelling the loading dialog with back closes the activity.
            loading.setOnCancelListener(dialog -> mContext.finish());
            mLoadingDialog = loading;
        } else {
            mLoadingDialog.dismiss();
        }
        if (loading != null && mContext != null) {
            try {
                // show can throw when the window is no longer valid; the error is printed and
                // nothing is shown.
                loading.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 隐藏加载对话框
     */
    public void hideDialogLoading() {
        if (mLoadingDialog != null) {
            LoadingDialog loading = mLoadingDialog;
            // The field is cleared before dismissing, so the next showLoading builds a fresh
            // dialog with its cancel listener.
            mLoadingDialog = null;
            loading.dismiss();
        }
    }

    /**
     * 提示框
     * tittle 標題
     * content 內容
     * hint 提示語
     * type 類型  ( "text" 顯示文字 , 其他 填寫框)
     */
    public void showDialog(String tittle, String content, String hint, String type, onDialogClick onDialogClick) {
        // Only an exact "text" gives the text dialog; any other value gives the edit dialog, and a
        // null type throws.
        if (type.equals("text")) {
            showDialogtext(tittle, content, null, null, onDialogClick, null);
        } else {
            showEditDialog(tittle, content, hint, null, null, onDialogClick, null);
        }
    }

    /**
     * 顯示提示框
     */
    public void showDialogtext(String tittle, String content, String positive, String negative,
                               onDialogClick onDialogClick, onDialogClick onDialogCancel) {
        //加载布局文件
        View view = getLayoutInflater().inflate(R.layout.text_dialog_layout, null);
        //设置值
        setTextView(R.id.tittle_dialog, tittle, view);
        setTextView(R.id.content_dialog, content, view);
        // Custom button labels apply only when both are non-empty; otherwise the layout's own
        // labels stay.
        if (StringUtil.stringNotNull(positive) && StringUtil.stringNotNull(negative)) {
            ((TextView) view.findViewById(R.id.sure_text_dialog)).setText(positive);
            ((TextView) view.findViewById(R.id.canl_text_dialog)).setText(negative);
        }
        //按钮点击事件
        view.findViewById(R.id.sure_text_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                //回调
                if (onDialogClick != null) {
                    onDialogClick.onClick();
                }
            }
        });
        view.findViewById(R.id.canl_text_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                //回调
                if (onDialogCancel != null) {
                    onDialogCancel.onClick();
                }
            }
        });
        //显示弹框
        AlertDialog.Builder builder = null;
        // On API 11 and later the builder uses the holo light theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            builder = new AlertDialog.Builder(mContext, android.app.AlertDialog.THEME_HOLO_LIGHT);
        } else {
            builder = new AlertDialog.Builder(mContext);
        }
        builder.setInverseBackgroundForced(true); //设置背景颜色反色
        builder.setView(view); //设置显示的布局控件
        // show builds and displays the dialog; the result is kept in the dialog field so the
        // buttons can dismiss it.
        dialog = builder.show();
        try {
            // Makes the container two levels above the library's contentDialog view transparent so
            // only the custom layout's background shows; any failure, such as a missing view, is
            // ignored.
            View decorView = dialog.getWindow().getDecorView();
            ((View) decorView.findViewById(com.jalnonix.tong.R.id.contentDialog).getParent().getParent()).setBackgroundColor(getResources().getColor(R.color.transparent));
        } catch (Exception e) {
        }
    }

    /**
     * 顯示填寫框
     */
    public void showEditDialog(String tittle, String content, String hint,
                               String positive, String negative, onDialogClick onDialogClick,
                               onDialogClick onDialogCancel) {
        //加载布局文件
        View view = getLayoutInflater().inflate(R.layout.edit_dialog_layout, null);
        //设置值
        setTextView(R.id.tittle_dialog, tittle, view);
        ((EditText) view.findViewById(R.id.content_dialog)).setHint(hint);
        ((EditText) view.findViewById(R.id.content_dialog)).setText(content);
        //按钮点击事件
        view.findViewById(R.id.canl_text_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                //回调
                if (onDialogCancel != null) {
                    onDialogCancel.onClick();
                }
            }
        });
        view.findViewById(R.id.sure_text_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                //回调
                if (onDialogClick != null) {
                    // Reads the field's text at click time, after the dialog was dismissed.
                    onDialogClick.onClick(((EditText) view.findViewById(R.id.content_dialog)).getText().toString());
                }
            }
        });
        //显示弹框
        AlertDialog.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            builder = new AlertDialog.Builder(mContext, android.app.AlertDialog.THEME_HOLO_LIGHT);
        } else {
            builder = new AlertDialog.Builder(mContext);
        }
        builder.setInverseBackgroundForced(true); //设置背景颜色反色
        builder.setView(view); //设置显示的布局控件
        dialog = builder.show();
        // Only the edit dialog turns off closing by a touch outside, so typed text is not lost by
        // accident.
        dialog.setCanceledOnTouchOutside(false);
        try {
            View decorView = dialog.getWindow().getDecorView();
            ((View) decorView.findViewById(com.jalnonix.tong.R.id.contentDialog).getParent().getParent()).setBackgroundColor(getResources().getColor(R.color.transparent));
        } catch (Exception e) {
        }
    }

    /**
     * 文字设置
     */
    public void setTextView(int id, String value, View view) {
        try {
            if (StringUtil.stringNotNull(value)) {
                // replaceAll treats "null" as a pattern and removes it anywhere, even inside
                // words: "Zhang null" becomes "Zhang ", and "nullable" becomes "able".
                value = value.replaceAll("null", "");
                ((TextView) view.findViewById(id)).setText(value);
            } else {
                ((TextView) view.findViewById(id)).setText("");
            }
        } catch (Exception e) {
            // A missing id or a view that is not a TextView only prints the error; the dialog
            // still shows.
            e.printStackTrace();
        }
    }
}
