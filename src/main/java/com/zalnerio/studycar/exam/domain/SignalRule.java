/*
 * Mutable holder for one signal rule: the signal it applies to, a source string, the signal it
 * converts to and a reversed flag, settable through the full constructor or individual setters.
 */
package com.zalnerio.studycar.exam.domain;

public class SignalRule {
    /**
     * Despite its name this field holds a SignalEnum, not a number; read its index field for the
     * numeric code.
     */
    private SignalEnum index;
    private String source;
    private SignalEnum convertTo;
    private boolean isReversed;


    public SignalRule(){}
    public SignalRule(SignalEnum index, String source, SignalEnum convertTo, boolean isReversed){
        this.index = index;
        this.source = source;
        this.convertTo = convertTo;
        this.isReversed = isReversed;
    }

    public SignalEnum getIndex() {
        return index;
    }

    public void setIndex(SignalEnum index) {
        this.index = index;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public SignalEnum getConvertTo() {
        return convertTo;
    }

    public void setConvertTo(SignalEnum convertTo) {
        this.convertTo = convertTo;
    }

    public boolean isReversed() {
        return isReversed;
    }

    public void setReversed(boolean reversed) {
        isReversed = reversed;
    }
}
