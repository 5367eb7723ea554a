/*
 * Holds one glasses label and its probability as a plain bean with public fields and pass-through
 * accessors; an unset type is null and an unset probability reads 0.
 */
package com.jalderia.bxj.home.mvp.model.entity.face;

/**
 * 眼镜
 */

public class Glasses {
    /**
     * 眼镜类型概率
     */
    public double probability;

    /**
     *  none：无眼镜，common：普通眼镜，sun：墨镜，该字段暂时无法准确判断是否是墨镜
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
