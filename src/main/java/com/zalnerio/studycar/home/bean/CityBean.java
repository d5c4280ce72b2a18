/*
 * Holds one city with its province; every field has a setter, so rows can be built locally as well
 * as parsed.
 */
package com.zalnerio.studycar.home.bean;

/**
 * A city in the city picker.
 */
public class CityBean {

    private String city_id;
    private String city_name;
    private String province_id;
    private String province_name;
    /**
     * Free text, not checked to be one letter; any grouping by it depends on what the setter or
     * the reply puts here.
     */
    private String pinyinInitial;
    /**
     * Starts false for every new or parsed instance unless the reply sets it, and changes only
     * through setSel.
     */
    private boolean sel;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getPinyinInitial() {
        return pinyinInitial;
    }

    public void setPinyinInitial(String pinyinInitial) {
        this.pinyinInitial = pinyinInitial;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
