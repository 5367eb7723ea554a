package app.elevator.call.contract;

import app.elevator.call.mvp.BaseModel2;

/**
 * @desc 二维码扫描模块接口类
 */
public interface ScanerCodeDataSource extends BaseModel2 {
}
