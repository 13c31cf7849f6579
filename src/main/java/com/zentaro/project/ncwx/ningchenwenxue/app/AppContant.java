/*
 * Holds the app's shared constants as static fields: int request codes, relative server paths,
 * preference and cache names, and the server base address. For most requests an int code and a
 * path share a name stem and differ only in the _ID or _URL suffix, so the two can be matched by
 * name, and a path is appended to SERVER_HOST to form a full address. There are no methods and no
 * instance state; the two storage paths are computed once, when the class is first initialized.
 * Some login, register and password paths already carry a query string that ends in an empty sign=
 * parameter, so text appended to them becomes that parameter's value rather than a new path
 * segment.
 */
package com.zentaro.project.ncwx.ningchenwenxue.app;

import android.os.Environment;

/**
 * Used only as a holder of static fields, read as AppContant.NAME without creating an instance.
 * Every field except APP_NAME and SERVER_HOST is final. Final fields set from a literal or a
 * constant expression are compile-time constants, so Java copies their values into the code that
 * reads them; changing one here only takes effect in code that is recompiled.
 */
public class AppContant {
    /**
     * Request codes are ints written in hex. Where a path for the same request exists, it usually
     * carries the same name with _URL in place of _ID, for example GET_BOOK_DETAIL_ID and
     * GET_BOOK_DETAIL_URL. Not every code follows this: POST_VERSION_ID goes by meaning with
     * GET_PUBLIC_VERSION_URL, whose stem differs.
     */
    public static final int POST_LOGIN_ID = 0x68;
    public static final int POST_VERSION_ID = 0x3e8;
    public static final int POST_PUBLIC_REPORT_ID = 0x3e4;
    public static final int POST_PUBLIC_REMOVE_ID = 0x3e5;
    public static final int POST_PUBLIC_COLLECT_ID = 0x3e6;
    public static final int POST_PUBLIC_FRIEND_ID = 0x3e7;
    /**
     * Register, verification-code, forgot-password and login codes sit together in 0x386 through
     * 0x38b. Declaration order does not follow numeric order: GET_REGISTER_CODE_ID takes 0x387,
     * between register at 0x386 and forgot at 0x388, although it is declared after all of them.
     */
    public static final int POST_REGISTER_ID = 0x386;
    public static final int POST_FORGOT_ID = 0x388;
    public static final int POST_LOGIN_PHONE_ID = 0x389;
    public static final int POST_LOGIN_ACCOUNT_ID = 0x38a;
    public static final int POST_FORGOTPWD_ID = 0x38b;
    public static final int GET_REGISTER_CODE_ID = 0x387;
    public static final int GET_COMMUNITY_LIST_ID = 0x385;
    /**
     * Home-page codes are spread over 0x65 to 0x96 rather than forming one run. The search codes
     * take 0x6c, 0x6e and 0x6f, and no constant in this class takes 0x6d.
     */
    public static final int GET_HOME_PAGERIMAGE_ID = 0x66;
    public static final int GET_HOME_RANKINGBOOK_ID = 0x67;
    public static final int GET_HOME_SYSMESSAGE_ID = 0x65;
    public static final int GET_HOME_RANKING_ID = 0x78;
    public static final int POST_HOME_SETDINGYUE_ID = 0x68;
    public static final int GET_HOME_DINGYUE_ID = 0x69;
    public static final int POST_HOME_BOTTOMBOOKLIST_ID = 0x6a;
    public static final int GET_HOME_RECOMMENDONE_ID = 0x8c;
    public static final int GET_HOME_RECOMMENDTWO_ID = 0x96;
    public static final int GET_HOME_CLASSFICATION_ID = 0x82;
    public static final int GET_HOME_CLASSFICATIONLIST_ID = 0x83;
    public static final int GET_HOME_FENLEIMORE_ID = 0x6b;
    public static final int GET_HOME_SEARCH_BOOK_ID = 0x6c;
    public static final int GET_HOME_SEARCH_HOT_ID = 0x6e;
    public static final int GET_HOME_SEARCH_ID = 0x6f;
    /**
     * Bookcase codes: the read-log list takes 0xd2 and its delete takes 0xd3, while the
     * collected-book list jumps to 0xdc.
     */
    public static final int GET_BOOKCASE_LISTONE_ID = 0xd2;
    public static final int POST_BOOKCASE_LISTDELETE_ID = 0xd3;
    public static final int GET_BOOKCASE_LISTTWO_ID = 0xdc;
    /**
     * Book and comment codes run from 0x44d to 0x45d, skipping only 0x454 and 0x455. The like and
     * unlike codes for books, and for comments, are separate values, even where only one path
     * constant for that action appears in this class.
     */
    public static final int GET_BOOK_DETAIL_ID = 0x44d;
    public static final int POST_BOOK_ZAN_ID = 0x44e;
    public static final int POST_BOOK_UNZAN_ID = 0x44f;
    public static final int GET_BOOK_CATALOG_ID = 0x450;
    public static final int GET_BOOK_READCONTENT_ID = 0x451;
    public static final int GET_BOOK_READ_STATUS_ID = 0x452;
    public static final int POST_BOOK_LOAD_POSITION_ID = 0x453;
    public static final int GET_BOOK_COMMENTLIST_ID = 0x456;
    public static final int POST_COMMENT_ZAN_ID = 0x457;
    public static final int POST_COMMENT_CANCEL_ZAN_ID = 0x458;
    public static final int POST_WRITECOMMENT_ID = 0x459;
    public static final int GET_COMMENT_DETAIL_ID = 0x45a;
    public static final int GET_COMMENT_DETAIL_LIST_ID = 0x45b;
    public static final int POST_COMMENT_REPLY_ID = 0x45c;

