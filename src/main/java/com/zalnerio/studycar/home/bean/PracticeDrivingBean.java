/*
 * Holds one page of training records; each row carries the reply's data plus four fields the list
 * fills in afterwards. Rows are Serializable so one can be handed to another screen, while the
 * outer page object is not. Server fields have getters only, so they change only by deserializing
 * again; the four list fields have setters and start as null or false.
 */
package com.zalnerio.studycar.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Paged training records; year, moon, sel and endView are set by the list for month headers.
 */
public class PracticeDrivingBean {

    private int total;
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    /**
     * Any field type added to a row must also be serializable; it currently holds only strings, an
     * int and booleans.
     */
    public static class RowsDTO implements Serializable {

        private String id;
        private String studentName;
        private String coachName;
        private String carNumber;
        private String serverName;
        private String examSiteName;
        private String examLineName;
        private String fileUrl;
        private String judgeType;
        /**
         * An int, so a missing score reads as 0 and cannot be told apart from a real zero.
         */
        private int score;
        private String timeLength;
        /**
         * Begin and end times are text, and timeLength is a separate string that is not derived
         * from them here.
         */
        private String trainingBegin;
        private String trainingEnd;
        private String trainingSubject;
        /**
         * year and moon are set from outside; this class never fills them from trainingBegin.
         */
        private String year;
        private String moon;
        private boolean sel;
        private boolean endView;

        public String getId() {
            return id;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getCoachName() {
            return coachName;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getServerName() {
            return serverName;
        }

        public String getExamSiteName() {
            return examSiteName;
        }

        public String getExamLineName() {
            return examLineName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getJudgeType() {
            return judgeType;
        }

        public int getScore() {
            return score;
        }

        public String getTimeLength() {
            return timeLength;
        }

        public String getTrainingBegin() {
            return trainingBegin;
        }

        public String getTrainingEnd() {
            return trainingEnd;
        }

        public String getTrainingSubject() {
            return trainingSubject;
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

        public boolean isEndView() {
            return endView;
        }

        public void setEndView(boolean endView) {
            this.endView = endView;
        }
    }
}
