/*
 * Connects the views of a monitoring-video detail screen to fields of a
 * MonitoringVideoDetailActivity and routes their clicks, under ButterKnife's Unbinder contract.
 * The constructor looks up each view by id in a source view, casts it to the field's type and
 * stores it on the activity. For twelve of these views it also stores the view here and attaches a
 * debouncing click listener that forwards to the activity's single onClick method. A later call to
 * unbind reverses both steps. It may be called only once per binding.
 */
package com.jalderia.bxj.home.mvp.ui.activity.monitoringvideo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;
import com.jalderia.common.resources.widget.SwitchButton;
import com.pili.pldroid.player.widget.PLVideoView;

public class MonitoringVideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, non-null from construction until unbind runs. unbind also uses it as its
   * "already cleared" flag.
   */
  public MonitoringVideoDetailActivity target;

  /**
   * This field and the eleven below keep each clickable view so unbind can detach its listener
   * after the activity's own fields are nulled.
   */
  public View viewIbBack;

  public View viewVideoView;

  public View viewFlPalyVideo;

  public View viewIvPlayVideo;

  public View viewIvSmallPlay;

  public View viewIvVolume;

  public View viewIvBlowZoom;

  public View viewRlRtc;

  public View viewTvOneKeyOpenA;

  public View viewTvOneKeyOpenB;

  public View viewTvRestartDevice;

  public View viewTvRestoreDefaultSetting;

  /**
   * Must run on the UI thread with source already holding the layout. Any missing id or wrong view
   * type throws at once, before later views are bound, so the activity may be left partly bound.
   */
  @UiThread
  public MonitoringVideoDetailActivity_ViewBinding(MonitoringVideoDetailActivity target,
      View source) {
    // Stored first so unbind can later find and clear the activity.
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The quoted text only
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    // castView throws rather than returning null when the view is not an ImageButton, so a changed
    // layout fails here instead of later in the activity.
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // ButterKnife's debouncing listener ignores a click while an earlier one is still pending on
    // the main thread, so a quick double tap calls onClick once. The anonymous class captures the
    // constructor's target parameter, not this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same activity method, which has to tell them apart
        // by v's id.
        target.onClick(v);
      }
    });
    // Views with no click handler use the one-step find-and-cast and are not kept in this class,
    // since unbind only needs to null the activity's field.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The player view itself is clickable, so taps on the video reach onClick with this view.
    view = Utils.findRequiredView(source, R.id.VideoView, "field 'mVideoView' and method 'onClick'");
    target.mVideoView = Utils.castView(view, R.id.VideoView, "field 'mVideoView'", PLVideoView.class);
    viewVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field name starts with a capital letter and is used exactly as the activity declares it.
    target.LoadingView = Utils.findRequiredViewAsType(source, R.id.LoadingView, "field 'LoadingView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_paly_video, "field 'flPalyVideo' and method 'onClick'");
    target.flPalyVideo = Utils.castView(view, R.id.fl_paly_video, "field 'flPalyVideo'", FrameLayout.class);
    viewFlPalyVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_video, "field 'ivPlayVideo' and method 'onClick'");
    target.ivPlayVideo = Utils.castView(view, R.id.iv_play_video, "field 'ivPlayVideo'", ImageView.class);
    viewIvPlayVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.flPalyLayout = Utils.findRequiredViewAsType(source, R.id.fl_paly_layout, "field 'flPalyLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_small_play, "field 'ivSmallPlay' and method 'onClick'");
    target.ivSmallPlay = Utils.castView(view, R.id.iv_small_play, "field 'ivSmallPlay'", ImageView.class);
    viewIvSmallPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPlayHintName = Utils.findRequiredViewAsType(source, R.id.tv_play_hint_name, "field 'tvPlayHintName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_volume, "field 'ivVolume' and method 'onClick'");
    target.ivVolume = Utils.castView(view, R.id.iv_volume, "field 'ivVolume'", ImageView.class);
    viewIvVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_blow_zoom, "field 'ivBlowZoom' and method 'onClick'");
    target.ivBlowZoom = Utils.castView(view, R.id.iv_blow_zoom, "field 'ivBlowZoom'", ImageView.class);
    viewIvBlowZoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlPlayBootomWidget = Utils.findRequiredViewAsType(source, R.id.rl_play_bootom_widget, "field 'rlPlayBootomWidget'", RelativeLayout.class);
    target.flPlayBootomWidget = Utils.findRequiredViewAsType(source, R.id.fl_play_bootom_widget, "field 'flPlayBootomWidget'", FrameLayout.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.ivCallRtc = Utils.findRequiredViewAsType(source, R.id.iv_call_rtc, "field 'ivCallRtc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_rtc, "field 'rlRtc' and method 'onClick'");
    target.rlRtc = Utils.castView(view, R.id.rl_rtc, "field 'rlRtc'", RelativeLayout.class);
    viewRlRtc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_key_open_a, "field 'tvOneKeyOpenA' and method 'onClick'");
    target.tvOneKeyOpenA = Utils.castView(view, R.id.tv_one_key_open_a, "field 'tvOneKeyOpenA'", TextView.class);
    viewTvOneKeyOpenA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This id is bound as a plain View, so no cast is done and any view type is accepted.
    target.viewLineA = Utils.findRequiredView(source, R.id.view_line_a, "field 'viewLineA'");
    view = Utils.findRequiredView(source, R.id.tv_one_key_open_b, "field 'tvOneKeyOpenB' and method 'onClick'");
    target.tvOneKeyOpenB = Utils.castView(view, R.id.tv_one_key_open_b, "field 'tvOneKeyOpenB'", TextView.class);
    viewTvOneKeyOpenB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id and field are spelled viewLienB / view_lien_b. Both spellings must match the layout
    // and the activity field.
    target.viewLienB = Utils.findRequiredView(source, R.id.view_lien_b, "field 'viewLienB'");
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    // These switch buttons and their labels are bound with no listener. Any state change on them
    // is handled apart from this binding.
    target.sbNormallyADoor = Utils.findRequiredViewAsType(source, R.id.sb_normally_a_door, "field 'sbNormallyADoor'", SwitchButton.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.llNormallyADoor = Utils.findRequiredViewAsType(source, R.id.ll_normally_a_door, "field 'llNormallyADoor'", LinearLayout.class);
    target.viewLineNormallyA = Utils.findRequiredView(source, R.id.view_line_normally_a, "field 'viewLineNormallyA'");
    target.tvCloseB = Utils.findRequiredViewAsType(source, R.id.tv_close_b, "field 'tvCloseB'", TextView.class);
    target.sbNormallyBDoor = Utils.findRequiredViewAsType(source, R.id.sb_normally_b_door, "field 'sbNormallyBDoor'", SwitchButton.class);
    target.tvOpenB = Utils.findRequiredViewAsType(source, R.id.tv_open_b, "field 'tvOpenB'", TextView.class);
    // The field named llNormallyA is bound to the layout id ll_normally_a, separate from
    // llNormallyADoor above.
    target.llNormallyA = Utils.findRequiredViewAsType(source, R.id.ll_normally_a, "field 'llNormallyA'", LinearLayout.class);
    target.viewLineNormallyB = Utils.findRequiredView(source, R.id.view_line_normally_b, "field 'viewLineNormallyB'");
    target.rlOpenDoor = Utils.findRequiredViewAsType(source, R.id.rl_open_door, "field 'rlOpenDoor'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_restart_device, "field 'tvRestartDevice' and method 'onClick'");
    target.tvRestartDevice = Utils.castView(view, R.id.tv_restart_device, "field 'tvRestartDevice'", TextView.class);
    viewTvRestartDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last clickable view. A new clickable view needs a field here, a listener here and
    // matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_restore_default_setting, "field 'tvRestoreDefaultSetting' and method 'onClick'");
    target.tvRestoreDefaultSetting = Utils.castView(view, R.id.tv_restore_default_setting, "field 'tvRestoreDefaultSetting'", TextView.class);
    viewTvRestoreDefaultSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Precondition: the constructor finished. A second call throws instead of passing silently.
   * Subclass overrides must call through because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null below.
    MonitoringVideoDetailActivity target = this.target;
    // A null target means unbind already ran. For example, calling unbind twice throws
    // IllegalStateException on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so even if a later line throws, the binding counts as
    // released.
    this.target = null;

    // Nulling every view field on the activity releases those views. The activity's code must
    // treat these fields as null after unbind.
    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.mVideoView = null;
    target.LoadingView = null;
    target.flPalyVideo = null;
    target.ivPlayVideo = null;
    target.flPalyLayout = null;
    target.ivSmallPlay = null;
    target.tvPlayHintName = null;
    target.ivVolume = null;
    target.ivBlowZoom = null;
    target.rlPlayBootomWidget = null;
    target.flPlayBootomWidget = null;
    target.rlVideo = null;
    target.ivCallRtc = null;
    target.rlRtc = null;
    target.tvOneKeyOpenA = null;
    target.viewLineA = null;
    target.tvOneKeyOpenB = null;
    target.viewLienB = null;
    target.tvClose = null;
    target.sbNormallyADoor = null;
    target.tvOpen = null;
    target.llNormallyADoor = null;
    target.viewLineNormallyA = null;
    target.tvCloseB = null;
    target.sbNormallyBDoor = null;
    target.tvOpenB = null;
    target.llNormallyA = null;
    target.viewLineNormallyB = null;
    target.rlOpenDoor = null;
    target.tvRestartDevice = null;
    target.tvRestoreDefaultSetting = null;

    // The listeners hold the activity through the captured target. Removing them stops late clicks
    // from reaching an unbound activity and drops the views' reference to it. Each kept view
    // reference is then nulled too.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewVideoView.setOnClickListener(null);
    viewVideoView = null;
    viewFlPalyVideo.setOnClickListener(null);
    viewFlPalyVideo = null;
    viewIvPlayVideo.setOnClickListener(null);
    viewIvPlayVideo = null;
    viewIvSmallPlay.setOnClickListener(null);
    viewIvSmallPlay = null;
    viewIvVolume.setOnClickListener(null);
    viewIvVolume = null;
    viewIvBlowZoom.setOnClickListener(null);
    viewIvBlowZoom = null;
    viewRlRtc.setOnClickListener(null);
    viewRlRtc = null;
    viewTvOneKeyOpenA.setOnClickListener(null);
    viewTvOneKeyOpenA = null;
    viewTvOneKeyOpenB.setOnClickListener(null);
    viewTvOneKeyOpenB = null;
    viewTvRestartDevice.setOnClickListener(null);
    viewTvRestartDevice = null;
    // The final pair mirrors the last listener set in the constructor. Every kept view field is
    // cleared in the same order it was bound.
    viewTvRestoreDefaultSetting.setOnClickListener(null);
    viewTvRestoreDefaultSetting = null;
  }
}
