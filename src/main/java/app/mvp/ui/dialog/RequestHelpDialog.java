/*
 * Shows an emergency-help dialog with a community's contact phone and name, taken from the
 * community list saved in UserPrefs. The constructor order matters: loadCommunities fills
 * communities, initViews shows the first entry through showCommunity(0), and initPopup builds the
 * drop-down whose adapter lists the same communities. Tapping the next row opens that drop-down,
 * and choosing an item calls showCommunity to update both texts. Tapping the call row passes the
 * shown phone text to the PhoneCallListener.
 */
package app.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.listener.PhoneCallListener;
import app.core.common.widget.listener.OnItemClickListener;
import app.util.UserPrefs;
import app.core.common.popup.DropDownPopup;

import com.jalderia.bxj.base.mvp.ui.adapter.HelpDropDownListAdapter;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.resources.R;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RequestHelpDialog extends Dialog {
    /**
     * Filled lazily from getWindow() by setPosition.
     */
    public Window window = null;
    public Activity activity;
    public TextView phoneText;
    public TextView communityNameText;
    public PhoneCallListener callback;
    public DropDownPopup communityPopup;
    public DropDownPopup.PopupConfig popupConfig;
    public RecyclerView communityList;
    public HelpDropDownListAdapter adapter;
    //从本地取出来的小区列表对象
    public QueryPositionListByTelephoneResponse.PositionList positionList;
    //热线电话
    public String hotline = "000-0000 0000";
    //是否显示叠加小区选择
    public boolean showNextButton = false;
    //用于展示选择小区位置列表
    public List<QueryPositionListByTelephoneResponse.CommunityListData> communities = new ArrayList<>();

    public RequestHelpDialog(Activity activity, String hotline, boolean showNextButton) {
        super(activity);
        this.showNextButton = showNextButton;
        this.activity = activity;
        this.hotline = hotline;
        // loadCommunities must run before initViews, since showCommunity(0) there reads
        // communities.
        loadCommunities();
        initViews();
        initPopup();
    }

    /**
     * 设置Dialog位置
     */
    public void setPosition(int x, int y) {
        // Any exception, such as one from a null window, is printed and the position is left as it
        // was.
        try {
            if (window == null) {
                window = getWindow();
            }
            window.setWindowAnimations(R.style.MyDialog);
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams wl = window.getAttributes();
            // x and y are offsets that the window manager applies relative to the window's
            // gravity.
            wl.x = x;
            wl.y = y;
            window.setAttributes(wl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initViews() {
        // The layout is set from the constructor, so the views exist before the dialog is first
        // shown.
        setContentView(R.layout.dialog_request_help);
        RelativeLayout callView = (RelativeLayout) findViewById(R.id.rl_call_phone);
        LinearLayout nextWrapper = (LinearLayout) findViewById(R.id.ll_next);
        TextView requestHelp = (TextView) findViewById(R.id.tv_request_help);
        phoneText = (TextView) findViewById(R.id.request_help_phone);
        communityNameText = (TextView) findViewById(R.id.tv_community_name);
        ImageView closeButton = (ImageView) findViewById(R.id.iv_close);
        //更改物业电话和小区名称
        showCommunity(0);
        if (showNextButton) {
            nextWrapper.setVisibility(View.VISIBLE);
        } else {
            nextWrapper.setVisibility(View.GONE);
        }

        callView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hotline only decides whether the callback runs; the number passed is the trimmed
                // text currently shown in phoneText.
                if (!TextUtils.isEmpty(hotline))
                    if (callback != null)
                        callback.onResult(true, phoneText.getText().toString().trim(),null);
            }
        });

        nextWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refreshes the list before showing it; adapter stays null until the popup has
                // built its views, which notifyAdapter checks for.
                notifyAdapter();
                communityPopup.show(nextWrapper, popupConfig, 0, 0);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public final void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setCallback(PhoneCallListener listener) {
        callback = listener;
    }

    /**
     * Clearing first keeps repeated calls from duplicating entries; a missing or empty saved list
     * leaves communities empty.
     */
    public final void loadCommunities() {
        communities.clear();
        positionList = UserPrefs.getInstance().getResidentialList(activity.getApplicationContext());
        if (positionList != null && positionList.getResidentialList() != null && positionList.getResidentialList().size() > 0) {
            for (int i = 0; i < positionList.getResidentialList().size(); i++) {
                QueryPositionListByTelephoneResponse.CommunityListData data = positionList.getResidentialList().get(i);
                communities.add(data);
            }
        }
    }

    public final void initPopup() {
        DisplayMetrics dm = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        // A width of 700 and a wrap-content height are passed; the popup's initViews builds the
        // list and its adapter over communities.
        communityPopup = new DropDownPopup(activity, com.jalderia.bxj.base.R.layout.popup_list_property, 700, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initViews() {
                View contentView = getContentView();
                communityList = contentView.findViewById(com.jalderia.bxj.base.R.id.rv_data_list);
                communityList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                communityList.addItemDecoration(new DividerItemDecoration(activity, 1, Color.parseColor("#EAEAEE")));
                // The adapter gets the same communities list that showCommunity indexes, so an
                // item position maps directly to showCommunity(i).
                adapter = new HelpDropDownListAdapter(activity, communities, com.jalderia.bxj.base.R.layout.item_popup_list);
                //添加下拉列表选择监听事件
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        showCommunity(i);
                        // The popup is dismissed after the texts change, leaving the dialog
                        // showing the chosen community.
                        communityPopup.getPopupWindow().dismiss();
                    }
                });
                communityList.setAdapter(adapter);
            }

            @Override
            public void initEvents() {

            }
        };
        popupConfig = new DropDownPopup.PopupConfig(129);
        popupConfig.setFlags(128);
    }

    /**
     * 在指定位置显示Dialog
     */
    public void showAt(int x, int y) {
        setPosition(x, y);
        // Touching outside does not close the dialog; the close icon dismisses it.
        setCanceledOnTouchOutside(false);
        show();
    }

    public final void showCommunity(int i) {
        // Out-of-range indexes change nothing; for example, showCommunity(0) with no saved
        // communities returns here because 0 >= 0.
        if (i < 0 || i >= communities.size()) return;
        QueryPositionListByTelephoneResponse.CommunityListData data = communities.get(i);
        if (data != null) {
            //更改物业电话和小区名称
            phoneText.setText(TextUtils.isEmpty(data.getContactPhone()) ? "该小区暂无紧急求助电话" : data.getContactPhone());
            communityNameText.setText(TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName());
        }
    }
}
