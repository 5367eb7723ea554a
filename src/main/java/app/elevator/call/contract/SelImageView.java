package app.elevator.call.contract;

import app.elevator.call.mvp.BaseView;

/**
 * @desc 二维码保存本地相册模块接口类
 */
public interface SelImageView extends BaseView {
}