    public static final int GET_BOOK_CHAPTERLIST_ID = 0x45d;
    /**
     * Author codes form the unbroken run 0x4b0 to 0x4b9, and each one has a path constant with the
     * same stem in the author path block.
     */
    public static final int GET_AUTHOR_INFO_ID = 0x4b0;
    public static final int GET_AUTHOR_BOOKLIST_ID = 0x4b1;

    public static final int GET_AUTHOR_DYNAMICLIST_ID = 0x4b2;
    public static final int GET_AUTHOR_FANSLIST_ID = 0x4b3;
    public static final int GET_AUTHOR_DETAILINFO_ID = 0x4b4;
    public static final int GET_AUTHOR_MESSAGEBOARDLIST_ID = 0x4b5;
    public static final int GET_AUTHOR_MESSAGEBOARDDETAIL_ID = 0x4b6;
    public static final int GET_AUTHOR_MESSAGEBOARD_REPLY_ID = 0x4b7;
    public static final int GET_AUTHOR_MESSAGEBOARD_LEAVE_ID = 0x4b8;
    public static final int GET_AUTHOR_CARDLIST_ID = 0x4b9;
    /**
     * Campus codes use 0x640 to 0x64c first and then continue at 0x101F up to 0x102F. That upper
     * range is shared with the message, profile and mall codes declared below. The trailing
     * comments give each code's meaning.
     */
    public static final int GET_HOME_CAMPUSMAIN_ID = 0x640;//校园列表
    public static final int POST_HOME_CAMPUSMAINCREATE_ID = 0x642;//新建校园申请
    public static final int GET_HOME_CAMPUSMAINCREATEFAILURE_ID = 0x643;//失败状态
    public static final int GET_HOME_CAMPUSMAINSEARCH_ID = 0x641;//搜索
    public static final int GET_HOME_CAMPUS_DETAIL_ID = 0x645;//详情
    public static final int GET_HOME_CAMPUS_DETAIL_INFO_ID = 0x646;//详情简介
    public static final int GET_HOME_CAMPUS_CANCELLATION_ID = 0x647;//申请注销
    public static final int GET_HOME_CAMPUS_MYLIST_ID = 0x644;//创建的校园列表


    /**
     * Writing codes start at 0xC1C. The rest of this group is declared much later in the class,
     * with each code placed directly above its path.
     */
    public static final int GET_WRITE_BOOK_LIST_ID = 0xC1C;//写书列表


    public static final int GET_HOME_CAMPUS_USERLIST_ID = 0x648;//员工列表
    public static final int GET_HOME_CAMPUS_BOOKLIST_ID = 0x649;//校园书籍列表
    public static final int POST_HOME_CAMPUS_APPLY_ID = 0x64a;//申请加入
    public static final int POST_HOME_CAMPUS_REMOVEUSER_ID = 0x64b;//移除成员
    public static final int POST_HOME_CAMPUS_ROLEUSER_ID = 0x64c;//设置管理员
    public static final int GET_HOME_CAMPUS_MESSAGE_ID = 0x101F;//读取可响应的消息
    public static final int GET_HOME_CAMPUS_MESSAGE_DISAGREE_ID = 0x1021;//拒绝
    public static final int GET_HOME_CAMPUS_MESSAGE_AGREE_ID = 0x1020;//同意
    public static final int GET_HOME_CAMPUS_EDITINFO_ID = 0x1022;//编辑信息
    public static final int POST_HOME_CAMPUS_EDITINFO_TX_ID = 0x1023;//修改头像
    public static final int POST_HOME_CAMPUS_EDITINFO_STMC_ID = 0x1024;//修改名称
    public static final int POST_HOME_CAMPUS_EDITINFO_STJJ_ID = 0x1025;//修改简介
    public static final int POST_HOME_CAMPUS_CHANGE_APPLY_ID = 0x1026;//修改申请
    public static final int POST_HOME_CAMPUS_DISMISS_ID = 0x1027;//解散
    public static final int POST_HOME_CAMPUS_SAVEGONGGAO_ID = 0x1028;//保存公告


