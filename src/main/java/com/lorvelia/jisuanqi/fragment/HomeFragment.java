/*
 * Builds the home screen, which has six calculator tiles, a free-quote button, a hotline row and
 * an optional promo image. initData fills one entry per calculator with its labels, two target
 * activities and a color. initView wires the clicks and caches each row's child views. Tapping a
 * tile opens one of two expanding rows and fills it through setLinearRow: the first three tiles
 * use row one, the last three use row two, and the other row is closed first. onCreateView must
 * set ct before initData, because the color lookups go through ct's resources.
 */
package com.lorvelia.jisuanqi.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.activity.IndexActivity;
import com.lorvelia.jisuanqi.activity.MainActivity;
import com.lorvelia.jisuanqi.activity.TCoatingActivity;
import com.lorvelia.jisuanqi.activity.TCoatingPriceActivity;
import com.lorvelia.jisuanqi.activity.TCurtainActivity;
import com.lorvelia.jisuanqi.activity.TCurtainPriceActivity;
import com.lorvelia.jisuanqi.activity.TFloorActivity;
import com.lorvelia.jisuanqi.activity.TFloorPriceActivity;
import com.lorvelia.jisuanqi.activity.TFloorTileActivity;
import com.lorvelia.jisuanqi.activity.TFloorTilePriceActivity;
import com.lorvelia.jisuanqi.activity.TWallBrickActivity;
import com.lorvelia.jisuanqi.activity.TWallBrickPriceActivity;
import com.lorvelia.jisuanqi.activity.TWallPaperActivity;
import com.lorvelia.jisuanqi.activity.TWallPaperPriceActivity;
import com.lorvelia.jisuanqi.activity.TWebActivity;
import com.lorvelia.jisuanqi.item.TCalculatorClickListener;
import com.lorvelia.jisuanqi.item.TCalculatorItemInfo;
import com.lorvelia.jisuanqi.utils.ToolUtil;
import com.lorvelia.jisuanqi.utils.UrlContent;
import com.lorvelia.jisuanqi.view.TScaleHeightLinearLayout;
import com.umeng.analytics.MobclickAgent;

