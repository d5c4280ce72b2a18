/*
 * Abstract base for fragments that creates the subclass's view binding by reflection, binds
 * ButterKnife to its root, then calls initView and initData in that order before returning the
 * root. lazyLoad runs once on the first onResume after each view creation, and onDestroyView
 * re-arms it. Two permission paths exist: requestPermission uses the platform API and reports
 * through permissionSuccess, while getPess uses XXPermissions and reports through a callback. The
 * loading and prompt dialogs are built on mContext, which is set in onCreateView, so these helpers
 * expect the view to have been created.
 */
package com.zalnerio.studycar;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
 * @Explain: Fragment基類
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * Host activity captured in onCreateView; the dialogs, toasts and XXPermissions calls all use
     * it.
     */
    protected Activity mContext; //上下文对象
    /**
     * Filled by the reflective inflate in onCreateView and returned as the fragment's view.
     */
    protected T viewBinding; //视图绑定对象
    /**
     * True once lazyLoad has run for the current view; cleared in onDestroyView.
     */
    private boolean isLoad = false; // 是否加载

    //加載對話框
    protected LoadingDialog mLoadingDialog;

    /**
     * Holds the most recently shown text or edit prompt; the button handlers of both prompt kinds
     * dismiss whatever this holds when they are clicked.
     */
    public Dialog dialog = null;

    //提示框
    public interface onDialogClick {
        /**
         * Receives the EditText contents from the confirm button of the edit prompt.
         */
        void onClick(String string); // 點擊事件,帶參數
        /**
         * Used by the text prompt's buttons and by the edit prompt's cancel button.
         */
        void onClick(); // 點擊事件,不帶參數
    }

    /**
     * 混合使用視圖綁定和 ButterKnife
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before anything else so that initView and initData can already use the activity.
        mContext = getActivity();
        //獲取泛型參數的 ViewBinding 類
        Class<?> superclassT = (Class<?>) ((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The type argument is read from the direct generic superclass, so a subclass must extend
        // BaseFragment with a concrete binding class. The binding's static inflate(LayoutInflater,
        // ViewGroup, boolean) is invoked with a null receiver, and attachToParent is false because
        // the fragment system attaches the returned root.
        try {
            //獲取綁定類的inflate方法，LayoutInflater 獲取布局 ViewGroup 布局根節點，boolean 是否附加到根節點
            Method inflate = superclassT.getDeclaredMethod("inflate",LayoutInflater.class, ViewGroup.class, boolean.class);
            // 執行inflate方法获取视图绑定实例对象
            viewBinding = (T) inflate.invoke(null,inflater, container, false);
            //綁定 ButterKnife
            ButterKnife.bind(this,viewBinding.getRoot());
        } catch (Exception e) {
            // Reflection or binding failures are printed and swallowed, and startup then continues
            // with initView and initData.
            e.printStackTrace();
        }
        //初始化控件
        initView();
        //初始化數據
        initData();
        return viewBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        //視圖加載完成后執行
        if (!isLoad) {
            // Runs only on the first resume after view creation; later resumes skip it until
            // onDestroyView resets the flag.
            lazyLoad();
            isLoad = true;
        }
    }

    /**
     * 權限結果的回調
     * 需要時由子類覆蓋
     */
    public void permissionSuccess(int requestCodes){};

    /**
     * 權限請求碼
     */
    private int REQUEST_CODE_PERMISSION = 153;
    private final String TAG = "MPermissions";

    /**
     * 申请权限
     */
    public void requestPermission(String[] permission, int requestCodes) {
        // Overwritten on every call, so the field keeps only the latest request code.
        REQUEST_CODE_PERMISSION = requestCodes;
        // If every permission is already held, the success hook fires at once without any system
        // prompt.
        if (checkPermissions(permission)) {
            //说明权限都已经通过，可以做你想做的事情去
            permissionSuccess(REQUEST_CODE_PERMISSION);
        } else {
            //这里就是权限没有开启的情况
            //获取被拒绝的权限列表
            List<String> deniedPermissions = getDeniedPermissions(permission);
            //开始请求权限
            String[] pM = new String[deniedPermissions.size()];
            // Only the permissions from getDeniedPermissions are requested, through the activity,
            // using the stored code.
            ActivityCompat.requestPermissions(this.getActivity(), deniedPermissions.toArray(pM), REQUEST_CODE_PERMISSION);
        }
    }

    /**
     * 檢測所需的權限是否全部被允許了，如果是就返回true
     */
    public boolean checkPermissions(String[] permissions) {
        //6.0才用动态权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 permissions are granted at install time, so the check always passes.
            return true;
        }

        for (String permission : permissions) {
            // Stops at the first permission that is not granted. An empty array returns true.
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                //只要有一个权限没有被通过，就需要申请
                return false;
            }
        }
        //全都权限通过，直接返回true
        return true;
    }

    /**
     * 获取权限集合中所有是被拒绝的权限
     * @param permissions 权限集合
     * @return 获取没有通过的权限集合
     */
    private List<String> getDeniedPermissions(String[] permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            // A permission is listed if it is not granted, or if the system reports that a
            // rationale should be shown for it.
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }

    /**
     * 检查权限
     */
    public void getPess(String[] mPess, BaseActivity.onPerss onPerss){
        //請求權限
        XXPermissions.with(mContext)
                .permission(mPess)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only some of the requested permissions were granted;
                        // the case is shown as a toast and reported as an error.
                        if(!all) {
                            Toast.makeText(mContext,"获取部分权限成功，但部分权限未正常授予",Toast.LENGTH_SHORT).show();
                            onPerss.onPerssErr();
                        }else {
                            //有權限
                            onPerss.onPerssSuss();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when a permission was permanently denied, so the user is
                        // told to grant it manually; both branches end in onPerssErr.
                        if (never) {
                            Toast.makeText(mContext,"被永久拒绝授权，请手动授予权限",Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext,"获取权限失败",Toast.LENGTH_SHORT).show();
                        }
                        onPerss.onPerssErr();
                    }
                });
    }

    /**
     * 顯示加載對話框
     */
    public void showLoading() {
        // Reuses the existing dialog. A repeat call dismisses it and shows it again, so only one
        // loading dialog exists at a time.
        LoadingDialog loading = mLoadingDialog;
        if (mLoadingDialog == null) {
            loading = new LoadingDialog(mContext);
            loading.setCanceledOnTouchOutside(false);
            loading.setCancelable(true);
            // Cancelling with back closes the host activity, not just the dialog.
            loading.setOnCancelListener(dialog -> mContext.finish());
            mLoadingDialog = loading;
        } else {
            mLoadingDialog.dismiss();
        }
        // Exceptions from show are printed and ignored.
        if (loading != null && mContext!=null) {
            try {
                loading.show();
            }catch (Exception e){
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
            // dialog.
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
    public void showDialog(String tittle, String content,String hint,String type,BaseActivity.onDialogClick onDialogClick) {
        // Only the exact string "text" picks the read-only prompt; any other value, such as
        // "Text", shows the edit prompt. type must be non-null.
        if(type.equals("text")) {
            // Null button labels keep the layout's own texts, and no cancel callback is passed.
            showDialogtext(tittle,content,null,null,onDialogClick,null);
        }else {
            showEditDialog(tittle,content,hint,null,null,onDialogClick,null);
        }
    }
    /**
     * 顯示提示框
     * tittle 標題
     * content 內容
     * positive 確認按鈕文字
     * negative 取消按鈕文字
     * onDialogClick 確認按鈕回調
     * onDialogCancel 取消回調
     */
    public void showDialogtext(String tittle, String content,String positive, String negative,
                               BaseActivity.onDialogClick onDialogClick, BaseActivity.onDialogClick onDialogCancel) {
        //加载布局文件
        View view = getLayoutInflater().inflate(R.layout.text_dialog_layout, null);
        //设置值
        setTextView(R.id.tittle_dialog,tittle,view);
        setTextView(R.id.content_dialog,content,view);
        // The button labels are replaced only when StringUtil.stringNotNull accepts both;
        // otherwise both keep the layout defaults.
        if(StringUtil.stringNotNull(positive) && StringUtil.stringNotNull(negative)){
            ((TextView)view.findViewById(R.id.sure_text_dialog)).setText(positive);
            ((TextView)view.findViewById(R.id.canl_text_dialog)).setText(negative);
        }
        //按钮点击事件
        view.findViewById(R.id.sure_text_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog currently held in the shared field and then fires the
                // callback. The callback runs even if nothing was showing.
                if(dialog!=null && dialog.isShowing()){
                    dialog.dismiss();
                }
                //回调
                if(onDialogClick!=null){onDialogClick.onClick();
                }
            }
        });
        view.findViewById(R.id.canl_text_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog!=null && dialog.isShowing()){
                    dialog.dismiss();
                }
                //回调
                if(onDialogCancel!=null){onDialogCancel.onClick();
                }
            }
        });
        //显示弹框
        AlertDialog.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Uses the Holo light theme on API 11 and above.
            builder = new AlertDialog.Builder(mContext, android.app.AlertDialog.THEME_HOLO_LIGHT);
        } else {
            builder = new AlertDialog.Builder(mContext);
        }
        builder.setInverseBackgroundForced(true); //设置背景颜色反色
        builder.setView(view); //设置显示的布局控件
        // builder.show() both creates and shows the dialog; the result is stored so the button
        // handlers can dismiss it.
        dialog = builder.show();
        try{
            // Goes two parents above the view with id contentDialog and sets its background to
            // transparent. If any step fails, the exception is ignored and the default background
            // stays.
            View decorView = dialog.getWindow().getDecorView();
            ((View)decorView.findViewById(com.jalnonix.tong.R.id.contentDialog).getParent().getParent()).setBackgroundColor(getResources().getColor(R.color.transparent));
        }catch (Exception e){
        }
    }
    /**
     * 顯示填寫框
     * tittle 標題
     * content 內容
     * hint 提示語
     * onDialogClick 按鈕回調，一個按鈕帶輸入內容，另一個不帶參數
     */
    public void showEditDialog(String tittle, String content, String hint,
                               String positive, String negative, BaseActivity.onDialogClick onDialogClick,
                               BaseActivity.onDialogClick onDialogCancel) {
        //加载布局文件
        View view = getLayoutInflater().inflate(R.layout.edit_dialog_layout, null);
        //设置值
        setTextView(R.id.tittle_dialog,tittle,view);
        ((EditText)view.findViewById(R.id.content_dialog)).setHint(hint);
        ((EditText)view.findViewById(R.id.content_dialog)).setText(content);
        //按钮点击事件
        view.findViewById(R.id.canl_text_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog!=null && dialog.isShowing()){
                    dialog.dismiss();
                }
                //回调
                if(onDialogCancel!=null){onDialogCancel.onClick();
                }
            }
        });
        // The confirm button passes the EditText's current text to onClick(String).
        view.findViewById(R.id.sure_text_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog!=null && dialog.isShowing()){
                    dialog.dismiss();
                }
                //回调
                if(onDialogClick!=null){onDialogClick.onClick(((EditText)view.findViewById(R.id.content_dialog)).getText().toString());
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
        // Unlike the text prompt, the edit prompt cannot be closed by tapping outside it.
        dialog.setCanceledOnTouchOutside(false);
        try{
            View decorView = dialog.getWindow().getDecorView();
            ((View)decorView.findViewById(com.jalnonix.tong.R.id.contentDialog).getParent().getParent()).setBackgroundColor(getResources().getColor(R.color.transparent));
        }catch (Exception e){
        }
    }
    /**
     * 文字设置
     * @param id 控件ID
     * @param value 文字
     */
    public void setTextView(int id,String value,View view){
        try {
            // Values rejected by StringUtil.stringNotNull clear the view instead.
            if (StringUtil.stringNotNull(value)) {
                // Removes every literal "null" substring. For example, "Speed: null km" becomes
                // "Speed:  km".
                value = value.replaceAll("null", "");
                ((TextView) view.findViewById(id)).setText(value);
            } else {
                ((TextView) view.findViewById(id)).setText("");
            }
        }catch (Exception e){
            // A missing id or a view that is not a TextView is printed and ignored.
            e.printStackTrace();
        }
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
     * 懒加载
     */
    protected void lazyLoad() {
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Re-arms lazyLoad so that a recreated view, for example on return from the back stack,
        // loads again on its next resume.
        isLoad = false;
    }
}