    public static final int GET_HOME_CAMPUS_SOUSUOSCHOOL_ID = 0x102B;//搜索学校
    public static final int GET_HOME_CAMPUSMAIN_WANGLUO_ID = 0x102E;//网络列表
    public static final int GET_HOME_CAMPUSMAIN_SHITI_ID = 0x102F;//实体列表
    public static final int GET_HOME_CAMPUSMAINALL_ID = 0x1029;//全部用户列表


    /**
     * My-page codes. GET_MY_PERSON_INFO_ID, at 0x1131, lies outside the 0x1005 to 0x102F run that
     * the message, profile, mall and later campus codes share.
     */
    public static final int GET_MY_MAIN_INFO_ID = 0xfa1;
    public static final int GET_MY_PERSON_INFO_ID = 0x1131;
    public static final int GET_MY_MESSAGE_INBOXES_ID = 0x1005;//收件箱列表
    public static final int GET_MY_MESSAGE_OUTBOXES_ID = 0x1007;//发件箱列表
    public static final int GET_MY_MESSAGE_INBOXES_INFO_ID = 0x1006;//收件箱详情
    public static final int POST_MY_MESSAGE_SEND_ID = 0x1009;//发送消息
    public static final int GET_MY_MESSAGE_PERSON_ID = 0x1008;//查找用户


    /**
     * Profile edit codes 0x100E to 0x1012 each pair with a path under api/mine/home, which ends in
     * the edited field, for example image, sign or sex.
     */
    public static final int POST_MY_CHANGE_TX_ID = 0x100E;//修改头像
    public static final int POST_MY_CHANGE_SING_ID = 0x100F;//修改签名
    public static final int POST_MY_CHANGE_NAME_ID = 0x1010;//修改昵称
    public static final int POST_MY_CHANGE_BIRTHDAY_ID = 0x1011;//修改生辰
    public static final int POST_MY_CHANGE_SEX_ID = 0x1012;//修改性别
    public static final int GET_MALL_GETALLADDRESS_ID = 0x1018;


    /**
     * Mall list codes 0x1014 to 0x1016 go with GET_MALL_HOMEDATA, GET_MALL_HOMEDATATWO and
     * GET_MALL_HOMEDATATHREE. Those path names drop the _URL suffix, so searching for the suffix
     * will not find them.
     */
    public static final int GET_MALL_HOMEONEDATA_ID = 0x1014;
    public static final int GET_MALL_HOMETWODATA_ID = 0x1015;
    public static final int GET_MALL_HOMETHREEDATA_ID = 0x1016;
    public static final int GET_MALL_HOMEXIANGQINGDATA_ID = 0x1017;


    public static final int GET_MALL_SHDZ_DEL_ID = 0x101C;


    public static final int GET_MALL_WEIXINDATA_ID = 0x1013;


    public static final int GET_MALL_XZSHDZ_SAVE_ID = 0x1019;
    public static final int GET_MALL_XZSHDZ_UPDATED_ID = 0x101A;
    public static final int GET_MALL_XGSHDZ_SAVE_ID = 0x101B;
    public static final int GET_MALL_GETMRDZ_ID = 0x101D;
    public static final int GET_MALL_GETWEIXINZHIFUDATA_ID = 0x101E;






