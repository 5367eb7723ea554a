package app.mvp.contract2;

import core.mvp.BaseModel2;

/**
 * 描述：rtc连接
 */
public interface RtcModelBase extends BaseModel2 {

}
