package com.lorvelia.jisuanqi.utils;

import android.os.Environment;

/**
 * Holds only constants. Every field of an interface is implicitly public, static and final, so the
 * fields declared without public (the COLLECT_* codes, LIST_WRITE and SP_COLLECT_SYNC_FAIL_FIRST)
 * are just as public as the rest. Classes reach them as TConstant.NAME or by implementing the
 * interface.
 */
public interface TConstant {
    /**
     * 登录来源
     */
    public final static String TO8TO_LOGIN = "to8tologin";
    /**
     * 登录成功来源
     */
    public final static String TO8TO_LOGIN_SUCCESS = "to8tologinsuccess";
    /**
     * QQ登录来源
     */
    public final static String QQ_LOGIN = "qqlogin";
    /**
     * QQ登录成功来源
     */
    public final static String QQ_LOGIN_SUCCESS = "qqloginsuccess";
    /**
     * 图库首页统计
     */
    public final static String TUKU_INDEX = "tukuindex";
    /**
     * 图片收藏统计
     */
    public final static String IMAGE_COLLECTION = "imagecollection";
    /**
     * 图片分享统计
     */
    public final static String IMAGE_SHARE = "imageshare";
    /**
     * 图片分享成功统计
     */
    public final static String IMAGE_SHARE_SUCCESS = "imagesharesuccess";
    /**
     * 图片下载统计
     */
    public final static String IMAGE_DOWNLOAD = "imagedownload";
    /**
     * 图片设计同款统计
     */
    public final static String IMAGE_DESIGN = "imagedesign";
    /**
     * 图库首页左按钮统计
     */
    public final static String HOUSE_NEXT = "house_next";
    /**
     * 图库首页第二按钮统计
     */
    public final static String STYLE_NEXT = "style_next";
    /**
     * 图库首页第三按钮统计
     */
    public final static String STAGE_NEXT = "stage_next";
    /**
     * 专辑首页统计
     */
    public final static String HOME_INDEX = "homeindex";
    /**
     * 专辑首页banner统计
     */
    public final static String HOME_ITEM_CLICK = "home_item_click";
    /**
     * 专辑首页tab统计
     */
    public final static String HOME_TAB_CLICK = "home_tab_click";
    /**
     * 专辑：推荐APP点击统计
     */
    public final static String RECOMMEND_APP_CLICK = "recommend_app_click";
    /**
     * 专辑：推荐APP统计
     */
    public final static String RECOMMEND_APP = "recommendapp";
    /**
     * app内部分享统计
     */
    public final static String CASE_SHARE = "caseshare";
    /**
     * 专辑分享统计,通过微信分享圈
     */
    public final static String CASE_SHARE_WXCIRCLE = "case_share_wxcircle";
    /**
     * 专辑分享统计,ce通过分享到微信好友
     */
    public final static String CASE_SHARE_WECHAT = "case_share_wechat";
    /**
     * 专辑分享统计,通过分享到qq好友
     */
    public final static String CASE_SHARE_QQ = "case_share_qq";
    /**
     * 专辑分享统计,通过分享到新浪微博
     */
    public final static String CASE_SHARE_SINA = "case_share_sina";
    /**
     * app内部分享成功统计
     */
    public final static String CASE_SHARE_SUCCESS = "casesharesuccess";
    /**
     * 专辑详情下载统计,单图
     */
    public final static String PIC_SINGLE_DETAIL = "pic_single_detail";
    /**
     * 专辑详情下载统计，多图
     */
    public final static String PIC_MULTI_DETAIL = "pic_multi_detail";
    /**
     * 专辑详情下载统计，单图,通过分享到微信好友
     */
    public final static String PIC_SINGLE_SHARE_WECHAT = "pic_single_share_wechat";
    /**
     * 专辑详情下载统计，单图,通过分享到微信朋友圈
     */
    public final static String PIC_SINGLE_SHARE_WXCIRCLE = "pic_single_share_wxcircle";
    /**
     * 专辑详情下载统计，单图,通过分享到新浪微博
     */
    public final static String PIC_SINGLE_SHARE_SINA = "pic_single_share_sina";
    /**
     * 专辑详情下载统计，单图,通过分享到QQ好友
     */
    public final static String PIC_SINGLE_SHARE_QQ = "pic_single_share_qq";
    /**
     * 专辑详情下载统计，多图,通过分享到QQ好友
     */
    public final static String PIC_MULTI_SHARE_QQ = "pic_multi_share_qq";
    /**
     * 专辑详情下载统计，多图,通过分享到微信朋友圈
     */
    public final static String PIC_MULTI_SHARE_WXCIRCLE = "pic_multi_share_wxcircle";
    /**
     * 专辑详情下载统计，多图,通过分享到微信好友
     */
    public final static String PIC_MULTI_SHARE_WECHAT = "pic_multi_share_wechat";
    /**
     * 专辑详情下载统计，多图,通过分享到新浪微博
     */
    public final static String PIC_MULTI_SHARE_SINA = "pic_multi_share_sina";
    /**
     * 专辑详情页我预约的统计
     */
    public final static String CASE_DESIGN = "casedesign";
    /**
     * 专辑详情页我收藏的统计
     */
    public final static String CASE_COLLECTION = "casecollection";
    /**
     * 专辑详情页我下载的统计
     */
    public final static String CASE_DOWNLOAD = "casedownload";
    /**
     * 图片详情预约装修
     */
    public final static String IMAGE_SGETONE = "imagesgetone";
    /**
     * 比例预约装修
     */
    public final static String IMAGE_SGETROWS = "imagesgetrows";
    /**
     * 公司详情页面分享
     */
    public final static String COMPANY_SHARE = "companyshare";
    /**
     * 公司分享统计,通过分享到QQ好友
     */
    public final static String COMPANY_SHARE_QQ = "company_share_qq";
    /**
     * 公司分享统计,通过分享到新浪微博
     */
    public final static String COMPANY_SHARE_SINA = "company_share_sina";
    /**
     * 公司分享统计,通过分享到微信好友
     */
    public final static String COMPANY_SHARE_WECHAT = "company_share_wechat";
    /**
     * 公司分享统计,通过分享到微信朋友圈
     */
    public final static String COMPANY_SHARE_WXCIRCLE = "company_share_wxcircle";
    /**
     * 公司详情分享成功
     */
    public final static String COMPANY_SHARE_SUCCESS = "companysharesuccess";
    /**
     * 从微信进入app
     */
    public final static String SPLASH_START = "splash_start";
    /**
     * 专辑详情页面分享
     */
    public final static String COMPANY_CASE_SHARE = "companycaseshare";
    /**
     * 专辑详情页面分享成功
     */
    public final static String COMPANY_CASE_SHARE_SUCCESS = "companycasesharesuccess";
    /**
     * 公司专辑收藏
     */
    public final static String COMPANY_CASE_COLLECTIO = "companycasecollection";
    /**
     * 公司专辑详情
     */
    public final static String COMPANY_CASE_DETAIL = "companycasedetail";
    /**
     * 公司专辑列表
     */
    public final static String COMPANY_CASE_LIST = "companycaselist";
    /**
     * 公司收藏
     */
    public final static String COMPANY_COLLECTION = "companycollection";
    /**
     * 公司页面
     */
    public final static String COMPANY_DETAIL = "companydetail";
    /**
     * 公司详情页:免费设计优惠按钮统计
     */
    public final static String COMPANY_DETAIL_FREE_DESIGN_CLICK = "company_detail_free_design_click";
    /**
     * 专辑详情页:免费设计点击
     */
    public final static String CASE_DETAIL_FREE_DESIGN_CLICK = "case_detail_free_design_click";
    /**
     * 图库首页：免费设计点击
     */
    public final static String TUKU_FREE_DESIGN_CLICK = "tuku_free_design_click";
    /**
     * app内部分享媒体类型
     */
    public final static String PTAG_CASE_DESIGN = "3001220_6_4_8";//预约专辑设计
    /**
     * PTAG_CASE_DESIGN, PTAG_COMPANY_DESIGN and PTAG_COMPANY_SECURITY match up to the last
     * underscore and differ only in the final segment, so telling them apart requires comparing
     * the whole string, not a prefix.
     */
    public final static String PTAG_COMPANY_DESIGN = "3001220_6_4_6";//预约公司设计
    /**
     * PTAG_IMAGE already differs from the other three in its second segment, so a prefix shared by
     * those three does not match it.
     */
    public final static String PTAG_IMAGE = "3001220_3_3_10";//预约图片设计
    public final static String PTAG_COMPANY_SECURITY = "3001220_6_4_7";//预约公司监理员
    /**
     * H5
     */
    public final static String H5host = "http://m.decor-portal.example";
    /**
     * 专辑分享文章
     */
    public static final String SHARE_URL_ARTICLE = H5host + "/yezhu/z";
    /**
     * 专辑分享样板间
     */
    public static final String SHARE_URL_SUBJECT = H5host + "/xiaoguotu/topic/";
    /**
     * 统计跳转
     */
    public final static String KNOWLEDGE_CLICK = "knowledge_click";//知识库跳转
    /**
     * Carries the same note as KNOWLEDGE_CLICK but a different value, so the two are separate
     * keys, and a lookup by one never finds the other.
     */
    public final static String COMMENT_REF_ONCLICK = "comment_ref_onclick";//知识库跳转
    /**
     * 分享下载路径
     */
    public static final String SAVE_PIC = Environment.getExternalStorageDirectory() + "/to8to_collect";
    /**
     * SAVE_PIC and SAVE_PIC_CAMRA call Environment.getExternalStorageDirectory(), so unlike the
     * literal strings they are not compile-time constants. They are computed once, when the
     * interface is first initialized, and stay fixed for the rest of the process. Each is the
     * storage root's path plus a fixed subfolder with no trailing slash, so building a file path
     * means adding "/" before the file name.
     */
    public static final String SAVE_PIC_CAMRA = Environment.getExternalStorageDirectory() + "/to8to/camera";


