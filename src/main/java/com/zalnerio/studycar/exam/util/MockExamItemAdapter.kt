/*
 * Shows ProjectState items in a RecyclerView, one row per item labelled with its enum name. Each
 * row's background comes from the highlight or the item's state. Only one row is highlighted at a
 * time: selectPosition holds its index, and both checkItem overloads redraw the old row and the
 * new one. Row clicks go to a single optional OnItemClickListener with the position and enum.
 * Clicking does not move the highlight; the caller must call checkItem for that.
 */
package com.zalnerio.studycar.exam.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnerio.studycar.R
import com.zalnerio.studycar.exam.bean.ProjectState
import com.zalnerio.studycar.exam.domain.ProjectEnum

class MockExamItemAdapter(var list: List<ProjectState>) :
    RecyclerView.Adapter<MockExamItemAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val ivIcon: ImageView = view.findViewById(R.id.iv_icon)
    }

    // 记住选中的项目的索引
    private var selectPosition: Int = -1
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mock_exam_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Finds the first item whose enum matches. If none matches, indexOfFirst returns -1, so the
     * old row is cleared and no row is highlighted.
     */
    fun checkItem(enum: ProjectEnum) {
        // 先把上一个索引重置重置
        notifyItemChanged(selectPosition)
        // 遍历查找出index
        var index = list.indexOfFirst {
            it.enum == enum
        }
        selectPosition = index
        notifyItemChanged(index)
    }

    fun checkItem(position: Int) {
        // 先把上一个索引重置重置
        notifyItemChanged(selectPosition)
        selectPosition = position
        notifyItemChanged(position)
    }

    /**
     * The highlight takes precedence over state. State 0 is default, -1 is exited, and any other
     * value (1) shows as finished.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val projectState = list[position]
        holder.tvName.text = projectState.enum.name
        // For example, a selected item with state -1 still gets the orange background, because the
        // highlight is checked before the state.
        if (position == selectPosition) {
            // 选中ui
            holder.tvName.setBackgroundResource(R.drawable.shape_project_orange_back)
        } else if (projectState.state == 0) {
            // 默认ui
            holder.tvName.setBackgroundResource(R.drawable.shape_exam_default_btn_back)
        } else if (projectState.state == -1) {
            // 退出ui
            holder.tvName.setBackgroundResource(R.drawable.shape_mock_exam_exit_back)
        } else {
            // 完成ui
            holder.tvName.setBackgroundResource(R.drawable.shape_mock_exam_finish)
        }

        // The lambda captures the position and enum from this bind. Until setOnItemClickListener
        // is called, listener is null and clicks do nothing.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(position, projectState.enum)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, projectEnum: ProjectEnum)
    }

    private var listener: OnItemClickListener? = null
}
