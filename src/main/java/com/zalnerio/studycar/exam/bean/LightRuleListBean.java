/*
 * Models a rule-list response: a status code, a message, a success flag, and data as a list of
 * rule groups, each group a list of Databean rules. Each rule holds scoring values, a spoken text,
 * an ordered list of operation labels and optionally the same labels split into sub-steps, plus
 * timing values. Field names match the keys in the sample response above. The class only holds
 * what was set and does not check the rules.
 */
package com.zalnerio.studycar.exam.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LightRuleListBean {

    /**
     * code : 0
     * message : 查询成功
     * successful : true
     * data : [[{"judge":1,"delay_second":2,"score":1,"quick_judge":0,"sound_content":"由A-B，正确","operate":["双闪","近左","直行","熄火","P"],"operate_time":2},{"judge":3,"delay_second":2,"score":1,"quick_judge":1,"sound_content":"未及时操作第5步，扣分","operate":["双闪","左","P"],"operate_time":6},{"judge":2,"delay_second":2,"score":1,"quick_judge":1,"sound_content":"未及时操作第4步，扣分","operate":["双闪","左","熄火","P"],"operate_time":6},{"judge":3,"delay_second":2,"score":1,"quick_judge":1,"sound_content":"未及时操作第3步，扣分","operate":["双闪","直行","P"],"operate_time":6},{"judge":1,"delay_second":5,"score":1,"quick_judge":0,"sound_content":"由A-B，正确","operate":["双闪","近左","熄火","双闪"],"operate_time":2},{"judge":3,"delay_second":2,"score":1,"quick_judge":1,"sound_content":"未及时操作第4步，扣分","operate":["双闪","直行","P"],"operate_time":6},{"judge":2,"delay_second":2,"score":1,"quick_judge":1,"sound_content":"未及时操作第3步，扣分","operate":["双闪","直行","熄火","P"],"operate_time":6},{"judge":1,"delay_second":2,"score":1,"quick_judge":0,"sound_content":"由A-B，正确","operate":["双闪","近左","远左","双闪"],"operate_time":2},{"judge":1,"delay_second":2,"score":1,"quick_judge":1,"sound_content":"未及时操作第2步，扣分","operate":["双闪","近左","P"],"operate_time":6},{"judge":2,"delay_second":2,"score":1,"quick_judge":0,"sound_content":"由A-B，正确","operate":["双闪","近左","远左","双闪","熄火"],"operate_time":2},{"judge":2,"delay_second":2,"score":1,"quick_judge":0,"sound_content":"由A-B，正确","operate":["双闪","近左","远左","双闪","熄火"],"operate_time":2},{"judge":2,"delay_second":2,"score":1,"quick_judge":0,"sound_content":"左转向操作正确，最大转角（左）355，最小转角（左）15。","operate":["双闪","左","远左"],"operate_time":2}],[{"judge":1,"delay_second":2,"score":1,"quick_judge":1,"sound_content":"未及时操作第3步，扣分","operate":["双闪","左","P"],"operate_time":6},{"judge":2,"delay_second":2,"score":1,"quick_judge":1,"sound_content":"未及时操作第3步，扣分","operate":["双闪","左","熄火","P"],"operate_time":6},{"judge":2,"delay_second":2,"score":1,"quick_judge":0,"sound_content":"未及时打右转","operate":["双闪","远右","远左","双闪","熄火"],"operate_time":2},{"judge":2,"delay_second":2,"score":1,"quick_judge":0,"sound_content":"左转向操作正确，最大转角（左）355，最小转角（左）15。由E-F，到F Q点。","operate":["近右","近左","双闪","左","远左","双闪","熄火"],"more_operate":[["近右","近左","双闪"],["左"],["远左"],["双闪"],["熄火"]],"operate_time":2},{"judge":2,"delay_second":2,"score":1,"quick_judge":0,"sound_content":"前进第二档操作正确，起步时由A-B-C-D-E已经走完。","operate":["近左","双闪","直行","远右","远左","双闪","熄火"],"more_operate":[["近左","双闪","直行"],["远右","远左","双闪"],["熄火"]],"operate_time":2},{"judge":1,"delay_second":5,"score":1,"quick_judge":0,"sound_content":"起步时由A-B-C已经走完。","operate":["双闪","近左","直行","熄火","双闪"],"more_operate":[["双闪","近左","直行"],["熄火"],["双闪"]],"operate_time":2},{"judge":2,"delay_second":2,"score":1,"quick_judge":0,"sound_content":"前进第二档操作正确，起步时由A-B-C-D-E-F-G已经走完，至全过程结束。","operate":["近左","双闪","直行","近右","近左","双闪","远左","远右","双闪","熄火"],"more_operate":[["近左","双闪","直行"],["近右","近左","双闪"],["远左","远右","双闪"],["熄火"]],"operate_time":2},{"judge":2,"delay_second":2,"score":1,"quick_judge":0,"sound_content":"前进第二档操作正确，起步时由A-B-C-D-E-F-G已经走完，至全过程结束。","operate":["近左","双闪","直行","近右","近左","双闪","远左","远右","双闪","熄火"],"more_operate":[["近左","双闪","直行"],["近右","近左","双闪"],["远左","远右","双闪"],["熄火"]],"operate_time":2},{"judge":2,"delay_second":2,"score":1,"quick_judge":0,"sound_content":"后退第一档操作正确，最大转角（左）2101，最小转角（左）1910。","operate":["近左","远左","双闪"],"more_operate":[["近左"],["远左","双闪"]],"operate_time":2},{"judge":1,"delay_second":2,"score":1,"quick_judge":1,"sound_content":"未及时操作第2步，扣分","operate":["双闪","直行","P"],"operate_time":6},{"judge":2,"delay_second":2,"score":1,"quick_judge":0,"sound_content":"由A-B，正确","operate":["近左","远左","双闪","熄火"],"more_operate":[["近左","远左","双闪"],["熄火"]],"operate_time":2},{"judge":2,"delay_second":2,"score":1,"quick_judge":1,"sound_content":"未及时操作第3步，扣分","operate":["双闪","近左","直行","P"],"operate_time":6},{"judge":2,"delay_second":2,"score":1,"quick_judge":1,"sound_content":"未及时操作第5步，扣分","operate":["双闪","近左","远左","双闪","P"],"operate_time":6},{"judge":2,"delay_second":2,"score":1,"quick_judge":1,"sound_content":"未及时操作第4步，扣分","operate":["双闪","近左","远左","熄火","P"],"operate_time":6},{"judge":3,"delay_second":2,"score":1,"quick_judge":1,"sound_content":"未及时操作第2步，扣分","operate":["双闪","左","P"],"operate_time":6},{"judge":3,"delay_second":2,"score":1,"quick_judge":1,"sound_content":"未及时操作第4步，扣分","operate":["双闪","近左","远左","双闪","P"],"operate_time":6}]]
     */

    private String code;
    /**
     * Stays null until set, like code; only successful has a primitive default, false.
     */
    private String message;
    private boolean successful;
    /**
     * Two levels of lists: the outer index picks a group and the inner index picks a rule. The
     * sample has two groups, of 12 and 16 rules.
     */
    private ArrayList<ArrayList<Databean>> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public ArrayList<ArrayList<Databean>> getData() {
        return data;
    }

    public void setData(ArrayList<ArrayList<Databean>> data) {
        this.data = data;
    }

    /**
     * Only the rule class implements Serializable; the outer response does not.
     */
    public static class Databean implements Serializable {
        /**
         * judge : 1
         * delay_second : 2.0
         * score : 1
         * quick_judge : 0
         * sound_content : 由A-B，正确
         * operate : ["双闪","近左","直行","熄火","P"]
         * operate_time : 2.0
         */

        private int judge;
        /**
         * Declared double, though the sample writes whole numbers such as 2 and 5.
         */
        private double delay_second;    //延误时间
        private int score;          //分数
        /**
         * In the sample, rules with quick_judge 1 all have operate_time 6, and those with 0 have
         * 2.
         */
        private int quick_judge;
        private String sound_content;       //语音
        /**
         * Labels are in order. In the sample each list holds three to ten entries, and some end
         * with the same label they start with.
         */
        private ArrayList<String> operate;          //操作
        /**
         * Present only on some sample rules, so it is null when never set. Where present, its
         * sub-lists joined in order equal operate; for example, a three-label operate is split as
         * [first] then [second, third].
         */
        private ArrayList<ArrayList<String>> more_operate;
        /**
         * An int, so only whole values can be held here.
         */
        private int operate_time;           //距离
        /**
         * rule_code and light_check do not appear in the sample and keep their initial 0 unless
         * set.
         */
        private int rule_code;              //规则代码
        private int light_check;            //1 驻车前  2 开车门后下车前
        /**
         * This is the only rule field with a non-zero default.
         */
        private double time_interval = 2;   //转向的间隔时间
        public ArrayList<ArrayList<String>> getMore_operate() {
            return more_operate;
        }

        public void setMore_operate(ArrayList<ArrayList<String>> more_operate) {
            this.more_operate = more_operate;
        }

        public int getLight_check() {
            return light_check;
        }

        public void setLight_check(int light_check) {
            this.light_check = light_check;
        }

        public double getTime_interval() {
            return time_interval;
        }

        public void setTime_interval(double time_interval) {
            this.time_interval = time_interval;
        }

        public int getRule_code() {
            return rule_code;
        }

        public void setRule_code(int rule_code) {
            this.rule_code = rule_code;
        }

        public int getOperate_time() {
            return operate_time;
        }

        public void setOperate_time(int operate_time) {
            this.operate_time = operate_time;
        }

        public ArrayList<String> getOperate() {
            return operate;
        }

        public void setOperate(ArrayList<String> operate) {
            this.operate = operate;
        }

        public String getSound_content() {
            return sound_content;
        }

        public void setSound_content(String sound_content) {
            this.sound_content = sound_content;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getQuick_judge() {
            return quick_judge;
        }

        public void setQuick_judge(int quick_judge) {
            this.quick_judge = quick_judge;
        }

        public double getDelay_second() {
            return delay_second;
        }

        public void setDelay_second(double delay_second) {
            this.delay_second = delay_second;
        }

        /**
         * The sample rules use judge values 1, 2 and 3.
         */
        public int getJudge() {
            return judge;
        }

        public void setJudge(int judge) {
            this.judge = judge;
        }
    }
}
