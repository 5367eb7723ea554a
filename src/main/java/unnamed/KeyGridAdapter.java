/*
 * Backs one grid page of keys. getCount and getView read dataList, each tile shows a key's
 * production name, and a tap hands that key and its position to the listener set through
 * setOnGridViewItemClickListener. release clears the listener and context, so taps after it do
 * nothing. getView inflates through the parent's context, so it keeps working after release.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalderia.bxj.base.R;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;

import java.util.ArrayList;

/**
 * One page of the key grid (CloudKeyViewPagerAdapter): a tile per key; a tap reports the key.
 */
public class KeyGridAdapter extends BaseAdapter {
    /**
     * This adapter only calls the two-argument onItemClick, and it passes the tile's position as
     * the second argument.
     */
    public interface KeyGridItemClickListener {
        void onItemClick(QueryPropertyDeviceResponse.DataBean.DataListBean dataBean, int count);

        void onItemClick(QueryPropertyDeviceResponse.DataBean.DataListBean dataBean);
    }

    public Context context;
    public ArrayList<QueryPropertyDeviceResponse.DataBean.DataListBean> dataList;
    public String pageType;
    public KeyGridItemClickListener listener;

    public KeyGridAdapter(Context context, ArrayList<QueryPropertyDeviceResponse.DataBean.DataListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setOnGridViewItemClickListener(KeyGridItemClickListener listener) {
        this.listener = listener;
    }

    /** Drops the page's references once the pager lets it go. */
    public void release() {
        listener = null;
        context = null;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid draws no tiles; Android asks getItem and
        // getView only for positions below this count.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled tile when Android offers one; otherwise it inflates
        // gv_key_list_one_item without attaching it to the parent, as an adapter row must be.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.gv_key_list_one_item, parent, false);
        QueryPropertyDeviceResponse.DataBean.DataListBean key = dataList.get(position);
        ((TextView) view.findViewById(R.id.tv_item_name)).setText(key.getProductionName());
        // The click listener is set again on every bind, so a recycled tile reports the key now at
        // this position rather than the one it showed before. The null check covers taps that
        // arrive after release.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(key, position);
            }
        });
        return view;
    }
}
