/*
 * Models a response made of a string code, a message, a success flag and a list of lists of rule
 * entries. Each entry in the inner lists is a Databean with timing, scoring, voice and operation
 * fields. Every field is a plain value, read and written through a getter and setter with no
 * checks. Only the nested Databean implements Serializable; the outer class does not.
 */
package com.zalnerio.studycar.exam3d.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LightRuleListBean {

    private String code;
    private String message;
    /**
     * successful is its own boolean and starts false. No code here ties it to code or message, so
     * reading one field tells a caller nothing about the others.
     */
    private boolean successful;
    /**
     * data has two levels: an outer list of inner lists, each inner list holding Databean entries.
     * It is null until setData runs. getData returns the same list object, not a copy, so changes
     * made through it show up in this bean.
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
     * A single rule entry. Its fields use underscore names, and their getters and setters keep
     * those underscores.
     */
    public static class Databean  implements Serializable {

        private double delay_second;
        private int judge;
        private int light_check;
        private int operate_time;
        private int pre_voice;
        private int quick_judge;
        private int rule_code;
        private int score;
        private String sound_content;
        private int suf_voice;
        /**
         * time_interval is the only Databean field with an explicit default, 2. Every other number
         * starts at 0 or 0.0, and every string or list starts as null.
         */
        private double time_interval = 2;
        /**
         * more_operate holds a list of string lists, while operate holds one flat list. Both are
         * null until set, and their getters return the stored lists themselves.
         */
        private ArrayList<ArrayList<String>> more_operate;
        private ArrayList<String> operate;

        public int getPre_voice() {
            return pre_voice;
        }

        public void setPre_voice(int pre_voice) {
            this.pre_voice = pre_voice;
        }

        public int getSuf_voice() {
            return suf_voice;
        }

        public void setSuf_voice(int suf_voice) {
            this.suf_voice = suf_voice;
        }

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

        public int getJudge() {
            return judge;
        }

        public void setJudge(int judge) {
            this.judge = judge;
        }

    }
}
