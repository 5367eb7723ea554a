package app.elevator.call.contract;

import app.elevator.call.mvp.BaseModel2;

/**
 * @desc 二维码保存本地相册模块接口类
 */
public interface SelImageDataSource extends BaseModel2 {
}
