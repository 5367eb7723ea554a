/*
 * Holds one race label and its probability as a plain bean with public fields and pass-through
 * accessors; an unset type is null and an unset probability reads 0.
 */
package com.jalderia.bxj.home.mvp.model.entity.face;

/**
 * 种族
 */

public class Race {

    /**
     * 各人种的概率
     */
    public double probability;

    /**
     *  yellow：黄种人，white：白种人，black：黑种人，arabs：阿拉伯人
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
