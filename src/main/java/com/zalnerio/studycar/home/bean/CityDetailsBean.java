/*
 * Models a city-list response: a code and message envelope around a data object that holds a flat
 * `hot` list and a set of single-letter lists, all made of the same city entry type. Every field
 * here has a getter and setter that only read or write it, with no checks or copies, so the object
 * holds whatever the code that fills it assigns. The outer fields and the lists are public, so
 * they can also be read or written directly, bypassing the accessors. Any field never assigned
 * stays null, including the Integer and Boolean ones.
 */
package com.zalnerio.studycar.home.bean;

import java.util.List;

/**
 * Top-level holder; nothing here validates `code` or links it to whether `data` is filled, so
 * callers must check both.
 */
public class CityDetailsBean {

    /**
     * Boxed Integer, so it is null until set and should be compared with equals rather than ==,
     * since == on two Integer objects compares references.
     */
    public Integer code;
    public String message;
    /**
     * Payload; stays null when never set, so getData().getList() throws NullPointerException in
     * that case.
     */
    public DataDTO data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Groups the two ways the entries are held: `list`, split across lettered lists, and `hot`, a
     * single list of the same ADTO type.
     */
    public static class DataDTO {
        public ADTObean list;

        public ADTObean getList() {
            return list;
        }

        public void setList(ADTObean list) {
            this.list = list;
        }

        /**
         * Declared after the accessors of `list`; field order has no effect on how the accessors
         * behave.
         */
        public List<ADTO> hot;

        public List<ADTO> getHot() {
            return hot;
        }

        public void setHot(List<ADTO> hot) {
            this.hot = hot;
        }

        /**
         * One city entry: province and city ids and names, pinyin strings, an open flag, a city
         * code and a fee. Its fields are private, so the accessors are the only way in.
         */
        public static class ADTO {

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            /**
             * All ids here are Strings, so values such as "0101" keep leading zeros and are
             * compared as text, not numbers.
             */
            private String province_name;
            private String province_id;
            private String city_id;
            private String city_name;
            private String questionCityId;
            private String pinyin;
            private String pinyinShort;
            /**
             * Boxed Boolean, so it is null when never set; unboxing that null into a boolean
             * throws NullPointerException.
             */
            private Boolean isOpen;

            public String getProvince_id() {
                return province_id;
            }

            public void setProvince_id(String province_id) {
                this.province_id = province_id;
            }


            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getQuestionCityId() {
                return questionCityId;
            }

            public void setQuestionCityId(String questionCityId) {
                this.questionCityId = questionCityId;
            }

            public String getPinyin() {
                return pinyin;
            }

            public void setPinyin(String pinyin) {
                this.pinyin = pinyin;
            }

            public String getPinyinShort() {
                return pinyinShort;
            }

            public void setPinyinShort(String pinyinShort) {
                this.pinyinShort = pinyinShort;
            }

            /**
             * Accessors are named getOpen and setOpen, not isOpen, so a lookup by the field name
             * `isOpen` will not match these method names.
             */
            public Boolean getOpen() {
                return isOpen;
            }

            /**
             * Assigns the field without `this.` because the parameter is named `open` and does not
             * shadow `isOpen`.
             */
            public void setOpen(Boolean open) {
                isOpen = open;
            }

            public String getCitycode() {
                return citycode;
            }

            public void setCitycode(String citycode) {
                this.citycode = citycode;
            }

            /**
             * Boxed Integer, so it may be null and needs a null check before arithmetic.
             */
            public Integer getFirstPayFee() {
                return firstPayFee;
            }

            public void setFirstPayFee(Integer firstPayFee) {
                this.firstPayFee = firstPayFee;
            }

            /**
             * Kept next to `city_id`; the two are separate fields and nothing here keeps them in
             * step.
             */
            private String citycode;
            private Integer firstPayFee;
        }

        /**
         * Holds 22 lists, A to H, J to N, P to T, and W to Z, each with a getter and setter over
         * the public field of the same name. Each setter stores the caller's list reference
         * directly, so later changes to that list show up here.
         */
        public static class ADTObean {
            public List<ADTO> getA() {
                return A;
            }

            /**
             * Parameter `a` differs in case from field `A`, so the bare assignment targets the
             * field; the same holds for every setter below.
             */
            public void setA(List<ADTO> a) {
                A = a;
            }

            public List<ADTO> getB() {
                return B;
            }

            public void setB(List<ADTO> b) {
                B = b;
            }

            public List<ADTO> getC() {
                return C;
            }

            public void setC(List<ADTO> c) {
                C = c;
            }

            public List<ADTO> getD() {
                return D;
            }

            public void setD(List<ADTO> d) {
                D = d;
            }

            public List<ADTO> getE() {
                return E;
            }

            public void setE(List<ADTO> e) {
                E = e;
            }

            public List<ADTO> getF() {
                return F;
            }

            public void setF(List<ADTO> f) {
                F = f;
            }

            public List<ADTO> getG() {
                return G;
            }

            public void setG(List<ADTO> g) {
                G = g;
            }

            public List<ADTO> getH() {
                return H;
            }

            public void setH(List<ADTO> h) {
                H = h;
            }

            public List<ADTO> getJ() {
                return J;
            }

            public void setJ(List<ADTO> j) {
                J = j;
            }

            public List<ADTO> getK() {
                return K;
            }

            public void setK(List<ADTO> k) {
                K = k;
            }

            public List<ADTO> getL() {
                return L;
            }

            public void setL(List<ADTO> l) {
                L = l;
            }

            public List<ADTO> getM() {
                return M;
            }

            public void setM(List<ADTO> m) {
                M = m;
            }

            public List<ADTO> getN() {
                return N;
            }

            public void setN(List<ADTO> n) {
                N = n;
            }

            public List<ADTO> getP() {
                return P;
            }

            public void setP(List<ADTO> p) {
                P = p;
            }

            public List<ADTO> getQ() {
                return Q;
            }

            public void setQ(List<ADTO> q) {
                Q = q;
            }

            public List<ADTO> getR() {
                return R;
            }

            public void setR(List<ADTO> r) {
                R = r;
            }

            public List<ADTO> getS() {
                return S;
            }

            public void setS(List<ADTO> s) {
                S = s;
            }

            public List<ADTO> getT() {
                return T;
            }

            public void setT(List<ADTO> t) {
                T = t;
            }

            public List<ADTO> getW() {
                return W;
            }

            public void setW(List<ADTO> w) {
                W = w;
            }

            public List<ADTO> getX() {
                return X;
            }

            public void setX(List<ADTO> x) {
                X = x;
            }

            public List<ADTO> getY() {
                return Y;
            }

            public void setY(List<ADTO> y) {
                Y = y;
            }

            public List<ADTO> getZ() {
                return Z;
            }

            public void setZ(List<ADTO> z) {
                Z = z;
            }

            /**
             * There is no field for I, O, U or V. Lists not set stay null, so code that iterates
             * them must check for null first.
             */
            public List<ADTO> A;
            public List<ADTO> B;
            public List<ADTO> C;
            public List<ADTO> D;
            public List<ADTO> E;
            public List<ADTO> F;
            public List<ADTO> G;
            public List<ADTO> H;
            public List<ADTO> J;
            public List<ADTO> K;
            public List<ADTO> L;
            public List<ADTO> M;
            public List<ADTO> N;
            public List<ADTO> P;
            public List<ADTO> Q;
            public List<ADTO> R;
            public List<ADTO> S;
            public List<ADTO> T;
            public List<ADTO> W;
            public List<ADTO> X;
            public List<ADTO> Y;
            public List<ADTO> Z;

        }


    }
}
