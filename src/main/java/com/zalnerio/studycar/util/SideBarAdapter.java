/*
 * Feeds a list of CityBean rows grouped by pinyin initial, shows a letter header on the first row
 * of each group, and highlights one selected row. The constructor builds a map from each initial
 * to the index of its group's first row. getView reads that map to decide header visibility, and
 * getCurrentLetterPosition reads it to jump to a letter. Clicking a row moves the single selection
 * flag to that row, reports its position through CallBack, and redraws the list.
 */
package com.zalnerio.studycar.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.CityBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SideBarAdapter extends BaseAdapter {

    private Context context;
    private List<CityBean> mDatas;
    /**
     * Key is a pinyin initial and value is the index of the first row recorded for it; filled only
     * by traverseList.
     */
    private Map<String, Integer> map;
    /**
     * Lets traverseList record the first row's initial even when that initial is not A–Z; it is
     * cleared after the first loop pass and never set back to true.
     */
    private boolean isFirstItemLetter = true;
    private CallBack callBack;
    private int mItemLayoutId;

    public SideBarAdapter(Context context, final List<CityBean> data, int itemLayoutId, CallBack callBack) {
        mDatas = data;
        map = new HashMap<>();
        mItemLayoutId = itemLayoutId;
        this.context = context;
        this.callBack = callBack;

        // An empty list skips traverseList, which reads element 0; the map then stays empty, every
        // lookup returns -1, and no header is shown.
        if (data.size() > 0) {
            traverseList();
        }
    }

    /**
     * Receives the position of the row that was just clicked, after the selection flags have been
     * updated but before the list redraws.
     */
    public interface CallBack {
        public void anniu(int index);
    }

    /**
     * 遍历mDatas，得到一个Map。Map 的Key值是各个分类的拼音首字母，Map的Value值是该分类第一项在列表中的位置
     **/
    public void traverseList() {
        String lastLetter = mDatas.get(0).getPinyinInitial();
        for (int i = 0; i < mDatas.size(); i++) {
            char ch = mDatas.get(i).getPinyinInitial().charAt(0);
            // A key is added only when the initial changes and starts with A–Z, so initials
            // A,A,B,#,# give {A:0, B:2} and the # rows get no entry unless # is first. A letter
            // that reappears later overwrites its entry with the later index.
            if (!mDatas.get(i).getPinyinInitial().equals(lastLetter) && ch >= 'A' && ch <= 'Z') {
                lastLetter = mDatas.get(i).getPinyinInitial();
                map.put(lastLetter, i);
            } else if (isFirstItemLetter) {
                map.put(lastLetter, i);
            }
            isFirstItemLetter = false;
        }
    }

    /**
     * 获得一个指定字母在数组中的位置
     **/
    public int getCurrentLetterPosition(String currentChar) {
        //字母不在 map 中时， currentLetterPosition 取-1
        int currentLetterPosition = -1;
        if (map.get(currentChar) != null) {
            currentLetterPosition = map.get(currentChar);
        }
        return currentLetterPosition;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(mItemLayoutId, null);
            holder.txtFirstLetter = (TextView) convertView.findViewById(R.id.txt_letter_category);
            holder.txtFirstLetter = (TextView) convertView.findViewById(R.id.txt_letter_category);
            holder.line = (TextView) convertView.findViewById(R.id.line);
            holder.txtName = (TextView) convertView.findViewById(R.id.txt_name);
            holder.lay_item = convertView.findViewById(R.id.lay_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The header shows only on the row whose index is the one stored for its initial; with
        // {A:0, B:2}, rows 0 and 2 get headers and row 1 does not.
        if (map.get(mDatas.get(position).getPinyinInitial()) != null && map.get(mDatas.get(position).getPinyinInitial()).equals(position)) {
            holder.txtFirstLetter.setVisibility(View.VISIBLE);
            holder.txtFirstLetter.setText(mDatas.get(position).getPinyinInitial());
        } else {
            holder.txtFirstLetter.setVisibility(View.GONE);
        }

        if (mDatas.get(position).isSel()) {
            holder.txtName.setTextColor(context.getColor(R.color.app_color));
        } else {
            holder.txtName.setTextColor(context.getColor(R.color.c323233));
        }

        holder.txtName.setText(mDatas.get(position).getCity_name());
        // The listener is set again on every bind because a recycled row view now stands for a
        // different position.
        holder.lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first leaves at most one row selected; notifyDataSetChanged
                // then recolours all visible rows.
                for (int i = 0; i < mDatas.size(); i++) {
                    mDatas.get(i).setSel(false);
                }
                mDatas.get(position).setSel(true);
                callBack.anniu(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public class ViewHolder {
        TextView txtFirstLetter;
        TextView txtName;
        TextView line;
        LinearLayout lay_item;
    }

}
