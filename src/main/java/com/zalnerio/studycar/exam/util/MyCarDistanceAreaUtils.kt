package com.zalnerio.studycar.exam.util

/**
操作-侧方停车相关
顺时针获取到周围车的距离车内隐形边框的百分比工具类
 */

class MyCarDistanceAreaUtils {
      //车头距离前车的百分比(车内边框的长度占比)
      var headDistance:Double=0.0
      //左前轮距离地面的百分比(车内边框的长度占比)
      var leftBeforeWheelDistance:Double=0.0
      //右前轮距离地面的百分比(车内边框的长度占比)
      var rightBeforeWheelDistance:Double=0.0
      //右后轮距离地面的百分比(车内边框的长度占比)
      var rightBackWheelDistance:Double=0.0
      //左后轮距离地面的百分比(车内边框的长度占比)
      var leftBackWheelDistance:Double=0.0

      //车尾距离后车的百分比(车内边框的长度占比)
      var trailDistance:Double=0.0
}
