package app.elevator.call.contract;

import home.mvp.contract.HomeView;

/**
 * @desc 二维码保存本地相册模块接口类
 */
public interface SelImageView extends HomeView {
}
