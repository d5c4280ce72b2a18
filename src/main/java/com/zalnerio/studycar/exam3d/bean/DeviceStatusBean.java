/*
 * Carries a device reply: a code, a message, a success flag and a Databean holding one device's
 * record, with ids, status, car, install and online times, server levels, coach, and hour and
 * income figures. Every accessor only stores or returns its field, with no parsing, conversion or
 * validation, so callers see values exactly as they were set.
 */
package com.zalnerio.studycar.exam3d.bean;

public class DeviceStatusBean {

    /**
     * The code is a String and is not tied to successful; nothing here keeps the two consistent.
     */
    private String code;
    private String message;
    private Databean data;
    /**
     * A primitive, so isSuccessful returns false until setSuccessful is called.
     */
    private boolean successful;

    /**
     * Returns the code exactly as stored; it is null if never set.
     */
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

    /**
     * Returns null until setData is called, so read the nested fields only after a check.
     */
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
     * Static, so it can be built on its own; of its 31 fields, 17 are String and 14 are Object.
     */
    public static class Databean {

        /**
         * id, deviceCode and deviceNumber are kept apart; nothing here derives one from another.
         */
        private String id;
        private String deviceCode;
        private String deviceNumber;
        /**
         * obdNumber is a separate string with no link to the other ids.
         */
        private String obdNumber;
        /**
         * Both statuses are free strings; no set of allowed values is enforced here.
         */
        private String deviceStatus;
        private String onlineStatus;
        private String carNumber;
        private String carModel;
        /**
         * Times are held as strings, so ordering or comparing them needs parsing first.
         */
        private String installTime;
        private String lastOnlineTime;
        private String serverLevel1Id;
        /**
         * Each server level pairs a String id with an Object name, so a name needs a type check
         * before use as text.
         */
        private Object serverLevel1Name;
        private String serverLevel2Id;
        private Object serverLevel2Name;
        private String serverLevel3Id;
        private Object serverLevel3Name;
        private String currentCoachId;
        /**
         * The coach id is a String but its name and mobile are Object, so they need the same
         * check.
         */
        private Object currentCoachName;
        private Object currentCoachMobile;
        /**
         * cooperationMode is a free string; no modes are checked here.
         */
        private String cooperationMode;
        /**
         * Deposit and tags are Object, so their shape depends on what was set.
         */
        private Object deviceDeposit;
        private Object deviceTags;
        private String serverRemarks;
        /**
         * These hour, income and minute figures are Object rather than numbers, so arithmetic
         * needs a type check and conversion first.
         */
        private Object hoursPerMonth;
        private Object remainHours;
        private Object maxHours;
        private Object currentMonthIncome;
        private Object coachIncome;
        private Object totalPayMinute;
        private Object currentMonthPayMinute;
        /**
         * Position is kept as one string with no parsing into parts.
         */
        private String lastOnlinePosition;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public String getDeviceNumber() {
            return deviceNumber;
        }

        public void setDeviceNumber(String deviceNumber) {
            this.deviceNumber = deviceNumber;
        }

        public String getObdNumber() {
            return obdNumber;
        }

        public void setObdNumber(String obdNumber) {
            this.obdNumber = obdNumber;
        }

        /**
         * Returns the raw status string for the caller to interpret.
         */
        public String getDeviceStatus() {
            return deviceStatus;
        }

