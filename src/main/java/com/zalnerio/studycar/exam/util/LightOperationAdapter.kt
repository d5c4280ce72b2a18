/*
 * Shows one row per light code string in the list, and each row holds an ImageView whose check
 * icon is picked by matching that code. Calling setData swaps the list and redraws every row. A
 * row is identified only by its position.
 */
package com.zalnerio.studycar.exam.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.zalnerio.studycar.R

class LightOperationAdapter(
    val context: Context,
    // 灯光列表
    var list: ArrayList<String>
) : BaseAdapter() {

    /**
     * Replaces the list reference instead of copying entries into it. notifyDataSetChanged then
     * makes the attached view call getCount and getView again for the new list.
     */
    fun setData(list1: ArrayList<String>) {
        list = list1
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * getItem and getItemId both return the position, so callers get an index, not the code
     * string.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        // Inflates only when no recycled row is passed in. A reused row already holds the
        // ImageView, which is looked up again by id below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_light_operation, null)
        }
        val holder = convertView!!
        val ivLight = holder.findViewById<ImageView>(R.id.iv_light)
        // Each listed code sets one check icon; for example "7" picks the left-light icon. A code
        // with no branch sets no icon.
        when (list[position]) {
            "3" ->
                //  警示灯
                ivLight.setImageResource(R.mipmap.icon_light_warn_light_check)
            "4" ->
                // 大灯远光
                ivLight.setImageResource(R.mipmap.icon_light_high_light_check)
            "5" ->
                // 大灯近光
                ivLight.setImageResource(R.mipmap.icon_light_low_light_check)
            "7" -> ivLight.setImageResource(R.mipmap.icon_light_left_light_check)
            "8" -> ivLight.setImageResource(R.mipmap.icon_light_right_light_check)
            "14" ->
                // 仪表灯
                ivLight.setImageResource(R.mipmap.icon_light_low_light_check)
            "13" ->
                // 雾灯
                ivLight.setImageResource(R.mipmap.icon_light_fog_light_check)
            "12" -> ivLight.setImageResource(R.mipmap.icon_light_led_light_check)
        }
        return convertView
    }

    /**
     * Built from a view, it looks up the ImageView with id iv2. The no-argument constructor leaves
     * iv unset, and because iv is lateinit, reading it then throws.
     */
    class ViewHolder {
        lateinit var iv: ImageView
        constructor()
        constructor(view: View) : this() {
            this.iv = view.findViewById(R.id.iv2)
        }

    }

}