    //首页第一步接口
    public static final String GET_HOME_SYSMESSAGE_URL = "api/home/SysMessage";
    //首页轮播图
    public static final String GET_HOME_PAGERIMAGE_URL = "api/home/CirFic";
    //首页排行榜
    public static final String GET_HOME_RANKINGBOOK_URL = "api/home/recommend/ficRank";
    //排行榜排名统计
    public static final String GET_HOME_RANKING_URL = "api/ranking/fic";
    //设置定阅的类型
    public static final String POST_HOME_SETDINGYUE_URL = "api/home/UserPreferSet";
    //获取全部分类
    public static final String GET_HOME_DINGYUE_URL = "api/Gener/getAllGener";
    //获取猜你喜欢书籍
    public static final String POST_HOME_BOTTOMBOOKLIST_URL = "api/home/UserPreferFic";
    //获取推荐一
    public static final String GET_HOME_RECOMMENDONE_URL = "api/fiction/topone";
    //获取推荐二
    public static final String GET_HOME_RECOMMENDTWO_URL = "api/fiction/toptwo";
    //获取分类信息
    public static final String GET_HOME_CLASSFICATION_URL = "api/Gener/getAllClass";
    //获取分类列表
    public static final String GET_HOME_CLASSFICATIONLIST_URL = "api/gener/fiction";
    //分类更多列表
    public static final String GET_HOME_FENLEIMORE_URL = "api/gener/fictionlist";
    //默认搜索书籍列表
    public static final String GET_HOME_SEARCH_BOOK_URL = "api/search/hotdefault";
    //获取热搜
    public static final String GET_HOME_SEARCH_HOT_URL = "api/search/hotsearch";
    //搜索
    public static final String GET_HOME_SEARCH_URL = "api/search";
    //获取阅读记录列表
    public static final String GET_BOOKCASE_LISTONE_URL = "api/bookrack/readlog";
    //删除阅读过的书籍
    public static final String POST_BOOKCASE_LISTDELETE_URL = "api/bookrack/readlog/remove";
    //获取收藏的书籍列表
    public static final String GET_BOOKCASE_LISTTWO_URL = "api/bookrack/item";

    //获取书籍详情
    public static final String GET_BOOK_DETAIL_URL = "api/fiction/info";
    //点赞
    public static final String POST_BOOK_ZAN_URL = "api/fiction/praise";
    //获取目录
    public static final String GET_BOOK_CATALOG_URL = "api/fiction/section/item";
    //获取章节内容信息
    public static final String GET_BOOK_READCONTENT_URL = "api/fiction/section/content";
    //获取已读章节列表
    public static final String GET_BOOK_READ_STATUS_URL = "api/fiction/section/content/read";
    //保存阅读进度
    public static final String POST_BOOK_LOAD_POSITION_URL = "api/author/fiction/position";
    //收藏或取消收藏书籍
    public static final String POST_PUBLIC_COLLECT_URL = "api/bookrack/item/addorremove";

    //获取书籍评论列表
    public static final String GET_BOOK_COMMENTLIST_URL = "api/evaluate/item";
    //获取书籍评论点赞
    public static final String POST_COMMENT_ZAN_URL = "api/evaluate/applaud";
    //发布书籍评论
    public static final String POST_WRITECOMMENT_URL = "api/evaluate/new";
    //获取评论详情
    public static final String GET_COMMENT_DETAIL_URL = "api/evaluate/iteminfo";
    //获取评论详情列表
    public static final String GET_COMMENT_DETAIL_LIST_URL = "api/evaluate/item/reply";
    //评论详情列表回复
    public static final String POST_COMMENT_REPLY_URL = "api/evaluate/reply";

    //获取章节列表
    public static final String GET_BOOK_CHAPTERLIST_URL = "api/evaluate/item/section";


    //获取作者信息
    public static final String GET_AUTHOR_INFO_URL = "api/author/info";
    //获取作品列表
    public static final String GET_AUTHOR_BOOKLIST_URL = "api/author/fiction";
    //获取动态列表
    public static final String GET_AUTHOR_DYNAMICLIST_URL = "api/author/condition";
    //获取粉丝列表
    public static final String GET_AUTHOR_FANSLIST_URL = "api/author/fans";
    //获取详细信息
    public static final String GET_AUTHOR_DETAILINFO_URL = "api/author/info/comm";
    //获取留言板列表
    public static final String GET_AUTHOR_MESSAGEBOARDLIST_URL = "api/author/leave";
  //获取留言板详情
    public static final String GET_AUTHOR_MESSAGEBOARDDETAIL_URL = "api/author/leave/info";
    //留言板回复
    public static final String GET_AUTHOR_MESSAGEBOARD_REPLY_URL = "api/author/leave/reply";
    //新建留言板回复
  public static final String GET_AUTHOR_MESSAGEBOARD_LEAVE_URL = "api/author/leave/new";
    //获取作者卡片列表
    public static final String GET_AUTHOR_CARDLIST_URL = "api/author/info/card";
    /**
     * Unlike its neighbours, this author path has no comment above it and no _ID constant with the
     * same stem in this class.
     */
    public static final String GET_AUTHOR_FIRENDLIST_URL = "api/author/firends";

