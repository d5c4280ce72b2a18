/*
 * Wraps the logged-in user's account record with authentication status and WeChat name and avatar.
 * Both this class and the nested UserDTO implement Serializable, so either can go in a Bundle, and
 * any field type added to them has to be serializable too. Only wxName, wxHeadImg and bindWx can
 * be changed after parsing, so local code can update the WeChat binding without a new fetch.
 */
package com.zalnerio.studycar.home.bean;

import java.io.Serializable;

/**
 * The logged-in user (api/user/detail); kept as JSON in AccountInfo.
 */
public class UserInfoBean implements Serializable {

    /**
     * Null when the reply has no user object, so getUser().getId() needs a check first.
     */
    private UserDTO user;
    private String authStatus;
    private String wxName;
    private String wxHeadImg;

    public UserDTO getUser() {
        return user;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public String getWxName() {
        return wxName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public String getWxHeadImg() {
        return wxHeadImg;
    }

    public void setWxHeadImg(String wxHeadImg) {
        this.wxHeadImg = wxHeadImg;
    }

    public static class UserDTO implements Serializable {

        private String id;
        private String nickName;
        private String headimgurl;
        private String mobilePhone;
        private String sex;
        private String userType;
        private String cityName;
        private String createDate;
        /**
         * A string flag rather than a boolean; setBindWx stores whatever text is passed.
         */
        private String bindWx;

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getSex() {
            return sex;
        }

        public String getUserType() {
            return userType;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getBindWx() {
            return bindWx;
        }

        public void setBindWx(String bindWx) {
            this.bindWx = bindWx;
        }
    }
}
