/*
 * Carries the role, role name, device code and device type for a reboot of one device. It is built
 * through the four-argument constructor or through the no-arg one plus setters.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/** Asks the server to reboot one device. */
public class AppRebootRequest {
    public int role;
    public String roleName;
    public String deviceCode;
    public String deviceType;
    public int getRole() { return role; }
    public void setRole(int role) { this.role = role; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getDeviceCode() { return deviceCode; }
    public void setDeviceCode(String deviceCode) { this.deviceCode = deviceCode; }
    public String getDeviceType() { return deviceType; }
    public void setDeviceType(String deviceType) { this.deviceType = deviceType; }
    public AppRebootRequest() {}
    /**
     * role is an int and roleName a String; both are stored as given, and nothing here checks that
     * they agree with each other.
     */
    public AppRebootRequest(int role, String roleName, String deviceCode, String deviceType) {
        this.role = role;
        this.roleName = roleName;
        this.deviceCode = deviceCode;
        this.deviceType = deviceType;
    }
}
