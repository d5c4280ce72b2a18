/*
 * Builds a random nickname by joining one entry of FIRST with one entry of LAST, which gives 10 ×
 * 10 = 100 possible names.
 */
package com.zalnerio.studycar.util;

import java.util.Random;

/**
 * Random nickname: an adjective and a noun.
 */
public class RandomNickname {

    private static final String[] FIRST = {"快乐的", "安静的", "勇敢的", "聪明的", "可爱的", "认真的", "阳光的", "淡定的", "机智的", "温柔的"};
    private static final String[] LAST = {"小马", "白鸽", "松鼠", "海豚", "熊猫", "小鹿", "蜗牛", "企鹅", "老虎", "飞鸟"};
    private static final Random RANDOM = new Random();

    public static String getName() {
        // Each index is drawn uniformly from 0 to length − 1.
        return FIRST[RANDOM.nextInt(FIRST.length)] + LAST[RANDOM.nextInt(LAST.length)];
    }
}
