/*
 * One row type reused across many choice lists: id and title identify it, sel marks selection, and
 * the str1 to str4 slots and context carry extra text whose meaning depends on the screen that
 * fills them. Every field except latitude and longitude has a setter, so rows can be built
 * locally; those two arrive only through deserialization.
 */
package com.zalnerio.studycar.home.bean;

import java.io.Serializable;

/**
 * A row of a choice list (title, id, selected); isdui/iscuo mark a right/wrong answer.
 */
public class SelectBean implements Serializable {

    private String id;
    private String title;
    private boolean sel;
    /**
     * isdui and iscuo are independent flags; setting one does not clear the other.
     */
    private boolean isdui;
    private boolean iscuo;
    private String context;
    private String str1;
    private String str2;
    private String str3;
    private String str4;
    /**
     * Held as text, so a check for an enabled value must compare strings, not a boolean.
     */
    private String enableFlag;
    /**
     * Coordinates are strings with getters only; parse them before numeric use, and expect null
     * when the reply omits them.
     */
    private String latitude;
    private String longitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }

    public boolean isIsdui() {
        return isdui;
    }

    public void setIsdui(boolean isdui) {
        this.isdui = isdui;
    }

    public boolean isIscuo() {
        return iscuo;
    }

    public void setIscuo(boolean iscuo) {
        this.iscuo = iscuo;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getStr2() {
        return str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public String getStr3() {
        return str3;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }

    public String getStr4() {
        return str4;
    }

    public void setStr4(String str4) {
        this.str4 = str4;
    }

    public String getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(String enableFlag) {
        this.enableFlag = enableFlag;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
