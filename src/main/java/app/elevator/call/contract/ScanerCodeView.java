package app.elevator.call.contract;

import com.jess.arms.mvp.IView;

/**
 * @desc 二维码扫描模块接口类
 */
public interface ScanerCodeView extends IView {
}
