package app.mine.callback;

import com.jalderia.bxj.mine.entity.UpdatePassWordEntity;

/**
 * 描述：输入门禁密码，更新门禁密码回调函数
 */
public interface PasswordUpdateListener {
    /**
     * 更新门禁密码回调函数
     * @param inputPasswordType 输入的密码类型
     * @param pwdEntity 门禁密码实体
     */
    void onPasswordUpdated(int inputPasswordType, UpdatePassWordEntity pwdEntity);
}
