/*
 * Enumerates the vehicle signals and checks the exam reads, each with a numeric index and a label.
 */
package com.zalnerio.studycar.exam.domain;

public enum SignalEnum {

    /**
     * Indexes are not in declaration order, so index and ordinal() differ: Low_Light is fifth,
     * ordinal 4, but index 2; the indexes still cover 0 to 26 with none repeated.
     */
    Around_Front_Left(0,"绕车前左"),
    Around_Front_Right(1,"绕车前右"),
    Around_Back_Left(3,"绕车后左"),
    Around_Back_Right(4,"绕车后右"),
    Low_Light(2, "近光灯"),
    High_Light(5, "远光灯"),
    Turn_Left_Light(6, "左转灯"),
    Turn_Right_Light(7, "右转灯"),
    Width_Light(8, "示宽灯"),
    Fog_Light(9, "雾灯"),
    Warn_Light(10, "警示灯"),
    Back_Light(11, "倒车灯"),
    Foot_Brake(12, "脚刹"),
    Hand_Brake(13, "手刹"),
    Clutch(14, "离合"),
    Safety_Belt(15, "安全带"),
    Horn(16, "喇叭"),
    Door(17, "车门"),
    Fire(18, "点火动作"),
    Seat(19, "座椅"),
    Exterior_Mirror(20, "外后视镜"),
    Rearview_Mirror(21, "内后视镜"),
    Gears(22, "档位"),
    Speed_KMH(23, "速度"),
    Rotate_Speed(24, "转速"),
    Engine(25, "发动机"),

    Gears_Simulate(26, "模拟器档位");

    public final int index;
    public final String message;

    SignalEnum(int index, String message) {
        this.index = index;
        this.message = message;
    }

    public int getIndex() {
        return index;
    }
}
