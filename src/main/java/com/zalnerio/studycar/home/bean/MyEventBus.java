/*
 * Carries an event tag, `biaoshi`, and up to three string payloads. Each constructor fills the tag
 * and the leading payload slots it takes, and there are no setters.
 */
package com.zalnerio.studycar.home.bean;

public class MyEventBus {

    /**
     * The msg fields start as "", so their getters return "" for slots a constructor did not fill,
     * unless null was passed. No constructor or method here assigns `id`.
     */
    String biaoshi, msg1 = "", msg2 = "", msg3 = "", id;

    public MyEventBus(String biaoshi) {
        this.biaoshi = biaoshi;
    }

    public MyEventBus(String biaoshi, String msg1) {
        this.msg1 = msg1;
        this.biaoshi = biaoshi;
    }

    public MyEventBus(String biaoshi, String msg1, String msg2) {
        this.msg1 = msg1;
        this.msg2 = msg2;
        this.biaoshi = biaoshi;
    }
    public MyEventBus(String biaoshi, String msg1, String msg2,String msg3) {
        this.msg1 = msg1;
        this.msg2 = msg2;
        this.msg3 = msg3;
        this.biaoshi = biaoshi;
    }

    public String getMsg2() {
        return msg2;
    }
    public String getMsg3() {
        return msg3;
    }

    /**
     * Reads `id`, which nothing in this class sets, so it stays null unless same-package code
     * assigns it.
     */
    public String getId() {
        return id;
    }

    public String getMsg1() {
        return msg1;
    }

    public String getBiaoshi() {
        return biaoshi;
    }
}