    /**
     * 我的收藏
     */
    public final static String MYCOLLECTION_CLICK = "mycollection_click";
    /**
     * The MYCOLLECTION_* keys share the value prefix mycollection_ and end in _click, with one key
     * for each kind of collected content.
     */
    public final static String MYCOLLECTION_ALBUM_CLICK = "mycollection_album_click";
    /**
     * The constant name lacks the MYCOLLECTION_ prefix, but its value still starts with
     * mycollection_, so a search by value finds it with the other collection keys and a search by
     * name does not.
     */
    public final static String MULTI_IMAGES_CLICK = "mycollection_multi_click";
    public final static String MYCOLLECTION_CASE_CLICK = "mycollection_case_click";
    public final static String MYCOLLECTION_COMPANY_CLICK = "mycollection_company_click";
    public final static String MYCOLLECTION_ARTICLE_CLICK = "mycollection_article_click";
    public final static String MYCOLLECTION_IMAGES_CLICK = "mycollection_images_click";
    public final static String MYCOLLECTION_DIARY_CLICK = "mycollection_diary_click";//设计师日志
    /**
     * 我的页面，专家现场点跳转点击
     */
    public final static String COMPANY_LIVE_AVATAR_CLICK = "company_live_avatar_click";


    /**
     * 个人中心:推荐到微信好友点击
     */
    public final static String WEIXIN_FRIEND_RECOMMEND_CLICK = "weixin_friend_recommend_click";
    /**
     * 个人中心:推荐到朋友圈点击
     */
    public final static String WEIXIN_RECOMMEND_CLICK = "weixin_recommend_click";
    /**
     * 个人中心:推荐到微博点击
     */
    public final static String WEIBO_RECOMMEND_CLICK = "weibo_recommend_click";
    /**
     * 个人中心:推荐到Q空间点击
     */
    public final static String QZONE_RECOMMEND_CLICK = "qzone_recommend_click";
    /**
     * 列表详情
     */
    public final static String LIST_ITEM_ONCLICK = "list_item_onclick";
    /**
     * 个人中心 右上角消息点击
     */
    public final static String EMSSAGE_CENTER_CLICK = "emssage_center_click";

