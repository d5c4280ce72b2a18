/*
 * Read-only details of one driving school: name, address, headimg, intro text and phone. All are
 * strings that stay null unless the object is filled by reflection.
 */
package com.zalnerio.studycar.student.bean;

/**
 * Details of a driving school.
 */
public class SchoolDetailsBean {

    private String name;
    private String address;
    private String headimg;
    private String intro;
    private String phone;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getIntro() {
        return intro;
    }

    public String getPhone() {
        return phone;
    }
}