    //获取校园列表
    public static final String GET_HOME_CAMPUSMAIN_URL = "api/Community/item";
    //获取校园搜索列表
    public static final String GET_HOME_CAMPUSMAINSEARCH_URL = "api/community/search";
    //获取网络列表
    public static final String GET_HOME_CAMPUSMAIN_WANGLUO_URL = "api/Community/itemWangluo";
    //获取全部用户列表
    public static final String GET_HOME_CAMPUSMAINALL_URL = "api/Community/item/Alluser";
    //获取创建失败原因
    public static final String GET_HOME_CAMPUSMAINCREATEFAILURE_URL = "api/community/new/refuse/msg";
    //获取实体列表
    public static final String GET_HOME_CAMPUSMAIN_SHITI_URL = "api/Community/itemList";
    //申请创建校园
    public static final String POST_HOME_CAMPUSMAINCREATE_URL = "api/community/new";
    //获取校园详情
    public static final String GET_HOME_CAMPUS_DETAIL_URL = "api/Community/item/info";
    /**
     * Campus intro path, paired by stem with GET_HOME_CAMPUS_DETAIL_INFO_ID. Campus paths in this
     * block are written with both Community and community. They are plain strings, so any change
     * of case changes the resulting URL exactly as written.
     */
    public static final String GET_HOME_CAMPUS_DETAIL_INFO_URL = "api/community/data";
    //注销的申请
    public static final String GET_HOME_CAMPUS_CANCELLATION_URL = "api/community/item/user/apply/remove";
    //获取写书列表
    public static final String GET_WRITE_BOOK_LIST_URL = "api/writing";
    //修改章节
    public static final String POST_WRITE_BOOK_CHANGE_URL = "api/writing/fiction/section/change";
    //获取创建的校园列表
    public static final String GET_HOME_CAMPUS_MYLIST_URL = "api/Community/item/user";
    //获取校园员工列表
    public static final String GET_HOME_CAMPUS_USERLIST_URL = "api/community/users";
    //获取校园阅文列表
    public static final String GET_HOME_CAMPUS_BOOKLIST_URL = "api/community/search/fictions";
    //申请加入校园
    public static final String POST_HOME_CAMPUS_APPLY_URL = "api/community/item/user/apply";
    //移除校园成员
    public static final String POST_HOME_CAMPUS_REMOVEUSER_URL = "api/community/item/user/remove";
    //设置管理员
    public static final String POST_HOME_CAMPUS_ROLEUSER_URL = "api/community/item/user/role";
    //读取可响应的消息
    public static final String GET_HOME_CAMPUS_MESSAGE_URL = "api/community/apply/user";
    //同意
    public static final String GET_HOME_CAMPUS_MESSAGE_AGREE_URL = "api/community/item/user/pass";
    //拒绝
    public static final String GET_HOME_CAMPUS_MESSAGE_DISAGREE_URL = "api/community/item/user/refuse";
    //修改头像
    public static final String POST_HOME_CAMPUS_EDITINFO_TX_URL = "api/community/image";
    //修改名称
    public static final String POST_HOME_CAMPUS_EDITINFO_STMC_URL = "api/community/name";
    //修改简介
    public static final String POST_HOME_CAMPUS_EDITINFO_STJJ_URL = "api/community/Intro";
    //修改申请
    public static final String POST_HOME_CAMPUS_CHANGE_APPLY_URL = "api/community/item/user/apply/update";
    //解散
    public static final String POST_HOME_CAMPUS_dISMISS_URL = "api/community/remove";
    //保存公告
    public static final String POST_HOME_CAMPUS_SAVEGONGGAO_URL = "api/community/GongGao";
    //搜索学校
    public static final String GET_HOME_CAMPUS_SOUSUOSCHOOL_URL = "api/community/SchoolName";


    /**
     * GET_MALL_HOMEDATA, GET_MALL_HOMEDATATWO and GET_MALL_HOMEDATATHREE hold identical text. The
     * path alone is the same for all three mall lists, so anything that tells those requests apart
     * has to come from outside the path.
     */
    public static final String GET_MALL_HOMEDATA = "api/shop/Product";

    public static final String GET_MALL_HOMEDATATWO = "api/shop/Product";

    public static final String GET_MALL_HOMEDATATHREE = "api/shop/Product";

    /**
     * Product detail path, used by name with GET_MALL_HOMEXIANGQINGDATA_ID at 0x1017.
     */
    public static final String GET_MALL_HOMEXIANGQINGDATA = "api/shop/info";

