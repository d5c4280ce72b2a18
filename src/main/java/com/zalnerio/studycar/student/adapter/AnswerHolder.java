/*
 * Shows one exam score record in a list row. The constructor has ButterKnife fill the three text
 * fields from the row view, and onBind writes the record's date, its score as text, and a pass or
 * fail label.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.student.bean.ScoreBean;

public class AnswerHolder extends RecyclerAdapter.ViewHolder<ScoreBean.RecordsDTO> {
    private CallBack callBack;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_defen)
    TextView tv_defen;
    @BindView(R.id.tv_chengji)
    TextView tv_chengji;

    public AnswerHolder(View itemView, CallBack callBack) {
        super(itemView);
        // This must run before onBind, because it fills the @BindView fields that onBind writes
        // to.
        ButterKnife.bind(AnswerHolder.this, itemView);
        this.callBack = callBack;
    }

    public interface CallBack {
        void onClick(ScoreBean.RecordsDTO result);
    }

    @Override
    protected void onBind(ScoreBean.RecordsDTO item) {
        tv_time.setText(item.getCreateDate());
        tv_defen.setText(item.getScore() + "");
        // A score of 90 or more counts as a pass, so 90 shows 合格 and 89 shows 不合格.
        if (item.getScore() >= 90) {
            tv_chengji.setText("合格");
        } else {
            tv_chengji.setText("不合格");
        }

    }
}
