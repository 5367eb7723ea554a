package app.elevator.call.contract;

import com.jess.arms.mvp.IView;

/**
 * @desc 二维码保存本地相册模块接口类
 */
public interface SelImageView extends IView {
}
