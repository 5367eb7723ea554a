package app.elevator.call.contract;

import app.mvp.contract2.ModuleViewBase;

/**
 * @desc 二维码扫描模块接口类
 */
public interface ScanerCodeView extends ModuleViewBase {
}
