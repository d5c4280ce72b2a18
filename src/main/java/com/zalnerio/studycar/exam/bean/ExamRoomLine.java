package com.zalnerio.studycar.exam.bean;

/**
 * A stored exam-room route: id, 2D model file id, name, map content and whether it is selected.
 */
public class ExamRoomLine {
    private String id;
    private String model2dFileId;
    private String name;
    private String content;
    private boolean status;

    public ExamRoomLine(String id, String model2dFileId, String name, String content, boolean status) {
        this.id = id;
        this.model2dFileId = model2dFileId;
        this.name = name;
        this.content = content;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getModel2dFileId() {
        return model2dFileId;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public boolean isStatus() {
        return status;
    }
}