    /**
     * Order path under api/order, the same prefix as the wxpay path below. It goes by name with
     * GET_MALL_WEIXINDATA_ID at 0x1013.
     */
    public static final String GET_MALL_WEIXINDATA = "api/order/neworder";

    /**
     * Address paths pair with codes 0x1018 to 0x101C although the names differ. The readtaddress
     * path goes with GET_MALL_GETALLADDRESS_ID. The new, update-default, update and delete paths
     * go with GET_MALL_XZSHDZ_SAVE_ID, GET_MALL_XZSHDZ_UPDATED_ID, GET_MALL_XGSHDZ_SAVE_ID and
     * GET_MALL_SHDZ_DEL_ID.
     */
    public static final String GET_MALL_GETALLADDRESS_URL = "api/shop/readtaddress";

    public static final String GET_MALL_XZSHDZ_SAVE_URL = "api/shop/newaddress";

    public static final String GET_MALL_XZSHDZ_UPDATED_URL = "api/shop/updatedefaultaddress";

    public static final String GET_MALL_XGSHDZ_SAVE_URL = "api/shop/updateaddress";

    public static final String GET_MALL_SHDZ_DEL_URL = "api/shop/deleteaddress";
    //获取微信支付的带的参数
    public static final String GET_MALL_GETWEIXINZHIFUDATA_URL = "api/order/wxpay";

    /**
     * Default-address path, matched by stem with GET_MALL_GETMRDZ_ID at 0x101D.
     */
    public static final String GET_MALL_GETMRDZ_URL = "api/shop/default";

    //账户登录
    public static final String POST_LOGIN_ACCOUNT_URL = "api/user/login?partner=YOUR_PARTNER_ID&sign=";
    //手机号登录
    public static final String POST_LOGIN_PHONE_URL = "api/user/login/phone?partner=YOUR_PARTNER_ID&sign=";
    //注册
    public static final String POST_REGISTER_URL = "api/user/register?partner=YOUR_PARTNER_ID&sign=";
    //注册获取验证码
    public static final String GET_REGISTER_CODE_URL = "api/user/verification";
    //忘记密码修改密码
    public static final String POST_FORGOTPWD_URL = "api/user/updatePwd?partner=YOUR_PARTNER_ID&sign=";

    /**
     * Report path for POST_PUBLIC_REPORT_ID at 0x3e4. Of the other public codes, collect has its
     * path with the book paths above, and the remove and friend codes have no path with their stem
     * in this class.
     */
    public static final String POST_PUBLIC_REPORT_URL = "api/report/obj";

    //我的
    //获取个人信息
    public static final String GET_MY_MAIN_INFO_URL = "api/mine/home/info";
    /**
     * Personal-info path for GET_MY_PERSON_INFO_ID. Like the other mine paths it sits under
     * api/mine/home, so renaming that prefix means editing every profile path in this block.
     */
    public static final String GET_MY_PERSON_INFO_URL = "api/mine/home/Personal";
    //修改个人头像
    public static final String POST_MY_CHANGE_TX_URL = "api/mine/home/image";
    //修改昵称
    public static final String POST_MY_CHANGE_NAME_URL = "api/mine/home/name";
    //修改签名
    public static final String POST_MY_CHANGE_SING_URL = "api/mine/home/sign";
    //修改生辰
    public static final String POST_MY_CHANGE_BIRTHDAY_URL = "api/mine/home/birthday";
    //修改性别
    public static final String POST_MY_CHANGE_SEX_URL = "api/mine/home/sex";

    //获取版本
    public static final String GET_PUBLIC_VERSION_URL = "api/Version";

    //收件箱列表
    public static final String GET_MY_MESSAGE_INBOXES_URL = "api/messsage/consignee";


    //收件箱消息详情
    public static final String GET_MY_MESSAGE_INBOXES_INFO_URL = "api/messsage/consignee/info";
    //发件箱列表
    public static final String GET_MY_MESSAGE_OUTBOXES_URL = "api/messsage/outbox";
    //人员消息查询
    public static final String GET_MY_MESSAGE_PERSON_URL = "api/messsage/find/users";
    /**
     * Send path for POST_MY_MESSAGE_SEND_ID at 0x1009. All four message paths start with the same
     * segment as written, so a change to that segment must be made in all of them.
     */
    public static final String POST_MY_MESSAGE_SEND_URL = "api/messsage/user/send";





