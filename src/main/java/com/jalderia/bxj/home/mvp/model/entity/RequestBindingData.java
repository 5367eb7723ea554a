/*
 * Flat building binding record with building id, building name, name and QR id, the same four
 * fields as BindingDataEntity.
 */
package com.jalderia.bxj.home.mvp.model.entity;

public class RequestBindingData {

    /**
     * A primitive int, unlike BindingDataEntity's Integer, so passing a null Integer to
     * setBuildingId throws NullPointerException on unboxing.
     */
    public int buildingId;
    public String buildingName;
    public String name;
    public int qrId;

    public int getBuildingId() {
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

    public void setBuildingId(int buildingId) {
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
}