    //===========================常用量计算器--开始================================//

    /**
     * 计算器
     */
    public final static String CALCULATOR = "calculator";
    /**
     * 乳胶漆计算
     */
    public final static String CALCULATE_NUMBERS = "calculate_numbers";
    /**
     * 历史计算
     */
    public final static String CALCULATE_HISTORY = "calculate_history";
    /**
     * 壁纸数量计算
     */
    public final static String CALCULATE_WALLPAPER_NUMBER = "calculate_wallpaper_number";
    /**
     * 壁纸费用计算
     */
    public final static String CALCULATE_WALLPAPER_PRICE = "calculate_wallpaper_price";
    /**
     * 仿古砖数量计算
     */
    public final static String CALCULATE_FLOOR_TILE_NUMBER = "calculate_floor_tile_number";
    /**
     * 仿古砖费用计算
     */
    public final static String CALCULATE_FLOOR_TILE_PRICE = "calculate_floor_tile_price";
    /**
     * 壁砖数量计算
     */
    public final static String CALCULATE_WALL_TILE_NUMBER = "calculate_wall_tile_number";
    /**
     * 壁砖费用计算
     */
    public final static String CALCULATE_WALL_TILE_PRICE = "calculate_wall_tile_price";
    /**
     * 地板数量计算
     */
    public final static String CALCULATE_FLOOR_NUMBER = "calculate_floor_number";
    /**
     * 地板费用计算
     */
    public final static String CALCULATE_FLOOR_PRICE = "calculate_floor_price";
    /**
     * 窗帘数量计算
     */
    public final static String CALCULATE_CURTAIN_NUMBER = "calculate_curtain_number";
    /**
     * 窗帘费用计算
     */
    public final static String CALCULATE_CURTAIN_PRICE = "calculate_curtain_price";
    /**
     * 油漆数量计算
     */
    public final static String CALCULATE_PAINT_NUMBER = "calculate_paint_number";
    /**
     * 油漆费用计算
     */
    public final static String CALCULATE_PAINT_PRICE = "calculate_paint_price";
    //===========================常用量计算器--结束================================//

