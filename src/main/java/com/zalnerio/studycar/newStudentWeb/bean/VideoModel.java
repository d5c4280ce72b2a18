package com.zalnerio.studycar.newStudentWeb.bean;

/**
 * A page of the video pager: title holds the video id.
 */
public class VideoModel {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
