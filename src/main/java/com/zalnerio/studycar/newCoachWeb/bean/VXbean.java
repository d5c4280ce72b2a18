package com.zalnerio.studycar.newCoachWeb.bean;

/**
 * Answer of bindWx (callers read it as JSON text).
 */
public class VXbean {
}
