/*
 * Shows one step of a lighting exercise: the spoken instruction, up to five icons for the lights
 * the step expects, and seven icons that mirror the car's current lights. getInstance hands out
 * one shared instance and replaces its arguments on each call, and setDefatulLight stores a
 * CarStateManager and a starting index. onViewCreated reads those arguments and values, then
 * either lays out step 0 through nextLightOperation or shows only the chosen step's text. As
 * lights change, setLight updates the open flags, lightId, the high/low alternation counter and
 * the mirror icons. For each new step, nextLightOperation rebuilds the expected icons,
 * curNeedLight and the judging text.
 */
package com.zalnerio.studycar.exam.util

import android.app.DialogFragment
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalnerio.studycar.R
import com.zalnerio.studycar.exam.bean.LightRuleListBean
import com.zalnerio.studycar.exam.manager.CarStateManager

class LightOperationDialogFragment : DialogFragment() {
    private var tvTitle: TextView? = null
    private var gv: GridView? = null
    private var adapter: LightOperationAdapter? = null
    private var tvContent: TextView? = null
    private var tvLightResult: TextView? = null
    private var ivResult: ImageView? = null
    /**
     * Each of the seven open flags is written only by setLight and becomes true when its id
     * arrives with state 1; lowLightOpen and ledLightOpen also have the extra cases handled there.
     */
    var rightLightOpen = false
    var leftLightOpen = false
    var warnLightOpen = false
    var ledLightOpen = false
    var fogLightOpen = false
    var highLightOpen = false
    var lowLightOpen = false
    /**
     * Set to true by any switch-on in setLight and never set back to false in this class.
     */
    var isOperationLight = false
    /**
     * Last light id passed to setLight, with two remaps: turning the high beam off records 5, and
     * turning the low beam off records 12.
     */
    var lightId = 0

    /**
     * Becomes 1 when the high beam is switched on while the car reports its low beam on; the next
     * high-beam switch-off then counts one alternation and resets it to 0.
     */
    var highState = 0
    var isHighAndLow = false
    /**
     * Only ever incremented, once per completed high-after-low switch-off.
     */
    var highAndLowCount = 0

    //操作灯结束的时间
    var operationLightTime: Long = 0

    /**
     * Not reset in onViewCreated, so the shown or hidden state of the judging panel carries over
     * when the shared instance is shown again.
     */
    private var isShowResult: Boolean = false

    private var mCar: CarStateManager? = null
    /**
     * Index into list of the step that onViewCreated starts from; setDefatulLight keeps it at 0 or
     * above.
     */
    private var position: Int = 0

    private  var iv1: ImageView?=null
    private  var iv2: ImageView?=null
    private  var iv3: ImageView?=null
    private  var iv4: ImageView?=null
    private  var iv5: ImageView?=null

    var curNeedLight:Int = 0//本次操作需要开启的灯的类型
    private var list: ArrayList<LightRuleListBean.Databean>? = null

    companion object {
        /**
         * The one shared instance; onDestroy clears it so the next getInstance builds a new
         * fragment.
         */
        private var dialog: LightOperationDialogFragment? = null

        fun getInstance(
            name: String,
            list: ArrayList<LightRuleListBean.Databean>,
            isExam: Boolean = false,
            isTip: Boolean= false
        ): LightOperationDialogFragment {

            // A fragment is created only when none is held; otherwise the existing one is reused.
            dialog?: let {
                dialog = LightOperationDialogFragment()
            }
            val bundle = Bundle()
            bundle.putString("name", name)
            bundle.putSerializable("light_list", list)
            bundle.putBoolean("is_exam", isExam)
            bundle.putBoolean("is_tip", isTip)
            // Arguments are replaced on every call, so the most recent name, list and flags are
            // what onViewCreated reads.
            dialog!!.arguments = bundle

            return dialog!!
        }
    }

    var isPlayVoice: Boolean = false
    var onSkip: (() -> Unit)? = null
    private var isExam: Boolean = false

    private var ivLed: ImageView? = null
    private var ivHigh: ImageView? = null
    private var ivLow: ImageView? = null
    private var ivFog: ImageView? = null
    private var ivWarn: ImageView? = null
    private var ivLeft: ImageView? = null
    private var ivRight: ImageView? = null

    /**
     * The five expected-light slots in the order iv1 to iv5; nextLightOperation indexes into it by
     * slot number.
     */
    private val ivList : ArrayList<ImageView> = ArrayList()

    private var score = 100

