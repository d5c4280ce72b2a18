/*
 * Shows two RecyclerViews that share one list of three SelectBean items, so picking an item in
 * either list marks it as the only selected one and redraws both lists. initData fills the list,
 * builds the first adapter in leibie and the second in leibie1, bolds five titles and watches the
 * scroll position of scanView. The scroll listener and clicks in the first list both toggle the
 * layDi and layRv containers, so whichever of these events happens last decides what is shown.
 */
package com.zalnerio.studycar.home.fragment;

import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.BaseFragment;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.FragmentKechengBinding;
import com.zalnerio.studycar.home.adapter.VipHolder;
import com.zalnerio.studycar.home.bean.SelectBean;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseFragment<FragmentKechengBinding> {

    private RecyclerAdapter<SelectBean> adapterKebiaoVip;
    private RecyclerAdapter<SelectBean> adapterKebiaoVip1;
    /**
     * Both adapters are given this same list object, so a setSel change made by either click
     * handler is seen by both lists.
     */
    List<SelectBean> listVip = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void initData() {
        super.initData();
        SelectBean selectBean = new SelectBean();
        SelectBean selectBean1 = new SelectBean();
        SelectBean selectBean2 = new SelectBean();
        listVip.add(selectBean);
        listVip.add(selectBean1);
        listVip.add(selectBean2);
        // The click handler built in leibie uses adapterKebiaoVip1, which only leibie1 assigns, so
        // both calls must finish before a row can be tapped.
        leibie();
        leibie1();
        // setFakeBoldText makes the paint draw these five titles bold without needing a bold
        // typeface.
        viewBinding.tvText1.getPaint().setFakeBoldText(true);
        viewBinding.tvText2.getPaint().setFakeBoldText(true);
        viewBinding.tvText3.getPaint().setFakeBoldText(true);
        viewBinding.tvText4.getPaint().setFakeBoldText(true);
        viewBinding.tvText5.getPaint().setFakeBoldText(true);
        viewBinding.scanView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                Log.e("1111", scrollX+"scrollX====="+scrollY+"scrollY");
                // The test is strictly greater than 1500, so at scrollY 1500 both containers are
                // hidden and at 1501 both are shown. Every scroll event applies this rule again,
                // so a later scroll undoes the visibility that an item click set.
                if (scrollY>1500){
                    viewBinding.layDi.setVisibility(View.VISIBLE);
                    viewBinding.layRv.setVisibility(View.VISIBLE);

                }else{
                    viewBinding.layDi.setVisibility(View.GONE);
                    viewBinding.layRv.setVisibility(View.GONE);
                }


            }
        });

    }

    public void leibie() {
        viewBinding.itemRecyclerview.setAdapter(adapterKebiaoVip = new RecyclerAdapter<SelectBean>() {

            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new VipHolder(root, "1", new VipHolder.ViewListener() {
                    @Override
                    public void view1onClick(int i) {

                    }
                });
            }

            @Override
            protected int getItemViewType(int position, SelectBean selectBean) {

                // Every row gets the same type, R.layout.item_cz, and every VipHolder is built
                // with the same "1" argument.
                return R.layout.item_cz;
            }
        });

        adapterKebiaoVip.setListener(new RecyclerAdapter.AdapterListener<SelectBean>() {

            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean selectBean) {
                // Single selection: clear every flag, set only the tapped item, then give the same
                // list to both adapters so both lists redraw the same state.
                for (int i = 0; i < listVip.size(); i++) {
                    listVip.get(i).setSel(false);
                }
                selectBean.setSel(true);
                adapterKebiaoVip.setDataList(listVip);
                adapterKebiaoVip1.setDataList(listVip);

                // Only a click in this first list changes visibility: it shows layDi and hides
                // layRv, until the next scroll event overrides them.
                viewBinding.layDi.setVisibility(View.VISIBLE);
                viewBinding.layRv.setVisibility(View.GONE);
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean selectBean) {
            }
        });

        adapterKebiaoVip.setDataList(listVip);
    }

    public void leibie1() {
        viewBinding.itemRecyclerview1.setAdapter(adapterKebiaoVip1 = new RecyclerAdapter<SelectBean>() {

            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new VipHolder(root, "1", new VipHolder.ViewListener() {
                    @Override
                    public void view1onClick(int i) {

                    }
                });
            }

            @Override
            protected int getItemViewType(int position, SelectBean selectBean) {

                return R.layout.item_cz;
            }
        });

        adapterKebiaoVip1.setListener(new RecyclerAdapter.AdapterListener<SelectBean>() {

            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean selectBean) {
                // Same single-selection update as in leibie, but this handler leaves layDi and
                // layRv as they are.
                for (int i = 0; i < listVip.size(); i++) {
                    listVip.get(i).setSel(false);
                }
                selectBean.setSel(true);
                adapterKebiaoVip.setDataList(listVip);
                adapterKebiaoVip1.setDataList(listVip);
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean selectBean) {
            }
        });

        // The second list gets the same list object as the first, so both start with the same
        // three items.
        adapterKebiaoVip1.setDataList(listVip);
    }

}
