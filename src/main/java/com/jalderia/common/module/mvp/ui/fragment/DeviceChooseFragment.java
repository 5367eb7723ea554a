/*
 * Shows a selectable tree of devices and their video channels inside a multi-play screen, and
 * passes the newly chosen channels to the host activity for playback. Tapping a channel row or a
 * single-channel device toggles its selection, keeping selectedChannels and selectedCount in step
 * and enabling the play button while the count is above zero; NVR and DVR rows expand instead.
 * Pressing play turns selections that are not yet playing into PlayBean objects, records them in
 * addedChannels, locks the selected rows and calls JVMultiPlayActivity.addPlayBeans. The host must
 * be a BaseActivity, and a JVMultiPlayActivity whenever play runs.
 */
package com.jalderia.common.module.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.base.constance.live.DevGBType;
import com.jalderia.common.entity.DeviceBean;
import com.jalderia.common.entity.DeviceDetailBean;
import com.jalderia.common.entity.live.bean.PlayBean;
import com.jalderia.common.entity.live.bean.VideoListBean;
import com.jalderia.common.module.R;
import com.jalderia.common.module.mvp.adapter.DeviceChooseAdapter;
import com.jalderia.common.module.mvp.ui.activity.live.play.JVMultiPlayActivity;
import com.jalderia.common.resources.view.live.TopBarLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.util.UserPrefs;
import com.jalderia.common.module.live.ResponseData;
import com.jalderia.common.module.live.BaseObserver;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.jalderia.common.module.live.LiveApiService;

public class DeviceChooseFragment extends Fragment implements View.OnClickListener {

