/*
 * Binds deduction entries to rows whose two tinted backgrounds alternate by position. A strip
 * appears under the last row only, in the tint of the other stripe. Rows with id -15 hide the
 * score layout and show only their voice text. A long click on a row passes its position to the
 * listener given at construction.
 */
package com.zalnerio.studycar.exam3d.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnerio.studycar.R
import com.zalnerio.studycar.exam3d.bean.ExamDeductPointsBean

/**
 * The second constructor argument is the long-click listener.
 */
class ExamDeductPointAdapter2(val list: List<ExamDeductPointsBean>,listener: OnItemClickListener
) : RecyclerView.Adapter<ExamDeductPointAdapter2.ViewHolder>() {

    private var listener: OnItemClickListener? = null

    init {

        this.listener = listener

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_exam_deduct_point2, parent, false);
        return ViewHolder(view);
    }

    override fun getItemCount(): Int {
        return list.size;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // Hidden first because holders are recycled: a holder that last showed a normal row must
        // not keep its layout visible for an id -15 row.
        holder.layout.visibility = View.GONE
        if (list[position].id != -15){
            // For example, item "Start" with id 3 and deductPoint 10 shows as "Start[3]" and
            // "-10".
            holder.tvItem.text =list[position].item +"["+list[position].id+"]"
            holder.tvDeductPoint.text ="-" + list[position].deductPoint
            holder.tvReason.text = list[position].reason
            holder.layout.visibility = View.VISIBLE
        }
        holder.tvVoice.text ="播报：" + list[position].voice

        // Even positions get the dark tint and odd ones the blue tint. For example, with 3 rows,
        // row 2 is dark and its bottom strip is blue.
        if (position % 2 == 0) {
            holder.layout.setBackgroundColor(Color.parseColor("#1a000000"))
            if (position == itemCount - 1) {
                holder.viewBottom.setBackgroundColor(Color.parseColor("#1a6685ff"))
                holder.viewBottom.visibility = View.VISIBLE

            } else {
                // Set back to GONE on every row that is not last, so a recycled holder does not
                // keep a strip it showed before.
                holder.viewBottom.visibility = View.GONE
            }
        } else {
            holder.layout.setBackgroundColor(Color.parseColor("#1a6685ff"))
            if (position == itemCount - 1) {
                holder.viewBottom.setBackgroundColor(Color.parseColor("#1a000000"))
                holder.viewBottom.visibility = View.VISIBLE

            } else {
                holder.viewBottom.visibility = View.GONE
            }

        }
        // The lambda keeps the position from bind time, so the reported position is right only
        // while rows are rebound after inserts or removals.
        holder.layout.setOnLongClickListener {
            listener?.onItemLongClick(position);
            return@setOnLongClickListener true
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvItem: TextView = view.findViewById(R.id.tv_item)
        var tvDeductPoint: TextView = view.findViewById(R.id.tv_deduct_points)
        var tvReason: TextView = view.findViewById(R.id.tv_reason)
        var layout: LinearLayout = view.findViewById(R.id.layout_score)
        var viewBottom: View = view.findViewById(R.id.view_bottom)
        var tvVoice: TextView = view.findViewById(R.id.tv_voice)
    }


    interface OnItemClickListener {
        fun onItemLongClick(position: Int);
    }
}
