package app.key.contract;

import com.jalderia.bxj.key.mvp.model.entity.response.InsertVisitorResponse;
import com.jalderia.bxj.key.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;

import com.jess.arms.mvp.IView;

/**
 * The view required by DaggerRenterAndVisitorComponent. Several methods pair a value with an int
 * code, so argument order matters.
 */
public interface VisitorView extends IView {

    /**
     * 查询访客类型 -- List
     */
    void showVisitorTypes(QueryVisitorTypeListToAppResponse response);

    /**
     * Gets a single DataList entry from the type query, together with its type string and int
     * code.
     */
    void showVisitorTypeList(String type, int typeCode, QueryVisitorTypeListToAppResponse.DataList dataList);

    /**
     * 查询物业设备List
     */
    void showPropertyDevice(QueryPropertyDeviceResponse response);

    /**
     * A picked date or time text, then the id of the row it was picked for.
     */
    void showStatus(String phone, int resultCode);

    /**
     * The code comes first as a String, followed by the int result code.
     */
    void showCodeMessage(String code, int resultCode);

    /**
     * The community picker's chosen index.
     */
    void onCommunitySelected(int position);

    void showProgress(boolean show, String message);

    /**
     * 查询定位楼栋列表
     */
    void showPositionList(int flag, QueryPositionListByTelephoneResponse.PositionList bean);

    /**
     * 新增访客
     */
    void showInsertVisitor(InsertVisitorResponse response);

    /**
     * Both phone and vaildCode are Strings, so swapping them still compiles; typeCode comes last.
     */
    void showVerification(String phone, String vaildCode, int typeCode);
}