    public RecyclerView recyclerView;
    public TextView playButton;
    public DeviceChooseAdapter adapter;
    public TopBarLayout topBar;
    /**
     * Channels currently ticked; a single-channel device adds its getChannelBean() rather than
     * itself. The list is not cleared after play, so later plays re-check these entries through
     * isAlreadyPlaying.
     */
    public List<DeviceDetailBean.VideoChannelsBean> selectedChannels = new ArrayList<>();
    /**
     * Every channel already handed to the host, used to skip repeats on later plays.
     */
    public List<DeviceDetailBean.VideoChannelsBean> addedChannels = new ArrayList<>();
    /**
     * Counter raised and lowered on each toggle alongside selectedChannels; it alone drives the
     * play button's enabled state.
     */
    public int selectedCount = 0;
    public BaseActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a BaseActivity; startPlay and
        // isAlreadyPlaying also cast it to JVMultiPlayActivity.
        activity = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_choose_device_list, null);
        topBar = inflate.findViewById(R.id.topBar);
        topBar.titleText.setText("设备列表");
        topBar.setLeftButtonRes(R.drawable.selector_back_icon);
        recyclerView = inflate.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DeviceChooseAdapter();
        adapter.setSelectedType(0);
        adapter.addChildClickViewIds(new int[]{R.id.ll_item});
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ll_item) {
                    // View type 2 marks a channel row; any other type is handled as a device row.
                    if(DeviceChooseFragment.this.adapter.getItemViewType(position)==2) {
                        DeviceDetailBean.VideoChannelsBean item = (DeviceDetailBean.VideoChannelsBean) DeviceChooseFragment.this.adapter.getItem(position);
                        // Disabled rows, such as channels already sent to play, ignore taps.
                        if(item.isEnable()) {
                            item.setSelected(!item.isSelected());
                            DeviceChooseFragment.this.adapter.notifyDataSetChanged();
                            if (item.isSelected()) {
                                selectedChannels.add(item);
                                selectedCount++;
                            } else {
                                selectedChannels.remove(item);
                                selectedCount--;
                            }
                            if (selectedCount > 0) {
                                playButton.setEnabled(true);
                            } else {
                                playButton.setEnabled(false);
                            }
                        }
                    }else {
                        DeviceBean.DeviceInfoVosBean item = (DeviceBean.DeviceInfoVosBean) DeviceChooseFragment.this.adapter.getItem(position);
                        // Devices in state 2 do not respond to taps.
                        if(item.getDeviceState()!=2) {
                            // Recorder devices hold several channels, so a tap expands or
                            // collapses their children instead of selecting the device.
                            if ("NVR".equals(item.getDeviceType()) || "DVR".equals(item.getDeviceType())) {
                                DeviceChooseFragment.this.adapter.expandOrCollapse(position);
                            } else {
                                if(item.isEnable()) {
                                    item.setSelected(!item.isSelected());
                                    if (item.isSelected()) {
                                        // The device's channel bean goes into the list rather than
                                        // the device node, so startPlay treats both row kinds
                                        // alike.
                                        selectedChannels.add(item.getChannelBean());
                                        selectedCount++;
                                    } else {
                                        selectedChannels.remove(item.getChannelBean());
                                        selectedCount--;
                                    }
                                    DeviceChooseFragment.this.adapter.notifyDataSetChanged();
                                    if (selectedCount > 0) {
                                        playButton.setEnabled(true);
                                    } else {
                                        playButton.setEnabled(false);
                                    }
                                }

                            }
                        }
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // The item listener reads playButton only when a click happens, by which time it has been
        // assigned here.
        playButton = inflate.findViewById(R.id.btn_live_play);
        playButton.setOnClickListener(this);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requests the device list once the view exists.
        loadVideoList();
    }

    //开始播放
    public final void startPlay() {
        // Example: A and B were played earlier and C is newly ticked, so selectedChannels holds A,
        // B and C. A and B are found in addedChannels and skipped, so only C becomes a PlayBean.
        List<PlayBean> playBeans = new ArrayList<>();
        for (DeviceDetailBean.VideoChannelsBean channel : selectedChannels) {
            if(!isAlreadyPlaying(channel)) {
                // The last argument is 0 when channelState is 0, and 1 for any other state.
                PlayBean bean = new PlayBean(1, channel.getDeviceSn(), channel.getChannelId(), channel.getChannelName(), channel.getChannelCount(), channel.getStreamCount(), channel.getChannelAbility(), channel.getChannelState() == 0 ? 0 : 1);
                // Only GB channels get an explicit connect type; other channels keep the value
                // PlayBean already holds.
                if(channel.getChannelGbType()== DevGBType.GB){
                    bean.setConnect_type(DevGBType.GB);
                }
                playBeans.add(bean);
                addedChannels.add(channel);
            }
        }
        // Each selected node is then disabled and each unselected node enabled, so played channels
        // cannot be unticked; a device's children take the device's own flag.
        List<BaseNode> data = adapter.getData();
        for (BaseNode node : data) {
            if (node instanceof DeviceBean.DeviceInfoVosBean) {
                ((DeviceBean.DeviceInfoVosBean) node).setEnable(!((DeviceBean.DeviceInfoVosBean) node).isSelected());
                List<DeviceDetailBean.VideoChannelsBean> childNode = (List<DeviceDetailBean.VideoChannelsBean>) (List) ((DeviceBean.DeviceInfoVosBean) node).getChildNode();
                for (DeviceDetailBean.VideoChannelsBean videoChannelsBean : childNode) {
                    videoChannelsBean.setEnable(!((DeviceBean.DeviceInfoVosBean) node).isSelected());
                }
            } else {
                ((DeviceDetailBean.VideoChannelsBean) node).setEnable( !((DeviceDetailBean.VideoChannelsBean) node).isSelected());
            }

        }
        // Redraws the rows, then hands only the new beans to the host; if nothing was new, the
        // host gets an empty list.
        adapter.notifyDataSetChanged();
        ((JVMultiPlayActivity)activity).addPlayBeans(playBeans);
        
    }

    public final boolean isAlreadyPlaying(DeviceDetailBean.VideoChannelsBean channel) {
        // A null or empty serial becomes an empty string, so equals can be called on it.
        String deviceSn = TextUtils.isEmpty(channel.getDeviceSn())?"":channel.getDeviceSn();
        // The channel the activity is already showing counts as playing when both serial and id
        // match.
        if(deviceSn.equals(((JVMultiPlayActivity)activity).mDeviceNo)&&((JVMultiPlayActivity)activity).mChannelNo==channel.getChannelId()){
            return true;
        }
        // TextUtils.equals treats two null serials as equal.
        for (DeviceDetailBean.VideoChannelsBean addedChannel : addedChannels) {
            if(TextUtils.equals(channel.getDeviceSn(), addedChannel.getDeviceSn())&&channel.getChannelId()==addedChannel.getChannelId()){
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_live_play) {
            // The toast covers a click on the button while nothing is ticked.
            if (selectedCount > 0) {
                startPlay();
            } else {
                ToastUtils.show("请添加设备");
            }
        }
    }

    public final void loadVideoList() {
        // The body carries the user id and residential id from UserPrefs, a type of 3 and an empty
        // deviceName.
        HashMap<String, Object> body = new HashMap<>();
        body.put("propertyId", UserPrefs.getInstance().getUid(BaseApplication.getInstance().getApplicationContext()));
        body.put("residentialId", UserPrefs.getInstance().getResidentialId(BaseApplication.getInstance().getApplicationContext()));
        body.put("type", 3);
        body.put("deviceName", "");
        LiveApiService.getInstance().getVideoList(body)
                .subscribe(new BaseObserver<ResponseData<VideoListBean>>() {
                    @Override
                    public void onNext(ResponseData<VideoListBean> bean) {

                    }
                });
    }
}
