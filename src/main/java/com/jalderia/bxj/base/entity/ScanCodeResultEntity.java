/*
 * Carries the text of one scanned code together with an integer type, set either through one of
 * three constructors or through the setters.
 */
package com.jalderia.bxj.base.entity;

public class ScanCodeResultEntity {

    /**
     * Defaults to "" so a no-arg instance reads an empty string, not null.
     */
    public String scanCodeResult = "";
    public int type;

    /**
     * Only the text is set here, so type stays at 0.
     */
    public ScanCodeResultEntity(String scanCodeResult) {
        this.scanCodeResult = scanCodeResult;
    }

    public ScanCodeResultEntity(int type, String scanCodeResult) {
        this.type = type;
        this.scanCodeResult = scanCodeResult;
    }

    public ScanCodeResultEntity() {
    }

    public String getScanCodeResult() {
        return scanCodeResult;
    }

    public int getType() {
        return type;
    }

    public void setScanCodeResult(String scanCodeResult) {
        this.scanCodeResult = scanCodeResult;
    }

    public void setType(int type) {
        this.type = type;
    }
}
