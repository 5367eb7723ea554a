/*
 * Connects the views of RenterAndVisitorActivity's layout to that activity's fields and click
 * handling, following ButterKnife's Unbinder contract. The constructor looks up each view id in
 * the given root view, casts it to the field's declared type and stores it on the target.
 * Twenty-three of those views also get a debouncing click listener, and every one of those
 * listeners forwards to the single target.onClick(View). The binding keeps its own reference to
 * each clickable view, so unbind() can still detach those listeners after it has nulled the
 * target's fields. The constructor must run once before any bound field is read, and unbind() may
 * run only once after it.
 */
package com.jalderia.bxj.key.mvp.ui.activity.authorization;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.key.R;
import com.jalderia.common.view.ClearableEditText;

/**
 * 类名：RenterAndVisitorActivity_ViewBinding
 * 包名：com.jalderia.bxj.key.mvp.ui.activity.authorization
 */

public class RenterAndVisitorActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is set in the constructor and set back to null
     * by unbind(), which uses that null to detect a second unbind call.
     */
    public RenterAndVisitorActivity target;

    /**
     * One reference per view that received a click listener, kept here rather than read back from
     * the target because unbind() nulls the target's fields before it removes these listeners. The
     * 23 fields match the 23 listener registrations in the constructor one for one.
     */
    public View viewIbBack;
    public View viewLlTakeaway;
    public View viewLlVisitor;
    public View viewTvShowSelectBuilding;
    public View viewIvSelectRenterVistorType;
    public View viewTvResidentialName;
    public View viewIvResidentialName;
    public View viewRlTitle;
    public View viewRlVisitorsType;
    public View viewRlAuthorizationTimeDate;
    public View viewRlSelectCalendarTwo;
    public View viewRlSelectStartTimeInterval;
    public View viewRlSelectDate;
    public View viewRlSelectTimeTwo;
    public View viewRlSelectEndTimeInterval;
    public View viewRlSelectDateTime;
    public View viewRlAuthorizationTime;
    public View viewTvAuthorizationCount;
    public View viewIvAuthorizationCountHelp;
    public View viewRlAuthorizationCount;
    public View viewRlAuthorizationArea;
    public View viewBtnConfirmAuthorization;
    public View viewTvShowSelectPost;

    /**
     * Must be called on the main thread with a view tree that already contains every id below. A
     * missing id, or a view of the wrong class, makes ButterKnife's Utils throw
     * IllegalStateException partway through, leaving the target only partly bound and the
     * remaining views without listeners.
     */
    @UiThread
    public RenterAndVisitorActivity_ViewBinding(final RenterAndVisitorActivity target, View source) {
        // Stored first so that unbind() can later find the target and clear it.
        this.target = target;

        // Scratch variable reused for every clickable view. It holds the looked-up View so the
        // same instance can be cast into the target field, kept in this binding and given a
        // listener.
        View view;
        // The description string only feeds the exception message; naming both the field and
        // onClick tells a reader which binding failed when ib_back is absent from the layout.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        // castView checks the found view against ImageButton and, on a mismatch, reports the id
        // and field instead of letting a bare ClassCastException escape.
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        // Retained for unbind(), which needs this view after target.ibBack has already been set to
        // null.
        viewIbBack = view;
        // Each anonymous listener captures the final target parameter, so the view keeps a
        // reference to the activity until unbind() replaces the listener with null. The debouncing
        // base class drops a click that arrives while an earlier click's re-enable is still
        // pending, so a fast double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All clickable views share this one handler, so target.onClick must tell them
                // apart by v.getId(). A new clickable id needs a branch there as well as a binding
                // here.
                target.onClick(v);
            }
        });
        // Views bound without a listener get only a typed lookup. No reference to them is kept in
        // this binding, because unbind() only has to null the target field.
        target.tvTakeaway = Utils.findRequiredViewAsType(source, R.id.tv_takeaway, "field 'tvTakeaway'", TextView.class);
        // findRequiredView without a type leaves the result as a plain View, so view_takeaway may
        // be any View subclass in the layout.
        target.viewTakeaway = Utils.findRequiredView(source, R.id.view_takeaway, "field 'viewTakeaway'");
        // Same steps as ib_back: look up, cast to LinearLayout, keep in viewLlTakeaway, then
        // attach the forwarding listener.
        view = Utils.findRequiredView(source, R.id.ll_takeaway, "field 'llTakeaway' and method 'onClick'");
        target.llTakeaway = Utils.castView(view, R.id.ll_takeaway, "field 'llTakeaway'", LinearLayout.class);
        viewLlTakeaway = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_visitor, view_visitor and ll_visitor mirror the three takeaway bindings just above;
        // only ll_visitor takes clicks.
        target.tvVisitor = Utils.findRequiredViewAsType(source, R.id.tv_visitor, "field 'tvVisitor'", TextView.class);
        target.viewVisitor = Utils.findRequiredView(source, R.id.view_visitor, "field 'viewVisitor'");
        view = Utils.findRequiredView(source, R.id.ll_visitor, "field 'llVisitor' and method 'onClick'");
        target.llVisitor = Utils.castView(view, R.id.ll_visitor, "field 'llVisitor'", LinearLayout.class);
        viewLlVisitor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvSelectRenterVistor = Utils.findRequiredViewAsType(source, R.id.tv_select_renter_vistor, "field 'tvSelectRenterVistor'", TextView.class);
        // The building text and the icon bound next each get their own listener, so onClick
        // receives two distinct ids from this area.
        view = Utils.findRequiredView(source, R.id.tv_show_select_building, "field 'tvShowSelectBuilding' and method 'onClick'");
        target.tvShowSelectBuilding = Utils.castView(view, R.id.tv_show_select_building, "field 'tvShowSelectBuilding'", TextView.class);
        viewTvShowSelectBuilding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_select_renter_vistor_type, "field 'ivSelectRenterVistorType' and method 'onClick'");
        target.ivSelectRenterVistorType = Utils.castView(view, R.id.iv_select_renter_vistor_type, "field 'ivSelectRenterVistorType'", ImageView.class);
        viewIvSelectRenterVistorType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a plain View with no listener, so this binding routes no clicks from it to
        // onClick.
        target.viewSelectBuilding = Utils.findRequiredView(source, R.id.view_select_building, "field 'viewSelectBuilding'");
        // The residential name text and its icon are separately clickable, like the building pair
        // above, giving onClick two more ids.
        view = Utils.findRequiredView(source, R.id.tv_residential_name, "field 'tvResidentialName' and method 'onClick'");
        target.tvResidentialName = Utils.castView(view, R.id.tv_residential_name, "field 'tvResidentialName'", TextView.class);
        viewTvResidentialName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_residential_name, "field 'ivResidentialName' and method 'onClick'");
        target.ivResidentialName = Utils.castView(view, R.id.iv_residential_name, "field 'ivResidentialName'", ImageView.class);
        viewIvResidentialName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The rl_title container gets its own listener, separate from the one on ib_back.
        view = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle' and method 'onClick'");
        target.rlTitle = Utils.castView(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        viewRlTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // In the car number, phone number and visitor type rows that follow, only rl_visitors_type
        // takes clicks; the other views are bound for reading and display only.
        target.viewCenter = Utils.findRequiredView(source, R.id.view_center, "field 'viewCenter'");
        target.tvCarno = Utils.findRequiredViewAsType(source, R.id.tv_carno, "field 'tvCarno'", TextView.class);
        // This field and the later input fields are cast to ClearableEditText, so the layout must
        // declare that class for each of those ids or castView throws.
        target.etInputCarno = Utils.findRequiredViewAsType(source, R.id.et_input_carno, "field 'etInputCarno'", ClearableEditText.class);
        target.rlVisitCarno = Utils.findRequiredViewAsType(source, R.id.rl_visit_carno, "field 'rlVisitCarno'", RelativeLayout.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.etInputPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_input_phone_number, "field 'etInputPhoneNumber'", ClearableEditText.class);
        target.rlPhoneNumber = Utils.findRequiredViewAsType(source, R.id.rl_phone_number, "field 'rlPhoneNumber'", RelativeLayout.class);
        target.tvVisitorsType = Utils.findRequiredViewAsType(source, R.id.tv_visitors_type, "field 'tvVisitorsType'", TextView.class);
        target.tvVisitorsTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_visitors_type_value, "field 'tvVisitorsTypeValue'", TextView.class);
        target.ivVisitorsType = Utils.findRequiredViewAsType(source, R.id.iv_visitors_type, "field 'ivVisitorsType'", ImageView.class);
        // The visitor type row is clickable as a whole container, not through its text or its
        // icon.
        view = Utils.findRequiredView(source, R.id.rl_visitors_type, "field 'rlVisitorsType' and method 'onClick'");
        target.rlVisitorsType = Utils.castView(view, R.id.rl_visitors_type, "field 'rlVisitorsType'", RelativeLayout.class);
        viewRlVisitorsType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This block binds several containers that each forward clicks:
        // rl_authorization_time_date, rl_select_calendar_two, rl_select_start_time_interval,
        // rl_select_date, rl_select_time_two, rl_select_end_time_interval, rl_select_date_time and
        // rl_authorization_time. That gives onClick eight separate ids from this part of the form.
        target.tvAuthorizationTime = Utils.findRequiredViewAsType(source, R.id.tv_authorization_time, "field 'tvAuthorizationTime'", TextView.class);
        target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
        target.ivNextSelectTime = Utils.findRequiredViewAsType(source, R.id.iv_next_select_time, "field 'ivNextSelectTime'", ImageView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        view = Utils.findRequiredView(source, R.id.rl_authorization_time_date, "field 'rlAuthorizationTimeDate' and method 'onClick'");
        target.rlAuthorizationTimeDate = Utils.castView(view, R.id.rl_authorization_time_date, "field 'rlAuthorizationTimeDate'", RelativeLayout.class);
        viewRlAuthorizationTimeDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The calendar icon and text are bound without listeners; clicks in this area reach
        // onClick only through the rl_select_calendar_two container.
        target.ivSelectCalendar = Utils.findRequiredViewAsType(source, R.id.iv_select_calendar, "field 'ivSelectCalendar'", ImageView.class);
        target.tvSelectCalendar = Utils.findRequiredViewAsType(source, R.id.tv_select_calendar, "field 'tvSelectCalendar'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_select_calendar_two, "field 'rlSelectCalendarTwo' and method 'onClick'");
        target.rlSelectCalendarTwo = Utils.castView(view, R.id.rl_select_calendar_two, "field 'rlSelectCalendarTwo'", RelativeLayout.class);
        viewRlSelectCalendarTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCalendarLine = Utils.findRequiredViewAsType(source, R.id.tv_calendar_line, "field 'tvCalendarLine'", TextView.class);
        target.ivSelectEndCalendar = Utils.findRequiredViewAsType(source, R.id.iv_select_end_calendar, "field 'ivSelectEndCalendar'", ImageView.class);
        target.tvSelectEndCalendar = Utils.findRequiredViewAsType(source, R.id.tv_select_end_calendar, "field 'tvSelectEndCalendar'", TextView.class);
        // The start and end interval containers are bound separately, so onClick gets a different
        // id for each.
        view = Utils.findRequiredView(source, R.id.rl_select_start_time_interval, "field 'rlSelectStartTimeInterval' and method 'onClick'");
        target.rlSelectStartTimeInterval = Utils.castView(view, R.id.rl_select_start_time_interval, "field 'rlSelectStartTimeInterval'", RelativeLayout.class);
        viewRlSelectStartTimeInterval = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rl_select_date is bound on its own, apart from the calendar containers, and needs its
        // own branch in onClick.
        view = Utils.findRequiredView(source, R.id.rl_select_date, "field 'rlSelectDate' and method 'onClick'");
        target.rlSelectDate = Utils.castView(view, R.id.rl_select_date, "field 'rlSelectDate'", RelativeLayout.class);
        viewRlSelectDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivSelectTime = Utils.findRequiredViewAsType(source, R.id.iv_select_time, "field 'ivSelectTime'", ImageView.class);
        target.tvSelectDateTime = Utils.findRequiredViewAsType(source, R.id.tv_select_date_time, "field 'tvSelectDateTime'", TextView.class);
        // rl_select_time_two repeats the calendar pattern for time: its icon and text have no
        // listener, and only the container forwards clicks.
        view = Utils.findRequiredView(source, R.id.rl_select_time_two, "field 'rlSelectTimeTwo' and method 'onClick'");
        target.rlSelectTimeTwo = Utils.castView(view, R.id.rl_select_time_two, "field 'rlSelectTimeTwo'", RelativeLayout.class);
        viewRlSelectTimeTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTimeLine = Utils.findRequiredViewAsType(source, R.id.tv_time_line, "field 'tvTimeLine'", TextView.class);
        target.ivSelectEndTime = Utils.findRequiredViewAsType(source, R.id.iv_select_end_time, "field 'ivSelectEndTime'", ImageView.class);
        target.tvSelectEndTime = Utils.findRequiredViewAsType(source, R.id.tv_select_end_time, "field 'tvSelectEndTime'", TextView.class);
        // The end interval container, paired with rl_select_start_time_interval above.
        view = Utils.findRequiredView(source, R.id.rl_select_end_time_interval, "field 'rlSelectEndTimeInterval' and method 'onClick'");
        target.rlSelectEndTimeInterval = Utils.castView(view, R.id.rl_select_end_time_interval, "field 'rlSelectEndTimeInterval'", RelativeLayout.class);
        viewRlSelectEndTimeInterval = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select_date_time, "field 'rlSelectDateTime' and method 'onClick'");
        target.rlSelectDateTime = Utils.castView(view, R.id.rl_select_date_time, "field 'rlSelectDateTime'", RelativeLayout.class);
        viewRlSelectDateTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // view_date_line is a plain View and rl_date_time a RelativeLayout with no listener;
        // unlike the other rl_ containers nearby, rl_date_time sends no clicks to onClick.
        target.viewDateLine = Utils.findRequiredView(source, R.id.view_date_line, "field 'viewDateLine'");
        target.rlDateTime = Utils.findRequiredViewAsType(source, R.id.rl_date_time, "field 'rlDateTime'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_authorization_time, "field 'rlAuthorizationTime' and method 'onClick'");
        target.rlAuthorizationTime = Utils.castView(view, R.id.rl_authorization_time, "field 'rlAuthorizationTime'", RelativeLayout.class);
        viewRlAuthorizationTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The three expiration rows are bound for display only and get no listener.
        target.tvExpirationDateTo = Utils.findRequiredViewAsType(source, R.id.tv_expiration_date_to, "field 'tvExpirationDateTo'", TextView.class);
        target.tvExpirationDateToValue = Utils.findRequiredViewAsType(source, R.id.tv_expiration_date_to_value, "field 'tvExpirationDateToValue'", TextView.class);
        target.rlExpirationDateTo = Utils.findRequiredViewAsType(source, R.id.rl_expiration_date_to, "field 'rlExpirationDateTo'", RelativeLayout.class);
        // The count label and its help icon both take clicks, as does the rl_authorization_count
        // row below, so three ids in this block reach onClick.
        view = Utils.findRequiredView(source, R.id.tv_authorization_count, "field 'tvAuthorizationCount' and method 'onClick'");
        target.tvAuthorizationCount = Utils.castView(view, R.id.tv_authorization_count, "field 'tvAuthorizationCount'", TextView.class);
        viewTvAuthorizationCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The help icon has its own id, so onClick can react to it apart from the count label.
        view = Utils.findRequiredView(source, R.id.iv_authorization_count_help, "field 'ivAuthorizationCountHelp' and method 'onClick'");
        target.ivAuthorizationCountHelp = Utils.castView(view, R.id.iv_authorization_count_help, "field 'ivAuthorizationCountHelp'", ImageView.class);
        viewIvAuthorizationCountHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tvSelectCount'", TextView.class);
        target.ivNextSelectCount = Utils.findRequiredViewAsType(source, R.id.iv_next_select_count, "field 'ivNextSelectCount'", ImageView.class);
        // The count row container is clickable in addition to its label and help icon.
        view = Utils.findRequiredView(source, R.id.rl_authorization_count, "field 'rlAuthorizationCount' and method 'onClick'");
        target.rlAuthorizationCount = Utils.castView(view, R.id.rl_authorization_count, "field 'rlAuthorizationCount'", RelativeLayout.class);
        viewRlAuthorizationCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The customize count label, input and row are bound with no listener; the input's field
        // name is spelled etInputCustomizeCoun and must stay that way to match the activity.
        target.tvCustomizeCount = Utils.findRequiredViewAsType(source, R.id.tv_customize_count, "field 'tvCustomizeCount'", TextView.class);
        target.etInputCustomizeCoun = Utils.findRequiredViewAsType(source, R.id.et_input_customize_coun, "field 'etInputCustomizeCoun'", ClearableEditText.class);
        target.rlCustomizeCount = Utils.findRequiredViewAsType(source, R.id.rl_customize_count, "field 'rlCustomizeCount'", RelativeLayout.class);
        target.tvAuthorizationArea = Utils.findRequiredViewAsType(source, R.id.tv_authorization_area, "field 'tvAuthorizationArea'", TextView.class);
        target.tvSelectArea = Utils.findRequiredViewAsType(source, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
        target.ivNextSelectGray = Utils.findRequiredViewAsType(source, R.id.iv_next_select_gray, "field 'ivNextSelectGray'", ImageView.class);
        // The area row forwards clicks as a whole container, while its text and icon above are
        // bound for display only.
        view = Utils.findRequiredView(source, R.id.rl_authorization_area, "field 'rlAuthorizationArea' and method 'onClick'");
        target.rlAuthorizationArea = Utils.castView(view, R.id.rl_authorization_area, "field 'rlAuthorizationArea'", RelativeLayout.class);
        viewRlAuthorizationArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The user name and family phone rows are bound with no listener.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.etInputUserName = Utils.findRequiredViewAsType(source, R.id.et_input_user_name, "field 'etInputUserName'", ClearableEditText.class);
        target.rlUserName = Utils.findRequiredViewAsType(source, R.id.rl_user_name, "field 'rlUserName'", RelativeLayout.class);
        target.tvFamilyPhone = Utils.findRequiredViewAsType(source, R.id.tv_family_phone, "field 'tvFamilyPhone'", TextView.class);
        target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", ClearableEditText.class);
        target.rlIvlation = Utils.findRequiredViewAsType(source, R.id.rl_ivlation, "field 'rlIvlation'", RelativeLayout.class);
        // Cast to android.widget.Switch and bound with no listener; this binding attaches no
        // change listener either, so any reaction to toggling has to be set up by the activity.
        target.switchNotication = Utils.findRequiredViewAsType(source, R.id.switch_notication, "field 'switchNotication'", Switch.class);
        target.rlNotication = Utils.findRequiredViewAsType(source, R.id.rl_notication, "field 'rlNotication'", RelativeLayout.class);
        // The confirm button forwards to the same onClick as every other clickable view here, so
        // its id must be handled there.
        view = Utils.findRequiredView(source, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization' and method 'onClick'");
        target.btnConfirmAuthorization = Utils.castView(view, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization'", Button.class);
        viewBtnConfirmAuthorization = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound last. The order only decides which missing id is reported first when several are
        // absent from the layout.
        view = Utils.findRequiredView(source, R.id.tv_show_select_post, "field 'tvShowSelectPost' and method 'onClick'");
        target.tvShowSelectPost = Utils.castView(view, R.id.tv_show_select_post, "field 'tvShowSelectPost'", TextView.class);
        viewTvShowSelectPost = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local because the field is cleared just below, while the remaining
        // statements still need the activity.
        RenterAndVisitorActivity target = this.target;
        // A null target means unbind() already ran; failing here with a clear message keeps the
        // null listener fields below from throwing a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so a repeat call hits the check above even if one of the
        // following statements throws.
        this.target = null;

        // Nulling each field drops the activity's references to the views, so the old view tree
        // can be collected while the activity object lives on. Code in the activity that reads
        // these fields after unbind() will get null.
        target.ibBack = null;
        target.tvTakeaway = null;
        target.viewTakeaway = null;
        target.llTakeaway = null;
        target.tvVisitor = null;
        target.viewVisitor = null;
        target.llVisitor = null;
        target.tvSelectRenterVistor = null;
        target.tvShowSelectBuilding = null;
        target.ivSelectRenterVistorType = null;
        target.viewSelectBuilding = null;
        target.tvResidentialName = null;
        target.ivResidentialName = null;
        target.rlTitle = null;
        target.viewCenter = null;
        target.tvCarno = null;
        target.etInputCarno = null;
        target.rlVisitCarno = null;
        target.tvPhoneNumber = null;
        target.etInputPhoneNumber = null;
        target.rlPhoneNumber = null;
        target.tvVisitorsType = null;
        target.tvVisitorsTypeValue = null;
        target.ivVisitorsType = null;
        target.rlVisitorsType = null;
        target.tvAuthorizationTime = null;
        target.tvSelectTime = null;
        target.ivNextSelectTime = null;
        target.viewLine = null;
        target.rlAuthorizationTimeDate = null;
        target.ivSelectCalendar = null;
        target.tvSelectCalendar = null;
        target.rlSelectCalendarTwo = null;
        target.tvCalendarLine = null;
        target.ivSelectEndCalendar = null;
        target.tvSelectEndCalendar = null;
        target.rlSelectStartTimeInterval = null;
        target.rlSelectDate = null;
        target.ivSelectTime = null;
        target.tvSelectDateTime = null;
        target.rlSelectTimeTwo = null;
        target.tvTimeLine = null;
        target.ivSelectEndTime = null;
        target.tvSelectEndTime = null;
        target.rlSelectEndTimeInterval = null;
        target.rlSelectDateTime = null;
        target.viewDateLine = null;
        target.rlDateTime = null;
        target.rlAuthorizationTime = null;
        target.tvExpirationDateTo = null;
        target.tvExpirationDateToValue = null;
        target.rlExpirationDateTo = null;
        target.tvAuthorizationCount = null;
        target.ivAuthorizationCountHelp = null;
        target.tvSelectCount = null;
        target.ivNextSelectCount = null;
        target.rlAuthorizationCount = null;
        target.tvCustomizeCount = null;
        target.etInputCustomizeCoun = null;
        target.rlCustomizeCount = null;
        target.tvAuthorizationArea = null;
        target.tvSelectArea = null;
        target.ivNextSelectGray = null;
        target.rlAuthorizationArea = null;
        target.tvUserName = null;
        target.etInputUserName = null;
        target.rlUserName = null;
        target.tvFamilyPhone = null;
        target.etInputPhone = null;
        target.rlIvlation = null;
        target.switchNotication = null;
        target.rlNotication = null;
        target.btnConfirmAuthorization = null;
        target.tvShowSelectPost = null;

        // Setting each listener to null removes the anonymous listener and, with it, the captured
        // reference to the activity. The binding's own copies are used here because the target
        // fields are already null.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewLlTakeaway.setOnClickListener(null);
        viewLlTakeaway = null;
        viewLlVisitor.setOnClickListener(null);
        viewLlVisitor = null;
        viewTvShowSelectBuilding.setOnClickListener(null);
        viewTvShowSelectBuilding = null;
        viewIvSelectRenterVistorType.setOnClickListener(null);
        viewIvSelectRenterVistorType = null;
        viewTvResidentialName.setOnClickListener(null);
        viewTvResidentialName = null;
        viewIvResidentialName.setOnClickListener(null);
        viewIvResidentialName = null;
        viewRlTitle.setOnClickListener(null);
        viewRlTitle = null;
        viewRlVisitorsType.setOnClickListener(null);
        viewRlVisitorsType = null;
        viewRlAuthorizationTimeDate.setOnClickListener(null);
        viewRlAuthorizationTimeDate = null;
        viewRlSelectCalendarTwo.setOnClickListener(null);
        viewRlSelectCalendarTwo = null;
        viewRlSelectStartTimeInterval.setOnClickListener(null);
        viewRlSelectStartTimeInterval = null;
        viewRlSelectDate.setOnClickListener(null);
        viewRlSelectDate = null;
        viewRlSelectTimeTwo.setOnClickListener(null);
        viewRlSelectTimeTwo = null;
        viewRlSelectEndTimeInterval.setOnClickListener(null);
        viewRlSelectEndTimeInterval = null;
        viewRlSelectDateTime.setOnClickListener(null);
        viewRlSelectDateTime = null;
        viewRlAuthorizationTime.setOnClickListener(null);
        viewRlAuthorizationTime = null;
        viewTvAuthorizationCount.setOnClickListener(null);
        viewTvAuthorizationCount = null;
        viewIvAuthorizationCountHelp.setOnClickListener(null);
        viewIvAuthorizationCountHelp = null;
        viewRlAuthorizationCount.setOnClickListener(null);
        viewRlAuthorizationCount = null;
        viewRlAuthorizationArea.setOnClickListener(null);
        viewRlAuthorizationArea = null;
        viewBtnConfirmAuthorization.setOnClickListener(null);
        viewBtnConfirmAuthorization = null;
        // The last clickable view; after this, every reference the binding held has been cleared,
        // and any further unbind() call throws.
        viewTvShowSelectPost.setOnClickListener(null);
        viewTvShowSelectPost = null;
    }
}