    /**
     * From here on, each writing and essay code is declared directly above its path. Book-writing
     * codes run from 0xC1D to 0xC2F and essay codes from 0xC80 to 0xC88. Declaration order does
     * not follow numeric order, for example 0xC1E comes before 0xC1D.
     */
    public static final int POST_WRITE_BOOK_DETAIL_ID = 0xC1E;//写书详情
    public static final String POST_WRITE_BOOK_DETAIL_URL = "api/writing/fiction";//写书详情
    public static final int POST_WRITE_CREATE_BOOK_ID = 0xC1D;//写书创建
    public static final String POST_WRITE_CREATE_BOOK_URL = "api/writing/fiction/new";
    public static final int POST_WRITE_BOOK_CHANGE_NAME_ID = 0xC20;//修改书名
    public static final String POST_WRITE_BOOK_CHANGE_NAME_URL = "api/writing/fiction/name";
    public static final int POST_WRITE_BOOK_CHANGE_TAG_ID = 0xC1F;//修改标签
    public static final String POST_WRITE_BOOK_CHANGE_TAG_URL = "api/writing/fiction/label";
    public static final int POST_WRITE_BOOK_CHANGE_INFO_ID = 0xC21;//修改简介
    public static final String POST_WRITE_BOOK_CHANGE_INFO_URL = "api/writing/fiction/intro";
    public static final int POST_WRITE_BOOK_CHANGE_ATTRIBUTE_ID = 0xC22;//修改属性
    public static final String POST_WRITE_BOOK_CHANGE_ATTRIBUTE_URL = "api/writing/fiction/attribute";
    public static final int POST_WRITE_BOOK_CHANGE_IMG_ID = 0xC25;//修改图标
    public static final String POST_WRITE_BOOK_CHANGE_IMG_URL = "api/writing/fiction/image";
    public static final int POST_WRITE_BOOK_CHANGE_MAGNUM_OPUS_ID = 0xC24;//设置代表作
    public static final String POST_WRITE_BOOK_CHANGE_MAGNUM_OPUS_URL = "api/writing/fiction/at";
    public static final int POST_WRITE_BOOK_CHANGE_STATE_ID = 0xC23;//修改状态
    public static final String POST_WRITE_BOOK_CHANGE_STATE_URL = "api/writing/fiction/status";
    public static final int POST_WRITE_BOOK_REMOVE_ID = 0xC26;//删除书籍
    public static final String POST_WRITE_BOOK_REMOVE_URL = "api/writing/fiction/remove";
    public static final int GET_WRITE_BOOK_APPLY_SIGN_ID = 0xC28;//申请签约
    public static final String GET_WRITE_BOOK_APPLY_SIGN_URL = "api/writing/fiction/applysign";
    public static final int GET_WRITE_BOOK_DIRECTORY_ID = 0xC29;//目录
    public static final String GET_WRITE_BOOK_DIRECTORY_URL = "api/writing/fiction/section";
    public static final int GET_WRITE_BOOK_APPLY_SIGN_DETAIL_ID = 0xC27;//申请详情
    public static final String GET_WRITE_BOOK_APPLY_SIGN_DETAIL_URL = "api/writing/fiction/sign";
    public static final int POST_WRITE_BOOK_NEW_CREATE_ID = 0xC2A;//创建新章节
    public static final String POST_WRITE_BOOK_NEW_CREATE_URL = "api/writing/fiction/section/new";
    public static final int POST_WRITE_BOOK_RELEASE_ID = 0xC2D;//发布新章节
    public static final String POST_WRITE_BOOK_RELEASE_URL = "api/writing/fiction/section/publish";
    public static final int POST_WRITE_BOOK_DELETE_CHAPTER_ID = 0xC2E;//删除章节
    public static final String POST_WRITE_BOOK_DELETE_CHAPTER_URL = "api/writing/fiction/section/remove";
    public static final int POST_WRITE_BOOK_SEA_ID = 0xC2C;//章节列表
    public static final String POST_WRITE_BOOK_SEA_URL = "api/writing/fiction/section/item";
    /**
     * This code's path, POST_WRITE_BOOK_CHANGE_URL, is declared earlier, next to the write-book
     * list path, not on the following line like the others in this block.
     */
    public static final int POST_WRITE_BOOK_CHANGE_ID = 0xC2B;//修改章节
    public static final int POST_WRITE_BOOK_PUSH_TIMING_ID = 0xC2F;//定时发布
    public static final String POST_WRITE_BOOK_PUSH_TIMING_URL = "api/writing/fiction/section/publish/time";
    /**
     * An exception to the name pairing: this code is named GET_WRITE_ESSAY_ID, but its path is
     * GET_WRITE_ESSAY_LIST_URL.
     */
    public static final int GET_WRITE_ESSAY_ID = 0xC80;//征文列表
    public static final String GET_WRITE_ESSAY_LIST_URL = "api/writing/Solicitation";//征文列表
    public static final int GET_WRITE_ESSAY_DETAIL_ID = 0xC81;//征文详情
    public static final String GET_WRITE_ESSAY_DETAIL_URL = "api/writing/solicitation/infofic";//征文详情
    public static final int GET_WRITE_ESSAY_BOOKLIST_ID = 0xC82;//征文作品列表
    public static final String GET_WRITE_ESSAY_BOOKLIST_URL = "api/writing/solicitation/fiction";//征文作品列表
    public static final int POST_ESSAY_UPLOAD_ID = 0xC87;//投稿
    public static final String POST_ESSAY_UPLOAD_URL = "api/writing/solicitation/bookadd";//投稿
    public static final int POST_ESSAY_OUTBOOK_ID = 0xC88;//退出征文
    public static final String POST_ESSAY_OUTBOOK_URL = "api/writing/solicitation/bookexit";//退出征文

