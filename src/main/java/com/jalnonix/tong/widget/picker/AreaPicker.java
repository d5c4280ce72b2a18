/*
 * Shows a full-screen popup with three linked pickers over a diquBean hierarchy of top-level
 * entries, their children and grandchildren, and reports the chosen indexes through CallBack.
 * Construction inflates the layout, fills the first picker and shows the popup at once. Each
 * selection in onSelect rebuilds the next picker from the current choice and selects its first
 * item, so one change cascades down to the last picker. shengPos, shiPos and quPos hold the
 * positions that the submit button passes to the callback.
 */
package com.jalnonix.tong.widget.picker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalnonix.tong.R;
import com.jalnonix.tong.widget.picker.area.City;
import com.jalnonix.tong.widget.picker.area.diquBean;

import java.util.ArrayList;
import java.util.List;

public class AreaPicker implements View.OnClickListener, PickerView1.OnSelectListener {

    private View view;
    private CallBack callBack;
    private Context context;
    private List<City> cities = new ArrayList<>();
    private List<diquBean> provinces;

    public interface CallBack {
        void select(int shengPos, int shiPos, int quPos);
    }

    private PopupWindow popupWindow;
    private View popupView;
    private TextView btn_submit;

    private PickerView1 dpv_province;
    private PickerView1 dpv_city;
    private PickerView1 dpv_district;

    private String provinceName;
    private String cityName;
    private String quName;

    private TextView tv_guanbi;

    /**
     * provinces must be non-empty, and its first entry needs at least one child, since init reads
     * index 0 of both.
     */
    public AreaPicker(View view, List<diquBean> provinces, CallBack callBack) {
        this.view = view;
        this.provinces = provinces;
        this.callBack = callBack;
        this.context = view.getContext();
        init();
    }

    private void init() {
        popupView = View.inflate(context, R.layout.dialog_area_picker1, null);
        popupView.setOnClickListener(this);
        tv_guanbi = popupView.findViewById(R.id.tv_guanbi);
        tv_guanbi.setOnClickListener(this);

        dpv_province = (PickerView1) popupView.findViewById(R.id.dpv_province);
        dpv_province.setOnSelectListener(this);
        dpv_city = (PickerView1) popupView.findViewById(R.id.dpv_city);
        dpv_city.setOnSelectListener(this);
        dpv_district = (PickerView1) popupView.findViewById(R.id.dpv_district);
        dpv_district.setOnSelectListener(this);
        btn_submit = (TextView) popupView.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);


        // Top-level entries are copied into City items for PickerView1, keeping code and name.
        cities = new ArrayList<>();
        for (int i = 0; i < provinces.size(); i++) {
            City city = new City();
            city.setCode(provinces.get(i).getCode());
            city.setName(provinces.get(i).getName());
            cities.add(city);
        }
        dpv_province.setDataList(cities);
        dpv_province.setSelected(0);
        // onSelect is called directly so the second and third pickers are filled for the first
        // entry before the popup appears.
        onSelect(dpv_province, provinces.get(0).getName(), 0);

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Clicks on popupView itself also reach this method but match no branch, so they neither
        // dismiss nor submit.
        if (v == tv_guanbi) {
            popupWindow.dismiss();
        } else if (v == btn_submit) {
            // The callback gets positions into provinces and its children lists, not names; if the
            // selection never changes, all three are 0.
            callBack.select(shengPos, shiPos, quPos);
            popupWindow.dismiss();
        }
    }

    int shengPos = 0;
    int shiPos = 0;
    int quPos = 0;

    @Override
    public void onSelect(View view, String text, int s) {
        // Selection is resolved by name, so with duplicate names the last match sets shengPos and
        // the children of every match land in the list. Example: picking the entry at index 2 sets
        // shengPos to 2, loads its children and selects child 0, which in turn loads that child's
        // children.
        if (view == dpv_province) {
            provinceName = text;
            List<City> citieshi = new ArrayList<>();
            for (int i = 0; i < provinces.size(); i++) {
                if (provinceName.equals(provinces.get(i).getName())) {
                    shengPos = i;
                    for (int j = 0; j < provinces.get(i).getChildren().size(); j++) {
                        City city = new City();
                        city.setCode(provinces.get(shengPos).getChildren().get(j).getCode());
                        city.setName(provinces.get(shengPos).getChildren().get(j).getName());
                        citieshi.add(city);
                    }
                }
            }
            dpv_city.setDataList(citieshi);
            dpv_city.setSelected(0);
            // Each top-level entry needs at least one child, because citieshi.get(0) is read
            // unconditionally.
            onSelect(dpv_city, citieshi.get(0).getName(), 0);
        } else if (view == dpv_city) {
            cityName = text;
            List<City> citiequ = new ArrayList<>();

            for (int i = 0; i < provinces.get(shengPos).getChildren().size(); i++) {
                if (cityName.equals(provinces.get(shengPos).getChildren().get(i).getName())) {
                    shiPos = i;
                    for (int j = 0; j < provinces.get(shengPos).getChildren().get(i).getChildren().size(); j++) {
                        City city = new City();
                        city.setCode(provinces.get(shengPos).getChildren().get(shiPos).getChildren().get(j).getCode());
                        city.setName(provinces.get(shengPos).getChildren().get(shiPos).getChildren().get(j).getName());
                        citiequ.add(city);
                    }
                }
            }
            // When the chosen child has no children of its own, the third picker is not refreshed
            // and quPos keeps its last value.
            if (citiequ.size() > 0) {
                dpv_district.setDataList(citiequ);
                dpv_district.setSelected(0);
                onSelect(dpv_district, citiequ.get(0).getName(), 0);
            }
        } else if (view == dpv_district) {
            quName = text;

            // quPos changes only on a name match; an unknown name keeps the previous index.
            for (int j = 0; j < provinces.get(shengPos).getChildren().get(shiPos).getChildren().size(); j++) {
                if (provinces.get(shengPos).getChildren().get(shiPos).getChildren().get(j).getName().equals(quName)) {
                    quPos = j;
                }
            }
        }
    }
}
