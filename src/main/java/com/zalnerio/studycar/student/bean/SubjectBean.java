package com.zalnerio.studycar.student.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Question codes of a bank and the saved position; kept as JSON in AccountInfo.
 */
public class SubjectBean implements Serializable {

    private List<String> codes;
    private String index;

    public List<String> getCodes() {
        return codes;
    }

    public String getIndex() {
        return index;
    }
}
