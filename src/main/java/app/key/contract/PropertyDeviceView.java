package app.key.contract;

import com.jalderia.common.entity.QueryPropertyDeviceResponse;

import c.c.b.m.f_2;

/**
 * Other views declare showPropertyDevice separately rather than extending this one.
 */
public interface PropertyDeviceView extends f_2 {

    /**
     * 查询物业设备List
     */
    void showPropertyDevice(QueryPropertyDeviceResponse response);
 }
