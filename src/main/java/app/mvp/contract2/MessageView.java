package app.mvp.contract2;

import core.mvp.BaseView;

public interface MessageView extends BaseView {

    /**
     * Both callbacks take only a message string.
     */
    void showToast(String message);

    void showDialog(String message);

}
