/*
 * Holds one package-private code string, with no accessors or methods.
 */
package com.zalnerio.studycar.student.bean;

public class Javabean {

    String code;

}
