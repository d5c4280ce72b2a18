/*
 * Holds six counters as plain fields with getters and setters; done, count and score are ints,
 * while favourNum, undo and wrongNum are Strings.
 */
package com.zalnerio.studycar.student.bean;

public class MyXXbean {

    private int done;
    private int count;
    /**
     * Kept as a String although its sibling counts are ints, so arithmetic or comparison with them
     * needs parsing first; undo and wrongNum are the same.
     */
    private String favourNum;
    private int score;
    private String undo;
    private String wrongNum;

    public int getDone() {
        return done;
    }

    public void setDone(int done) {
        this.done = done;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getFavourNum() {
        return favourNum;
    }

    public void setFavourNum(String favourNum) {
        this.favourNum = favourNum;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getUndo() {
        return undo;
    }

    public void setUndo(String undo) {
        this.undo = undo;
    }

    public String getWrongNum() {
        return wrongNum;
    }

    public void setWrongNum(String wrongNum) {
        this.wrongNum = wrongNum;
    }
}
