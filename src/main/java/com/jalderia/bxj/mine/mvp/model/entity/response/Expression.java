/*
 * A plain pair of a type string and a probability double, set through setters or directly.
 */
package com.jalderia.bxj.mine.mvp.model.entity.response;

public class Expression {
    /**
     * type : smile
     * probability : 0
     */

    public String type;
    /**
     * Stored as a double so fractional values are kept; it is 0.0 until set.
     */
    public double probability;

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
