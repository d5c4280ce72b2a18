/*
 * Shows a centered popup where the user types one address, titled for adding or for editing
 * according to the mode string. Any non-empty entry goes back through ItemOnClickListener.onBack,
 * and then the popup closes. The constructor only stores its arguments. onCreate finds the views,
 * pre-fills the field with the given address and then calls initData, so initData depends on the
 * views already being looked up.
 */
package com.zalnerio.studycar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.util.ToolUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class PopupAddressMenu extends CenterPopupView {
    Context context;
    private ImageView im_cancel;
    private ImageView im_submit;
    private TextView tv_title;
    private EditText ed_address;
    private String address;
    private String type;
    private String mode;//1是加地址，其他是编辑地址
    ItemOnClickListener itemOnClickListener;
    public PopupAddressMenu(Context context, String type,String mode,String address,ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context=context;
        this.address=address;
        this.mode=mode;
        this.type=type;
    }
    @Override
    protected void onCreate() {

        super.onCreate();

        ed_address=findViewById(R.id.ed_address);
        im_cancel=findViewById(R.id.im_cancel);
        im_submit=findViewById(R.id.im_submit);
        tv_title=findViewById(R.id.tv_title);
        // Pre-filling means that in edit mode the user starts from the address the caller passed
        // in.
        ed_address.setText(address);
        initData();
    }
    public void initData() {
        // mode must be non-null because equals is called on it. Only the exact string "1" selects
        // the add title, and any other value, such as "2" or "", gives the edit title.
        if (mode.equals("1")){
            tv_title.setText("添加地址");
        }else {
            tv_title.setText("编辑地址");
        }
        im_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        im_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string blocks submit, and then the popup stays open with a
                // tip. Whitespace is not trimmed, so " " counts as an address and is passed on.
                if (ed_address.getText().toString().equals("")){
                    ToolUtil.showTip(context,"请输地址");
                }else {
                    // The listener gets the text before dismiss runs, while the popup is still
                    // showing.
                    itemOnClickListener.onBack(ed_address.getText().toString());
                    dismiss();
                }
            }
        });
    }
    /**
     * The listener must be non-null at construction because the submit handler calls it without a
     * check.
     */
    public interface ItemOnClickListener {
        /**
         * 点击事件的接口
         */
        void onBack(String address);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_address_menu;
    }

}
