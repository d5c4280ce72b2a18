/*
 * Lists exam project items and light items, each pairing a numeric code with a display label in
 * the public index and name fields.
 */
package com.zalnerio.studycar.exam.domain;

public enum  ProjectEnum {
    Preparaion_Car(40100,"上车准备"),
    Driving_In_night(41600,"夜间行驶"),
    Start_Car(40200,"起步"),
    Gear_Change(40400,"加减档"),
    Crosswalk(41000,"人行横道"),
    Bus_Stop(41200,"公交车站"),
    School(41100,"学校"),
    Intersection_Straight(40700,"路口直行"),
    Turn_Around(41500,"掉头"),
    Turn_Left(40800,"左转弯"),
    Turn_Right(40900,"右转弯"),
    Overtake_Car(41400,"超车"),
    Change_Lane(40500,"变更车道"),
    Meet_Car(41300,"会车"),
    Straight_Line(40300,"直线行驶"),
    Pull_Over_Halfway(40601,"中途靠边停车"),
    Pull_Over_End(40600,"靠边停车"),

    No_Project(100, ""),
    Light_Random(0,"随机"),
    Light_Order(99,"顺序"),
    Light_1(1,"灯光1"),
    Light_2(2,"灯光2"),
    Light_3(3,"灯光3"),
    Light_4(4,"灯光4"),
    Light_5(5,"灯光5"),
    Light_6(6,"灯光6"),
    Light_7(7,"灯光7"),
    Light_8(8,"灯光8"),
    Light_9(9,"灯光9"),
    Light_10(10,"灯光10");


    public final int index;
    /**
     * The field and the inherited method coexist: .name gives the label, e.g. "起步" for Start_Car,
     * while name() still returns "Start_Car".
     */
    public final String name;

    private ProjectEnum(int index,String name) {
        this.index = index;
        this.name = name;
    }
}
