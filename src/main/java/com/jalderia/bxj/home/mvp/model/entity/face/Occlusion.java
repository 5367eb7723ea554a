/*
 * Holds seven per-region occlusion scores for one face: chin, each cheek, each eye, mouth and
 * nose. Each is a double with a public field and a getter and setter that pass the value through
 * unchanged. The field notes give a range of 0 to 1 for most regions, but no code here enforces a
 * range. Quality holds one of these objects.
 */
package com.jalderia.bxj.home.mvp.model.entity.face;

/**
 * 人脸部分遮挡的程度
 */

public class Occlusion {
    /**
     * 下巴被遮挡的置信度，范围0~1，0表示完全没有被遮挡、1表示完全被遮挡
     */
    public double chin;

    /**
     * 左脸颊的遮挡程度，范围0~1，0表示完全没有被遮挡、1表示完全被遮挡
     */
    public double left_cheek;

    /**
     * 左眼的遮挡程度，范围0~1，0表示完全没有被遮挡、1表示完全被遮挡
     */
    public double left_eye;

    /**
     * 嘴巴遮挡情况
     */
    public double mouth;

    /**
     * 鼻子遮挡情况
     */
    public double nose;

    /**
     * 右脸颊的遮挡程度， 范围0~1，0表示完全没有被遮挡、1表示完全被遮挡
     */
    public double right_cheek;

    /**
     * 右眼的遮挡程度，范围0~1，0表示完全没有被遮挡、1表示完全被遮挡
     */
    public double right_eye;

    /**
     * Every getter returns the stored value as is. A region that was never set reads 0, which is
     * the same as "not occluded at all", so the two cannot be told apart here.
     */
    public double getChin() {
        return chin;
    }

    public double getLeft_cheek() {
        return left_cheek;
    }

    public double getLeft_eye() {
        return left_eye;
    }

    public double getMouth() {
        return mouth;
    }

    public double getNose() {
        return nose;
    }

    public double getRight_cheek() {
        return right_cheek;
    }

    public double getRight_eye() {
        return right_eye;
    }

    public void setChin(double chin) {
        this.chin = chin;
    }

    public void setLeft_cheek(double left_cheek) {
        this.left_cheek = left_cheek;
    }

    public void setLeft_eye(double left_eye) {
        this.left_eye = left_eye;
    }

    public void setMouth(double mouth) {
        this.mouth = mouth;
    }

    public void setNose(double nose) {
        this.nose = nose;
    }

    public void setRight_cheek(double right_cheek) {
        this.right_cheek = right_cheek;
    }

    public void setRight_eye(double right_eye) {
        this.right_eye = right_eye;
    }
}