        public void setDeviceStatus(String deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public String getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(String onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        /**
         * Returns the install time unparsed.
         */
        public String getInstallTime() {
            return installTime;
        }

        public void setInstallTime(String installTime) {
            this.installTime = installTime;
        }

        public String getLastOnlineTime() {
            return lastOnlineTime;
        }

        public void setLastOnlineTime(String lastOnlineTime) {
            this.lastOnlineTime = lastOnlineTime;
        }

        public String getServerLevel1Id() {
            return serverLevel1Id;
        }

        public void setServerLevel1Id(String serverLevel1Id) {
            this.serverLevel1Id = serverLevel1Id;
        }

        /**
         * Returns the stored Object as is, with no conversion to text.
         */
        public Object getServerLevel1Name() {
            return serverLevel1Name;
        }

        public void setServerLevel1Name(Object serverLevel1Name) {
            this.serverLevel1Name = serverLevel1Name;
        }

        public String getServerLevel2Id() {
            return serverLevel2Id;
        }

        public void setServerLevel2Id(String serverLevel2Id) {
            this.serverLevel2Id = serverLevel2Id;
        }

        public Object getServerLevel2Name() {
            return serverLevel2Name;
        }

        public void setServerLevel2Name(Object serverLevel2Name) {
            this.serverLevel2Name = serverLevel2Name;
        }

        public String getServerLevel3Id() {
            return serverLevel3Id;
        }

        public void setServerLevel3Id(String serverLevel3Id) {
            this.serverLevel3Id = serverLevel3Id;
        }

        public Object getServerLevel3Name() {
            return serverLevel3Name;
        }

        public void setServerLevel3Name(Object serverLevel3Name) {
            this.serverLevel3Name = serverLevel3Name;
        }

        /**
         * Returns the coach id alone; the matching name is read through getCurrentCoachName as an
         * Object.
         */
        public String getCurrentCoachId() {
            return currentCoachId;
        }

        public void setCurrentCoachId(String currentCoachId) {
            this.currentCoachId = currentCoachId;
        }

        public Object getCurrentCoachName() {
            return currentCoachName;
        }

        public void setCurrentCoachName(Object currentCoachName) {
            this.currentCoachName = currentCoachName;
        }

        public Object getCurrentCoachMobile() {
            return currentCoachMobile;
        }

        public void setCurrentCoachMobile(Object currentCoachMobile) {
            this.currentCoachMobile = currentCoachMobile;
        }

        public String getCooperationMode() {
            return cooperationMode;
        }

        public void setCooperationMode(String cooperationMode) {
            this.cooperationMode = cooperationMode;
        }

        public Object getDeviceDeposit() {
            return deviceDeposit;
        }

        public void setDeviceDeposit(Object deviceDeposit) {
            this.deviceDeposit = deviceDeposit;
        }

        public Object getDeviceTags() {
            return deviceTags;
        }

        public void setDeviceTags(Object deviceTags) {
            this.deviceTags = deviceTags;
        }

        public String getServerRemarks() {
            return serverRemarks;
        }

        public void setServerRemarks(String serverRemarks) {
            this.serverRemarks = serverRemarks;
        }

        public Object getHoursPerMonth() {
            return hoursPerMonth;
        }

        public void setHoursPerMonth(Object hoursPerMonth) {
            this.hoursPerMonth = hoursPerMonth;
        }

        /**
         * Returns whatever was set, which may be null or a non-numeric type.
         */
        public Object getRemainHours() {
            return remainHours;
        }

        public void setRemainHours(Object remainHours) {
            this.remainHours = remainHours;
        }

        public Object getMaxHours() {
            return maxHours;
        }

        public void setMaxHours(Object maxHours) {
            this.maxHours = maxHours;
        }

        public Object getCurrentMonthIncome() {
            return currentMonthIncome;
        }

        public void setCurrentMonthIncome(Object currentMonthIncome) {
            this.currentMonthIncome = currentMonthIncome;
        }

        public Object getCoachIncome() {
            return coachIncome;
        }

        public void setCoachIncome(Object coachIncome) {
            this.coachIncome = coachIncome;
        }

        /**
         * Like the other Object figures, the caller converts before any sum.
         */
        public Object getTotalPayMinute() {
            return totalPayMinute;
        }

        public void setTotalPayMinute(Object totalPayMinute) {
            this.totalPayMinute = totalPayMinute;
        }

        public Object getCurrentMonthPayMinute() {
            return currentMonthPayMinute;
        }

        public void setCurrentMonthPayMinute(Object currentMonthPayMinute) {
            this.currentMonthPayMinute = currentMonthPayMinute;
        }

        /**
         * Returns the position text as stored.
         */
        public String getLastOnlinePosition() {
            return lastOnlinePosition;
        }

        public void setLastOnlinePosition(String lastOnlinePosition) {
            this.lastOnlinePosition = lastOnlinePosition;
        }
    }
}
