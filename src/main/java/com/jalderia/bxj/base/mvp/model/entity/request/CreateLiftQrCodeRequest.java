/*
 * Pairs a residential id with a property id as ints, both 0 after the no-argument constructor.
 */
package com.jalderia.bxj.base.mvp.model.entity.request;

/**
 * Description: 电梯码生成
 */
public class CreateLiftQrCodeRequest {
    public int residentialId;
    public int propertyId;

    public CreateLiftQrCodeRequest() {
    }

    public int getPropertyId() {
        return propertyId;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    /**
     * Argument order is residentialId then propertyId, and both are int, so swapping them compiles
     * without any warning.
     */
    public CreateLiftQrCodeRequest(int residentialId, int propertyId) {
        this.residentialId = residentialId;
        this.propertyId = propertyId;
    }
}