/**
 * Description: 首页
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Root inflated in onCreateView; initView looks up every child through it, so it must be set
     * first.
     */
    View view;
    /**
     * Tile views in layout order. onClick maps each tile id to its data index directly, so this
     * order need not match calculatorItemInfos (curtain is 4 here but 5 there).
     */
    LinearLayout[] linearItems;
    /**
     * The two expandable rows; each carries its ViewHolder as its tag, set in initView.
     */
    TScaleHeightLinearLayout[] linearRows;

    /**
     * Per-calculator data; the index is the position argument of setLinearRow.
     */
    TCalculatorItemInfo[] calculatorItemInfos;

    /**
     * Host activity, cast on creation; it supplies resources in initData and launches the web and
     * calculator screens.
     */
    MainActivity ct;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ct= (MainActivity) getActivity();
        view = inflater.inflate(R.layout.fragment_home, null);
        // Data is built before views are wired, so every tile click finds its entry already
        // present.
        initData();
        initView();
        return view;
    }

    private void initView() {

        linearItems = new LinearLayout[6];
        linearItems[0] = (LinearLayout) view.findViewById(R.id.linear_floor_tile);
        linearItems[1] = (LinearLayout) view.findViewById(R.id.linear_wall_brick);
        linearItems[2] = (LinearLayout) view.findViewById(R.id.linear_floor);
        linearItems[3] = (LinearLayout) view.findViewById(R.id.linear_wallpaper);
        linearItems[4] = (LinearLayout) view.findViewById(R.id.linear_curtain);
        linearItems[5] = (LinearLayout) view.findViewById(R.id.linear_coating);

        for (int i = 0; i < linearItems.length; i++) {
            linearItems[i].setOnClickListener(this);
        }

        Button free_budget= (Button) view.findViewById(R.id.free_budget);
        free_budget.setOnClickListener(this);

        LinearLayout hot_line= (LinearLayout) view.findViewById(R.id.hot_line);
        hot_line.setOnClickListener(this);


        linearRows = new TScaleHeightLinearLayout[2];
        linearRows[0] = (TScaleHeightLinearLayout) view.findViewById(R.id.linear_row_one);
        linearRows[1] = (TScaleHeightLinearLayout) view.findViewById(R.id.linear_row_two);
        for (int i = 0; i < linearRows.length; i++) {
            // Each row's four child views are looked up once and kept in the tag, so setLinearRow
            // reads them back without searching again.
            HomeFragment.ViewHolder viewHolder = HomeFragment.ViewHolder.buildViewHolder(linearRows[i]);
            linearRows[i].setTag(viewHolder);
        }

        //显示图片控件
        SimpleDraweeView fabiao= (SimpleDraweeView) view.findViewById(R.id.img_fabiao);
        // The promo image stays hidden when the URL field holds the text "null" or is blank.
        // Otherwise it is sized from IndexActivity's width and height strings.
        if (IndexActivity.imgUrl.equals("null")||IndexActivity.imgUrl.equals("")){
            fabiao.setVisibility(View.GONE);
        }else {
            // The cast to float makes the division fractional: width "750" and height "300" give
            // 2.5 rather than 2. Both strings must parse as integers or parseInt throws.
            float scale = (float) Integer.parseInt(IndexActivity.imgWidth)/Integer.parseInt(IndexActivity.imgHeight);
            fabiao.setAspectRatio(scale);
            fabiao.setImageURI(Uri.parse(IndexActivity.imgUrl));
            //设置控件的宽和高
            ViewGroup.LayoutParams lp=fabiao.getLayoutParams();
            // The layout size is also set to the raw width and height, along with the aspect
            // ratio.
            lp.height=Integer.parseInt(IndexActivity.imgHeight);
            lp.width=Integer.parseInt(IndexActivity.imgWidth);
            fabiao.setLayoutParams(lp);
            // The click listener is attached only when the image is shown, so img_fabiao can reach
            // onClick only in this branch.
            fabiao.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        // Row one serves floor tile, wall brick and floor; row two serves wallpaper, curtain and
        // coating. Only one is meant to be open at a time.
        TScaleHeightLinearLayout linearLayoutOne = linearRows[0];
        TScaleHeightLinearLayout linearLayoutTwo = linearRows[1];
        switch (v.getId()) {
            case R.id.linear_floor_tile:
                // If the other row is open, it is collapsed before this one opens. The
                // unconditional show that follows opens this row when neither was open.
                if (linearLayoutTwo.isShow()) {
                    linearLayoutTwo.hide(true);
                    linearLayoutOne.show(true);
                }
                linearLayoutOne.show(true);
                // Fills row 0 with entry 0 (floor tile) after the row is shown.
                setLinearRow(0, 0);
                break;
            case R.id.linear_wall_brick:
                if (linearLayoutTwo.isShow()) {
                    linearLayoutTwo.hide(true);
                    linearLayoutOne.show(true);
                }
                linearLayoutOne.show(true);
                setLinearRow(0, 1);
                break;
            case R.id.linear_floor:
                if (linearLayoutTwo.isShow()) {
                    linearLayoutTwo.hide(true);
                    linearLayoutOne.show(true);
                }
                linearLayoutOne.show(true);
                setLinearRow(0, 2);
                break;
            case R.id.linear_wallpaper:
                if (linearLayoutOne.isShow()) {
                    linearLayoutOne.hide(true);
                    linearLayoutTwo.show(true);
                }
                linearLayoutTwo.show(true);
                setLinearRow(1, 3);
                break;
            case R.id.linear_curtain:
                if (linearLayoutOne.isShow()) {
                    linearLayoutOne.hide(true);
                    linearLayoutTwo.show(true);
                }
                linearLayoutTwo.show(true);
                // The curtain tile reads entry 5, matching the order in initData, where 4 is
                // coating and 5 is curtain.
                setLinearRow(1, 5);
                break;
            case R.id.linear_coating:
                if (linearLayoutOne.isShow()) {
                    linearLayoutOne.hide(true);
                    linearLayoutTwo.show(true);
                }
                linearLayoutTwo.show(true);
                setLinearRow(1, 4);
                break;
             case R.id.free_budget: //获取免费报价
                 // The analytics event is logged before the quote page opens. The URL carries the
                 // channel name, the device IMEI and the shared public parameter suffix.
                 MobclickAgent.onEvent(getActivity(), "3008210_1_1_1");
                 TWebActivity.start(ct, "获取免费报价", "http://m.homecalc.example/yezhu/zxbj.php?fromapp=app&ptag=3008210_1_1_1&channel=" + ToolUtil.getChannelName(getActivity()) + "&imei=" + ToolUtil.getImei(getActivity()) + UrlContent.PUBLIC_PARAMETER);
                 break;
            case R.id.hot_line: //点击拨打热线
                call();
                break;
            case R.id.img_fabiao: //点击图片获取免费报价
                // Logs the same event id as the quote button, but the URL's ptag value differs, so
                // the two entry points can be told apart on the page side.
                MobclickAgent.onEvent(getActivity(), "3008210_1_1_1");
                TWebActivity.start(ct, "获取免费报价", "http://m.homecalc.example/yezhu/zxbj.php?fromapp=app&ptag=3100_1_1_1172&channel=" + ToolUtil.getChannelName(getActivity()) + "&imei=" + ToolUtil.getImei(getActivity()) + UrlContent.PUBLIC_PARAMETER);
                break;
        }
    }

    /**
     *
     * 拨打热线电话
     */
    private void call() {

        // Asks for confirmation first; the call only starts from the positive button.
        AlertDialog.Builder builder=new AlertDialog.Builder(ct);
        builder.setTitle("拨打咨询热线");
        builder.setMessage("热线电话: 400-000-0000");
        // A null listener makes cancel just dismiss the dialog.
        builder.setNegativeButton("取消",null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent();
                // ACTION_CALL places the call directly, without the dialer's own confirmation,
                // which is why the dialog above asks first; it needs the CALL_PHONE permission.
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:4000000000"));
                startActivity(intent);

            }
        });
        builder.show();
    }

    /**
     * 初始化每个点击item对应的数据
     *
     * @param position postion
     */
    private void setLinearRow(int row, int position) {

        // Row and position are independent: row picks which expanding view to fill, and position
        // picks which calculator's data goes into it.
        TScaleHeightLinearLayout linearLayout = linearRows[row];
        TCalculatorItemInfo calculatorItemInfo = calculatorItemInfos[position];

        // The count and price listeners are replaced on every call, so a row that is reused for
        // another tile always launches that tile's activities.
        ViewHolder viewHolder = (ViewHolder) linearLayout.getTag();

        // 实际数量的点击事件
        viewHolder.linearCount.setOnClickListener(new TCalculatorClickListener(ct, calculatorItemInfo.getCalculateNumClass()));
        // 实际价格的点击事件
        viewHolder.linearPrice.setOnClickListener(new TCalculatorClickListener(ct, calculatorItemInfo.getCalculatePriceClass()));

        // Labels come from the entry's number and price titles, for example "计算地砖数量" and "计算地砖价格"
        // for position 0.
        viewHolder.txtCount.setText(calculatorItemInfo.getCalculateNum());
        viewHolder.txtPrice.setText(calculatorItemInfo.getCalculatePrice());

        // The row takes the tile's color, so the open row shows which calculator it belongs to.
        linearLayout.setBackgroundColor(calculatorItemInfo.getItemColor());
    }

    /**
     * 初始化数据
     */
    private void initData() {

        // Six entries, each holding a count label, a price label, a count activity, a price
        // activity and a color; the index order is fixed by the case values in onClick.
        calculatorItemInfos=new TCalculatorItemInfo[6];

        calculatorItemInfos[0] = new TCalculatorItemInfo("计算地砖数量","计算地砖价格", TFloorTileActivity.class,
                TFloorTilePriceActivity.class, ct.getResources().getColor(R.color.color_calculator_blue));

        calculatorItemInfos[1] = new TCalculatorItemInfo("计算墙砖数量", "计算墙砖价格", TWallBrickActivity.class,
                TWallBrickPriceActivity.class, ct.getResources().getColor(R.color.color_calculator_orange));

        calculatorItemInfos[2] = new TCalculatorItemInfo("计算地板数量", "计算地板价格", TFloorActivity.class,
                TFloorPriceActivity.class, ct.getResources().getColor(R.color.color_calculator_red));

        calculatorItemInfos[3] = new TCalculatorItemInfo("计算壁纸数量", "计算壁纸价格", TWallPaperActivity.class,
                TWallPaperPriceActivity.class, ct.getResources().getColor(R.color.color_calculator_green));

        calculatorItemInfos[4] = new TCalculatorItemInfo("计算涂料数量", "计算涂料价格", TCoatingActivity.class,
                TCoatingPriceActivity.class, ct.getResources().getColor(R.color.color_calculator_black));

        calculatorItemInfos[5] = new TCalculatorItemInfo("计算窗帘数量", "计算窗帘价格", TCurtainActivity.class,
                TCurtainPriceActivity.class, ct.getResources().getColor(R.color.color_calculator_purple));
    }


    /**
     * Caches the count and price click areas and their labels for one expandable row.
     */
    static class ViewHolder {
        LinearLayout linearCount;
        LinearLayout linearPrice;
        TextView txtCount;
        TextView txtPrice;

        /**
         * Lookups are scoped to the given row, so both rows can use the same child ids without
         * clashing.
         */
        public static ViewHolder buildViewHolder(TScaleHeightLinearLayout scaleHeightLinearLayout) {
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.linearCount = (LinearLayout) scaleHeightLinearLayout.findViewById(R.id.linear_count);
            viewHolder.linearPrice = (LinearLayout) scaleHeightLinearLayout.findViewById(R.id.linear_price);
            viewHolder.txtCount = (TextView) scaleHeightLinearLayout.findViewById(R.id.txt_count);
            viewHolder.txtPrice = (TextView) scaleHeightLinearLayout.findViewById(R.id.txt_price);
            return viewHolder;
        }
    }

}