    //===========================计算器计算结果--开始================================//
    /**
     * 乳胶漆
     **/
    public final static String CALCULATE_PAINT_NUMBER_RESULT = "calculate_paint_number_result";
    /**
     * 地板数量计算
     */
    public final static String CALCULATE_FLOOR_NUMBER_RESULT = "calculate_floor_number_result";
    /**
     * 壁纸
     **/
    public final static String CALCULATE_WALLPAPER_NUMBER_RESULT = "calculate_wallpaper_number_result";
    /**
     * 仿古
     **/
    public final static String CALCULATE_FLOOR_TILE_NUMBER_RESULT = "calculate_floor_tile_number_result";
    /**
     * 壁砖
     **/
    public final static String CALCULATE_WALL_TILE_NUMBER_RESULT = "calculate_wall_tile_number_result";
    /**
     * 地板费用
     **/
    public final static String CALCULATE_FLOOR_PRICE_RESULT = "calculate_floor_price_result";
    /**
     * 仿古费用
     **/
    public final static String CALCULATE_FLOOR_TILE_PRICE_RESULT = "calculate_floor_tile_price_result";
    /**
     * 壁纸费用
     **/
    public final static String CALCULATE_WALLPAPER_PRICE_RESULT = "calculate_wallpaper_price_result";
    /**
     * 乳胶漆费用
     **/
    public final static String CALCULATE_PAINT_PRICE_RESULT = "calculate_paint_price_result";
    /**
     * 窗帘费用
     **/
    public final static String CALCULATE_CURTAIN_PRICE_RESULT = "calculate_curtain_price_result";
    /**
     * 壁砖费用
     **/
    public final static String CALCULATE_WALL_TILE_PRICE_RESULT = "calculate_wall_tile_price_result";
    /**
     * 窗帘数量
     **/
    public final static String CALCULATE_CURTAIN_NUMBER_RESULT = "calculate_curtain_number_result";

    /**
     * 公司详情页：进入设计的分享详情
     */
    public final static String COMPANY_BACKGROUND_CLICK = "company_background_click";
    /**
     * 公司详情页：进入公司的点击详情
     */
    public final static String COMPANY_LOGO_CLICK = "company_logo_click";


    /**
     * 公司列表页：点击免费设计
     */
    public final static String COMPANY_HELP_ME_DESIGN_CLICK = "company_help_me_design_click";
    /**
     * 公司列表页：点击点评头像
     */
    public final static String COMPANY_USER_COMMENT_AVATAR_CLICK = "company_user_comment_avatar_click";
    /**
     * 公司列表页：点击点评
     */
    public final static String COMPANY_COMMENT = "company_comment";
    /**
     * 公司列表页：点击搜索
     */
    public final static String COMPANY_SEARCH = "company_search";
    /**
     * 公司列表页：点击日记
     */
    public final static String COMPANY_DIARY = "company_diary";
    /**
     * 公司列表页：筛选-区域
     */
    public final static String COMPANY_TOWN_FILTER_CLICK = "company_town_filter_click";
    /**
     * 公司列表页：筛选-城市
     */
    public final static String COMPANY_CITY_FILTER_CLICK = "company_city_filter_click";
    /**
     * 公司列表页：排序-距离
     */
    public final static String COMPANY_DISTANCE_SORT_CLICK = "company_distance_sort_click";
    /**
     * 公司列表页：排序-口碑
     */
    public final static String COMPANY_KOUBEI_SORT_CLICK = "company_koubei_sort_click";
    /**
     * 公司列表页：排序-热度
     */
    public final static String COMPANY_HOT_SORT_CLICK = "company_hot_sort_click";
    /**
     * 公司列表页：排序-信用
     */
    public final static String COMPANY_CREDIT_SORT_CLICK = "company_credit_sort_click";
    /**
     * 公司列表页：地图模式
     */
    public final static String COMPANY_MAP_MODE_CLICK = "company_map_mode_click";

