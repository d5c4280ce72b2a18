/*
 * Exercises RecyclerAdapter through an anonymous subclass that gives every row the platform's
 * single-line list item layout, and through a Holder that writes the item and the list size into
 * the row. setUp attaches the adapter and a listener that logs clicks, then makes the RecyclerView
 * an activity's content. Each test sets data, idles the main looper through layout() and reads the
 * bound rows or the logged clicks back.
 */
package com.jalnonix.tong.widget.recycler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecyclerAdapterTest {

    private final List<String> clicked = new ArrayList<>();
    private RecyclerView recyclerView;
    private RecyclerAdapter<String> adapter;

    /**
     * Reads mView and mItems from the base holder; the list size in the text shows whether each
     * row was bound against the adapter's current whole list.
     */
    static class Holder extends RecyclerAdapter.ViewHolder<String> {
        Holder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(String data) {
            // shows the item and how many rows the list has
            ((TextView) mView).setText(data + "/" + mItems.size());
        }
    }

    @Before
    public void setUp() {
        recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        adapter = new RecyclerAdapter<String>() {
            @Override
            protected int getItemViewType(int position, String data) {
                // Uses a layout id as the view type; the test expects getItemViewType(1) to hand
                // this same id back.
                return android.R.layout.simple_list_item_1;
            }

            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new Holder(root);
            }
        };
        adapter.setListener(new RecyclerAdapter.AdapterListener<String>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<String> holder, String data) {
                // getAdapterPosition gives the row's index in the adapter, so a tap on the second
                // row logs 1.
                clicked.add("click " + data + " at " + holder.getAdapterPosition());
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<String> holder, String data) {
                clicked.add("long " + data);
            }
        });
        recyclerView.setAdapter(adapter);
        // Placing the view in an activity window lets the looper's layout pass create its child
        // rows.
        Robolectric.setupActivity(Activity.class).setContentView(recyclerView);
    }

    /** Lets the window lay out the rows set. */
    private void layout() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String rowText(int index) {
        return ((TextView) recyclerView.getChildAt(index)).getText().toString();
    }

    @Test
    public void setDataListShowsTheCallersListAndBindsEachRowWithTheWholeList() {
        List<String> list = new ArrayList<>(Arrays.asList("a", "b", "c"));
        adapter.setDataList(list);
        layout();
        assertEquals(3, adapter.getItemCount());
        assertEquals(android.R.layout.simple_list_item_1, adapter.getItemViewType(1));
        // "b/3" is the second row, bound while the list held three items.
        assertEquals("b/3", rowText(1));

        // the caller's list is kept: refilled in place and notified, it shows the new rows
        list.add("d");
        // The adapter still holds the caller's list object, so an add followed by a notify is
        // enough to show "d/4".
        adapter.notifyDataSetChanged();
        layout();
        assertEquals(4, adapter.getItemCount());
        assertEquals("d/4", rowText(3));
        adapter.setDataList(Arrays.asList("x"));
        layout();
        assertEquals(1, adapter.getItemCount());
        // The child count dropping to one shows the rows of the old list are gone, not just
        // rebound.
        assertEquals(1, recyclerView.getChildCount());
        assertEquals("x/1", rowText(0));

        adapter.setDataList(new ArrayList<>());
        layout();
        // An empty list is accepted and gives zero items.
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void tapsOnARowGoToTheListenerWithItsItem() {
        adapter.setDataList(Arrays.asList("a", "b"));
        layout();
        // A click on the second row view and a long click on the first reach onItemClick and
        // onItemLongClick respectively, logged in call order.
        recyclerView.getChildAt(1).performClick();
        recyclerView.getChildAt(0).performLongClick();
        assertEquals(Arrays.asList("click b at 1", "long a"), clicked);
    }
}
