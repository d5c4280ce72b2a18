/*
 * Shows a full-screen, non-focusable popup with a 2D exam map and text readouts, and lets the
 * caller push live driving data into it. showPopupWindow inflates the layout, keeps references to
 * its views in nullable fields, hands the parsed map data to the map view and wires its buttons
 * and checkboxes. The other public methods only write text or forward data to those views through
 * safe calls. Called before the first show, they do nothing. A dismissed popup keeps its view
 * references, so later updates still reach the old views.
 */
package com.zalnerio.studycar.exam.util

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnerio.studycar.R
import com.zalnerio.studycar.exam.bean.CarBean
import com.zalnerio.studycar.exam.bean.CarDistanceReverLineBean
import com.zalnerio.studycar.exam.bean.Point
import java.math.BigDecimal
import java.util.Locale
import org.json.JSONArray

/**
 * 考试简约图
 */
class PopupExamDefaultRoom2D(private val context: Context) {

    private var popupWindow: PopupWindow? = null
    private var customAreaView: CustomAreaMapViewNew? = null
    private var tvSolidLine: TextView? = null
    private var tvDashedLine: TextView? = null
    private var tvDistanceOne: TextView? = null
    private var tvDistanceAll: TextView? = null

    private var layoutStartCar: LinearLayout? = null
    private var tvStartCarTime: TextView? = null

    private var tvProjectInfo: TextView? = null
    private var tvCurrentProjectInfo: TextView? = null
    private var tvProjectInfoDistance: TextView? = null

    private var tvOneGearSingleDistance: TextView? = null
    private var tvOneGeartTotalDistance: TextView? = null

    private var tvTwoGearSingleDistance: TextView? = null
    private var tvTwoGeartTotalDistance: TextView? = null

    private var tvThreeGearSingleDistance: TextView? = null
    private var tvThreeGeartTotalDistance: TextView? = null

    private var tvFourGearSingleDistance: TextView? = null
    private var tvFourGeartTotalDistance: TextView? = null

    private var tvFiveGearSingleDistance: TextView? = null
    private var tvFiveGeartTotalDistance: TextView? = null

    private var tvDistanceLeftFront: TextView? = null
    private var tvDistanceLeftBack: TextView? = null
    private var tvDistanceRightFront: TextView? = null
    private var tvDistanceRightBack: TextView? = null

    /**
     * Time in milliseconds of the last accepted show. It starts at 0, so the first call always
     * passes the 2-second check, because epoch time is far above 2000.
     */
    private var showPopFlag: Long = 0
    /**
     * Together with carBeans, this list is cleared and refilled on every getCarLocation call, so
     * it only ever holds the latest batch of positions.
     */
    private val points = ArrayList<PointF>()
    private val carBeans = ArrayList<CarBean>()