    /**
     * 0xC83 falls between the essay book list at 0xC82 and the sign-failure code at 0xC84
     * numerically, but it is declared after the upload and exit codes 0xC87 and 0xC88.
     */
    public static final int GET_WRITE_ESSAY_SEND_BOOKLIST_ID = 0xC83;//已投稿作品列表
    public static final String GET_WRITE_ESSAY_SEND_BOOKLIST_URL = "api/writing/solicitation/Tgfiction";//已投稿作品列表
    public static final int GET_WRITE_ESSAY_RULES_ID = 0xC85;//征文规则
    public static final String GET_WRITE_ESSAY_RULES_URL = "api/writing/solicitation/info/config";//征文规则
    public static final int GET_WRITE_ESSAY_WINNING_ID = 0xC86;//获奖作品
    public static final String GET_WRITE_ESSAY_WINNING_URL = "api/writing/solicitation/prize/fiction";//获奖作品
    public static final int GET_WRITE_BOOK_APPLY_SIGN_FAILURE_ID = 0xC84;//签约失败原因
    public static final String GET_WRITE_BOOK_APPLY_SIGN_FAILURE_URL = "api/writing/fiction/sign/msg";//签约失败原因
    /**
     * Both real-time save codes take 0x102C and 0x102D, inside the run used by the later campus
     * codes rather than the 0xC.. writing range, and neither has a path constant in this class.
     */
    public static final int POST_WRITE_BOOK_CHANGE_realTimeSave_ID = 0X102D;//实时保存
    public static final int POST_WRITE_BOOK_NEW_CREATE_realTimeSave_ID = 0X102C;//实时保存








    /**
     * Name of the SharedPreferences file. Android keeps preferences per file name, so changing
     * this string makes values saved under the old name unreachable through the new one.
     */
    public static final String SHAREPREF_NAME = "NingChenWenXue_sharepref";
    /**
     * Not final, so it can be reassigned while the app runs, and every later read sees the new
     * value. Unlike the final strings, it is not copied into other code at compile time.
     */
    public static String APP_NAME = "NingChenWenXue";
    /**
     * Built once, at class initialization. String concatenation turns the File from
     * getExternalStorageDirectory into its path, and the fixed relative part is appended. The
     * result ends in a slash, so a file name can be appended directly, as in IMAGESAVEPATH +
     * "a.jpg". Nothing here creates the directory, and the value does not follow storage changes
     * made after the class loads.
     */
    public static final String IMAGESAVEPATH = Environment.
            getExternalStorageDirectory() + "/NC_Literature/NC_Literature/cache/image/";    //文件保存路径
    /**
     * Same construction as IMAGESAVEPATH, sharing the same parent folder. Only the last segment
     * differs (book instead of image), so cached books and images sit side by side under one cache
     * directory.
     */
    public static final String BOOK_PATH = Environment.
            getExternalStorageDirectory() + "/NC_Literature/NC_Literature/cache/book/";
    /**
     * Base address for every relative path above. It ends in a slash and the paths have none in
     * front, so SERVER_HOST + GET_PUBLIC_VERSION_URL gives the host followed by exactly one slash
     * and api/Version. It is not final, so it can be switched at runtime.
     */
    public static String SERVER_HOST = "https://www.novel-app.example/";


    /**
     * Declared apart from the version request code POST_VERSION_ID (0x3e8) and holds a different
     * value.
     */
    public static final int UPDATE_VERSION_ID = 0x0082;

}
