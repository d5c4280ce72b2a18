/*
 * Holds one page of debtor rows plus summary figures for the whole query; total is an int, while
 * totalAmount, studentCount and orderCount are strings that need parsing before arithmetic. Each
 * row is one user with the sum and count of what they owe and up to three service-level names.
 */
package com.zalnerio.studycar.home.bean;

import java.util.List;

/**
 * Students who owe for training, paged, with totals.
 */
public class PayFeesBean {

    /**
     * Stays 0 if the reply omits it; rows stays null in the same case.
     */
    private int total;
    private List<RowsDTO> rows;
    private String totalAmount;
    private String studentCount;
    private String orderCount;

    public int getTotal() {
        return total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getStudentCount() {
        return studentCount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public static class RowsDTO {

        private String userId;
        private String userName;
        private String totalAmount;
        private String totalCount;
        private String serverLevel1Name;
        private String serverLevel2Name;
        /**
         * Level names are independent fields; nothing here ensures a deeper level is set only when
         * a shallower one is.
         */
        private String serverLevel3Name;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getServerLevel1Name() {
            return serverLevel1Name;
        }

        public String getServerLevel2Name() {
            return serverLevel2Name;
        }

        public String getServerLevel3Name() {
            return serverLevel3Name;
        }
    }
}
