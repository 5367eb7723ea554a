/*
 * Builds a focusable PopupWindow around an inflated layout, with a transparent background and
 * outside touches enabled. It then calls the overridable hooks in a fixed order: content hooks,
 * initAttributes, event hooks, initData. On dismissal the window calls onDismiss and then
 * onPopupHidden. Every show method ends in showAsDropDown with the anchor and the x, y offsets.
 */
package app.core.common.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * The app's drop-down popup: a PopupWindow holding one inflated layout, shown under an anchor view.
 * Callers subclass it anonymously and override the hooks they need; the content hooks run once,
 * right after the layout is inflated, then the event hooks. The configs are the show options.
 */
public class DropDownPopup {
    private final Context ddContext;
    private final View ddContentView;
    /** Not named popupWindow: callers name their own DropDownPopup fields so, inside their subclasses too. */
    public final PopupWindow mPopupWindow;

    public DropDownPopup(Context context, int layoutId, int width, int height) {
        this.ddContext = context;
        // Inflated with no parent, so the layout root's own layout_ size attributes are not
        // applied. The width and height given here decide the window size.
        this.ddContentView = LayoutInflater.from(context).inflate(layoutId, null);
        // The final true makes the window focusable, so it takes input focus while shown.
        this.mPopupWindow = new PopupWindow(ddContentView, width, height, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        // Registered before the hooks run, so dismissal from within a hook still reaches both
        // callbacks.
        mPopupWindow.setOnDismissListener(() -> { onDismiss(); onPopupHidden(); });
        // The hooks run inside this superclass constructor. Fields that a subclass initialises in
        // its own declarations are therefore not yet set during any hook. The content view and
        // mPopupWindow, in contrast, are already set.
        initView(); onInitView(); initViews(); initContentView(); initContent(); setupPopupContent(); setupContent();
        onContentViewCreated(); initAttributes();
        initEvent(); initEvents(); initListener(); initListeners(); initData();
    }

    public View getContentView() { return ddContentView; }
    public Context getContext() { return ddContext; }
    public PopupWindow getPopupWindow() { return mPopupWindow; }
    public boolean isShowing() { return mPopupWindow.isShowing(); }
    public void dismiss() { mPopupWindow.dismiss(); }

    public void showAsDropDown(View anchor, PopupConfig config, int x, int y) {
        // x and y offset the window from the anchor's bottom-left corner.
        mPopupWindow.showAsDropDown(anchor, x, y);
    }
    public void show(View anchor, PopupConfig config, int x, int y) { showAsDropDown(anchor, config, x, y); }
    public void showPopup(View anchor, PopupConfig config, int x, int y) { showAsDropDown(anchor, config, x, y); }
    public void showAtAnchor(View anchor, PopupConfig config, int x, int y) { showAsDropDown(anchor, config, x, y); }
    public void showAtAnchorView(View anchor, PopupConfig config, int x, int y) { showAsDropDown(anchor, config, x, y); }

    public void initView() {}
    public void onInitView() {}
    public void initViews() {}
    public void initContentView() {}
    public void initContent() {}
    public void setupPopupContent() {}
    public void setupContent() {}
    public void onContentViewCreated() {}
    public void initAttributes() {}
    public void initEvent() {}
    public void initEvents() {}
    public void initListener() {}
    public void initListeners() {}
    public void initData() {}
    public void onDismiss() {}
    public void onPopupHidden() {}

    /** Show options: gravity and window flags as the callers set them (all spellings kept). */
    public static class PopupConfig {
        public int gravity, flags, mode, animStyle, option;
        public float backgroundAlpha = 1f;
        public PopupConfig(int gravity) { this.gravity = gravity; }
        public PopupConfig setGravity(int gravity) { this.gravity = gravity; return this; }
        public PopupConfig setFlags(int flags) { this.flags = flags; return this; }
        public PopupConfig setFlag(int flag) { this.flags = flag; return this; }
        public PopupConfig addFlag(int flag) { this.flags |= flag; return this; }
        public PopupConfig setMode(int mode) { this.mode = mode; return this; }
        public PopupConfig setGravityFlags(int flags) { this.flags = flags; return this; }
        public PopupConfig setOption(int option) { this.option = option; return this; }
        public PopupConfig setAnimStyle(int animStyle) { this.animStyle = animStyle; return this; }
        public PopupConfig setBackgroundAlpha(float alpha) { this.backgroundAlpha = alpha; return this; }
    }
    /**
     * This and the next two classes add only constructors, so any of them can be passed wherever a
     * PopupConfig is taken.
     */
    public static class Listener extends PopupConfig { public Listener(int gravity) { super(gravity); } }
    public static class DropDownPopupConfig extends Listener { public DropDownPopupConfig(int gravity) { super(gravity); } }
    public static class Config extends DropDownPopupConfig { public Config(int gravity) { super(gravity); } }
}
