/*
 * Holds one detected expression label and its probability. The fields are public, so they can be
 * read and written directly as well as through the plain getters and setters.
 */
package com.jalderia.bxj.home.mvp.model.entity.face;

public class Expression {
    /**
     * 表情概率
     */
    public double probability;

    /**
     * 表情类型： none，表示不笑；smile表示微笑；laugh，表示大笑。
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
