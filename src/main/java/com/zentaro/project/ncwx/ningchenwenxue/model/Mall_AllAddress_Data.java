/*
 * Holds the address-list reply: a status code, a message text and a list of address beans. Each
 * bean keeps a recipient's name, phone, the three region levels (province, city, district), the
 * street line, the postal code and one more account text, all as strings, plus an int flag marking
 * the default address. The beans only store and return what they are given; no checking or
 * formatting is done.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 收货地址列表 (api/shop/readtaddress). Result is a list of addresses.
 */
public class Mall_AllAddress_Data extends Data {

    /**
     * Primitive int, so it reads 0 when the reply never set it.
     */
    private int StatusCode;
    private String Message;
    /**
     * Null until setResult is called; check it before looping.
     */
    private List<ResultBean> Result;

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    public static class ResultBean {
        /**
         * The address id is kept as text, not as a number.
         */
        private String Id;
        private String UserName;
        private String Phone;
        /**
         * Province, City and District are separate fields; joining them into one display line is
         * left to the caller.
         */
        private String Province;
        private String City;
        private String District;
        private String Address;
        private String MailCode;
        private String ZfbAccount;
        /**
         * 1 默认地址, 0 not the default.
         */
        private int IsUse;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getDistrict() {
            return District;
        }

        public void setDistrict(String District) {
            this.District = District;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getMailCode() {
            return MailCode;
        }

        public void setMailCode(String MailCode) {
            this.MailCode = MailCode;
        }

        public String getZfbAccount() {
            return ZfbAccount;
        }

        public void setZfbAccount(String ZfbAccount) {
            this.ZfbAccount = ZfbAccount;
        }

        /**
         * Returns 0 when the flag was never set, which reads the same as not the default.
         */
        public int getIsUse() {
            return IsUse;
        }

        public void setIsUse(int IsUse) {
            this.IsUse = IsUse;
        }
    }
}
