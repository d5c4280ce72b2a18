/*
 * One page of coaches: total is the overall count as an int (0 when absent), and rows gives each
 * coach's name and headimgurl as strings.
 */
package com.zalnerio.studycar.student.bean;

import java.util.List;

/**
 * Paged list of coaches.
 */
public class CoachBean {

    private int total;
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {

        private String name;
        private String headimgurl;

        public String getName() {
            return name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
