package com.zalnerio.studycar.home.bean;

/**
 * Object storage config (kept in AppConfig.ossbean).
 */
public class OssBean {
}
