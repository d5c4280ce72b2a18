/*
 * Binds a row that contains a nested RecyclerView. Each onBind attaches a click handler for the
 * row, then refills list and rebuilds the nested adapter through adapter(). The nested adapter
 * creates one IcoExplainImgHolder per entry of list, so the length of list decides how many image
 * cells appear.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;

import java.util.ArrayList;
import java.util.List;

public class IcoExplainHolder extends RecyclerAdapter.ViewHolder<String> {
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rv_recyclerview;

    private CallBack callBack;

    public IcoExplainHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    public interface CallBack {
        void onClick(int position);
    }

    List<String> list = new ArrayList<>();

    @Override
    protected void onBind(String item) {
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick(getAdapterPosition());

            }
        });


        // Clearing first keeps list at exactly five entries. Without it, each rebind of a recycled
        // holder would add five more, giving ten cells on the second bind.
        list.clear();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");

        adapter();


    }

    private RecyclerAdapter<String> adapter;

    /**
     * Needs rv_recyclerview already bound and list already filled, because it installs a fresh
     * adapter and hands it list in one step.
     */
    public void adapter() {

        adapter = new RecyclerAdapter<String>() {

            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new IcoExplainImgHolder(root, new IcoExplainImgHolder.CallBack() {
                    @Override
                    public void onClick(int position) {
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, String item) {
                return R.layout.item_ico_img;

            }
        };
        rv_recyclerview.setAdapter(adapter);

        adapter.setDataList(list);
    }


}
