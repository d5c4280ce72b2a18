/*
 * Shows a list of names with one selected row, which has blue text and a visible icon. The other
 * rows have gray text, and their icon is invisible but still takes its space. selectPosition
 * starts at 0, so the first row is selected until checkItem moves the selection.
 */
package com.zalnerio.studycar.exam3d.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnerio.studycar.R

class MockExamItemAdapter3d(
    var list: List<String>
) : RecyclerView.Adapter<MockExamItemAdapter3d.ViewHolder>() {
    private var selectPosition = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_mock_exam_item, parent, false);
        return ViewHolder(view);
    }

    override fun getItemCount(): Int {
        return list.size;
    }

    /**
     * Refreshes the old row before the index moves so it rebinds as unselected, then refreshes the
     * new row; picking the same position rebinds it twice.
     */
    fun checkItem(position: Int) {
        notifyItemChanged(selectPosition);
        selectPosition = position;
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.tvName.text = list[position]
        if (position == selectPosition) {
            holder.tvName.setTextColor(Color.parseColor("#3179E5"))
            holder.ivIcon.visibility = View.VISIBLE
        } else {
            holder.tvName.setTextColor(Color.parseColor("#585858"))
            holder.ivIcon.visibility = View.INVISIBLE
        }
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val ivIcon: ImageView = view.findViewById(R.id.iv_icon)

    }

}
