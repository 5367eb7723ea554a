/*
 * Holds the attributes of one detected face. These are number scores for age, beauty and face
 * probability, a token string, nested objects for angle, expression, shape, gender, glasses,
 * location, quality and race, and two landmark lists. Every field is public, and each has a getter
 * and setter that only read or assign it, so nothing here is checked, copied or defaulted. A field
 * that is never set stays 0 or null, so 0 for beauty or face_probability looks the same as a real
 * score of 0.
 */
package com.jalderia.bxj.home.mvp.model.entity.face;

import java.util.List;

/**
 * 识别到的图片中的人脸信息。
 */

public class FaceList {
    /**
     * 年龄
     */
    public double age;

    /**
     * 三个角度
     */
    public Angle angle;

    /**
     * 颜值：[0,100]。
     */
    public double beauty;

    /**
     * 表情
     */
    public Expression expression;

    /**
     * 人脸置信度，范围【0~1】，代表这是一张人脸的概率，0最小、1最大。
     */
    public double face_probability;

    /**
     * 脸型
     */
    public FaceShape face_shape;

    /**
     * 人脸的唯一标志
     */
    public String face_token;

    /**
     * 性别
     */
    public Gender gender;

    /**
     * 眼镜：
     * none：无眼镜，
     * common：普通眼镜，
     * sun：墨镜，
     * 该字段暂时无法准确判断是否是墨镜
     */
    public Glasses glasses;

    /**
     * 关键点位置
     */
    public List<Landmark> landmark;

    /**
     * 72个关键点位置
     */
    public List<Landmark72> landmark72;

    /**
     * 定位
     */
    public Location location;

    /**
     * 人脸质量信息
     */
    public Quality quality;

    /**
     * 种族
     */
    public Race race;

    public double getAge() {
        return age;
    }

    public Angle getAngle() {
        return angle;
    }

    /**
     * The field note gives a range of 0 to 100, but nothing here clamps or checks a value outside
     * it.
     */
    public double getBeauty() {
        return beauty;
    }

    public Expression getExpression() {
        return expression;
    }

    public double getFace_probability() {
        return face_probability;
    }

    public FaceShape getFace_shape() {
        return face_shape;
    }

    /**
     * Null until set; no token is made here.
     */
    public String getFace_token() {
        return face_token;
    }

    public Gender getGender() {
        return gender;
    }

    public Glasses getGlasses() {
        return glasses;
    }

    /**
     * Returns the stored list reference, not a copy, so changes made through it change this
     * object. It is null until setLandmark is called.
     */
    public List<Landmark> getLandmark() {
        return landmark;
    }

    /**
     * Same as getLandmark: the stored list itself, or null if never set.
     */
    public List<Landmark72> getLandmark72() {
        return landmark72;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Quality holds a further Occlusion object, so reading an occlusion score needs two null
     * checks: first this result, then its getOcclusion().
     */
    public Quality getQuality() {
        return quality;
    }

    public Race getRace() {
        return race;
    }

    public void setAge(double age) {
        this.age = age;
    }

    public void setAngle(Angle angle) {
        this.angle = angle;
    }

    public void setBeauty(double beauty) {
        this.beauty = beauty;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setFace_probability(double face_probability) {
        this.face_probability = face_probability;
    }

    public void setFace_shape(FaceShape face_shape) {
        this.face_shape = face_shape;
    }

    public void setFace_token(String face_token) {
        this.face_token = face_token;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setGlasses(Glasses glasses) {
        this.glasses = glasses;
    }

    /**
     * Keeps the caller's list reference as given, so later edits to that list show through this
     * object.
     */
    public void setLandmark(List<Landmark> landmark) {
        this.landmark = landmark;
    }

    public void setLandmark72(List<Landmark72> landmark72) {
        this.landmark72 = landmark72;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setQuality(Quality quality) {
        this.quality = quality;
    }

    public void setRace(Race race) {
        this.race = race;
    }
}
