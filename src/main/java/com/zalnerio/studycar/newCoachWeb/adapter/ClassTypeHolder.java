/*
 * Shows one class type entry with its name, vehicle type, description, price and image. Taps on
 * the delete and edit views go to a CallBack with type 1 or 2 and the adapter position. Each text
 * is filled in a null-safe way, so a missing value shows as blank instead of the previous row's
 * text. Image loading is handed to ToolUtil.setImg with the bean's image id.
 */
package com.zalnerio.studycar.newCoachWeb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.newCoachWeb.bean.ClassTypeBean;
import com.zalnerio.studycar.util.ToolUtil;

public class ClassTypeHolder extends RecyclerAdapter.ViewHolder<ClassTypeBean>{
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.im_img)
    ImageView im_img;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_context)
    TextView tv_context;
    @BindView(R.id.tv_delect)
    TextView tv_delect;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_num)
    TextView tv_num;

    private CallBack callBack;

    public ClassTypeHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(ClassTypeBean bean) {
        tv_title.setText(bean.getName()==null?"":bean.getName());
        // A null car type still shows the fixed label with nothing after it. Otherwise the value
        // is appended, so a car type C shows as the label followed by C.
        tv_type.setText(bean.getCarType()==null?"车辆类型：":"车辆类型："+bean.getCarType());
        tv_context.setText(bean.getDescription()==null?"":bean.getDescription());
        // The currency sign is added only when a price is present, so 120 shows as ¥120 and null
        // leaves the view empty.
        tv_num.setText(bean.getPrice()==null?"":"¥"+bean.getPrice());

        // Both listeners are replaced on each bind and read the position at tap time, so a
        // recycled row reports the item it currently shows.
        tv_delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick1(getAdapterPosition(),1);
            }
        });

        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick1(getAdapterPosition(),2);
            }
        });

        ToolUtil.setImg(mView.getContext(),im_img,bean.getImageId(),2);
    }
    public interface CallBack{
        void onClick1(int position,int type);
    }
}
