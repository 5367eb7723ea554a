/*
 * Holds a two-level tree of bindings: each top-level entry carries a building id, building name,
 * name and QR id, plus a list of SecondBindingData children with the same four fields and a
 * checked flag. The outer class has no flag of its own, so selection state lives only on the
 * children. All fields are public, so they can be changed without going through the setters.
 */
package com.jalderia.bxj.home.mvp.model.entity;

import java.util.List;

public class BindingDataEntity {
    /**
     * Integer rather than int, so a building id can be absent; qrId is a primitive and reads 0
     * when never set.
     */
    public Integer buildingId;
    public String buildingName;
    public String name;
    public int qrId;

    /**
     * Null until set; getSecondBindingDataList returns this same list, so changes made through it
     * show up here.
     */
    public List<SecondBindingData> secondBindingDataList;

    public Integer getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getName() {
        return name;
    }

    public int getQrId() {
        return qrId;
    }

    public List<SecondBindingData> getSecondBindingDataList() {
        return secondBindingDataList;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQrId(int qrId) {
        this.qrId = qrId;
    }

    public void setSecondBindingDataList(List<SecondBindingData> secondBindingDataList) {
        this.secondBindingDataList = secondBindingDataList;
    }

    /**
     * isChecked starts false; apart from direct field access, setChecked is the only way it
     * changes.
     */
    public static class SecondBindingData {
        public Integer buildingId;
        public String buildingName;
        public String name;
        public int qrId;
        public boolean isChecked;

        public Integer getBuildingId() {
            return buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getName() {
            return name;
        }

        public int getQrId() {
            return qrId;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setBuildingId(Integer buildingId) {
            this.buildingId = buildingId;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQrId(int qrId) {
            this.qrId = qrId;
        }
    }
}