    /**
     * 图库：排序- style_sort
     */
    public final static String TUKU_STYLE_SORT_CLICK = "tuku_style_sort_click";
    /**
     * 图库：排序- color_sort
     */
    public final static String TUKU_COLOR_SORT_CLICK = "tuku_color_sort_click";
    /**
     * 图库：排序- space_sort
     */
    public final static String TUKU_SPACE_SORT_CLICK = "tuku_space_sort_click";
    /**
     * 图库：排序- area_sort
     */
    public final static String TUKU_AREA_SORT_CLICK = "tuku_area_sort_click";
    /**
     * 图库：排序- hometype_sort
     */
    public final static String TUKU_HOMETYPE_SORT_CLICK = "tuku_hometype_sort_click";
    /**
     * 图库：排序- part_sort
     */
    public final static String TUKU_PART_SORT_CLICK = "tuku_part_sort_click";


    /*=================================清单相关=============================================*/
    public static final String LIST_SUBMIT = "list_submit";
    public static final String LIST_CREATE_SUCCESS = "list_create_success";
    public static final String LIST_DETAIL_SELECT = "list_detail_select";
    public static final String LIST_EDT = "list_edt";
    /**
     * Unlike the other list keys, this value begins with create_ rather than list_, so a match on
     * the prefix list_ misses it.
     */
    public static final String CREATE_LIST = "create_list";
    public static final String LIST_SELECT = "list_select";
    /**
     * list_detail is a prefix of list_detail_select, so a starts-with test on this value matches
     * both keys; compare whole strings.
     */
    public static final String LIST_DETAIL = "list_detail";
    public static final String LIST_CREATE_INTER = "list_create_inter";
    public static final String LIST_DELETE = "list_delete";
    public static final String LIST_ADD = "list_add";
    //清单建立时请求
    public final static int FIND_MORE_OK = 3;
    /**
     * PER_PAGE is a compile-time int constant, so its value of 30 is copied into each class that
     * reads it. FIND_MORE_OK (3) is declared beside it, but nothing here links the two numbers.
     */
    public final static int PER_PAGE = 30;
    /*=================================清单相关=============================================*/



    /*=================================QQ、Sina相关=============================================*/
    //QQ信息
    public static final String QQ_APPID = "YOUR_QQ_APP_ID";

    //新浪登录信息
    public static final String SINA_APPKEY = "YOUR_SINA_APP_KEY";
    /**
     * This value is not built from H5host, so changing H5host leaves it unchanged.
     */
    public static final String SINA_REDERECTURL = "http://www.decor-portal.example";
    public static final String SINA_SCOPE = "all";
    /*=================================QQ、Sina相关=============================================*/

    /*=================================发现相关统计=============================================*/
    String LIST_WRITE = "list_write";

    /*标签信息 收藏，喜欢 数据接收*/
    final static int COLLECT_HAD = 1;
    /**
     * COLLECT_HAD and COLLECT_NOT_HAD form a 1/0 pair.
     */
    final static int COLLECT_NOT_HAD = 0;

    /**
     * The sync flags reuse the same 1 and 0 as COLLECT_HAD and COLLECT_NOT_HAD. A bare int
     * therefore cannot show which pair it belongs to; only the field that stores it can.
     */
    final static int COLLECT_NEED_SYNC = 1;
    final static int COLLECT_NOT_NEED_SYNC = 0;

