/*
 * Makes Project in this package an alias of com.torrizo.exam.Project.
 */
package com.zalnerio.studycar.exam.manager

 typealias Project = com.torrizo.exam.Project
