/*
 * Renders car operations as icon-and-name cells. Each operation's isCheck flag picks icon2 when
 * true and icon1 otherwise. Tapping the icon sends the "CarOperation" tag and the row position to
 * the listener set through setOnButtonClickListener. Until a listener is set, taps do nothing. A
 * change to isCheck shows only after that row is bound again.
 */
package com.zalnerio.studycar.exam.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnerio.studycar.R
import com.zalnerio.studycar.exam.bean.MockExamOperation

import unnamed.OnItemClickListener

class MockExamCarOperationAdapter(val list: List<MockExamOperation>) : RecyclerView.Adapter<MockExamCarOperationAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mock_exam_car_operation, parent, false)
        return ViewHolder(view)
    }

    private var listener: OnItemClickListener? = null

    /**
     * Passing null clears the listener, so later taps are ignored.
     */
    fun setOnButtonClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvName.text = list[position].name
        // For example, isCheck true shows icon2 and false shows icon1.
        if (list[position].isCheck) holder.ivIcon.setImageResource(list[position].icon2) else holder.ivIcon.setImageResource(
            list[position].icon1
        )
        // Only the icon is clickable, not the name.
        holder.ivIcon.setOnClickListener { listener?.onItemSelected("CarOperation", position) }
    }

    class ViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        val ivIcon: ImageView = view.findViewById(R.id.iv_icon)
        val tvName: TextView = view.findViewById(R.id.tv_name)
    }
}
