/*
 * Holds one face landmark point as x and y doubles.
 */
package com.jalderia.bxj.home.mvp.model.entity.face;

/**
 * 人脸关键点坐标
 */
public class Landmark {
    public double x;
    public double y;
}
