/*
 * Read-only page of posters, each with an id, a file id and a name; rows is null when the reply
 * lacks it, and total is the count the reply reports, not rows.size().
 */
package com.zalnerio.studycar.home.bean;

import java.util.List;

/**
 * Paged list of posters.
 */
public class PosterListBean {

    private int total;
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {

        private String id;
        private String fileId;
        private String posterName;

        public String getId() {
            return id;
        }

        public String getFileId() {
            return fileId;
        }

        public String getPosterName() {
            return posterName;
        }
    }
}
