/*
 * Holds one piece of text to be spoken together with delivery flags, built through static
 * factories or constructors. The text is fixed at construction, while uuid and discard can change
 * later. must() sets only the must flag, light() sets both must and isLight, and of() leaves
 * isLight false with must as given or false. toString reports text, must and isLight but leaves
 * out uuid and discard.
 */
package com.zalnerio.studycar.exam.bean;

public class TtsTextDomain {
    private final String text;
    /**
     * Defaults to false; only the constructors and factories that take or imply a must value set
     * it to true.
     */
    private boolean must = false;
    private boolean isLight = false;
    private String uuid;
    /**
     * Starts false on every constructor and changes only through setDiscard, so a caller can mark
     * an item after building it.
     */
    private boolean discard;

    public boolean isDiscard() {
        return discard;
    }

    public void setDiscard(boolean discard) {
        this.discard = discard;
    }

    public TtsTextDomain(String text) {
        this.text = text;
    }

    public TtsTextDomain(String text, String uuid) {
        this.text = text;
        this.uuid = uuid;
    }

    public TtsTextDomain(String text, String uuid, boolean must) {
        this.text = text;
        this.uuid = uuid;
        this.must = must;
    }


    public TtsTextDomain(String text, boolean must) {
        this.text = text;
        this.must = must;
    }


    public TtsTextDomain(String text, boolean must, boolean isLight) {
        this.text = text;
        this.must = must;
        this.isLight = isLight;
    }

    public TtsTextDomain(String text, String uuid, boolean must, boolean isLight) {
        this.text = text;
        this.uuid = uuid;
        this.must = must;
        this.isLight = isLight;
    }

    /**
     * 生成必须播报的TTS内容
     *
     * @param text 播报内容
     */
    public static TtsTextDomain must(String text) {
        return new TtsTextDomain(text, true);
    }

    public static TtsTextDomain must(String text, String uuid) {
        return new TtsTextDomain(text, uuid, true);
    }

    /**
     * 生成灯光播报内容（必须播报，uuid 为 "light"）
     *
     * @param text 播报内容
     */
    public static TtsTextDomain light(String text) {
        // The one-argument form stores the fixed uuid "light", while light(text, uuid) keeps the
        // caller's uuid; both set must and isLight to true.
        return new TtsTextDomain(text, "light", true, true);
    }

    public static TtsTextDomain light(String text, String uuid) {
        return new TtsTextDomain(text, uuid, true, true);
    }

    public static TtsTextDomain of(String text) {
        return new TtsTextDomain(text);
    }

    public static TtsTextDomain of(String text, String uuid) {
        return new TtsTextDomain(text, uuid);
    }


    public static TtsTextDomain of(String text, boolean must) {
        return new TtsTextDomain(text, must);
    }

    public static TtsTextDomain of(String text, String uuid, boolean must) {
        return new TtsTextDomain(text, uuid, must);
    }


    public String getText() {
        return text;
    }

    public boolean isMust() {
        return must;
    }

    public boolean isLight() {
        return isLight;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "TtsTextDomain{" +
                "text='" + text + '\'' +
                ", must=" + must +
                ", isLight=" + isLight +
                '}';
    }
}
