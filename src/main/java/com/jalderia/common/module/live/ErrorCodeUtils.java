/*
 * Turns the live-video service's numeric error codes into user messages. Codes 1 to 3 have fixed
 * messages.
 */
package com.jalderia.common.module.live;

/** Text of the live-video service's error codes. */
public final class ErrorCodeUtils {
    private static final ErrorCodeUtils INSTANCE = new ErrorCodeUtils();

    public static ErrorCodeUtils getInstance() {
        return INSTANCE;
    }

    public String getErrorMessage(int code) {
        switch (code) {
            case 1:
                return "设备不存在";
            case 2:
                return "设备离线";
            case 3:
                return "设备不支持云台";
            // Any other code is shown with its number, so 7 reads as the failure text followed by
            // (7).
            default:
                return "操作失败（" + code + "）";
        }
    }
}
