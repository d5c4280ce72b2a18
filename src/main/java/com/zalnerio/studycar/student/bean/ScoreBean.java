/*
 * Holds a score summary of answer, success and exam counts and a maximum score, all kept as
 * Strings, plus a list of RecordsDTO records. Fields are only stored and returned; nothing here is
 * computed from the records.
 */
package com.zalnerio.studycar.student.bean;

import java.util.List;

public class ScoreBean {

    private String answerCount;
    private List<RecordsDTO> records;
    private String successCount;
    /**
     * maxScore is a String while RecordsDTO.score is an int, so comparing them needs a parse; a
     * null or non-numeric maxScore is not handled here.
     */
    private String maxScore;
    private String examCount;

    public String getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(String answerCount) {
        this.answerCount = answerCount;
    }

    /**
     * Returns the stored list reference, which is null until setRecords is called.
     */
    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public String getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(String successCount) {
        this.successCount = successCount;
    }

    public String getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(String maxScore) {
        this.maxScore = maxScore;
    }

    public String getExamCount() {
        return examCount;
    }

    public void setExamCount(String examCount) {
        this.examCount = examCount;
    }

    /**
     * Static nested type for one record; int score starts at 0, other fields start null, and
     * wrongNum and result stay Strings with no interpretation applied.
     */
    public static class RecordsDTO {

        private String id;
        private String userId;
        private String course;
        private int score;
        /**
         * Kept as an uninterpreted String, so any unit or format comes from whoever calls the
         * setter.
         */
        private String elapsed;
        private String createDate;
        private String wrongNum;
        private String result;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCourse() {
            return course;
        }

        public void setCourse(String course) {
            this.course = course;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getElapsed() {
            return elapsed;
        }

        public void setElapsed(String elapsed) {
            this.elapsed = elapsed;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getWrongNum() {
            return wrongNum;
        }

        public void setWrongNum(String wrongNum) {
            this.wrongNum = wrongNum;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
