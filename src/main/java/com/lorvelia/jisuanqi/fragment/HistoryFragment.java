/*
 * Lists saved calculator results under sticky headers, one per calculator type, with the combined
 * cost shown at the top. onCreateView loads every record through Daojs, which returns them sorted
 * by type so each header forms one run, and computes the total. onActivityCreated then attaches
 * the adapter and the click handlers. A tap opens the result screen with the quantity and cost; if
 * that screen returns RESULT_OK, the opened record is deleted and the list reloads. A long press
 * confirms and deletes one record, then subtracts its cost from the total.
 */
package com.lorvelia.jisuanqi.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.activity.MainActivity;
import com.lorvelia.jisuanqi.activity.TCalculatorResult;
import com.lorvelia.jisuanqi.activity.TCalculatorResultActivity;
import com.lorvelia.jisuanqi.db.Daojs;
import com.lorvelia.jisuanqi.db.JsResult;
import com.lorvelia.jisuanqi.utils.ToolUtil;

import java.text.DecimalFormat;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * 计算器的历史页
 */
public class HistoryFragment extends Fragment {
    /**
     * Records in display order; adapter positions index straight into this list, so every deletion
     * has to update both it and the database.
     */
    List<JsResult> all;
    Daojs dao;
    String price;
    /**
     * Running cost total. getprices adds onto it, so it must be reset to 0 before a full recount
     * or the costs are counted twice.
     */
    double count = 0;
    MyAdapter myAdapter;
    TextView price_total;

    View view;
    MainActivity context;
    /**
     * Indexed by the header id 0 to 5 from getHeaderId, so the order here and in COLORS must match
     * that mapping.
     */
    private static final int[] HEAD_ICONS = {R.drawable.ic_geostrophy_history, R.drawable.ic_walltile_history, R.drawable.ic_floor_history,
            R.drawable.ic_wallpaper_history, R.drawable.ic_painting_history, R.drawable.ic_curtain_history};
    private static final int[] COLORS = {R.color.color_calculator_blue, R.color.color_calculator_orange,
            R.color.color_calculator_red,R.color.color_calculator_green, R.color.color_calculator_black, R.color.color_calculator_purple};
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before findData, because Daojs needs this context to obtain its database helper.
        context = (MainActivity) getActivity();
        view = inflater.inflate(R.layout.fragment_history, null);
        price_total = (TextView) view.findViewById(R.id.price_total);
        // price_total must already be found, because findData calls getprices, which writes the
        // total into it.
        all = findData();
        // The empty placeholder is hidden only when at least one record exists.
        if (all.size() > 0) {
            view.findViewById(R.id.empty).setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        StickyListHeadersListView listView = (StickyListHeadersListView) view.findViewById(R.id.calculator_history_list);
        myAdapter = new MyAdapter();
        listView.setAdapter(myAdapter);
        listView.setOnItemClickListener(new MItemClickListener());
        listView.setOnItemLongClickListener(new MItemLongClickListener());//长按事件
    }

    /**
     * 查询所有数据
     */
    private List<JsResult> findData() {
        dao = new Daojs(context);
        all = dao.findAll();
        count = 0;
        getprices(all);
        return all;
    }


    public void getprices(List<JsResult> all){
        for (JsResult js : all) {
            if(js.getProject_pay() != 0){
                // Going through the float's string form avoids widening noise: 0.1f becomes "0.1"
                // and then exactly 0.1, while a direct cast would give 0.10000000149011612.
                count += Double.parseDouble("" + js.getProject_pay());
            }
        }
        // Grouped with two decimals, so 12345.5 shows as "12,345.50" and a total of 0 shows as
        // "0.00".
        DecimalFormat df = new DecimalFormat("###,##0.00");
        price = df.format(count);
        price_total.setText(price);
        System.out.println(" 价钱总和  = " + price);
    }


    private static class HeadEntity {
        int iconResId;
        int textColor;
    }

    static class HeadViewHolder {
        TextView text;
        ImageView imag;
    }

