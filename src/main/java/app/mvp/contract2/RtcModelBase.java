package app.mvp.contract2;

import com.jess.arms.mvp.IModel;

/**
 * 描述：rtc连接
 */
public interface RtcModelBase extends IModel {

}
