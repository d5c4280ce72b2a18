/*
 * View holder for a joke row. Its constructor binds views with ButterKnife and keeps the callback.
 * Each bind shows the row name, renders the row's HTML content in a WebView with JavaScript off,
 * and sends taps on the share text to the callback with the row id and position.
 */
package com.zalnerio.studycar.home.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.JokeBean;
import com.zalnerio.studycar.view.CircleImageView;

public class JokeHolder extends RecyclerAdapter.ViewHolder<JokeBean.RowsDTO> {
    public JokeHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @BindView(R.id.im_touxiang)
    CircleImageView imtouxiang;
    @BindView(R.id.tv_name)
    TextView tvname;
    @BindView(R.id.tv_shijian)
    TextView tvshijian;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.im_img)
    ImageView imimg;
    @BindView(R.id.tv_fenxiang)
    TextView tvfenxiang;

    private CallBack callBack;

    @Override
    protected void onBind(JokeBean.RowsDTO order) {
        tvname.setText(order.getParagraphName());
        webview.getSettings().setJavaScriptEnabled(false);
        // The content string is loaded as UTF-8 HTML with no base URL, so relative links in it
        // have nothing to resolve against.
        webview.loadDataWithBaseURL(null, order.getPgContent(), "text/html", "UTF-8", null);
        // A new listener is set on every bind, capturing the current row, so a recycled holder
        // reports the id of the row it now shows.
        tvfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not at bind time, so it matches the row's
                // current place in the adapter.
                callBack.onClick(order.getId(), getAdapterPosition());
            }
        });
    }


    public interface CallBack {

        void onClick(String id, int position);

    }

}
