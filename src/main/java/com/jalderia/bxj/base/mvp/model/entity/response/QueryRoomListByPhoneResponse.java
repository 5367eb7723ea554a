/*
 * Models a reply whose data part lists rooms linked to a phone number, one DataList row per room
 * with address parts, building, residential and room ids and names, contact numbers, several int
 * settings and a password string. The Java fields use the same snake_case and upper-case names as
 * the keys they hold, and the getters and setters only pass values through without checks. Among
 * the row fields only create_time has an initial value, which keeps it non-null when a row is
 * created without that key being set. showHide, flagged by its own comment as a multi-floor hide
 * switch, starts false and is changed through setShowHide.
 */
package com.jalderia.bxj.base.mvp.model.entity.response;

import java.util.List;

/**
 * 获取用户信息
 */

public class QueryRoomListByPhoneResponse {

    public int code;
    public Data data;
    public String message;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Holds only the list; dataList stays null when the reply omits it, so callers cannot rely on
     * an empty list being present.
     */
    public static class Data {
        public List<DataList> dataList;

        public List<DataList> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }


    }

    /**
     * Field names such as building_id and PASSWORD are kept as they appear so they match their key
     * names character for character; renaming one changes which key fills it.
     */
    public static class DataList {

        /**
         * Starting at the empty string means getCreate_time returns "" rather than null for a row
         * whose time was never set, whereas the other String fields such as address or city return
         * null in that case.
         */
        public String create_time = "";
        public String address;
        /**
         * appointment_call_ladder, key_type, one_button_elevator and renovation_deposit are int
         * codes with 0 as the default when no value is supplied; this class gives them no further
         * meaning.
         */
        public int appointment_call_ladder;
        public int building_id;
        public String building_name;
        public String city;
        public String district;
        public String house_call_number;
        public int id;
        public int key_type;
        public int one_button_elevator;
        /**
         * 是否隐藏如果是多楼层
         */
        public boolean showHide;
        /**
         * Held as a plain String with ordinary getter and setter, like every other field, with no
         * masking or conversion in this class.
         */
        public String PASSWORD;
        public String province;
        public int renovation_deposit;
        public String renovation_remarks;
        public int residential_id;
        public String residential_name;
        public String residential_telephone;
        public int room_id;
        public String room_name;
        public String telephone;
        /**
         * user_type is a String while key_type is an int, so comparisons against them need the
         * matching type.
         */
        public String user_type;


        public String getAddress() {
            return address;
        }

        public int getAppointment_call_ladder() {
            return appointment_call_ladder;
        }

        public int getBuilding_id() {
            return building_id;
        }

        public String getBuilding_name() {
            return building_name;
        }

        public String getCity() {
            return city;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDistrict() {
            return district;
        }

        public String getHouse_call_number() {
            return house_call_number;
        }

        public int getId() {
            return id;
        }

        public int getKey_type() {
            return key_type;
        }

        public int getOne_button_elevator() {
            return one_button_elevator;
        }

        public String getPASSWORD() {
            return PASSWORD;
        }

        public String getProvince() {
            return province;
        }

        public int getRenovation_deposit() {
            return renovation_deposit;
        }

        public String getRenovation_remarks() {
            return renovation_remarks;
        }

        public int getResidential_id() {
            return residential_id;
        }

        public String getResidential_name() {
            return residential_name;
        }

        public String getResidential_telephone() {
            return residential_telephone;
        }

        public int getRoom_id() {
            return room_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getUser_type() {
            return user_type;
        }

        public boolean isShowHide() {
            return showHide;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAppointment_call_ladder(int appointment_call_ladder) {
            this.appointment_call_ladder = appointment_call_ladder;
        }

        public void setBuilding_id(int building_id) {
            this.building_id = building_id;
        }

        public void setBuilding_name(String building_name) {
            this.building_name = building_name;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setHouse_call_number(String house_call_number) {
            this.house_call_number = house_call_number;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKey_type(int key_type) {
            this.key_type = key_type;
        }

        public void setOne_button_elevator(int one_button_elevator) {
            this.one_button_elevator = one_button_elevator;
        }

        public void setPASSWORD(String PASSWORD) {
            this.PASSWORD = PASSWORD;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRenovation_deposit(int renovation_deposit) {
            this.renovation_deposit = renovation_deposit;
        }

        public void setRenovation_remarks(String renovation_remarks) {
            this.renovation_remarks = renovation_remarks;
        }

        public void setResidential_id(int residential_id) {
            this.residential_id = residential_id;
        }

        public void setResidential_name(String residential_name) {
            this.residential_name = residential_name;
        }

        public void setResidential_telephone(String residential_telephone) {
            this.residential_telephone = residential_telephone;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public void setShowHide(boolean showHide) {
            this.showHide = showHide;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }
    }
}
