/*
 * Has the same x and y double shape as Landmark, kept as a separate type.
 */
package com.jalderia.bxj.home.mvp.model.entity.face;

/**
 * 72个人脸关键点中的一个坐标
 */
public class Landmark72 {
    public double x;
    public double y;
}
