/*
 * Type with no fields; its only member is a public no-argument constructor.
 */
package com.jalderia.bxj.base.entity;

public class RtcRequestCallEntity {

    public RtcRequestCallEntity() {
    }
}
