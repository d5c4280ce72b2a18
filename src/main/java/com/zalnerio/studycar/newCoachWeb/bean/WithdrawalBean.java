/*
 * Holds one page of withdrawal history as a plain data holder. It has an int row total, a list of
 * RowsDTO rows, and three summary values (amount, student count, order count) kept as strings.
 * Each row keeps its card info, amount, date and result as text, plus year and moon strings, an
 * int endView and a boolean selection flag. Only getters and setters are shown, so whatever fills
 * or reads these objects decides what the fields hold.
 */
package com.zalnerio.studycar.newCoachWeb.bean;

import java.util.List;

public class WithdrawalBean {
    /**
     * Only this count is numeric; the summary fields below are stored as strings and nothing here
     * parses them.
     */
    private int total;
    private List<RowsDTO> rows;
    private String totalAmount;
    private String studentCount;
    private String orderCount;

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
     * Static nested class, so a row keeps no reference to the WithdrawalBean that lists it.
     */
    public static class RowsDTO {
        private String debitCardInfo;
        private String amount;
        private String withdrawalDate;
        private String withdrawalResult;
        private String year;
        private String moon;
        /**
         * Read through two getters, getEndView and isEndView, which return the same int.
         */
        private int endView;

        /**
         * Selection state with no counterpart in the other row fields; it stays false until setSel
         * is called.
         */
        private boolean isSel;

        public int getEndView() {
            return endView;
        }

        public String getDebitCardInfo() {
            return debitCardInfo;
        }

        public void setDebitCardInfo(String debitCardInfo) {
            this.debitCardInfo = debitCardInfo;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getWithdrawalDate() {
            return withdrawalDate;
        }

        public void setWithdrawalDate(String withdrawalDate) {
            this.withdrawalDate = withdrawalDate;
        }

        public String getWithdrawalResult() {
            return withdrawalResult;
        }

        public void setWithdrawalResult(String withdrawalResult) {
            this.withdrawalResult = withdrawalResult;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getMoon() {
            return moon;
        }

        public void setMoon(String moon) {
            this.moon = moon;
        }

        /**
         * Returns the same value as getEndView despite the boolean-style name.
         */
        public int isEndView() {
            return endView;
        }

        public void setEndView(int endView) {
            this.endView = endView;
        }

        public boolean isSel() {
            return isSel;
        }

        /**
         * The accessor pair is isSel/setSel, so JavaBeans-style tools see this property as "sel",
         * not "isSel".
         */
        public void setSel(boolean sel) {
            isSel = sel;
        }
    }
}
