/*
 * Holds a paged result: an int total, string totals for amount, students and orders, and `rows`, a
 * list of entries that each carry an id, pgContent, usedCount and paragraphName. All members are
 * plain getters and setters with no checks.
 */
package com.zalnerio.studycar.home.bean;

import java.util.List;

public class JokeBean {

    /**
     * Primitive int, so it reads 0 when never set, while the String fields read null.
     */
    private int total;
    /**
     * The amount and the counts are Strings, so callers must parse them before doing arithmetic.
     */
    private String totalAmount;
    private String studentCount;
    private String orderCount;
    /**
     * Null until set; callers must check it before iterating.
     */
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(String studentCount) {
        this.studentCount = studentCount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    /**
     * One row; every field is a String and defaults to null.
     */
    public static class RowsDTO {

        private String id;
        private String pgContent;
        /**
         * Held as text like the outer counts, so it cannot be summed without parsing.
         */
        private String usedCount;
        private String paragraphName;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPgContent() {
            return pgContent;
        }

        public void setPgContent(String pgContent) {
            this.pgContent = pgContent;
        }

        public String getUsedCount() {
            return usedCount;
        }

        public void setUsedCount(String usedCount) {
            this.usedCount = usedCount;
        }

        public String getParagraphName() {
            return paragraphName;
        }

        public void setParagraphName(String paragraphName) {
            this.paragraphName = paragraphName;
        }
    }
}
