/*
 * Tracks free parking allowances outside and inside the project area and deducts each order's
 * parked minutes from them. The constructor fixes both allowances and starts both billing counters
 * at 30. Each calculateBilling call first draws down the outside allowance and its counter, then
 * the inside one, and finally resets both counters to that order's ctime. The allowances carry
 * over between calls, so results depend on the order in which orders are processed. Results are
 * reported only through log output; nothing is returned.
 */
package com.zalnerio.studycar.exam3d.utils;

import android.util.Log;

public class BillingManager {
    /**
     * Remaining free minutes outside the project area; once it reaches 0, processBillingAreaOut
     * stops changing anything.
     */
    private int notBillingAreaOut;
    private int notBillingAreaIn;
    private int billingTime;
    private int billingTime2;
    private int areaInt;
    private long lastTime = 0;

    public BillingManager(int notBillingAreaOut, int notBillingAreaIn, int areaInt) {
        this.notBillingAreaOut = notBillingAreaOut;
        this.notBillingAreaIn = notBillingAreaIn;
        this.billingTime = 30;
        this.billingTime2 = 30;
        this.areaInt = areaInt;
        lastTime = System.currentTimeMillis();
    }

    public void calculateBilling(String codeName, String clsHour, String specialityID, int ctime, int projectOut, int projectInt,int maxtime, int clss, int ptime) {
        int projectOut1=0;

        Log.e("TAG", "calculateBilling: "+"正常计费订单" );
        // 扣减项目外免计费停车时长
        processBillingAreaOut(projectOut);
        // 扣减项目内免计费停车时长
        processBillingAreaIn(projectInt);
        // The projectOut1 worked out here is only logged. With projectOut 45 and ctime 40 it is 45
        // % 30 = 15; with projectOut 20 and ctime 60 it is 40; with areaInt 0 or no outside time
        // it is simply ctime.
        if(this.areaInt>0&&projectOut!=0){
            if (projectOut == 30){
                projectOut1 = 0;
                Log.e("TAG", "calculateBilling不计费:"+"11111111");
            }else if(ctime<projectOut){
                projectOut1 = projectOut%30;
                Log.e("TAG", "calculateBilling不计费:"+"22222222");
            }else {
                projectOut1 = ctime - projectOut;
                Log.e("TAG", "calculateBilling不计费:"+"3333333333");
            }
            Log.e("TAG", "calculateBilling:"+this.areaInt );
        }else {
            projectOut1 = ctime;
        }
        Log.e("TAG", "calculateBilling不计费:"+ctime+"  项目外停车时常："+projectOut+"    projectOut:"+projectOut1+"   areaInt:"+this.areaInt);

        // This overwrites the deductions made above, so the next order's deductions start from
        // this ctime instead of 30.
        resetCounters(ctime);
        Log.e("TYAHH", "计费订单结果：" + codeName + "   需要计费时长:" + ctime + "   需要计费的时长:" + projectOut1+" 项目外计费："+this.billingTime+" 项目内计费："+this.billingTime2+" 停车项目内时长："+projectInt+" 停车项目外时长："+projectOut+" 最大停车项目内时长:"+notBillingAreaIn+" 最大停车项目外时长:"+notBillingAreaOut);
    }

    private void processBillingAreaOut(int projectOut) {
        if (notBillingAreaOut > 0) {
            if (notBillingAreaOut >= projectOut) {
                notBillingAreaOut -= projectOut;
                billingTime -= projectOut;
            } else {
                // The net effect is billingTime minus notBillingAreaOut. With allowance 20,
                // projectOut 50 and counter 30 this gives 30 - 50 + 30 = 10, and then the
                // allowance is spent.
                billingTime = billingTime - projectOut + (projectOut - notBillingAreaOut);
                notBillingAreaOut = 0;
            }
        }
    }

    private void processBillingAreaIn(int projectInt) {
        if (notBillingAreaIn > 0) {
            if (notBillingAreaIn >= projectInt) {
                notBillingAreaIn -= projectInt;
                billingTime2 -= projectInt;
            } else {
                // As in the outside case, billingTime2 drops only by the leftover inside
                // allowance, which is then zeroed.
                billingTime2 = billingTime2 - projectInt + (projectInt - notBillingAreaIn);
                notBillingAreaIn = 0;
            }
        }
    }

    private int calculateProjectOutTime(int projectOut, int ptime, int clss) {
        if (billingTime < projectOut && billingTime2 < projectOut) {
            projectOut = projectOut - (ptime + clss);
        } else if (billingTime2 < projectOut) {
            projectOut = billingTime2;
        } else if (billingTime < projectOut) {
            projectOut = billingTime;
        }
        return projectOut;
    }

    private void resetCounters(int ctime) {
        this.billingTime = ctime;
        this.billingTime2 = ctime;
    }
}
