/*
 * Holds the face box as left, top, width and height doubles, plus an int rotation.
 */
package com.jalderia.bxj.home.mvp.model.entity.face;

/**
 * 人脸在图片中的位置
 */
public class Location {
    public double left;
    public double top;
    public double width;
    public double height;
    public int rotation;
}