    /**
     * 0 stands for all types and 1 to 7 for single types. Note that 0 is also the value of
     * COLLECT_NOT_HAD and COLLECT_NOT_NEED_SYNC.
     */
    final static int COLLECT_TYPE_ALL = 0;//全部
    final static int COLLECT_TYPE_PICS_SINGLE = 1;//单图
    final static int COLLECT_TYPE_PICS_MULTI = 2;//多图
    final static int COLLECT_TYPE_KNOWLEDGE = 3;//文章
    final static int COLLECT_TYPE_SCENE = 4;//场景
    final static int COLLECT_TYPE_SUBJECT = 5;//样板间
    /**
     * The codes are not listed in numeric order: CASE is 7 and COMPANY, declared after it, is 6.
     * The highest code in use is therefore 7, held by CASE, not by the last line.
     */
    final static int COLLECT_TYPE_CASE = 7;//专辑
    final static int COLLECT_TYPE_COMPANY = 6;//公司


    /*收藏同步失败标记*/
    final static String SP_COLLECT_SYNC_FAIL_FIRST = "SyncFailFirstCollect";
    /*=================================发现相关页面统计=============================================*/
    /**
     * 个人中心 我的页
     */
    public final static String MINE = "mine";
    /**
     * 注册页
     */
    public final static String REGISTER_CLICK = "register_click";
    /**
     * 重新发送验证码
     */
    public final static String VERIFYCODE_RESENT = "verifycode_resent";
    /**
     * 注册成功
     */
    public final static String REGISTER_SUCCESS = "register_success";
    /**
     * 直接登录
     */
    public final static String DIRECT_LOGIN = "direct_login";
    /**
     * 微信登录
     */
    public final static String WEIXIN_LOGIN = "weixin_login";
    /**
     * 登录同时绑定
     */
    public final static String BIND_LOGIN = "bind_to8to_login";
    /**
     * 登录页积分规则点击
     */
    public final static String CREDITS_CLICK = "credits_click";
    /**
     * 点击绑定手机
     */
    public final static String BIND_PHONE_CLICK = "bind_phone_click";
    /**
     * 获取验证码
     */
    public final static String BIND_PHONE_VERIFYCODE_CLICK = "bind_phone_verifycode_click";
    /**
     * 绑定成功
     */
    public final static String BIND_PHONE_SUCCESS = "bind_phone_success";
    /**
     * 个人中心 --> 修改头像
     */
    public final static String CHANGE_AVATAR_SUCCESS = "change_avatar_success";
    //===========================一(地盘+风格)键生成--开始================================//

    /**
     * 统计跳转（知识库切换进度）
     */
    public final static String CHANGE_PROGRESS_CLICK = "change_progress_click";
    /**
     * 统计跳转（知识库改变进度成功）
     */
    public final static String CHANGE_PROGRESS_SUCCESS = "change_progress_success";
    /**
     * 统计跳转
     */
    public final static String EDIT_NICK_NAME_CLICK = "edit_nick_name_click";
    /**
     * 个人中心 --> 请输入名称 --> 成功
     */
    public final static String EDIT_NICK_NAME_SUCCESS = "edit_nick_name_success";
    /**
     * 统计跳转
     */
    public final static String MODIFY_HOUSE_TYPE_CLICK = "modify_house_type_click";
    /**
     * 个人中心 --> 户型修改 --> 确定
     */
    public final static String MODIFY_HOUSE_TYPE_SUCCESS = "modify_house_type_success";
    /**
     * 统计跳转(风格)
     */
    public final static String MODIFY_STYLE_CLICK = "modify_style_click";
    /**
     * 个人中心--》风格修改 --》确定
     */
    public final static String MODIFY_STYLE_SUCCESS = "modify_style_success";

    /**
     * 统计跳转
     */
    public final static String MODIFY_COMPANY_CLICK = "modify_company_click";
    /**
     * 个人中心 --> 修改公司 --> 确定
     */
    public final static String MODIFY_COMPANY_SUCCESS = "modify_company_success";
    /**
     * 统计跳转
     */
    public final static String MODIFY_COMMUNITY_CLICK = "modify_community_click";
    /**
     * 个人中心--》修改小区 --> 确定
     */
    public final static String MODIFY_COMMUNITY_SUCCESS = "modify_community_success";
    /**
     * 统计跳转
     */
    public final static String EDIT_AREA_CLICK = "edit_area_click";
    /**
     * 个人中心 --> 请输入区域 --> 确定
     */
    public final static String EDIT_AREA_SUCCESS = "edit_area_success";
    /**
     * 统计跳转
     */
    public final static String MODIFY_CORP_TYPE_CLICK = "modify_corp_type_click";
    /**
     * 个人中心--》修改装修阶段  --> 确定
     */
    public final static String MODIFY_CORP_TYPE_SUCCESS = "modify_corp_type_success";
    //===========================一(地盘+风格)键生成--结束================================//

