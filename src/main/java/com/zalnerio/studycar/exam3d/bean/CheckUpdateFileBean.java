/*
 * Carries a reply made of a code, a message, a success flag and a Databean of six ids naming an
 * exam line, a car model and their 2D and 3D files; every accessor just stores or returns its
 * field.
 */
package com.zalnerio.studycar.exam3d.bean;

public class CheckUpdateFileBean {

    private String code;
    private String message;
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

    /**
     * Returns null until setData is called, so nested ids need a check first.
     */
    public Databean getData() {
        return data;
    }

    public void setData(Databean data) {
        this.data = data;
    }

    /**
     * successful is a primitive, so it reads false until set.
     */
    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    /**
     * Static so it can be built without an outer instance.
     */
    public static class Databean {

        private String examLineId;
        private String map2dFileId;
        /**
         * map3dFileId and car2dFileId are typed Object while the other ids are String, so reading
         * them as text needs a cast or a conversion, unlike the all-String CheckUpdateFileBody.
         */
        private Object map3dFileId;
        private String carModelId;
        private Object car2dFileId;
        private String car3dFileId;

        public String getExamLineId() {
            return examLineId;
        }

        public void setExamLineId(String examLineId) {
            this.examLineId = examLineId;
        }

        public String getMap2dFileId() {
            return map2dFileId;
        }

        public void setMap2dFileId(String map2dFileId) {
            this.map2dFileId = map2dFileId;
        }

        public Object getMap3dFileId() {
            return map3dFileId;
        }

        public void setMap3dFileId(Object map3dFileId) {
            this.map3dFileId = map3dFileId;
        }

        public String getCarModelId() {
            return carModelId;
        }

        public void setCarModelId(String carModelId) {
            this.carModelId = carModelId;
        }

        public Object getCar2dFileId() {
            return car2dFileId;
        }

        public void setCar2dFileId(Object car2dFileId) {
            this.car2dFileId = car2dFileId;
        }

        public String getCar3dFileId() {
            return car3dFileId;
        }

        public void setCar3dFileId(String car3dFileId) {
            this.car3dFileId = car3dFileId;
        }
    }
}
