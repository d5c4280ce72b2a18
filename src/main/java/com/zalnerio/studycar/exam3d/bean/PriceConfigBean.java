/*
 * Models a response made of a string code, a message, a success flag and one Databean of pricing
 * settings. The Databean mixes string price and mode fields, three double amounts, and a list of
 * PriceItemsbean entries, each with a code, a name and an untyped value. Every member is a plain
 * field with a getter and setter. Nothing parses, converts or validates, so callers must interpret
 * the values.
 */
package com.zalnerio.studycar.exam3d.bean;

import java.util.List;

public class PriceConfigBean {

    private String code;
    private String message;
    /**
     * data holds one Databean rather than a list, and it is null until setData runs.
     */
    private Databean data;
    private boolean successful;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Databean getData() {
        return data;
    }

    public void setData(Databean data) {
        this.data = data;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    /**
     * Most pricing values here are strings. Only arrearsLimit, ladderStandard and presentHours are
     * doubles.
     */
    public static class Databean {

        /**
         * These doubles start at 0.0 and cannot be null. A value that was never set therefore
         * reads the same as an explicit zero.
         */
        private double arrearsLimit;
        /**
         * The price and mode fields stay as text and start as null. Any arithmetic needs the
         * caller to parse them first, because no method here turns them into numbers.
         */
        private String basicTraining;
        private String coachLightPrice;
        private String coachPrice;
        private String deviceId;
        private String km2Price;
        private String km2PriceMode;
        private String km3Price;
        private String km3PriceMode;
        private String ladderMode;
        private double ladderStandard;
        private String ladderStdMode;
        private String payType;
        private String presentCondition;
        private String presentExt;
        private double presentHours;
        /**
         * priceItems is null until set. getPriceItems returns the stored list itself, so a caller
         * that adds or removes items changes this bean.
         */
        private List<PriceItemsbean> priceItems;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getKm2Price() {
            return km2Price;
        }

        public void setKm2Price(String km2Price) {
            this.km2Price = km2Price;
        }

        public String getKm2PriceMode() {
            return km2PriceMode;
        }

        public void setKm2PriceMode(String km2PriceMode) {
            this.km2PriceMode = km2PriceMode;
        }

        public String getKm3Price() {
            return km3Price;
        }

        public void setKm3Price(String km3Price) {
            this.km3Price = km3Price;
        }

        public String getKm3PriceMode() {
            return km3PriceMode;
        }

        public void setKm3PriceMode(String km3PriceMode) {
            this.km3PriceMode = km3PriceMode;
        }

        public double getPresentHours() {
            return presentHours;
        }

        public void setPresentHours(double presentHours) {
            this.presentHours = presentHours;
        }

        public String getPresentCondition() {
            return presentCondition;
        }

        public void setPresentCondition(String presentCondition) {
            this.presentCondition = presentCondition;
        }

        public String getPresentExt() {
            return presentExt;
        }

        public void setPresentExt(String presentExt) {
            this.presentExt = presentExt;
        }

        public double getArrearsLimit() {
            return arrearsLimit;
        }

        public void setArrearsLimit(double arrearsLimit) {
            this.arrearsLimit = arrearsLimit;
        }

        public String getBasicTraining() {
            return basicTraining;
        }

        public void setBasicTraining(String basicTraining) {
            this.basicTraining = basicTraining;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getCoachPrice() {
            return coachPrice;
        }

        public void setCoachPrice(String coachPrice) {
            this.coachPrice = coachPrice;
        }

        public String getCoachLightPrice() {
            return coachLightPrice;
        }

        public void setCoachLightPrice(String coachLightPrice) {
            this.coachLightPrice = coachLightPrice;
        }

        public String getLadderMode() {
            return ladderMode;
        }

        public void setLadderMode(String ladderMode) {
            this.ladderMode = ladderMode;
        }

        public double getLadderStandard() {
            return ladderStandard;
        }

        public void setLadderStandard(double ladderStandard) {
            this.ladderStandard = ladderStandard;
        }

        public String getLadderStdMode() {
            return ladderStdMode;
        }

        public void setLadderStdMode(String ladderStdMode) {
            this.ladderStdMode = ladderStdMode;
        }

        public List<PriceItemsbean> getPriceItems() {
            return priceItems;
        }

        public void setPriceItems(List<PriceItemsbean> priceItems) {
            this.priceItems = priceItems;
        }

        /**
         * One named configuration entry, found by its configCode and configName strings.
         */
        public static class PriceItemsbean {

            private String configCode;
            private String configName;
            /**
             * configValue is typed as Object, so it can hold a value of any type. A caller must
             * check the actual type before casting, or a wrong guess throws ClassCastException at
             * that cast.
             */
            private Object configValue;

            public String getConfigCode() {
                return configCode;
            }

            public void setConfigCode(String configCode) {
                this.configCode = configCode;
            }

            public String getConfigName() {
                return configName;
            }

            public void setConfigName(String configName) {
                this.configName = configName;
            }

            public Object getConfigValue() {
                return configValue;
            }

            public void setConfigValue(Object configValue) {
                this.configValue = configValue;
            }
        }
    }
}
