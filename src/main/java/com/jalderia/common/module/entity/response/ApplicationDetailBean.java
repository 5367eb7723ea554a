/*
 * Models a response that extends BaseResponse and adds one data object describing an application,
 * which in turn nests a single UnitPriceDTO price entry. Both nested classes are static, so they
 * can be created without an outer instance. Every member is a public field mirrored by a getter
 * and setter that only read or assign it. Nothing here parses, validates or converts values:
 * numbers held as strings stay strings, and callers must handle null objects and zero ints where
 * data is absent.
 */
package com.jalderia.common.module.entity.response;

import com.jalderia.common.entity.BaseResponse;

/**
 * 获取当前服务包下级联数据，应用详情
 */
public class ApplicationDetailBean extends BaseResponse {
    /**
     * data is null until assigned, so a call such as getData().getName() must check data first or
     * it throws NullPointerException.
     */
    public DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Holds the application's details, with identifiers of mixed types: id and hasSold are ints,
     * while number, sort, residentialId and remainDays are strings.
     */
    public static class DataDTO {

        public int id;
        public String name;
        public String number;
        public String picUrl;
        public String powerList;
        public String powerStr;
        public int present;
        public String remark;
        public String sort;
        /**
         * unitPrice is a single nested object, separate from unitPriceList, which is held as a raw
         * String. Setting one does not update the other.
         */
        public UnitPriceDTO unitPrice;
        public String unitPriceList;
        public String createUser;
        public String createTime;
        public String updateUser;
        public String updateTime;
        public String note;
        /**
         * residentialId is a String here, unlike the int residentialId in MessageListEntity and
         * UploadHealthCodeDataEntity. Comparing them needs an explicit conversion such as
         * Integer.parseInt, which throws NumberFormatException on non-numeric text.
         */
        public String residentialId;
        public int hasSold;
        public String expireDatetime;
        /**
         * remainDays is a String, so any arithmetic on it needs parsing first, and nothing here
         * relates it to expireDatetime.
         */
        public String remainDays;
        /**
         * indefinite and useResidentials are ints with no meaning enforced here, and they read 0
         * when unset.
         */
        public int indefinite;
        public int useResidentials;
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getPowerList() {
            return powerList;
        }

        public void setPowerList(String powerList) {
            this.powerList = powerList;
        }

        public String getPowerStr() {
            return powerStr;
        }

        public void setPowerStr(String powerStr) {
            this.powerStr = powerStr;
        }

        public int getPresent() {
            return present;
        }

        public void setPresent(int present) {
            this.present = present;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public UnitPriceDTO getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(UnitPriceDTO unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getUnitPriceList() {
            return unitPriceList;
        }

        public void setUnitPriceList(String unitPriceList) {
            this.unitPriceList = unitPriceList;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getResidentialId() {
            return residentialId;
        }

        public void setResidentialId(String residentialId) {
            this.residentialId = residentialId;
        }

        public int getHasSold() {
            return hasSold;
        }

        public void setHasSold(int hasSold) {
            this.hasSold = hasSold;
        }

        public String getExpireDatetime() {
            return expireDatetime;
        }

        public void setExpireDatetime(String expireDatetime) {
            this.expireDatetime = expireDatetime;
        }

        public String getRemainDays() {
            return remainDays;
        }

        public void setRemainDays(String remainDays) {
            this.remainDays = remainDays;
        }

        public int getIndefinite() {
            return indefinite;
        }

        public void setIndefinite(int indefinite) {
            this.indefinite = indefinite;
        }

        public int getUseResidentials() {
            return useResidentials;
        }

        public void setUseResidentials(int useResidentials) {
            this.useResidentials = useResidentials;
        }

        /**
         * Holds one price entry. applicationId is stored alongside it, but nothing here checks it
         * against the outer DataDTO id.
         */
        public static class UnitPriceDTO {

            public int id;
            public int applicationId;
            public int present;
            /**
             * price is a boxed Double, so it can be null. Unboxing, as in double p = getPrice(),
             * throws NullPointerException when it is unset, unlike the int fields, which default
             * to 0.
             */
            public Double price;
            /**
             * deadline and deadlineUnit are two separate ints that are never combined here, so any
             * duration built from them is up to the caller.
             */
            public int deadline;
            public int deadlineUnit;
            public String createUser;
            public String createTime;
            public String updateUser;
            public String updateTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getApplicationId() {
                return applicationId;
            }

            public void setApplicationId(int applicationId) {
                this.applicationId = applicationId;
            }

            public int getPresent() {
                return present;
            }

            public void setPresent(int present) {
                this.present = present;
            }

            public Double getPrice() {
                return price;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

            public int getDeadline() {
                return deadline;
            }

            public void setDeadline(int deadline) {
                this.deadline = deadline;
            }

            public int getDeadlineUnit() {
                return deadlineUnit;
            }

            public void setDeadlineUnit(int deadlineUnit) {
                this.deadlineUnit = deadlineUnit;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
