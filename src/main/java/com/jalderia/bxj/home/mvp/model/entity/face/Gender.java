/*
 * Holds one gender label and its confidence as a plain bean with public fields and pass-through
 * accessors; an unset type is null and an unset probability reads 0.
 */
package com.jalderia.bxj.home.mvp.model.entity.face;

/**
 * 性别
 */

public class Gender {
    /**
     * 性别置信度，[0~1]，0代表概率最小、1代表概率最大。
     */
    public double probability;

    /**
     * male：男性，female：女性
     */
    public String type;

    public double getProbability() {
        return probability;
    }

    public String getType() {
        return type;
    }

    public void setProbability(double probability) {
        this.probability = probability;
    }

    public void setType(String type) {
        this.type = type;
    }
}