    /**
     * listview的子项点击
     */
    private class MItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                final int position, long id) {
            // 当前项
            JsResult js = all.get(position);
            Intent intent = new Intent();
            intent.putExtra("fromhistory", true);
            intent.putExtra("id", "" + js.getId());//记录的id
            // The type codes 0 to 5 below follow the same order as getHeaderId; the quantity unit
            // depends on the calculator: pieces for tiles and floor, rolls for wallpaper, litres
            // for paint, metres for curtains.
            String type = js.getType();
            //把值传到计算结果页面
            if ("地砖计算器".equals(type)) {
                TCalculatorResult countResult = new TCalculatorResult(js.getProject_number(), "块");// 数量
                intent.putExtra("countResult", countResult);//计算的数量
                intent.putExtra("type", 0);
            }
            if ("墙砖计算器".equals(type)) {
                TCalculatorResult countResult = new TCalculatorResult(js.getProject_number(), "块");// 数量
                intent.putExtra("countResult", countResult);//计算的数量
                intent.putExtra("type", 1);
            }
            if ("地板计算器".equals(type)) {
                TCalculatorResult countResult = new TCalculatorResult(js.getProject_number(), "块");// 数量
                intent.putExtra("countResult", countResult);//计算的数量
                intent.putExtra("type", 2);
            }
            if ("壁纸计算器".equals(type)) {
                TCalculatorResult countResult = new TCalculatorResult(js.getProject_number(), "卷");// 数量
                intent.putExtra("countResult", countResult);//计算的数量
                intent.putExtra("type", 3);
            }
            if ("涂料计算器".equals(type)) {
                TCalculatorResult countResult = new TCalculatorResult(js.getProject_number(), "升");// 数量
                intent.putExtra("countResult", countResult);//计算的数量
                intent.putExtra("type", 4);
            }
            if ("窗帘计算器".equals(type)) {
                TCalculatorResult countResult = new TCalculatorResult(js.getProject_number(), "米");// 数量
                intent.putExtra("countResult", countResult);//计算的数量
                intent.putExtra("type", 5);
            }
            // The cost in yuan is always passed, even when it is 0.
            intent.putExtra("priceResult", new TCalculatorResult(js.getProject_pay(), "元")); //计算费用
            intent.setClass(context, TCalculatorResultActivity.class);
            // Remembers the tapped position so onActivityResult knows which record to remove; it
            // stays -1 until an item is opened.
            curShowItem = position;
            startActivityForResult(intent, RECALCULATION_CODE);
        }
    }

    private static final int RECALCULATION_CODE = 100;//计算结果代码
    private int curShowItem = -1;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RECALCULATION_CODE:
                // After deleting, the list is reloaded from the database rather than edited in
                // place, and count is reset before getprices recomputes the total from scratch.
                if (resultCode == context.RESULT_OK && curShowItem != -1) {
                    JsResult js1 = all.get(curShowItem);
                    dao.delete(js1);//删除列表的
                    all = dao.findAll();
                    myAdapter.notifyDataSetChanged();
                    count = 0;
                    getprices(all);
                }
                break;
            default:
                break;
        }
    }


    private void daoupdate(JsResult js) {
        dao.updata(js);
    }


    private class MItemLongClickListener implements AdapterView.OnItemLongClickListener {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
            // The deletion runs only inside the dialog's confirm callback; position is final so
            // the callback can still use it.
            ToolUtil.showDeleteDialog(context, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    JsResult js = all.get(position);
                    dao.delete(js);
                    // Removes the record at the same index so the in-memory list stays in step
                    // with the database without a reload.
                    all.remove(position);
                    float price = js.getProject_pay();
                    DecimalFormat df = new DecimalFormat("###,##0.00");
                    // Subtracts only this record's cost instead of summing again; a record with
                    // cost 0 leaves the total unchanged.
                    count = count - price;
                    String sub_price = df.format(count);
                    price_total.setText(sub_price);
                    myAdapter.notifyDataSetChanged();
                    // Deleting the last record shows the empty view again.
                    if (all.isEmpty()) {
                        HistoryFragment.this.view.findViewById(R.id.empty).setVisibility(View.VISIBLE);
                    }
                }
            });
            // Returning true consumes the long press, so no ordinary item click follows it.
            return true;
        }
    }

    private class MyAdapter extends BaseAdapter implements StickyListHeadersAdapter {
        @Override
        public View getHeaderView(int position, View convertView,
                                  ViewGroup parent) {
            HeadViewHolder holder;
            if (convertView == null) {
                holder = new HeadViewHolder();
                convertView = View.inflate(context,
                        R.layout.calculator_history_list_head_item, null);
                holder.text = (TextView) convertView.findViewById(R.id.txt_calculator_type_name);
                holder.imag = (ImageView) convertView.findViewById(R.id.img_calculator_type_icon);
                convertView.setTag(holder);
            } else {
                holder = (HeadViewHolder) convertView.getTag();
            }
            // The header text is the first two characters of the type name.
            CharSequence headId = all.get(position).getType().subSequence(0, 2);
            holder.text.setText(headId);
            // The header id doubles as the index into HEAD_ICONS and COLORS.
            int type = (int) getHeaderId(position);
            holder.imag.setImageResource(HEAD_ICONS[type]);
            holder.text.setTextColor(getResources().getColor(COLORS[type]));
            return convertView;
        }

        @Override
        public long getHeaderId(int position) {
            String type = all.get(position).getType();
            // Any type not matched below falls to 5, the last icon and colour, the same as the
            // curtain calculator.
            if (type.equals("地砖计算器")) {
                return 0;
            } else if (type.equals("墙砖计算器")) {
                return 1;
            } else if (type.equals("地板计算器")) {
                return 2;
            } else if (type.equals("壁纸计算器")) {
                return 3;
            } else if (type.equals("涂料计算器")) {
                return 4;
            } else {
                return 5;
            }
        }

        @Override
        public int getCount() {
            return all.size();
        }

        @Override
        public Object getItem(int position) {
            return all.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row index serves as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated for every call; convertView is not reused.
            ViewHolder viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.calculator_history_list_item, null);
            viewHolder.txtCalculatorCount = (TextView) convertView.findViewById(R.id.txt_calculator_count);//数量
            viewHolder.txtCalculatorPrice = (TextView) convertView.findViewById(R.id.txt_calculator_price);//价钱
            viewHolder.txtCalculatorTime = (TextView) convertView.findViewById(R.id.txt_calculator_time);//时间
            if (position < all.size()) {
                JsResult js = all.get(position);
                DecimalFormat df = new DecimalFormat("0.00");
                // The "#" pattern shows the quantity as a whole number using half-even rounding,
                // so 12.6 shows as 13 and 12.5 shows as 12.
                DecimalFormat df1 = new DecimalFormat("#");
                viewHolder.txtCalculatorCount.setText("数量：" + df1.format(js.getProject_number()));

                viewHolder.txtCalculatorTime.setText(js.getCreated_date());
                // The price text is made visible and filled only when the cost is not 0.
                if (js.getProject_pay() != 0) {
                    viewHolder.txtCalculatorPrice.setVisibility(View.VISIBLE);
                    viewHolder.txtCalculatorPrice.setText("总价：" + df.format(js.getProject_pay()));
                }
            }
            return convertView;
        }
    }

    static class ViewHolder {
        TextView txtCalculatorCount, txtCalculatorPrice, txtCalculatorTime;
    }
}
