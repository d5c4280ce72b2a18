package com.jalnonix.tong.widget.picker.area;

import java.util.List;

/**
 * A node of the province/city/district tree read with Gson from raw/pcacode:
 * [{"code":"..","name":"..","children":[...]}].
 */
public class diquBean {
    private String code;
    private String name;
    private List<diquBean> children;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<diquBean> getChildren() {
        return children;
    }
}
