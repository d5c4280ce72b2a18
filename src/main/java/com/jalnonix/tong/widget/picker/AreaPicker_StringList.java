/*
 * Shows a full-screen popup with a titled picker over a list of strings and reports the chosen
 * string through CallBack. Construction fills dpv_province, makes the first item the current
 * choice and opens the popup at once. onSelect keeps provinceName in step with that picker, and
 * the buttons either submit it, send an empty string, or just close.
 */
package com.jalnonix.tong.widget.picker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalnonix.tong.R;
import com.jalnonix.tong.widget.picker.area.City;

import java.util.List;

public class AreaPicker_StringList implements View.OnClickListener, PickerView.OnSelectListener {

    private View view;
    private CallBack callBack;
    private Context context;
    private String title;
    private List<City> cities;
    private List<String> provinces;

    public interface CallBack {
        void select(String text);
    }

    private PopupWindow popupWindow;
    private View popupView;
    private TextView btn_submit;

    private PickerView dpv_province;
    private PickerView dpv_city;
    private PickerView dpv_district;

    private String provinceName;
    private String cityName;
    private TextView tv_guanbi;
    private TextView tv_title;
    private ImageView im_chongzhi;

    /**
     * provinces must be non-empty, since init reads its first item to set the initial
     * provinceName.
     */
    public AreaPicker_StringList(View view, List<String> provinces, String title, CallBack callBack) {
        this.view = view;
        this.provinces = provinces;
        this.callBack = callBack;
        this.title = title;
        this.context = view.getContext();
        init();
    }

    private void init() {
        popupView = View.inflate(context, R.layout.dialog_stringlist_picker, null);
        popupView.setOnClickListener(this);
        tv_guanbi = popupView.findViewById(R.id.tv_guanbi);
        tv_title = popupView.findViewById(R.id.tv_title);
        im_chongzhi = popupView.findViewById(R.id.im_chongzhi);
        tv_guanbi.setOnClickListener(this);
        im_chongzhi.setOnClickListener(this);

        dpv_province = (PickerView) popupView.findViewById(R.id.dpv_province);
        dpv_province.setOnSelectListener(this);
        // dpv_city and dpv_district get listeners but no data here, and onSelect ignores their
        // events.
        dpv_city = (PickerView) popupView.findViewById(R.id.dpv_city);
        dpv_city.setOnSelectListener(this);
        dpv_district = (PickerView) popupView.findViewById(R.id.dpv_district);
        dpv_district.setOnSelectListener(this);
        btn_submit = (TextView) popupView.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);

        dpv_province.setCanScrollLoop(false);
        dpv_province.setDataList(provinces);
        dpv_province.setSelected(0);
        tv_title.setText(title);
        // Called directly so provinceName holds the first item even if the user submits before
        // scrolling.
        onSelect(dpv_province, provinces.get(0));

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onClick(View v) {
        if (v == tv_guanbi) {
            popupWindow.dismiss();
        } else if (v == btn_submit) {
            callBack.select(provinceName);
            popupWindow.dismiss();
        } else if (v == im_chongzhi) {
            callBack.select("");
            popupWindow.dismiss();
        }
    }

    @Override
    public void onSelect(View view, String text) {
        if (view == dpv_province) {
            // provinceName changes only when text is one of the listed items, so any other text
            // keeps the previous choice; the first match returns at once.
            for (int i = 0; i < provinces.size(); i++) {
                if(provinces.get(i).equals(text)){
                    provinceName = text;
                    return;
                }
            }
        }
    }
}