    fun showPopupWindow(content: String) {
        val currentTime = System.currentTimeMillis()
        // Debounce: a second call 1500 ms after an accepted one returns before anything is
        // inflated, leaving the current popup untouched. This also applies after a dismiss.
        if (currentTime - showPopFlag < 2000) {
            return
        }
        showPopFlag = currentTime
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater.inflate(R.layout.pop_exam_room_line_2d, null)
        //背景布局
        val layoutLine2d: ConstraintLayout = popupView.findViewById(R.id.layout_line_2d)
        val imgClose: View = popupView.findViewById(R.id.img_pop_close)


        val btnReset: ImageView = popupView.findViewById(R.id.btn_reset)
        val btnZoomIn: ImageView = popupView.findViewById(R.id.btn_zoom_in)
        val btnZoomOut: ImageView = popupView.findViewById(R.id.btn_zoom_out)
        //挡位词语
        val tvBtnGears: TextView = popupView.findViewById(R.id.btn_gears)
        //实线挡位
        tvSolidLine = popupView.findViewById(R.id.tv_solid_line)
        //虚线挡位
        tvDashedLine = popupView.findViewById(R.id.tv_dashed_line)
        //左上角-单次行驶距离
        tvDistanceOne = popupView.findViewById(R.id.tv_distance_one)
        //左上角-累计行驶距离
        tvDistanceAll = popupView.findViewById(R.id.tv_distance_all)

        //左前轮轮接收数据
        tvDistanceLeftFront = popupView.findViewById(R.id.tv_distance_left_front)
        //左后轮
        tvDistanceLeftBack = popupView.findViewById(R.id.tv_distance_left_back)
        //右前轮
        tvDistanceRightFront = popupView.findViewById(R.id.tv_distance_right_front)
        //右后轮
        tvDistanceRightBack = popupView.findViewById(R.id.tv_distance_right_back)
        val checkBox1: CheckBox = popupView.findViewById(R.id.checkBox1)
        val tvCheckBox1: TextView = popupView.findViewById(R.id.tv_checkBox1)
        val checkBox2: CheckBox = popupView.findViewById(R.id.checkBox2)
        val tvCheckBox2: TextView = popupView.findViewById(R.id.tv_checkBox2)
        val checkBox3: CheckBox = popupView.findViewById(R.id.checkBox3)
        val tvCheckBox3: TextView = popupView.findViewById(R.id.tv_checkBox3)

        // 起步计时
        layoutStartCar = popupView.findViewById(R.id.layout_start_car)
        tvStartCarTime = popupView.findViewById(R.id.tv_start_car_time)

        // 当前项目信息
        // 项目名布局
        tvProjectInfo = popupView.findViewById(R.id.tv_project_info)
        // 项目名
        tvCurrentProjectInfo = popupView.findViewById(R.id.tv_project_info_big)
        tvProjectInfoDistance = popupView.findViewById(R.id.tv_project_info_big_distance)

        // 各档位单档距离/总距离
        tvOneGearSingleDistance = popupView.findViewById(R.id.tv_1_gear_distance)
        tvOneGeartTotalDistance = popupView.findViewById(R.id.tv_1_gear_total_distance)

        tvTwoGearSingleDistance = popupView.findViewById(R.id.tv_2_gear_distance)
        tvTwoGeartTotalDistance = popupView.findViewById(R.id.tv_2_gear_total_distance)

        tvThreeGearSingleDistance = popupView.findViewById(R.id.tv_3_gear_distance)
        tvThreeGeartTotalDistance = popupView.findViewById(R.id.tv_3_gear_total_distance)

        tvFourGearSingleDistance = popupView.findViewById(R.id.tv_4_gear_distance)
        tvFourGeartTotalDistance = popupView.findViewById(R.id.tv_4_gear_total_distance)

        tvFiveGearSingleDistance = popupView.findViewById(R.id.tv_5_gear_distance)
        tvFiveGeartTotalDistance = popupView.findViewById(R.id.tv_5_gear_total_distance)

        // 档位布局
        val constainLayoutAllGears: ConstraintLayout =
            popupView.findViewById(R.id.constainLayout_All_Gears)

        // These views are set visible in code on every show, whatever the layout declares.
        tvBtnGears.visibility = View.VISIBLE
        tvSolidLine?.visibility = View.VISIBLE
        tvDashedLine?.visibility = View.VISIBLE
        tvDistanceOne?.visibility = View.VISIBLE
        tvDistanceAll?.visibility = View.VISIBLE
        checkBox1.visibility = View.VISIBLE
        tvCheckBox1.visibility = View.VISIBLE
        checkBox3.visibility = View.VISIBLE
        tvCheckBox3.visibility = View.VISIBLE

        constainLayoutAllGears.visibility = View.VISIBLE

        customAreaView = popupView.findViewById(R.id.customAreaView)
        val xmlDataParser = XmlDataParser()
        // The caller's content string and the constant 1 go straight to the parser, and the parser
        // is then given to the map view.
        xmlDataParser.parseXmlFromAssets(context, content, 1)
        // An empty callback is registered, so map events are received but ignored.
        customAreaView?.setMapViewNewCallBack { }
        customAreaView?.setMapPaths(xmlDataParser)
        // Serialises the whole parser at error log level on every accepted show.
        Log.e("TAG", "showPopupWindow: " + Json.toJson(xmlDataParser))
        // 关闭pop按钮
        imgClose.setOnClickListener {
            dismissPopupWindow()
        }

        btnReset.setOnClickListener {
            customAreaView?.resetPosition()
        }
        btnZoomIn.setOnClickListener {
            customAreaView?.zoomIn()
        }
        btnZoomOut.setOnClickListener {
            customAreaView?.zoomOut()
        }

        // 初始化-背景根据情况修改
        customAreaView?.setAreaColor(false)
        // The map colour and the panel background both start with false, the same value the
        // checkbox listeners pass when a box is unchecked.
        updateBackground(layoutLine2d, false)

        checkBox1.setOnCheckedChangeListener { _, isChecked ->
            updateBackground(layoutLine2d, isChecked)
        }
        // Tapping the label flips the checkbox, which fires the listener above, so label and box
        // behave the same.
        tvCheckBox1.setOnClickListener { checkBox1.isChecked = !checkBox1.isChecked }

        checkBox3.setOnCheckedChangeListener { _, isChecked ->
            //底图背景
            if (isChecked) {
                customAreaView?.setAreaColor(true)
            } else {
                customAreaView?.setAreaColor(false)
            }
        }
        tvCheckBox3.setOnClickListener { checkBox3.isChecked = !checkBox3.isChecked }

        // 创建 PopupWindow 实例
        popupWindow?.dismiss()
        // Any earlier window is dismissed before it is replaced, so only the newest one stays
        // shown. From here on, every view field refers to the views of this new layout.
        popupWindow = PopupWindow(
            popupView,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
            false
        )

        // 设置 PopupWindow 的显示位置
        popupWindow?.showAtLocation(popupView, Gravity.CENTER, 0, 0)

        //设置 PopupWindow 外部区域是否可触摸
        popupWindow?.setOutsideTouchable(false)
        // Because the window is not focusable, it does not take key input such as Back. It closes
        // only through the close button or dismissPopupWindow.
        popupWindow?.setFocusable(false)
    }


