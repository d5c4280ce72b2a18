package com.zalnerio.studycar.student.bean;

/**
 * List of trajectories.
 */
public class TrajectoryBean {
    public static class RowsDTO {
    }
}
