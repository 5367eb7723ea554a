package com.jalderia.common.entity.live.bean.hw;

/** One recording in a video-cloud record list (HwRecordResult.Result.records); nothing reads its fields. */
public class HwRecordBean {
}
