package app.elevator.call.contract;

import com.jess.arms.mvp.IModel;

/**
 * @desc 二维码保存本地相册模块接口类
 */
public interface SelImageDataSource extends IModel {
}
