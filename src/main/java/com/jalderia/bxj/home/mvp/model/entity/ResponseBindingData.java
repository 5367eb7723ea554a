/*
 * Holds one binding of a device: a qrId, a name, and a building id and name. The fields are public
 * and mirrored by plain getters and setters, and unset int ids read as 0.
 */
package com.jalderia.bxj.home.mvp.model.entity;

/** One binding of a device as the server returns it. */
public class ResponseBindingData {
    public int qrId;
    public String name;
    public int buildingId;
    public String buildingName;
    public int getQrId() { return qrId; }
    public void setQrId(int qrId) { this.qrId = qrId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getBuildingId() { return buildingId; }
    public void setBuildingId(int buildingId) { this.buildingId = buildingId; }
    public String getBuildingName() { return buildingName; }
    public void setBuildingName(String buildingName) { this.buildingName = buildingName; }
}
