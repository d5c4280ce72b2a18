/*
 * Carries the income total as a string and one page of income entries in UserIncomeListDTO. Each
 * ContentDTO has a read-only goods name, amount and creation time, plus four fields with setters.
 * These four start empty: year and moon are null, sel is false and endView is 0 until a caller
 * sets them.
 */
package com.zalnerio.studycar.newCoachWeb.bean;

import java.util.List;

/**
 * Income total and one page of income entries; year, moon, sel and endView are set by the list.
 */
public class IncomeBean {

    private String incomeCount;
    private UserIncomeListDTO userIncomeList;

    public String getIncomeCount() {
        return incomeCount;
    }

    public UserIncomeListDTO getUserIncomeList() {
        return userIncomeList;
    }

    public static class UserIncomeListDTO {

        private List<ContentDTO> content;
        /**
         * An int, so it reads 0 when absent, while incomeCount is a string and stays null in the
         * same case.
         */
        private int totalElements;

        public List<ContentDTO> getContent() {
            return content;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public static class ContentDTO {

            private String goodsName;
            private String amount;
            private String createTime;
            /**
             * No value arrives with the entry, so year and moon stay null until setYear and
             * setMoon run.
             */
            private String year;
            private String moon;
            /**
             * Primitive boolean: an entry that was never marked reads false, not null.
             */
            private boolean sel;
            private int endView;

            public String getGoodsName() {
                return goodsName;
            }

            public String getAmount() {
                return amount;
            }

            public String getCreateTime() {
                return createTime;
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

            public boolean isSel() {
                return sel;
            }

            public void setSel(boolean sel) {
                this.sel = sel;
            }

            public int getEndView() {
                return endView;
            }

            public void setEndView(int endView) {
                this.endView = endView;
            }
        }
    }
}