    /**
     *  更新实线时间
     */
    fun updateSolidLineTime(solidLineTime: BigDecimal) {
        // BigDecimal keeps its scale in toString, so 3.50 is shown as "压实线3.50秒", not 3.5.
        tvSolidLine?.text = "压实线${solidLineTime}秒"
    }

    /**
     *  更新虚线时间
     */
    fun updateDashedLineTime(dashedLineTime: BigDecimal) {
        tvDashedLine?.text = "压虚线${dashedLineTime}秒"
    }

    /**
     *  更新单次距离（当前档位挡位）
     */
    fun updateGearsDistance(distanceOne: BigDecimal, gears: Int) {
        tvDistanceOne?.apply {
            // Example: gears 3 and distance 12.5 give "单次 3 挡行驶距离12.5米" and write "12.5" to the
            // third-gear field. Gear 0 instead writes fixed zero text and resets only the
            // first-gear field.
            if (gears != 0) {
                this.text = "单次 $gears 挡行驶距离${distanceOne}米"
                updateCurrentGearSingleDistance(distanceOne, gears)
            } else {
                this.text = "单次行驶距离0.0米"
                tvOneGearSingleDistance?.text = "0.0"
            }
        }
    }

    /**
     *  更新累计距离（当前档位）
     */
    fun updateDistanceAll(distanceAll: BigDecimal, gears: Int) {
        // Unlike updateGearsDistance, there is no special case for gear 0. The text shows gear 0,
        // and no per-gear field changes because only gears 1 to 5 are matched.
        tvDistanceAll?.text = "累计 $gears 挡行驶距离${distanceAll}米"
        updateCurrenGearTotalDistance(distanceAll, gears)
    }

    fun wheelLeftFrontDistance(leftFront: Double) {
        tvDistanceLeftFront?.apply {
            // Rounds to two decimals in the default locale, so 3.14159 becomes "3.14". Some
            // locales use a comma as the decimal separator.
            val formatDistance = String.format("%.2f", leftFront)
            this.text = "左前轮:$formatDistance 米"
        }
    }

    fun wheelLeftBackDistance(leftBack: Double) {
        tvDistanceLeftBack?.apply {
            val formatDistance = String.format("%.2f", leftBack)
            this.text = "左后轮:$formatDistance 米"
        }
    }

    fun wheelRightFrontDistance(rightFront: Double) {
        tvDistanceRightFront?.apply {
            val formatDistance = String.format("%.2f", rightFront)
            this.text = "右前轮:$formatDistance 米"
        }
    }

    fun wheelRightBackDistance(rightBack: Double) {
        tvDistanceRightBack?.apply {
            val formatDistance = String.format("%.2f", rightBack)
            this.text = "右后轮:$formatDistance 米"
        }
    }

    /**
     * 更新单档距离
     */
    private fun updateCurrentGearSingleDistance(distanceOne: BigDecimal, currentGears: Int) {
        // Any gear outside 1 to 5, including 0, leaves every per-gear field unchanged.
        when (currentGears) {
            1 -> tvOneGearSingleDistance?.text = distanceOne.toString()

            2 -> tvTwoGearSingleDistance?.text = distanceOne.toString()

            3 -> tvThreeGearSingleDistance?.text = distanceOne.toString()

            4 -> tvFourGearSingleDistance?.text = distanceOne.toString()

            5 -> tvFiveGearSingleDistance?.text = distanceOne.toString()
        }
    }

    /**
     * 更新总距离
     */
    private fun updateCurrenGearTotalDistance(distanceAll: BigDecimal, currentGears: Int) {
        when (currentGears) {
            1 -> tvOneGeartTotalDistance?.text = "${distanceAll}米"

            2 -> tvTwoGeartTotalDistance?.text = "${distanceAll}米"

            3 -> tvThreeGeartTotalDistance?.text = "${distanceAll}米"

            4 -> tvFourGeartTotalDistance?.text = "${distanceAll}米"

            5 -> tvFiveGeartTotalDistance?.text = "${distanceAll}米"
        }
    }

