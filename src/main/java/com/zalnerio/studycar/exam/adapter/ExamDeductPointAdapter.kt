/*
 * Shows deduction entries in a RecyclerView, inflating one row per list element and filling an
 * item label, a negated point value and a reason. Tapping a row's delete view reports the
 * "ExamDeduct" tag and that row's position to the listener given in the constructor. The list is
 * read directly on each count and bind, so rows reflect whatever the caller's list holds when the
 * adapter next refreshes.
 */
package com.zalnerio.studycar.exam.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnerio.studycar.R
import com.zalnerio.studycar.exam.bean.ExamDeductPointsBean

import unnamed.OnItemClickListener

class ExamDeductPointAdapter(val list: List<ExamDeductPointsBean>, context: OnItemClickListener) : RecyclerView.Adapter<ExamDeductPointAdapter.ViewHolder>() {
    /**
     * Nullable, but the init block always assigns it from the constructor argument.
     */
    private var listener:OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_exam_deduct_point, parent, false)
        return ViewHolder(view)
    }
    init {
        listener = context
    }
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The label's first line is the item name, and the second line is the id, or empty when
        // the id is 0: id 12 gives "item\n12", id 0 gives "item\n".
        holder.tvItem.text = list[position].item+"\n"+if(list[position].id!=0) list[position].id.toString() else ""
        // A deductPoint of 5 is shown as "-5".
        holder.tvDeductPoint.text = "-" + list[position].deductPoint
        holder.tvReason.text = list[position].reason
        holder.tvDel.setOnClickListener{
            // The position is captured when the row is bound, not looked up at tap time.
            listener?.onItemSelected("ExamDeduct",position)
        }
    }

    class ViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        var tvItem: TextView = view.findViewById(R.id.tv_item)
        var tvDeductPoint: TextView = view.findViewById(R.id.tv_deduct_points)
        var tvReason: TextView = view.findViewById(R.id.tv_reason)
        var tvDel: TextView = view.findViewById(R.id.tv_del)
    }
}
