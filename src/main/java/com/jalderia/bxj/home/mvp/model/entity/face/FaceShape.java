/*
 * Holds one face-shape label and its probability as a plain bean with public fields and
 * pass-through getters and setters; an unset type is null and an unset probability is 0.
 */
package com.jalderia.bxj.home.mvp.model.entity.face;

/**
 * 脸型
 */

public class FaceShape {
    /**
     * 各脸型概率
     */
    public double probability;

    /**
     * 脸型类型：square：正方形，triangle：三角形，oval：椭圆，heart：心形，round：圆形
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