    //===========================智能估价--开始================================//
    /**
     * 统计跳转（智能估价）
     */
    public final static String SMART_SHOW_PRICE_CLICK = "smart_show_price_click";
    /**
     * 统计跳转（点击查看效果图获取详细预算）
     */
    public final static String SHOW_PRICE_GET_RESULT_CLICK = "show_price_get_result_click";
    /**
     * 统计跳转（获取报价电话联系）
     */
    public final static String PRICE_PHONE_CALL_CLICK = "price_phone_call_click";
    /**
     * 智能估价预约免费设计统计跳转
     */
    public final static String PRICE_MAKE_PHONE_CALL = "price_make_phone_call";
    /**
     * 公司列表页点击直接找装修免费报价
     */
    public final static String COMPANY_SHOW_CASE_SINGLE_IMAGE_CLICK = "company_show_case_single_image_click";
    //===========================智能估价--结束================================//

    //===========================消息中心--开始================================//
    /**
     * 个人中心：消息中心
     */
    public final static String OWN_MSG_CLICK = "own_msg_click";
    /**
     * 个人中心：自己回复
     */
    public final static String OWN_MSG_ITEM_CLICK = "own_msg_item_click";
    /**
     * 个人中心：删除自己回复
     */
    public final static String DEL_I_REPLY_CLICK = "del_i_reply_click";
    /**
     * 个人中心：清除我回复的
     */
    public final static String CLEAR_I_REPLY_CLICK = "clear_i_reply_click";
    /**
     * 个人中心：清除回复我的消息
     */
    public final static String CLEAN_REPLY_ME_CLICK = "clean_reply_me_click";
    /**
     * 个人中心：删除回复我的消息
     */
    public final static String DEL_REPLY_ME_CLICK = "del_reply_me_click";
    //===========================消息中心--结束================================//


    //===========================设置页面--开始================================//
    /**
     * 设置页面：退出登录
     */
    public final static String LOGOUT_CLICK = "logout_click";
    /**
     * 设置页面：退出登录成功
     */
    public final static String LOGOUT_SUCCESS = "logout_success";
    /**
     * 设置页面：给转吧打分
     */
    public final static String APP_SCORE_CLICK = "app_score_click";
    /**
     * 设置页面：去朋友圈推荐点击
     */
    public final static String APP_RECOMMEND_CLICK = "app_recommend_click";

    //===========================设置页面--结束================================//

    //===========================个人中心积分相关--开始================================//
    /**
     * 个人中心：进入积分
     */
    public final static String USERCENTER_SCORE_CLICK = "usercenter_score_click";
    /**
     * 个人中心：点击积分商城
     */
    public final static String USERCENTER_SCORE_MALL_CLICK = "usercenter_score_mall_click";
    /**
     * 个人中心：进入积分规则列表
     */
    public final static String USERCENTER_SCORE_RULE_LIST_CLICK = "usercenter_score_rule_list_click";
    //===========================个人中心积分相关--结束================================//


    //===========================反馈相关--开始================================//
    /**
     * 个人中心：意见反馈
     */
    public final static String FEEDBACK_CLICK = "feedback_click";
    /**
     * 个人中心：意见反馈成功
     */
    public final static String FEEDBACK_SUCCESS = "feedback_success";

    //===========================反馈相关--结束================================//

    //===========================密码--开始================================//
    /**
     * 重置密码点击
     */
    public final static String RESET_PASSWORD_CLICK = "reset_password_click";
    /**
     * 重置密码成功
     */
    public final static String RESET_PASSWORD_SUCCESS = "reset_password_success";

    //===========================密码--结束================================//


    //===========================表单校验--开始================================//
    /**
     * 手机号校验
     */
    public final static String FORM_VALIDATE_PHONE = "^(13[0-9]|14[57]|15[012356789]|17[0678]|18[0-9])[0-9]{8}$";
    /**
     * 面积校验（正整数）
     */
    public final static String FORM_VALIDATE_SQUARE = "^[1-9]\\d*$";
    //===========================表单校验--结束================================//


}
