/*
 * Carries a monitor device's binding data, identity, organization and residential, server link and
 * location as a plain request body. It has no logic: the no-argument constructor leaves every
 * field at its default, and the full constructor copies each argument into the field of the same
 * name. The fields are public and mirrored by plain getters and setters, so the body can be built
 * either way or both. Unlike the Add*DeviceRequest subclasses, id is an ordinary field here, so
 * the caller sets it.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

import com.jalderia.bxj.home.mvp.model.entity.RequestBindingData;
import java.util.List;

/** Binds or updates a monitor device (kind 49): a camera or a recording server. */
public class AddMonitorDeviceRequest {
    /**
     * The list reference is stored as passed, so later changes to that list show up in this body.
     */
    public List<RequestBindingData> bindingData;
    /**
     * category and type are both Strings here, while AddScreenDeviceRequest keeps type as an int.
     */
    public String category;
    public int childId;
    public String deviceBatch;
    public String deviceCode;
    /**
     * deviceId is a boxed Integer, unlike the other int ids, so it can be null; the no-argument
     * constructor leaves it null while the int fields start at 0.
     */
    public Integer deviceId;
    public String deviceModel;
    public String deviceName;
    public String devicePosition;
    public String deviceTypeName;
    public String flv;
    public int id;
    /**
     * isServer is an int rather than a boolean and is copied as given; nothing here checks it
     * against serverDeviceCode.
     */
    public int isServer;
    public int orgId;
    public String orgName;
    public int parentId;
    public String productionData;
    public int residentialId;
    public String residentialName;
    public String serverDeviceCode;
    public int templateId;
    public String type;
    public String hostIp;
    /**
     * The field is remarks here, whereas AddScreenDeviceRequest and the Add*DeviceRequest
     * constructors use remark.
     */
    public String remarks;
    /**
     * Longitude and latitude are carried as Strings, so this class does no numeric parsing or
     * range check on them.
     */
    public String longitude;
    public String latitude;
    public List<RequestBindingData> getBindingData() { return bindingData; }
    public void setBindingData(List<RequestBindingData> bindingData) { this.bindingData = bindingData; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public int getChildId() { return childId; }
    public void setChildId(int childId) { this.childId = childId; }
    public String getDeviceBatch() { return deviceBatch; }
    public void setDeviceBatch(String deviceBatch) { this.deviceBatch = deviceBatch; }
    public String getDeviceCode() { return deviceCode; }
    public void setDeviceCode(String deviceCode) { this.deviceCode = deviceCode; }
    public Integer getDeviceId() { return deviceId; }
    public void setDeviceId(Integer deviceId) { this.deviceId = deviceId; }
    public String getDeviceModel() { return deviceModel; }
    public void setDeviceModel(String deviceModel) { this.deviceModel = deviceModel; }
    public String getDeviceName() { return deviceName; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public String getDevicePosition() { return devicePosition; }
    public void setDevicePosition(String devicePosition) { this.devicePosition = devicePosition; }
    public String getDeviceTypeName() { return deviceTypeName; }
    public void setDeviceTypeName(String deviceTypeName) { this.deviceTypeName = deviceTypeName; }
    public String getFlv() { return flv; }
    public void setFlv(String flv) { this.flv = flv; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getIsServer() { return isServer; }
    public void setIsServer(int isServer) { this.isServer = isServer; }
    public int getOrgId() { return orgId; }
    public void setOrgId(int orgId) { this.orgId = orgId; }
    public String getOrgName() { return orgName; }
    public void setOrgName(String orgName) { this.orgName = orgName; }
    public int getParentId() { return parentId; }
    public void setParentId(int parentId) { this.parentId = parentId; }
    public String getProductionData() { return productionData; }
    public void setProductionData(String productionData) { this.productionData = productionData; }
    public int getResidentialId() { return residentialId; }
    public void setResidentialId(int residentialId) { this.residentialId = residentialId; }
    public String getResidentialName() { return residentialName; }
    public void setResidentialName(String residentialName) { this.residentialName = residentialName; }
    public String getServerDeviceCode() { return serverDeviceCode; }
    public void setServerDeviceCode(String serverDeviceCode) { this.serverDeviceCode = serverDeviceCode; }
    public int getTemplateId() { return templateId; }
    public void setTemplateId(int templateId) { this.templateId = templateId; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getHostIp() { return hostIp; }
    public void setHostIp(String hostIp) { this.hostIp = hostIp; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    /**
     * Leaves every field at its default so the setters can fill the body one value at a time.
     */
    public AddMonitorDeviceRequest() {}
    /**
     * The parameters follow field declaration order: mostly alphabetical up to type, then hostIp,
     * remarks, longitude and latitude. About twenty of them are Strings or ints side by side, so a
     * swapped pair compiles and lands in the wrong field. For example, passing deviceName before
     * deviceModel puts the name into deviceModel with no error.
     */
    public AddMonitorDeviceRequest(List<RequestBindingData> bindingData, String category, int childId, String deviceBatch, String deviceCode, Integer deviceId, String deviceModel, String deviceName, String devicePosition, String deviceTypeName, String flv, int id, int isServer, int orgId, String orgName, int parentId, String productionData, int residentialId, String residentialName, String serverDeviceCode, int templateId, String type, String hostIp, String remarks, String longitude, String latitude) {
        this.bindingData = bindingData;
        this.category = category;
        this.childId = childId;
        this.deviceBatch = deviceBatch;
        this.deviceCode = deviceCode;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.deviceName = deviceName;
        this.devicePosition = devicePosition;
        this.deviceTypeName = deviceTypeName;
        this.flv = flv;
        this.id = id;
        this.isServer = isServer;
        this.orgId = orgId;
        this.orgName = orgName;
        this.parentId = parentId;
        this.productionData = productionData;
        this.residentialId = residentialId;
        this.residentialName = residentialName;
        this.serverDeviceCode = serverDeviceCode;
        this.templateId = templateId;
        this.type = type;
        this.hostIp = hostIp;
        this.remarks = remarks;
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