    /**
     *  是否显示起步时间
     */
    fun setStartTime(isShow: Boolean, time: Int) {
        // 防止crash
        if (layoutStartCar == null) {
            // Before the first show the layout field is null, so the call returns without touching
            // the views.
            return
        }
        if (isShow) {
            // The timer shows only when isShow is true and time is not negative. For example, time
            // -1 with isShow true falls through and hides the layout.
            if (time >= 0) {
                layoutStartCar?.visibility = View.VISIBLE
                tvStartCarTime?.text = time.toString()
                return
            }
        }
        layoutStartCar?.visibility = View.GONE
    }

    /**
     *  添加车辆位置
     */
    fun getCarLocation(
        pointsJson: String,
        mCarDistance: CarDistanceAreaUtils, mLineAreaList: CarDistanceReverLineBean,
        mCarModel: Int
    ) {

        // Before the first show this returns early, and the previous point lists are neither
        // cleared nor replaced.
        if (customAreaView == null) {
            return
        }

        points.clear()
        carBeans.clear()
        try {
            val jsonArray = JSONArray(pointsJson)
            val len = jsonArray.length()
            for (i in 0 until len) {

                //创建一个车的位置
                val carBean = CarBean()

                // x and y are read as strings and then parsed. A plain JSON number is converted to
                // text by getString, but a non-numeric value makes toFloat throw.
                val x = jsonArray.getJSONObject(i).getString("x").toFloat()
                val y = jsonArray.getJSONObject(i).getString("y").toFloat()
                //点
                points.add(PointF(x, y))
                carBean.x = x
                carBean.y = y
                carBeans.add(carBean)

            }

            // The map receives the positions only after the whole array has parsed. If any element
            // fails, setPaths is not called, and the lists keep the elements parsed before the
            // failure.
            customAreaView?.setPaths(carBeans, mCarDistance, mLineAreaList, mCarModel)
        } catch (e: Exception) {
            // Any JSON or number error reaches the caller as an unchecked RuntimeException that
            // wraps the cause.
            throw RuntimeException(e)
        }

    }


    /**
     * 传入车辆的前后左右轮位置数据
     */
    fun addWheelPoint(
        leftFrontWheel: MutableList<Point>,
        leftBackWheel: MutableList<Point>,
        rightFrontWheel: MutableList<Point>,
        rightBackWheel: MutableList<Point>,
    ) {
        // Passes the four wheel lists unchanged to the map view. Before the first show this does
        // nothing.
        customAreaView?.addWheelPoint(
            leftFrontWheel,
            leftBackWheel,
            rightFrontWheel,
            rightBackWheel
        )
    }


    // 关闭 PopupWindow 的函数
    fun dismissPopupWindow() {
        // The window reference and view fields are not cleared, so a later show replaces them, and
        // update calls made meanwhile still write to the dismissed views.
        popupWindow?.dismiss()
    }


    /**
     *  区域背景是否变化
     */
    private fun updateBackground(layoutLine2d: ConstraintLayout, isCheb: Boolean) {
        // Unchecked gives the translucent colour with the no-radius project-label shape. Checked
        // gives the opaque colour with the normal project-label shape.
        if (!isCheb) {
            layoutLine2d.setBackgroundColor(Color.parseColor("#A62D3C47"))
            tvProjectInfo?.setBackgroundResource(R.drawable.shape_mock_exam_no_radius)

        } else {
            layoutLine2d.setBackgroundColor(Color.parseColor("#435567"))
            tvProjectInfo?.setBackgroundResource(R.drawable.shape_exam_map_project_normal)

        }
    }


    /**
     * 更新当前项目显示
     */
    fun updateCurItemProjectInfo(name: String, distance: Double) {
        tvCurrentProjectInfo?.text = name
        // An exact 0.0 hides the label and clears both texts, but the project name set above
        // stays.
        if (distance == 0.0) {
            tvProjectInfoDistance?.text = ""
            tvProjectInfo?.text = ""
            tvProjectInfo?.visibility = View.GONE
            return
        }
        tvProjectInfo?.visibility = View.VISIBLE
        tvProjectInfo?.text = "当前"
        // Example: distance 8.5 is shown as "(8.50米)" next to the label "当前".
        tvProjectInfoDistance?.text =
            "(${String.format(Locale.getDefault(), "%.2f", distance)}米)"
    }
}
