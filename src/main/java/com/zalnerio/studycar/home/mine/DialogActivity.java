/*
 * Shows a single-choice list. show puts a list of SelectBean, a title and a type code into the
 * Intent, and initArgs reads them back. initView styles the status bar and adds a right-hand title
 * action. initData binds the list to ItemHolder rows: tapping a row marks the entry with that id
 * as selected and stores its index in pos. Tapping the right action builds a JSON body chosen by
 * type and sends it through modifyUser. On success, modifyUser refreshes the user info before
 * closing the screen.
 */
package com.zalnerio.studycar.home.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityDialogBinding;
import com.zalnerio.studycar.home.bean.GetUserInfo;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.zalnerio.studycar.home.bean.UserInfoBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.util.ToastUtil;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogActivity extends BaseActivity<ActivityDialogBinding>{
    /**
     * Replaced in initArgs by the list passed to show. The adapter, the row callback and the save
     * handler all index into this list.
     */
    List<SelectBean> list = new ArrayList<>();
    String title;
    /**
     * Decides which fields the save handler writes ("1", "2" or "3"). Any other value sends only
     * userId.
     */
    String type;
    private RecyclerAdapter<SelectBean> adapter;
    public static void show(Context context,List<SelectBean> list_data,String title,String type){
        Intent intent = new Intent();
        // The cast needs a list that is Serializable at runtime. initArgs casts it back to
        // List<SelectBean>.
        intent.putExtra("list", (Serializable) list_data);
        intent.putExtra("title",title);
        intent.putExtra("type",type);
        intent.setClass(context,DialogActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        list = (List<SelectBean>) bundle.getSerializable("list");
        title = bundle.getString("title");
        type = bundle.getString("type");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();

        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);

        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20,getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText(title);
        viewBinding.mTitle.mTvtitleRight.setText("保存");
        viewBinding.mTitle.mTvtitleRight.setTextColor(getResources().getColor(R.color.c85000000));
    }

    /**
     * Index in list of the selected entry. -1 means nothing has been chosen yet, and the save
     * action then sends nothing.
     */
    int pos = -1;
    @Override
    protected void initData() {
        super.initData();
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<SelectBean>() {
            @Override
            protected int getItemViewType(int position, SelectBean selectBean) {
                return R.layout.item_xm_name1;
            }

            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View view, int viewType) {
                return new ItemHolder(view, new ItemHolder.CallBack() {
                    @Override
                    public void onClick1(int pos) {

                        // Clears every flag, then flags each entry whose id equals the tapped
                        // entry's id. pos ends at the last match. Example: ids [a,b,a], tapping
                        // index 0 flags indexes 0 and 2 and sets pos to 2.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSel(false);
                            if (list.get(i).getId().equals(list.get(pos).getId())){
                                list.get(i).setSel(true);
                                DialogActivity.this.pos = i;
                            }
                        }

                        // Hands the updated list back to the adapter so the rows can show the new
                        // isSel flags.
                        adapter.setDataList(list);
                    }
                });
            }
        });
        adapter.setDataList(list);

        viewBinding.mTitle.mTvtitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pos != -1){
                    JSONObject jsonObject = new JSONObject();
                    try {

                        // Type "1" sends sex, "2" sends drivingSchoolId and drivingSchoolName, and
                        // "3" sends drivingType, all taken from the selected entry. userId from
                        // AccountInfo is added for every type.
                        if (type.equals("1")){
                            jsonObject.put("sex",list.get(pos).getId());
                        }else if (type.equals("2")){
                            jsonObject.put("drivingSchoolId",list.get(pos).getId());
                            jsonObject.put("drivingSchoolName",list.get(pos).getTitle());
                        }else if (type.equals("3")){
                            jsonObject.put("drivingType",list.get(pos).getId());
                        }

                        jsonObject.put("userId",AccountInfo.getUserInfoBean().getUser().getId());
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                    modifyUser(jsonObject);
                }

            }
        });
    }

    /**
     * Shows the loading indicator and posts the body with the token. The request runs on the io
     * scheduler and the reply is handled on the main thread. Code "00" counts as success: it then
     * fetches user info through GetUserInfo and finishes the activity only if that reply is also
     * "00". Any other code shows the server's message.
     */
    private void modifyUser(JSONObject jsonObject) {
        showLoading();

        NetWorkManager.getRequest().postModifyUser(NetWorkManager.getToken(),NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode().equals("00")){

                            new GetUserInfo().getUserApi(new GetUserInfo.UserBack() {
                                @Override
                                public void onSuccess(BaseBean<UserInfoBean> value) {
                                    if (value.getCode().equals("00")){
                                        ToolUtil.showTip(mContext,"保存成功");
                                        finish();

                                    }else{
                                        ToolUtil.showTip(mContext,value.getMessage());

                                    }
                                }

                                @Override
                                public void onError(String value) {
                                    ToastUtil.showToast(mContext,value);
                                }
                            });

                        }else{
                            Toast.makeText(mContext,baseBean.getMessage(),Toast.LENGTH_SHORT).show();


                        }

                        // Runs for every reply, including a successful one whose user-info fetch
                        // is still running. onError and onComplete also hide the indicator.
                        hideDialogLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToolUtil.showTip(mContext, "保存失败");
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * Row for one SelectBean. It shows the title and checked state, hides the divider on the last
     * row, and reports taps to the CallBack with the current adapter position.
     */
    static public class ItemHolder
            extends RecyclerAdapter.ViewHolder<SelectBean> {
        @BindView(R.id.rb_xuesheng)
        RadioButton rb_xuesheng;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.lay_bg)
        LinearLayout lay_bg;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public CallBack callBack;

        public ItemHolder(View itemView, CallBack callBack) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.callBack = callBack;

        }

        @Override
        protected void onBind(SelectBean selectBean) {

            // Hides the divider when this is the last item. With 4 items, position 3 gives 4 == 4.
            if (mItems.size()==getAbsoluteAdapterPosition()+1){
                line.setVisibility(View.GONE);
            }else{
                line.setVisibility(View.VISIBLE);
            }

            // The radio button follows isSel, so each rebind shows the state stored in the bean
            // rather than the button's own toggled state.
            if (selectBean.isSel()){
                rb_xuesheng.setChecked(true);
            }else{
                rb_xuesheng.setChecked(false);
            }
            tv_name.setText(selectBean.getTitle());

            // The row background and the radio button report the same click, so tapping either one
            // selects the row.
            lay_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.onClick1(getAdapterPosition());
                }
            });

            rb_xuesheng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.onClick1(getAdapterPosition());
                }
            });
        }

        /**
         * Implemented in initData. It receives the adapter position of the tapped row.
         */
        public interface CallBack {
            void onClick1(int pos);

        }

    }
}
