package app.elevator.call.contract;

import home.mvp.contract.HomeModel2;

/**
 * @desc 二维码保存本地相册模块接口类
 */
public interface SelImageDataSource extends HomeModel2 {
}
