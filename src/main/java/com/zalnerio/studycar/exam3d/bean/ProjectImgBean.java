/*
 * Holds one icon entry for the list in ProjectImgHolder: two drawable resource ids, a display
 * name, an id, and the sel flag that picks which icon is drawn.
 */
package com.zalnerio.studycar.exam3d.bean;

/**
 * A signal icon of the replay: img1 off, img2 on.
 */
public class ProjectImgBean {

    private int img1;
    private int img2;
    private String name;
    private String id;
    /**
     * Defaults to false, so a new bean shows img1 until setSel(true) is called.
     */
    private boolean sel;

    public int getImg1() {
        return img1;
    }

    public void setImg1(int img1) {
        this.img1 = img1;
    }

    public int getImg2() {
        return img2;
    }

    public void setImg2(int img2) {
        this.img2 = img2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
