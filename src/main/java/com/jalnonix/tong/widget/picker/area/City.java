package com.jalnonix.tong.widget.picker.area;

/**
 * One entry of an area picker column: its code and the name shown.
 */
public class City {
    private String code;
    private String name;

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
