/*
 * Holds the quality scores of one face: blur, completeness, illumination, and a nested Occlusion
 * object with per-region scores. All values are stored and returned unchanged.
 */
package com.jalderia.bxj.home.mvp.model.entity.face;

/**
 * 人脸质量信息
 */

public class Quality {
    /**
     * 人脸模糊程度：0-1。0表示清晰，1表示模糊。
     */
    public double blur;

    /**
     *  人脸完整度，0或1, 0为人脸溢出图像边界，1为人脸都在图像边界内。
     */
    public int completeness;

    /**
     * 取值范围在[0~255]，表示脸部区域的光照程度和聚集程度。
     */
    public double illumination;

    /**
     * 人脸部分遮挡的概率。
     */
    public Occlusion occlusion;

    public double getBlur() {
        return blur;
    }

    /**
     * An int flag. Its default 0 is also the value the field note gives for a face that goes past
     * the image border, so an unset object reads as incomplete.
     */
    public int getCompleteness() {
        return completeness;
    }

    public double getIllumination() {
        return illumination;
    }

    /**
     * Null until setOcclusion is called.
     */
    public Occlusion getOcclusion() {
        return occlusion;
    }

    public void setBlur(double blur) {
        this.blur = blur;
    }

    public void setCompleteness(int completeness) {
        this.completeness = completeness;
    }

    public void setIllumination(double illumination) {
        this.illumination = illumination;
    }

    public void setOcclusion(Occlusion occlusion) {
        this.occlusion = occlusion;
    }
}