    /**
     * Judging text of the last entry nextLightOperation handled; it appears in tvLightResult only
     * while the panel is shown.
     */
    private var  lightValue = ""

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater?.inflate(R.layout.dialog_light_operation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list = arguments.getSerializable("light_list") as ArrayList<LightRuleListBean.Databean>
        val name = arguments.getString("name")
        isExam = arguments.getBoolean("is_exam")
        val isTip = arguments.getBoolean("is_tip")
        score = 100
        tvTitle = view.findViewById(R.id.tv_title)
        val tvSkip: TextView = view.findViewById(R.id.tv_skip)
        tvContent = view.findViewById(R.id.tv_content)
        tvLightResult = view.findViewById(R.id.tv_light_result)
        ivResult = view.findViewById(R.id.iv_light_result)
        val ivResultIcon: ImageView = view.findViewById(R.id.iv_light_result_icon)
        ivLed = view.findViewById(R.id.iv_led_light)
        ivHigh = view.findViewById(R.id.iv_high_light)
        ivLow = view.findViewById(R.id.iv_low_light)
        ivFog = view.findViewById(R.id.iv_fog_light)
        ivWarn = view.findViewById(R.id.iv_warn_light)
        ivLeft = view.findViewById(R.id.iv_left_light)
        ivRight = view.findViewById(R.id.iv_right_light)
        val ivClose: ImageView = view.findViewById(R.id.iv_close)

        val layout : LinearLayout = view.findViewById(R.id.layout_light)

        iv1 = view.findViewById(R.id.iv1)
        iv2 = view.findViewById(R.id.iv2)
        iv3 = view.findViewById(R.id.iv3)
        iv4 = view.findViewById(R.id.iv4)
        iv5 = view.findViewById(R.id.iv5)

        val tvResult : TextView = view.findViewById(R.id.tv_result)

        // Cleared first so that a reused instance whose view is recreated holds only the five new
        // slots.
        ivList.clear()
        ivList.add(iv1!!)
        ivList.add(iv2!!)
        ivList.add(iv3!!)
        ivList.add(iv4!!)
        ivList.add(iv5!!)



        tvTitle!!.text = "灯光模拟（${name}）"
        // Only step 0 gets full slot layout here; for any other position only the instruction text
        // is set. Either way, list must have an entry at that index.
        if(position == 0){
            nextLightOperation(list!![0])
        }else{
            tvContent!!.text = list!![position].sound_content
        }


        // mCar is set only through setDefatulLight; each mirror icon shows its checked image when
        // the matching car field equals 1, and otherwise keeps the layout's image.
        if (mCar != null) {
            ivWarn!!.setImageResource(if (mCar!!.warnLight == 1) R.mipmap.icon_light_warn_light_check else R.mipmap.icon_light_warn_light)
            ivHigh!!.setImageResource(if (mCar!!.hightLight == 1) R.mipmap.icon_light_high_light_check else R.mipmap.icon_light_high_light)
            ivLow!!.setImageResource(if (mCar!!.lowLight == 1) R.mipmap.icon_light_low_light_check else R.mipmap.icon_light_low_light)
            ivLeft!!.setImageResource(if (mCar!!.leftLight == 1) R.mipmap.icon_light_left_light_check else R.mipmap.icon_light_left_light)
            ivRight!!.setImageResource(if (mCar!!.rightLight == 1) R.mipmap.icon_light_right_light_check else R.mipmap.icon_light_right_light)
            ivLed!!.setImageResource(if (mCar!!.widthLight == 1) R.mipmap.icon_light_led_light_check else R.mipmap.icon_light_led_light)
            ivFog!!.setImageResource(if (mCar!!.fogLight == 1) R.mipmap.icon_light_fog_light_check else R.mipmap.icon_light_fog_light)
        }
        if (isShowResult) {
            layout.visibility = View.VISIBLE
            ivResultIcon.setImageResource(R.mipmap.icon_light_result_hide)
        } else {
            layout.visibility = View.INVISIBLE
            ivResultIcon.setImageResource(R.mipmap.icon_light_result_show)
        }

        // Each click flips the panel, swapping between the step's lightValue and the plain
        // heading, then flips isShowResult to match.
        ivResultIcon.setOnClickListener {
            if (isShowResult) {
                layout.visibility = View.INVISIBLE
                tvLightResult!!.text = "评判标准"
                ivResultIcon.setImageResource(R.mipmap.icon_light_result_show)
            } else {
                layout.visibility = View.VISIBLE
                tvLightResult!!.text = lightValue
                ivResultIcon.setImageResource(R.mipmap.icon_light_result_hide)
            }
            isShowResult = !isShowResult
        }

        tvSkip.setOnClickListener {
            onSkip?.invoke()
        }
        ivClose.setOnClickListener {
            dismiss()
        }



        // In exam mode the skip control is always hidden, and without a tip every judging-standard
        // control is hidden as well.
        if (isExam) {
            tvSkip.visibility = View.INVISIBLE
            if(!isTip){
                 layout.visibility = View.INVISIBLE
                 tvLightResult!!.visibility = View.INVISIBLE
                 ivResultIcon.visibility = View.INVISIBLE
                 tvResult.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Needs the view to exist, because tvTitle is filled in onViewCreated.
     */
    fun setTitle(name:String){
         tvTitle!!.text = "灯光模拟（${name}）"
    }

    /**
     * Fills the slots from left to right with the icons for the step's operate codes; the last
     * entry handled decides lightValue and, in most cases, curNeedLight.
     */
    fun nextLightOperation(bean:LightRuleListBean.Databean){

           tvContent?.text = bean.sound_content
           // Runs only when operate has fewer entries than the five slots. An entry whose slots
           // would pass the fifth stops the loop. With five or more entries, the slots, curNeedLight and
           // lightValue are left as they were.
           if(ivList.size > bean.operate.size){
             // num counts the slots used: it starts at the number of entries and grows by one for
             // each "14".
             var num  = bean.operate.size
             for (i in 0 until bean.operate.size){
                 // Each earlier "14" took one extra slot, so this entry's slot is shifted by that count.
                 val s = i + num - bean.operate.size
                 if (s + (if (bean.operate[i] == "14") 1 else 0) >= ivList.size) break
                 ivList[s].visibility = View.VISIBLE
                 // A code not listed here leaves its slot visible with whatever image it had
                 // before.
                 when(bean.operate[i]){
                     "1" -> {
                         ivList[s].visibility = View.INVISIBLE
                         lightValue = "评判标准：不做任何操作"
                         curNeedLight = 1
                     }
                     "2" -> {
                         ivList[s].visibility = View.INVISIBLE
                         lightValue = "评判标准：关闭所有灯光"
                         curNeedLight = 2
                     }
                     "3" -> {
                         ivList[s].setImageResource( R.mipmap.icon_light_warn_light_check)
                         lightValue = "评判标准：危险灯"
                         curNeedLight = 3
                         LogUtil.e("test","**************  11111 ,  " +curNeedLight)
                     }
                     "4" -> {
                         ivList[s].setImageResource( R.mipmap.icon_light_high_light_check)
                         lightValue = "评判标准：远光灯"
                         curNeedLight = 4
                     }
                     "5" -> {
                         ivList[s].setImageResource( R.mipmap.icon_light_low_light_check)
                         lightValue = "评判标准：近光灯"
                     // num is 1 only when "5" is the sole entry, so in a longer list curNeedLight
                     // keeps the value from an earlier entry or from an earlier call.
                     if(num == 1){
                          curNeedLight = 5
                     }

                     }
                     "7" -> {
                         ivList[s].setImageResource( R.mipmap.icon_light_left_light_check)
                         lightValue = "评判标准：左转灯"
                         curNeedLight = 7
                     }
                     "8" -> {
                         ivList[s].setImageResource( R.mipmap.icon_light_right_light_check)
                         lightValue = "评判标准：右转灯"
                         curNeedLight = 8
                     }
                     "12" -> {
                         ivList[s].setImageResource( R.mipmap.icon_light_led_light_check)
                         lightValue = "评判标准：示宽灯"
                         curNeedLight = 12
                     }
                     "13" -> {
                         ivList[s].setImageResource( R.mipmap.icon_light_fog_light_check)
                         lightValue = "评判标准：雾灯"
                         curNeedLight = 13
                     }
                     "14" -> {//远近交替
                         ivList[s].setImageResource( R.mipmap.icon_light_low_light_check)
                         ivList[s + 1].visibility = View.VISIBLE
                         ivList[s + 1].setImageResource( R.mipmap.icon_light_high_light_check)
                         lightValue = "评判标准：远近交替"
                         curNeedLight = 14
                         num += 1
                     }


                 }

             }
               // The panel heading follows isShowResult, as in the click handler above.
               if(isShowResult){
                   tvLightResult!!.text = lightValue
               }else{
                   tvLightResult!!.text = "评判标准"
               }
             // Slots past the last used one are removed from layout. For operate ["14","7"], num
             // starts at 2: "14" fills slots 0 and 1 and raises num to 3; "7" lands in slot
             // 1+3-2=2; slots 3 and 4 become GONE.
             for (i in num until ivList.size){
                 ivList[i].visibility = View.GONE
             }
           }
    }

    /**
     * Only replaces the title and the list; it does not redraw the current step, and it needs the
     * view to exist.
     */
    fun setData(name: String, list: ArrayList<LightRuleListBean.Databean>) {
        tvTitle!!.text = "灯光模拟（${name}）"
        this.list = list
    }

    /**
     * @param position 从哪一个操作开始
     */
    fun setDefatulLight(car: CarStateManager, position: Int) {
        mCar = car
        this.position = position
        // A negative start index is clamped to 0.
        if(position < 0){
            this.position = 0
        }
    }

    /**
     * 根据灯光编号和开关状态更新灯光记录及图标
     */
    fun setLight(id: Int, state: Int) {
        // On switch-on the id is recorded directly. For the high beam it also checks the car's low
        // beam, which needs mCar set through setDefatulLight first.
        if(state == 1){
            isOperationLight = true
            lightId = id
            if(id == 5){
                lightId = 5
            }
            if(id == 4){
                if(highState == 0 && state == 1){
                    if(mCar!!.lowLight == 1){
                        highState = 1
                    }
                }
                lightId = 4
            }
        }
        // Switching the high beam off counts as a switch back to low. For example, with the car's
        // low beam on, setLight(4,1) sets highState to 1; setLight(4,0) then sets isHighAndLow,
        // raises highAndLowCount to 1, records lightId 5 and marks lowLightOpen.
        if(id == 4 && state == 0){//此处认为是远近交替
            if(highState == 1){
                isHighAndLow = true
                highAndLowCount ++

                highState = 0
            }
            lightId = 5
            lowLightOpen = true
        }
        // Switching the low beam off leaves the side lights recorded as the last light.
        if( id == 5 && state == 0){
            lightId = 12
        }
        when (id) {
            3 -> {
                warnLightOpen = state == 1
                ivWarn!!.setImageResource(if (state == 1) R.mipmap.icon_light_warn_light_check else R.mipmap.icon_light_warn_light)
            }

            5 -> {//近光灯
                lowLightOpen = state == 1
                ivLow!!.setImageResource(if (state == 1) R.mipmap.icon_light_low_light_check else R.mipmap.icon_light_low_light)
                // Turning the low or high beam either on or off always shows the side-light icon
                // as checked.
                ivLed!!.setImageResource(R.mipmap.icon_light_led_light_check)
            }
            4 -> { //远光灯
                highLightOpen = state == 1
                ivHigh!!.setImageResource(if (state == 1) R.mipmap.icon_light_high_light_check else R.mipmap.icon_light_high_light)
                ivLed!!.setImageResource(R.mipmap.icon_light_led_light_check)
            }
            12 -> { //示廓灯 (小灯或者近光灯)
                // While either beam is open, a side-light switch-off is ignored and the side
                // lights stay marked open.
                if(lowLightOpen || highLightOpen){
                    ledLightOpen = true
                    ivLed!!.setImageResource( R.mipmap.icon_light_led_light_check)
                }else{
                    ledLightOpen = state == 1
                    ivLed!!.setImageResource(if (state == 1) R.mipmap.icon_light_led_light_check else R.mipmap.icon_light_led_light)
                }
            }
            13 -> {
                fogLightOpen = state == 1
                ivFog!!.setImageResource(if (state == 1) R.mipmap.icon_light_fog_light_check else R.mipmap.icon_light_fog_light)
            }
            7 -> {
                leftLightOpen = state == 1
                ivLeft!!.setImageResource(if (state == 1) R.mipmap.icon_light_left_light_check else R.mipmap.icon_light_left_light)
            }
            8 -> {
                rightLightOpen = state == 1
                ivRight!!.setImageResource(if (state == 1) R.mipmap.icon_light_right_light_check else R.mipmap.icon_light_right_light)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared reference only when it still points to this fragment, so a newer
        // instance is not dropped.
        if (LightOperationDialogFragment.dialog === this) {
            LightOperationDialogFragment.dialog = null
        }
    }

    override fun onStart() {
        super.onStart()
        // Centres the window and sizes it to 76% of the screen width and 72% of the height; on a
        // 1080×1920 display that gives 820×1382 pixels.
        dialog?.let {
            val dialogWindow = dialog!!.window
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.CENTER)
                val lp = dialogWindow.attributes
                lp.width = (resources.displayMetrics.widthPixels * 0.76).toInt()
                lp.height = (resources.displayMetrics.heightPixels * 0.72).toInt()
                dialogWindow.setLayout(lp.width, lp.height)
                dialogWindow.setBackgroundDrawableResource(R.drawable.shape_mock_exam_dialog2)
            }
        }
    }
}
