/*
 * Turns one step of an exam record into a timed line of text. onBind switches on the procedure
 * code, builds the start, deduction, item, duration or end text, and then sets the step time. Item
 * names are looked up in the ProjectTypeBean given at construction, whose exam and light item
 * lists hold maps with key and value entries. The same bean serves every bind.
 */
package com.zalnerio.studycar.lky.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.TrainBean;
import com.zalnerio.studycar.student.bean.ProjectTypeBean;

import java.util.Iterator;
import java.util.Set;

/**
 * Row holder for one step of an exam record. Procedure codes 1 to 5 choose the text, and any other
 * code leaves tv_text empty.
 */
public class RecordDetailsHolder extends RecyclerAdapter.ViewHolder<TrainBean> {
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_fen)
    TextView tv_fen;
    @BindView(R.id.tv_text)
    TextView tv_text;
    private CallBack callBack;
    /**
     * Procedure 3 reads its lists, so it must be non-null when such a row binds.
     */
    ProjectTypeBean typeBean = null;

    public RecordDetailsHolder(View itemView, ProjectTypeBean typeBean, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
        this.typeBean = typeBean;
    }

    @Override
    protected void onBind(TrainBean order) {
        // Reset before the switch so a recycled holder shows no tv_fen and no text left from its
        // earlier step.
        tv_fen.setVisibility(View.GONE);
        tv_text.setText("");
        // A null procedure code throws NullPointerException at the switch.
        switch (order.getProcedure()) {
            case "1":
                //考科目三，编码为KM3  科目二，编码为KM2
                if (order.getExamSubject().equals("KM2")) {
                    tv_text.setText("考试开始：科目二");
                } else {
                    tv_text.setText("考试开始：科目三");
                }
                break;
            case "2":
                // Example: score code "12", reason "AB" and point 5 give "扣分项目:[12]AB" of length
                // 11, then "扣分项目:[12]AB(-5)" of length 15, so the first color covers characters 0
                // to 10 and the second covers 11 to 14.
                String reason = "扣分项目:[" + order.getScoreCode() + "]" + order.getReason();
                int reasonNum = reason.length();
                reason = reason + "(-" + order.getPoint() + ")";
                SpannableString ss = new SpannableString(reason);
                ss.setSpan(new ForegroundColorSpan(mView.getResources().getColor(R.color.c85000000)), 0, reasonNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置第一处的颜色
                ss.setSpan(new ForegroundColorSpan(mView.getResources().getColor(R.color.cEF6E4D)), reasonNum, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置第二处的颜色
                tv_text.setText(ss);
                break;
            case "3":
                //非0的短编码从灯光项目中查找，其余从考试项目中查找
                if (order.getExamItem().length() > 2 || order.getExamItem().equals("0")) {
                    for (int i = 0; i < typeBean.getExamItem().size(); i++) {
                        Set entrySetMap = typeBean.getExamItem().get(i).keySet();
                        Iterator itList = entrySetMap.iterator();
                        boolean isMap = false;
                        // A match counts only when the key entry comes before the value entry in
                        // the map's iteration order, since isMap is set on the key and read on the
                        // value.
                        while (itList.hasNext()) {
                            String strMapName = (String) itList.next();//取出当前键名
                            String value = typeBean.getExamItem().get(i).get(strMapName);//取出当前键对应的值
                            if (strMapName.equals("key")) {
                                if (value.equals(order.getExamItem())) {
                                    isMap = true;
                                }
                            }
                            //匹配到当前项后，取出value的值
                            if (isMap && strMapName.equals("value")) {
                                tv_text.setText(value);
                                // The break leaves only this map, so the loop goes on through the
                                // list and a later matching map overwrites the text; if no map
                                // matches, the text stays empty.
                                break;
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < typeBean.getLightItem().size(); i++) {
                        Set entrySetMap = typeBean.getLightItem().get(i).keySet();
                        Iterator itList = entrySetMap.iterator();
                        boolean isMap = false;
                        while (itList.hasNext()) {
                            String strMapName = (String) itList.next();//取出当前键名
                            String value = typeBean.getLightItem().get(i).get(strMapName);//取出当前键对应的值
                            if (strMapName.equals("key")) {
                                if (value.equals(order.getExamItem())) {
                                    isMap = true;
                                }
                            }
                            //匹配到当前项后，取出value的值
                            if (isMap && strMapName.equals("value")) {
                                tv_text.setText(value);
                                break;
                            }
                        }
                    }
                }
                break;
            case "4":
                // Example: 35 seconds gives "用时：35秒".
                String itemSeconds = "用时：" + order.getItemSeconds() + "秒";
                tv_text.setText(itemSeconds);
                break;
            case "5":
                tv_text.setText("考试结束");
                break;
        }


        // Every code, including unknown ones, still gets its time.
        tv_time.setText(order.getTime());
    }

    public interface CallBack {
        void onClick(String orderNo);
    }
}
