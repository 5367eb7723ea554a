package app.elevator.call.contract;

import app.elevator.call.mvp.BaseView;

/**
 * @desc 二维码扫描模块接口类
 */
public interface ScanerCodeView extends BaseView {
}
