/*
 * Holds a face's yaw, pitch and roll angles in degrees as plain doubles, with no range check.
 */
package com.jalderia.bxj.home.mvp.model.entity.face;

/**
 * 人脸旋转角度（度）
 */
public class Angle {
    public double yaw;
    public double pitch;
    public double roll;
}
