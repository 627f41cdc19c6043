/*
 * Holds the HTTP endpoint addresses the app calls, as public static final String constants with no
 * methods or state. Most values are built by appending a relative path to one of two bases:
 * URL_MINI on the api host, or URL_TESTBASE under the oil host's /api/ root. Others are written
 * out in full as literals. Several constants resolve to the same string. A few end in a slash, so
 * a value appended to them forms the last path segment.
 */
package net.t1234.tbo2.bean.Urls;

/**
 * Each member's initializer is a literal, or a concatenation of literals and other constants of
 * this class. That makes each one a constant expression that javac folds and copies into every
 * class that reads it. Changing a value here therefore takes effect only after the classes that
 * reference it are recompiled too. No constant depends on a later one, so declaration order does
 * not affect any value.
 */
public class Urls {
	public static final String URL_MINI = "http://api.tradehub.example/";
    public static final String URL_INFONEW=URL_MINI+"info";

    public static final String URL_VEGETABLENEW=URL_MINI+"vege/";
    public static final String URL_VEGEPAYMENT=URL_MINI+"finance/";

    /**
     * Base for the oil host's /api/ path over http; URL_TESTBASE holds the same path over https.
     * URL_USERADDCUSTOMER is the only constant in this class built from it, so that request goes
     * over http while the customer list and delete endpoints go over https.
     */
    public static final String URL_TESTBASE_T = "http://oil.tradehub.example/api/";
	/**
	 * Same value as URL_INFONEW. The two are independent constants, so editing one does not move
	 * code that reads the other.
	 */
	public static final String URL_INFONEW1=URL_MINI+"info";
	/**
	 * Full literal on a separate file host, pointing at a static JSON document rather than an API
	 * path. It follows neither base constant.
	 */
	public static final String URL_CHECKVERSIONUPDATE = "http://file.tradehub.example/param/version/android.json";
	/**
	 * Literal on the oil host over http. Its value equals URL_TESTBASE_T + "notice/list", but it
	 * would not change if that base were edited.
	 */
	public static final String URL_PAOMADENGONE = "http://oil.tradehub.example/api/notice/list";//公告
	//    - 注册
	public static final String URL_REGIST=URL_MINI+"user/register";

	//    - 登录
	public static final String URL_METHOD=URL_MINI+"user/login";

	/**
	 * Literal http address whose host and path match URL_TESTBASE + "user/info/check.json". Only
	 * the scheme differs: http here, https through the base.
	 */
	public static final String URL_CHECKUSERINFO = "http://oil.tradehub.example/api/user/info/check.json";
    /**
     * Written in full although it equals URL_MINI + "finance/account". A change of the api host
     * has to be repeated here by hand.
     */
    public static final String URL_CHECKBALANCE = "http://api.tradehub.example/finance/account";

	public static final String URL_TESTBASE = "https://oil.tradehub.example/api/";
	/**
	 * Literal http address under the same /api/ root as URL_TESTBASE, so it does not pick up that
	 * base's https scheme.
	 */
	public static final String URL_PAOMADENG = "http://oil.tradehub.example/api/good/area/list.json";//获取oil跑马灯
	public static final String URL_EDITUSERNAME=URL_TESTBASE+"user/info/modify.json";

	//供应商获取省市
	public static final String URL_PROVINCELIST=URL_MINI+"info/province/findList";
	//获取城市列表
	public static final String URL_CITYLIST=URL_MINI+"info/city/findList";
	//获取区域列表
	public static final String URL_BOROUGHLIST=URL_MINI+"vege//borough/findList";
	//获取社区列表
	public static final String URL_COMMUNITYLIST=URL_MINI+"vege//community/findList";
	
	//获取用户详情
	public static final String URL_USERINFO=URL_MINI+"user/info";
	//获取公司列表
	public static final String URL_COMPANYLIST=URL_MINI+"info/publish/findUserList";
	//根据公司获取工作岗位
	public static final String URL_QUREYWORKLIST=URL_MINI+"info/publish/findList";
	//获取工种类别
	public static final String URL_QUREYWORK=URL_MINI+"info/classify/findList";
	//根据用户id获取用户发布招聘信息
	public static final String URL_QUREYUSERRESUMELIST=URL_MINI+"info/publish/findByUser";
	//获取简历列表
	public static final String URL_QUREYRESUMELIST=URL_MINI+"info/resume/findList";
	//根据用户获取简历
	public static final String URL_QUREYRESUMEINFO=URL_MINI+"info/resume/findById";
	//根据类别获取工作信息
	public static final String URL_QUREYWORKLISTINFO=URL_MINI+"info/publish/findById";
	//获取招聘类别父级别
	public static final String URL_GETWORK=URL_MINI+"info/classify/findParent";
	//查询企业信息
	public static final String URL_QUERYCOMPANYINFO=URL_MINI+"info/user/queryEnter";
	/**
	 * Belongs to the info/user group on the api host. URL_QUERYCOMPANYINFO above reads
	 * info/user/queryEnter, and URL_USERCOMPANYINFO further down posts to info/user/updateEnter.
	 */
	public static final String URL_FABUCHAXUN=URL_MINI+"info/user/basicInfo";
	//根据id获取回执信息
	public static final String URL_QUREYJOINLIST=URL_MINI+"info/send/findPById";
	//根据用户id获取收简历信息
	public static final String URL_GETOFFLIST=URL_MINI+"info/send/findRById";
	//发放offer
	public static final String URL_GIVEOFFER=URL_MINI+"info/send/add";
	//投递简历
	public static final String URL_SENDADD=URL_MINI+"info/send/add";
	//新增工作详情
	public static final String URL_JOBADDNEW=URL_MINI+"info/publish/add";
	//删除招聘岗位列表
	public static final String URL_DELETEWORKLIST=URL_MINI+"info/publish/remove";
	//删除投递的简历
	public static final String URL_DELETETHEITEM=URL_MINI+"info/send/remove";
	//招聘岗位上下架
	public static final String URL_UPLOADWORKLIST=URL_MINI+"info/publish/modifyStatus";
	//获取验证码
	public static final String URL_GETVERIFY=URL_MINI+"sms/code/send";
	//找回密码
	public static final String URL_FINDPASSWORD =URL_MINI+ "user/password/forget";
	//修改密码
	public static final String URL_RESIVEPWD = URL_MINI+"user/password/change";
	//获取未读信息
	public static final String URL_QUERYMSG=URL_MINI+"info/send/queryUnread";
	//清空未读信息
	public static final String URL_DELMSG=URL_MINI+"info/send/delUnread";
	//根据用户id获取简历
	public static final String URL_INITRESUME=URL_MINI+"info/resume/findByUserId";
	//简历新增
	public static final String URL_SAVERESUME=URL_MINI+"info/resume/add";
	//简历保存
	public static final String URL_RESUMENEW=URL_MINI+"info/invest/add";
	//上级类别获取下级类别
	public static final String URL_ITEMSEACH=URL_MINI+"info/classify/findBySsm";
	//获取所有的类别
	public static final String URL_JOBLIST=URL_MINI+"info/classify/findList";
	/**
	 * Under info/dict on the api host. URL_VEGETYPE further down uses vege/dict/findlist, which
	 * differs both in prefix and in the case of the last segment.
	 */
	public static final String URL_TYPESLIST=URL_MINI+"info/dict/findList";
	public static final String URL_DUJIATIME=URL_TESTBASE+"sys/time.json";
	public static final String URL_GETNEWS=URL_TESTBASE+"info/list.json";
	public static final String URL_INFOPUBLICLIST=URL_TESTBASE+"info/public/list.json";
	public static final String URL_INFOPUBLISHLIST=URL_TESTBASE+"info/publish/list.json";
	public static final String URL_INFOPUBLISHERLIST=URL_TESTBASE+"info/public/publisher/list.json";
	public static final String URL_GETNEWSDETAILS=URL_TESTBASE+"info/content.json";
	public static final String URL_USERPROVIDERALLSALESMAN=URL_TESTBASE+"user/provider/salesman/all.json";
	public static final String URL_USERCUSTOMERLIST=URL_TESTBASE+"customer/list";//客户列表
	public static final String URL_USERCUSTOMERDEL=URL_TESTBASE+"customer/del";//客户删除

	public static final String URL_USERADDCUSTOMER=URL_TESTBASE_T+"customer/add";
	public static final String URL_GETAREALIST=URL_TESTBASE+"sys/area/list.json";
	public static final String URL_USERADDADDRESS=URL_TESTBASE+"user/address/add.json";
	public static final String URL_GETADDRESSLIST=URL_TESTBASE+"user/address/list.json";
	public static final String URL_USERUPDATEADDRESS=URL_TESTBASE+"user/address/update.json";
	public static final String URL_USERDELETEADDRESS=URL_TESTBASE + "user/address/remove.json";
	public static final String URL_CREATORDERFORM=URL_TESTBASE +"order/create.json";
	public static final String URL_USERORDERLIST=URL_TESTBASE + "order/user/list.json";
	public static final String URL_PAYMENTCREATE=URL_TESTBASE + "payment/create.json";
	public static final String URL_USERORDERHISTORYLIST=URL_TESTBASE + "order/history/user/list.json";
	public static final String URL_ORDERCANCEL=URL_TESTBASE + "order/cancel.json";
	/**
	 * Station oil entries share station/oil/ on the https base. Remove, full, update and add
	 * further down extend the same prefix.
	 */
	public static final String URL_GETOILINFO=URL_TESTBASE + "station/oil/list.json";
	public static final String URL_GETPAYPRICE=URL_TESTBASE + "station/oil/pay.json"; //支付型选油枪页面获取价格的URL
	public static final String URL_TOPPRIORITY=URL_TESTBASE + "adminconfig/topprioritycharge.json"; //获取优先加荐要付的钱只

	/**
	 * The G0001 segment is part of the constant itself. This address therefore always names that
	 * one product path, and no other product is selected through it.
	 */
	public static final String URL_FANGOODS = URL_TESTBASE + "fin/goods/G0001";//定期理财产品
	public static final String URL_FINBUY = URL_TESTBASE + "fin/purchase/buy";//理财购买
	public static final String URL_REDEEM = URL_TESTBASE + "fin/redeem";//理财赎回
	public static final String URL_FINPOSITION= URL_TESTBASE +"fin/position/";//资产列表
	public static final String URL_STATIONLIST=URL_TESTBASE + "station/list.json";
	public static final String URL_INFOPUBLICFOLLOW = URL_TESTBASE + "info/public/follow.json";
	public static final String URL_SALESLIST = URL_TESTBASE + "statis/sales.json";
	public static final String URL_QUOTEOIL = URL_TESTBASE + "sys/quote/oil.json";
	public static final String URL_QUOTEINDEX = URL_TESTBASE + "sys/quote/index.json";


	/**
	 * Path under reserve/order on the https base, alongside URL_RESERVEORDER
	 * (reserve/order/create.json) further down.
	 */
	public static final String URL_GUNCUNJINE = URL_TESTBASE + "reserve/order/transferAmount.json";
	/**
	 * The ad/ group on the https base. List here, with remove, detail and publish further down,
	 * each has its own .json path.
	 */
	public static final String URL_ADDLIST=URL_TESTBASE+"ad/list.json";
	public static final String URL_GETADTYPE=URL_TESTBASE+"param/adType.json";
	public static final String URL_GETCGYXLIST=URL_TESTBASE+"good/list.json";
	public static final String URL_SYSPARAM=URL_TESTBASE+"sys/param.json";
	public static final String URL_EXISTS=URL_TESTBASE+"salesman/exists.json";
	public static final String URL_PICUPLOAD=URL_TESTBASE+"sys/pic/upload.json";
	public static final String URL_ADDSALESMAN=URL_TESTBASE+"salesman/save.json";
	public static final String URL_DELETESALESMAN=URL_TESTBASE+"salesman/delete/";

	public static final String URL_FINDPRESON=URL_TESTBASE+"/salesman/";
	/**
	 * The salesman entries share one prefix on URL_TESTBASE. Exists, save, update and delete each
	 * map to their own path.
	 */
	public static final String URL_UPDATASALESMAN=URL_TESTBASE+"salesman/update.json";
	//轮播图
	public static final String URL_BANNERIMAGE=URL_TESTBASE+"sys/banner.json";
	//回执页面的回执跳转接口
	public static final String URL_TUIZHUAN=URL_TESTBASE+"order/status/update.json";
	public static final String URL_ADDREMOVE=URL_TESTBASE+"ad/remove.json";
	public static final String URL_ADDDETAIL=URL_TESTBASE+"ad/detail.json";
	public static final String URL_ADDPUBLISH=URL_TESTBASE+"ad/publish.json";
	/**
	 * Order state endpoints on the https base. Entrust, receive, pickup, reject, load and return
	 * each have a separate .json path under order/.
	 */
	public static final String URL_ORDERENTRUST=URL_TESTBASE+"order/entrust.json";
	public static final String URL_ORDERRECEIVE=URL_TESTBASE+"order/receive.json";
	public static final String URL_QUALITY=URL_TESTBASE+"quality.json";
	public static final String URL_PROVIDERORDERLIST=URL_TESTBASE+"order/provider/list.json";
	public static final String URL_SYSGOODTYPE=URL_TESTBASE+"sys/good/type.json";
	public static final String URL_ORDERPICKUP=URL_TESTBASE+"order/pickup.json";
	public static final String URL_ORDERREJECT=URL_TESTBASE+"order/reject.json";
	public static final String URL_ORDERLOAD=URL_TESTBASE+"order/load.json";
	public static final String URL_ORDERRETURN=URL_TESTBASE+"order/return.json";
	public static final String URL_SAVEMEMBERINFO=URL_TESTBASE+"user/member/save.json";
	public static final String URL_PROVIDERGOODLIST=URL_TESTBASE+"good/provider/list.json";
	public static final String URL_PROVIDERADDGOOD=URL_TESTBASE+"good/provider/add.json";
	public static final String URL_PROVIDERCOMMENT=URL_TESTBASE+"comment/provider.json";
	public static final String URL_PROVIDERCOMMENTLIST=URL_TESTBASE+"comment/provider/list.json";
	public static final String URL_PROVIDERFANSLIST=URL_TESTBASE+"user/provider/fans/list.json";
	public static final String URL_PROVIDERUSERINFO=URL_TESTBASE+"user/provider/info.json";
	public static final String URL_LOGISTICSGOODLIST=URL_TESTBASE+"good/logistics/list.json";

	/**
	 * Shares the driver path with URL_DRIVERLIST and URL_DELETEDIRVER further down. All three are
	 * built on URL_TESTBASE.
	 */
	public static final String URL_ADDDIRVER=URL_TESTBASE+"/driver/save.json";
	/**
	 * Upload endpoints on the api host: images go to info/upload/img and videos to
	 * info/upload/video. URL_UPLOADIMG_VEGE, URL_VEGEUPLOAD_PICTURE and URL_VEGEUPLOADVIDEO are
	 * separate upload addresses under other prefixes.
	 */
	public static final String URL_UPLOADIMG=URL_MINI+"info/upload/img";
	public static final String URL_UPLOADIMG_VEGE=URL_MINI+"vege//upload/img";
	public static final String URL_UPLOADVIDEO=URL_MINI+"info/upload/video";
	/**
	 * The reserve entries here cover provider list, create, status update, user list and order
	 * create, all under reserve/ on the https base.
	 */
	public static final String URL_RESERVEPROVIDERLIST=URL_TESTBASE+"reserve/provider/list.json";
	public static final String URL_RESERVECREATE=URL_TESTBASE+"reserve/create.json";
	public static final String URL_RESERVEUPDATE=URL_TESTBASE+"reserve/status/update.json";
	public static final String URL_RESERVELIST=URL_TESTBASE+"reserve/user/list.json";
	public static final String URL_RESERVEORDER=URL_TESTBASE+"reserve/order/create.json";
	public static final String URL_CHECKUSERTICKETLIST=URL_TESTBASE+"user/ticket/list.json";
	public static final String URL_USERADDTICKET=URL_TESTBASE+"user/ticket/add.json";
	public static final String URL_USERTICKETADDSELF=URL_TESTBASE+"user/ticket/addSelf.json";
	public static final String URL_PROVIDERGOODQUALITY=URL_TESTBASE+"good/provider/quality.json";
	public static final String URL_PROVIDERGOODPRICE=URL_TESTBASE+"good/provider/price.json";
	public static final String URL_TOPORDER=URL_TESTBASE+"toporder/create";
	public static final String URL_LOGISTICSADDGOODLIST=URL_TESTBASE+"good/logistics/add.json";
	public static final String URL_LOGISTICSREMOVEGOODLIST=URL_TESTBASE+"good/logistics/remove.json";
	/**
	 * Depot entries share provider/depot/ on the https base. URL_LOCATION adds location.json to
	 * the same prefix.
	 */
	public static final String URL_PROVIDERDEPOTLIST=URL_TESTBASE+"provider/depot/list.json";
	public static final String URL_PROVIDERADDDEPOTLIST=URL_TESTBASE+"provider/depot/add.json";
	public static final String URL_PROVIDERDELETEDEPOTLIST=URL_TESTBASE+"provider/depot/remove.json";
	public static final String URL_PROVIDERUPDATEDEPOTLIST=URL_TESTBASE+"provider/depot/update.json";
	public static final String URL_LOCATION = URL_TESTBASE + "provider/depot/location.json";
	/**
	 * Device settings under vege/equipment/ on the api host. URL_EQUIPMENT_LIST and
	 * URL_EQUIPMENT_SET further down use the same prefix.
	 */
	public static final String URL_EQUIPMENT_SET_TEMPERATURE = URL_MINI + "vege/equipment/setTemperature";
	/**
	 * The cow entries share vege/cow/ on the api host. URL_COW_ADOPT further down adds adopt to
	 * the same prefix.
	 */
	public static final String URL_COW_PAY = URL_MINI + "vege/cow/pay";//缴费
	public static final String URL_COW_RRFUND = URL_MINI + "vege/cow/refund";//退款
	public static final String URL_COW_STATION = URL_MINI + "vege/cow/station";//获得设备
	public static final String URL_COW_USER_LIST = URL_MINI + "vege/cow/user/list";//用户缴费列表

	/**
	 * Device and order entries here share the vege/equ/ prefix, which many later vege constants
	 * also extend.
	 */
	public static final String URL_VEGE_OPEN_DOOR = URL_MINI + "vege/equ/newOpen";//开门
	public static final String URL_VEGE_IFBUY = URL_MINI + "vege/equ/ifBuy";//是否能购买
	/**
	 * The path is a sub-path of URL_VEGE_BALANCE_LIST (vege/equ/query/balance), with equSn
	 * appended as a fixed segment.
	 */
	public static final String URL_VEGE_BALANCE = URL_MINI + "vege/equ/query/balance/equSn";//营业款
	public static final String URL_VEGE_LINGSHOU_HUIZONG = URL_MINI + "vege/shelves/salseSummary";//设备零售汇总
	/**
	 * Sits under assemble/ directly on the api host, not under vege/, even though the name carries
	 * VEGE. URL_VEGE_USER_LIST_DEL likewise resolves to assemble/del.
	 */
	public static final String URL_VEGE_USER_LIST = URL_MINI + "assemble/user/list";
	public static final String URL_VEGE_DOT_COMM_LIST = URL_MINI + "vege/equipment/dot/commList";//根据点位获得商品列表
	public static final String URL_VEGE_USER_LIST_DEL = URL_MINI + "assemble/del";
	public static final String URL_VEGE_ORDER_LIST = URL_MINI + "vege/equ/orderList";//订单列表
	public static final String URL_VEGE_ORDER_DETAIL = URL_MINI + "vege/equ/orderDetail";//订单详情
	public static final String URL_VEGE_BALANCE_LIST = URL_MINI + "vege/equ/query/balance";//营业款列表
	public static final String URL_VEGE_SET_DATA_LIST = URL_MINI + "vege/shelves/list";//数据列表
	public static final String URL_VEGE_SET_DATA = URL_MINI + "vege/shelves/list/doorSn";//详细数据列表
	public static final String URL_VEGE_SET_DATA_EMPLOYEE = URL_MINI + "vege/shelves/employee/list";//补货员工列表
	public static final String URL_VEGE_ORDER_ALL = URL_MINI + "vege/equ/order/all";//订单全部
	/**
	 * The three findByIdHX entries share one last segment under the invest, publish and adveit
	 * paths. The plain findById versions elsewhere are separate constants.
	 */
	public static final String URL_INVESTFIND = URL_MINI + "info/invest/findByIdHX";//零工详情
	public static final String URL_WORKFIND = URL_MINI + "info/publish/findByIdHX";//招聘详情
	public static final String URL_ADVEITFIND = URL_MINI + "info/adveit/findByIdHX";
	/**
	 * Literal http address on the oil host, equal to URL_TESTBASE_T +
	 * "station/ticket/sub/list.json". It does not follow either oil base.
	 */
	public static final String URL_SUBSTATIONTICKETLIST = "http://oil.tradehub.example/api/station/ticket/sub/list.json";
	/**
	 * Literal http address; URL_SYSGOODTYPE and URL_SYSGOODREBATE on the same sys/good/ path go
	 * through the https base instead.
	 */
	public static final String URL_SYSGOODDEF = "http://oil.tradehub.example/api/sys/good/def.json";
	public static final String URL_USERVIP=URL_TESTBASE + "user/vip.json";
	public static final String URL_SERVICECHARGE=URL_TESTBASE + "servicecharge.json";
	/**
	 * Literal http address. URL_LIFECONSUMESTATSUB further down reaches life/consume/stat/sub.json
	 * through the https base.
	 */
	public static final String URL_LIFECONSUMESTAT= "http://oil.tradehub.example/api/life/consume/stat.json";
	/**
	 * Literal that ends in a slash, so an appended value becomes the final segment under
	 * life/workers/. The remove, employees and add entries next to it use URL_TESTBASE.
	 */
	public static final String URL_LIFEWORKERS= "http://oil.tradehub.example/api/life/workers/";
	/**
	 * Ends with a slash, so an identifier appended here forms the last path part after
	 * life/worker/remove/.
	 */
	public static final String URL_LIFEDELWORKERS=URL_TESTBASE + "life/worker/remove/";
	public static final String URL_LIFEEMPES=URL_TESTBASE + "life/employees";
	public static final String URL_LIFEEMPESADD=URL_TESTBASE + "life/worker/add";
	public static final String URL_STATIONLOCATION = "http://oil.tradehub.example/api/station/location.json";
	public static final String URL_LIFELOCATION="http://oil.tradehub.example/api/life/location.json";
	/**
	 * The tender entries written as literals use http. URL_ORDERRTENDERLIST, URL_ORDERTENDERCANCEL
	 * and URL_ORDERTENDERCREATE reach the same order/tender/ path over https through URL_TESTBASE.
	 */
	public static final String URL_TENDERVEHICLELIST="http://oil.tradehub.example/api/order/tender/vehicle/list.json";
	public static final String URL_ORDERTENDERSELECT="http://oil.tradehub.example/api/order/tender/select.json";
	public static final String URL_POSTORDERTENDERPRICE="http://oil.tradehub.example/api/order/tender/price.json";
	public static final String URL_ORDERRTENDERPRICE="http://oil.tradehub.example/api/order/tender/price/list.json";
	public static final String URL_ORDERRTENDERLIST=URL_TESTBASE +"order/tender/list.json";
	public static final String URL_VEHICLECHANGE=URL_TESTBASE + "order/vehicle/change.json";
	public static final String URL_USERSWITCHFUNCTION=URL_TESTBASE +"user/function/switch.json";
	public static final String URL_SAVEIMAGEPATH=URL_TESTBASE + "user/member/pic/save.json";
	public static final String URL_QUERYIMAGEPATH=URL_TESTBASE + "user/member/pics.json";
	public static final String URL_ORDERTENDERCANCEL=URL_TESTBASE + "order/tender/cancel.json";
	public static final String URL_QUERYFACTION=URL_TESTBASE + "sys/faction.json";
	public static final String URL_QUERYUSERBANKS=URL_TESTBASE + "/bank";
	public static final String URL_ORDERTENDERCREATE=URL_TESTBASE + "order/tender/create.json";
	/**
	 * Ends in a slash, so an appended value forms the segment after servicecharge/order/list/.
	 * URL_SERVICEORDERCREATE uses a .json path under the same servicecharge/order/ prefix.
	 */
	public static final String URL_QUERYSERVICEORDER=URL_TESTBASE +"servicecharge/order/list/";
	public static final String URL_USERMEMBERCOMMIT=URL_TESTBASE + "user/member/commit.json";
	public static final String URL_PAYMENT=URL_TESTBASE + "order/payment.json";

	public static final String URL_SERVICEORDERCREATE=URL_TESTBASE + "servicecharge/order/create.json";
	public static final String URL_SYSFACTION=URL_TESTBASE + "sys/faction.json";
	/**
	 * Two appointment endpoints exist: station/appoint.json, and station/appoint/doAppoint.json on
	 * the line below.
	 */
	public static final String URL_STATIONAPPOINT=URL_TESTBASE + "station/appoint.json";
	public static final String URL_STATIONAPPOINTNEW=URL_TESTBASE + "station/appoint/doAppoint.json";
	public static final String URL_CONSUMELIFELIST=URL_TESTBASE + "consume/life/list.json";
	public static final String URL_QUERYBANK=URL_TESTBASE + "sys/bank.json";
	public static final String URL_UNLOCKUSERMEMBER=URL_TESTBASE + "user/member/unlock.json";
	public static final String URL_CONSUMEREPORT=URL_TESTBASE + "station/consume/report.json";
	public static final String URL_SYSGOODREBATE=URL_TESTBASE + "sys/good/rebate.json";
	public static final String URL_ORDERINVOICELIST=URL_TESTBASE + "order/invoice/list.json";//站经理回执列表
	public static final String URL_CONSUMEOILLIST=URL_TESTBASE +"consume/oil/list.json";
	public static final String URL_CONSUMEINVOICE= URL_TESTBASE +"consume/invoice.json";//消费发票列表
	/**
	 * The station entries below share station/ on the https base. The workers, worker/remove,
	 * worker/revoke and worker/charge ones end in a slash so an identifier can be appended.
	 */
	public static final String URL_STATIONSTATUS=URL_TESTBASE + "station/status.json";
	public static final String URL_STATIONUPDATE = URL_TESTBASE + "station/update.json";
	public static final String URL_STATIONINFO =URL_TESTBASE + "station/info.json";
	public static final String URL_STATIONADD =URL_TESTBASE + "station/add.json";
	public static final String URL_STATIONREMOVEOIL =URL_TESTBASE + "station/oil/remove.json";
	public static final String URL_STATIONOILFULL =URL_TESTBASE + "station/oil/full.json";
	public static final String URL_STATIONUPDATEOIL =URL_TESTBASE + "station/oil/update.json";
	public static final String URL_STATIONADDOIL =URL_TESTBASE + "station/oil/add.json";
	public static final String URL_STATIONWORKERS =URL_TESTBASE + "station/workers/";
	public static final String URL_STATIONDELWORKERS =URL_TESTBASE + "station/worker/remove/";
	public static final String URL_STATIONREMOVEWORKERS =URL_TESTBASE + "station/worker/revoke/";
	public static final String URL_STATIONSETWORKERS =URL_TESTBASE + "station/worker/charge/";
	public static final String URL_STATIONEMPES =URL_TESTBASE + "station/employees";
	public static final String URL_STATIONEMPESADD =URL_TESTBASE + "station//worker/add";
	public static final String URL_STATIONSALE =URL_TESTBASE + "station/sale.json";
	public static final String URL_STATIONTICKET =URL_TESTBASE + "station/ticket/list.json";
	public static final String URL_STATIONTICKETLIST =URL_TESTBASE + "station/ticket/detail/list.json";
	public static final String URL_STATIONCOMMENT =URL_TESTBASE + "comment/station.json";
	public static final String URL_STATIONCOMMENTLIST=URL_TESTBASE +"comment/station/list.json";
	/**
	 * Another constant with the customer/list value, identical to URL_USERCUSTOMERLIST and
	 * URL_LIFEALLCUSTOMER.
	 */
	public static final String URL_STATIONCUSTOMERLIST = URL_TESTBASE + "customer/list";
	public static final String URL_STATIONDISCOUNT = URL_TESTBASE + "station/discount/get.json";
	public static final String URL_STATIONCONSUMESTATSUB = URL_TESTBASE + "station/consume/stat/sub.json";
	public static final String URL_STATIONCONSUMEDAILY = URL_TESTBASE + "station/consume/daily.json";
	public static final String URL_STATIONCONSUMESTAT = URL_TESTBASE + "station/consume/stat.json";
	/********************************供应商的给站点区域范围**************************/
	public static final String URL_CITYSTATION = URL_TESTBASE + "station/range/list.json";
	/**
	 * Paired with URL_CITYSTATION (station/range/list.json). URL_LIFERANGELIST and
	 * URL_LIFECITYLIST mirror the pair under life/.
	 */
	public static final String URL_CITYSTATION2 = URL_TESTBASE + "station/city/list.json";
	/********************************供应商的添加和展示员工**************************/
	public static final String URL_WORKERLIST = URL_TESTBASE + "member/employee";//获取员工的列表
	/**
	 * Employee, department and role entries share member/ on the https base. Only the delete path
	 * ends in a slash for an appended identifier.
	 */
	public static final String URL_ADDWORKER = URL_TESTBASE + "member/employee/save";//添加修改员工的列表
	public static final String URL_DELWORKER = URL_TESTBASE + "member/employee/del/";//删除员工
	public static final String URL_BUMENLIST = URL_TESTBASE + "member/dept";//获取部门列表
	public static final String URL_JIAOSELIST = URL_TESTBASE + "member/role";//获取角色列表
	/**
	 * Home device list on the api host. URL_VEGEHOMEPAGE_BY_BUSINESS further down is the
	 * eqlistByBusiness variant of the same vege/app/equipment/ path.
	 */
	public static final String URL_VEGEHOMEPAGE = URL_MINI + "vege/app/equipment/eqlist";//首页
	/**
	 * The list path is assemble/list directly under the api root; URL_PINTUANINFO next to it is
	 * assemble/getone.
	 */
	public static final String URL_PINTUANLIST = URL_MINI + "assemble/list";//首页
	public static final String URL_PINTUANINFO = URL_MINI + "assemble/getone";//合伙人列表
	public static final String URL_HOMEVEGETABLE = URL_MINI + "vege/commodity/findlist";//首页蔬菜 套标
	public static final String URL_HOMEVEGETABLE_GOODS = URL_MINI + "vege/goods/index";//首页蔬菜 套标


	public static final String URL_LIFELIST=URL_TESTBASE + "life/list.json";
	/**
	 * Write counterpart to URL_QUERYCOMPANYINFO on the info/user path.
	 */
	public static final String URL_USERCOMPANYINFO = URL_MINI + "info/user/updateEnter";
	public static final String URL_QUERYPC = URL_MINI + "info/classify/findBagList";
	public static final String URL_QUERYAREA = URL_MINI + "info/area/findBagList";
	public static final String URL_SETOFF = URL_MINI + "info/resume/modifyStatus";
	public static final String URL_SETShow = URL_MINI + "info/resume/modifyPhoneStatus";
	/**
	 * Entries prefixed Z work on info/invest and entries prefixed G on info/adveit. Each group has
	 * list, status change, remove and detail paths.
	 */
	public static final String URL_ZADVEITUSERLIST = URL_MINI + "info/invest/findUserList";
	public static final String URL_ZUPLOADLIST = URL_MINI + "info/invest/modifyStatus";
	public static final String URL_ZDELETELIST = URL_MINI + "info/invest/remove";
	public static final String URL_GADVEITUSERLIST = URL_MINI + "info/adveit/findUserList";
	public static final String URL_UPLOADUSERLIST = URL_MINI + "info/adveit/modifyStatus";
	public static final String URL_DELETEUSERLIST = URL_MINI + "info/adveit/remove";
	public static final String URL_GADVEITINFO = URL_MINI + "info/adveit/findById";
	public static final String URL_ADVEITINFO = URL_MINI + "info/invest/findById";
	public static final String URL_FINVESTLIST = URL_MINI + "info/invest/findList";
	public static final String URL_FINDLIST = URL_MINI + "info/adveit/findList";
	public static final String URL_ADVEITADD = URL_MINI + "info/adveit/add";//发布广告
    public static final String URL_EQUIPMENT_LIST=URL_MINI + "vege/equipment/list";//设备列表
    public static final String URL_EQUIPMENT_SET=URL_MINI + "vege/equipment/update";//设备配置
    /**
     * Despite the CITYSTATION in its name, this sits on the api host under
     * vege/equipment/place/list and is independent of URL_CITYSTATION on the oil host.
     */
    public static final String URL_CITYSTATION_VEGE=URL_MINI + "vege/equipment/place/list";//获得场地
    public static final String URL_GOODS_UPDATE=URL_MINI + "vege/goods/toupdate";//修改进货价格
    /**
     * These ticket entries sit directly under the api root at ticket/. URL_VEGE_REFLASH_RECHARGE,
     * URL_VEGE_REFLASH_REFUND and URL_VEGE_QUERY_DETAIL use vege/ticket/ instead.
     */
    public static final String URL_VEGE_PURCHASE=URL_MINI + "ticket/purchase";//卡卷购买
    public static final String URL_VEGE_RECHARGE_QUERY=URL_MINI + "ticket/recharge/query";//充值记录
    public static final String URL_VEGE_RECHARGE_CARD=URL_MINI + "ticket/recharge";//门店充卡
    public static final String URL_VEGE_RECHARGE_CARD_REQUEST=URL_MINI + "ticket/request/recharge";//充值申请
    public static final String URL_VEGE_REFLASH_RECHARGE=URL_MINI + "vege/ticket/recharge/query";//充值回传
    public static final String URL_VEGE_REFLASH_REFUND=URL_MINI + "vege/ticket/refund/query";//退款回传
    public static final String URL_VEGE_QUERY_DETAIL=URL_MINI + "vege/ticket/query/detail";//库存
    public static final String URL_VEGE_TICKET_REFUND=URL_MINI + "ticket/refund";//退款
    public static final String URL_VEGE_DETAIL_APPLY_REFUND=URL_MINI + "vege/equ/detail/applyrefund";
    public static final String URL_VEGE_PURSUEOrderAleart=URL_MINI + "vege/order/pursueOrderAleart";//购买记录
    /**
     * The path repeats vege as vege/vege/addcomm. URL_VEGE_ALWAYS_VEGE_LIST at the end shares that
     * vege/vege/ prefix.
     */
    public static final String URL_VEGE_ADDCOMM=URL_MINI + "vege/vege/addcomm";//配送商品
    /**
     * Buy entries share vege/buy/: findlist, addBuy, querybuylist and delbuy.
     */
    public static final String URL_VEGE_BUY_TYPE_LIST=URL_MINI + "vege/buy/findlist";
    public static final String URL_VEGE_BUY_ADDBUY=URL_MINI + "vege/buy/addBuy";
    public static final String URL_VEGE_BUY_NOPRICE_LIST=URL_MINI + "vege/buy/querybuylist";
    public static final String URL_VEGE_BUY_DEL_BUY=URL_MINI + "vege/buy/delbuy";
    public static final String URL_VEGE_BUY_HISTORY_LIST=URL_MINI + "vege/history/findretaillist";
    public static final String URL_VEGE_BUY_SEND_LIST=URL_MINI + "vege/order/findretaillist";
    public static final String URL_VEGE_SOURCE_INSERT=URL_MINI + "vege/source/insert";
    /**
     * Supply and tally entries share vege/equ/ and come in list and detail pairs.
     */
    public static final String URL_VEGE_SUPPLY_LIST=URL_MINI + "vege/equ/supplyList";//供给量
    public static final String URL_TALLY_ORDER_LIST=URL_MINI + "vege/equ/tallyList";
    public static final String URL_VEGE_SUPPLY_DETAIL=URL_MINI + "vege/equ/supplyDetail";
    public static final String URL_VEGE_TALLY=URL_MINI + "vege/equ/tally";//理货
    public static final String URL_VEGE_TALLY_DETAIL=URL_MINI + "vege/equ/tallyDetail";//理货详情
    public static final String URL_VEGE_SET_PRICE=URL_MINI + "vege/goods/setup";//设置价格

    public static final String URL_VEGE_DOT_LIST=URL_MINI + "vege/dot/business/dotList";

    public static final String URL_VEGE_GOODS_LIST=URL_MINI + "vege/commodity/list";
    public static final String URL_VEGE_TYP_LIST=URL_MINI + "vege/type/findlist";
    /**
     * Dot assignment entries share vege/dot/employee/: add, del and getDotList.
     */
    public static final String URL_ADD_DOT =URL_MINI + "vege/dot/employee/add";//增加点位指定
    public static final String URL_DELETE_DOT =URL_MINI + "vege/dot/employee/del";//删除点位指定
    public static final String URL_GET_DOT_LIST =URL_MINI + "vege/dot/employee/getDotList";
    public static final String URL_VEGE_GOODS_DELUP=URL_MINI + "vege/goods/delup";
    /**
     * Price entries share vege/price/: dot goods list, save, dot comm list and findlist.
     */
    public static final String URL_VEGE_FIND_DOT_VXIANG_LIST=URL_MINI + "vege/price/findDotGoodsList";
    public static final String URL_VEGE_PRICE_SAVE=URL_MINI + "vege/price/save";
    public static final String URL_VEGE_FIND_DOT_COMM_LIST=URL_MINI + "vege/price/findDotCommList";
    public static final String URL_VEGE_HISTORY_DOT_LIST=URL_MINI + "vege/history/findDotList";
    public static final String URL_VEGE_EQU_ALARM=URL_MINI + "vege/equ/otherAlarm";
    public static final String URL_VEGE_DEL_SOURCE=URL_MINI + "vege/source/delSource";
    public static final String URL_VEGE_PRICE_VEGE_LIST=URL_MINI + "vege/price/findlist";
    /**
     * The three ticket/query/balance entries differ only in their last segment: by user, by
     * business, and flow by business.
     */
    public static final String URL_VEGE_FANS_ORDER_LIST=URL_MINI + "ticket/query/balance/ticketFlowByUser";//粉丝卡卷充值
    public static final String URL_VEGE_FANS_ORDER_FOR_BUSINESS_LIST=URL_MINI + "ticket/query/balance/ticketByBusiness";//粉丝卡卷结转
    public static final String URL_VEGE_FANS_ORDER_BUSINESS_LIST=URL_MINI + "ticket/query/balance/ticketFlowByBusiness";//粉丝卡卷消费
    /**
     * Finance entries share finance/account/, the same prefix as URL_CHECKBALANCE. Withdraw and
     * withdraw/list are separate paths.
     */
    public static final String URL_VEGE_FANS_HYQ_ORDER_LIST=URL_MINI + "finance/account/statement";//粉丝资金流水
    public static final String URL_VEGE_ZIJIN_HUIZONG=URL_MINI + "finance/account/cashFlow";//资金流水汇总
    public static final String URL_VEGE_BUSINESS_WITHDRAW=URL_MINI + "finance/account/withdraw";//提现申请
    public static final String URL_VEGE_TIXIAN_ORDER_LIST=URL_MINI + "finance/account/withdraw/list";//提现列表
    public static final String URL_VEGE_V_XIANG=URL_MINI + "vege/goods/VEnjoy";//添加V享商品
    /**
     * Dot list and setup share vege/dot/. URL_VEGE_DOT_LIST above uses vege/dot/business/dotList,
     * a deeper path.
     */
    public static final String URL_VEGE_ANTO_DOT_LIST=URL_MINI + "vege/dot/list";//自动数据报点列表
    public static final String URL_VEGE_ANTO_SET=URL_MINI + "vege/dot/setup";//开关数据报点列表
    public static final String URL_VEGE_BUY_ONLINE_LIST=URL_MINI + "vege/shelves/goods/list";//商品上架
    /**
     * Sign and back are the two order actions under vege/order/. Each is a separate constant on
     * the api host.
     */
    public static final String URL_VEGE_BUY_SEND_SIGN=URL_MINI + "vege/order/sign";//供应商签收
    public static final String URL_VEGE_BUY_SEND_BACK=URL_MINI + "vege/order/back";//供应商退货

    /**
     * Info edits on the https base: remove here, update and publish further down, all .json paths
     * under info/.
     */
    public static final String URL_INFOREMOVE=URL_TESTBASE + "info/remove.json";
	//个人中心
	public static final String URL_USERMENU=URL_TESTBASE + "member/menu.json";
	public static final String URL_DRIVERLIST=URL_TESTBASE +"/driver.json";
	public static final String URL_POSTINFOUPDATE=URL_TESTBASE+"info/update.json";
	public static final String URL_POSTINFOPUBLISH=URL_TESTBASE+"info/publish.json";
	/**
	 * Query under vege/equ/query/, next to the balance queries that share that prefix.
	 */
	public static final String URL_BUSINESS_FSQ=URL_MINI+"vege/equ/query/retail/collect";


	public static final String URL_DELETEDIRVER=URL_TESTBASE+"/driver/del/";
	//经理回执
	public static final String URL_ORDERRECEIPT=URL_TESTBASE+"order/receipt.json";
	/**
	 * Order flow entries on the https base, with summary and history list variants per role under
	 * order/summary/ and order/history/.
	 */
	public static final String URL_POSTORDERDEPART=URL_TESTBASE+"order/depart.json";
	public static final String URL_LOGISTICSORDERLIST=URL_TESTBASE+"order/logistics/list.json";
	public static final String URL_PROVIDERORDERSUMMARYLIST=URL_TESTBASE+"order/summary/provider.json";
	public static final String URL_LOGISTICSSUMMARYORDERLIST=URL_TESTBASE+"order/summary/logistics.json";
	public static final String URL_LOGISTICSHISTORYORDERLIST=URL_TESTBASE+"order/history/logistics/list.json";
	public static final String URL_PROVIDERHISTORYLIST=URL_TESTBASE+"order/history/provider/list.json";



	/**
	 * Ends in a slash after status, so an appended value forms the last segment.
	 * URL_ORDERINVOICEINFO next to it follows the same pattern under invoiceinfo/.
	 */
	public static final String URL_ORDERINVOICETAG=URL_TESTBASE+"invoiceorder/update/status/";
	public static final String URL_ORDERINVOICEINFO=URL_TESTBASE+"invoiceinfo/";
	public static final String URL_LIFEINFO=URL_TESTBASE+"life/info.json";
	public static final String URL_LIFESTATUS=URL_TESTBASE+"life/status.json";
	/**
	 * Optional goods entries share good/optional/ with list, add and remove .json paths.
	 */
	public static final String URL_GETZXXDLIST=URL_TESTBASE+"good/optional/list.json";
	public static final String URL_ADDZIXUAN=URL_TESTBASE+"good/optional/add.json";
	public static final String URL_REJECTZIXUAN=URL_TESTBASE+"good/optional/remove.json";
	public static final String URL_LIFEGOODUPDATE=URL_TESTBASE+"life/good/update.json";

	/**
	 * Bases for the web and mobile paths on the oil host, outside the /api/ root. Each ends with a
	 * slash so a page path can be appended.
	 */
	public static final String URL_WEB = "http://oil.tradehub.example/web/";
	public static final String URL_ERWEICODE = "http://oil.tradehub.example/mobile/";
	/**
	 * The save path is bank/yoyi/save on the oil base. The finance/yoyi/bank entries below are on
	 * the api host.
	 */
	public static final String URL_ADDBANK=URL_TESTBASE + "bank/yoyi/save";
	public static final String URL_BANKALL=URL_TESTBASE + "bank/all";
	public static final String URL_BANKSAVE=URL_TESTBASE+"bank/save.json";
	/**
	 * Bank card entries share finance/yoyi/bank/ on the api host; the unsign apply and sms paths
	 * sit one level deeper under unsign/.
	 */
	public static final String URL_BANK_CARD_LIST=URL_MINI + "finance/yoyi/bank/list";
	public static final String URL_BANK_CARD_SAVE=URL_MINI + "finance/yoyi/bank/bind";
	public static final String URL_BANK_CARD_DEL=URL_MINI + "finance/yoyi/bank/del";
	public static final String URL_BANK_CARD_PROTOCOL=URL_MINI + "finance/yoyi/bank/protocol";
	public static final String URL_BANK_CARD_SIGN=URL_MINI + "finance/yoyi/bank/sign";
	public static final String URL_BANK_CARD_UNSIGN_APPLY=URL_MINI + "finance/yoyi/bank/unsign/apply";
	public static final String URL_BANK_CARD_UNSIGN_SMS=URL_MINI + "finance/yoyi/bank/unsign/sms";
	public static final String URL_BANK_CARD_YOYI_DEFAULT=URL_MINI + "finance/yoyi/bank/default/set";
	public static final String URL_GET_DEFAULT_CARD=URL_MINI + "finance/yoyi/bank/default";
	public static final String URL_USERJOIN=URL_TESTBASE+"user/join.json";//申请入驻
	/**
	 * Has no .json suffix, unlike most user/ entries around it on the https base.
	 */
	public static final String URL_USERCODE=URL_TESTBASE+"user/get/inv";
	public static final String URL_GETACCOUNTSHOUZHI= URL_TESTBASE+"user/account/list.json";
	public static final String URL_ORDERINVOICEAMOUNT= URL_TESTBASE+"order/invoice/amount.json";
	public static final String URL_USERINVOICELIST=URL_TESTBASE+"user/invoice/list.json";//回执页面获取发票列表
	public static final String URL_ADDACCOUNTWITHDRAW=URL_TESTBASE+"account/withdraw/add.json";//提现申请
	public static final String URL_ADDACCOUNTRECHARGEWECHAT=URL_TESTBASE+"account/recharge/wechat/add.json";//微信充值生成订单
	public static final String URL_ADDACCOUNTREMIT=URL_TESTBASE+"account/remit/add.json";
	/**
	 * Report submission on the api host at info/report/add, unlike URL_CONSUMEREPORT and
	 * URL_LIFEREPORT, which are .json paths on the oil base.
	 */
	public static final String URL_REPORT = URL_MINI + "info/report/add";


	/**
	 * Invoice entries share user/invoice/ on the https base, with a separate pool/ sub-path for
	 * add and list.
	 */
	public static final String URL_USERINVOICEUPDATE=URL_TESTBASE+"user/invoice/update.json";
	public static final String URL_USERINVOICEPOOLADD=URL_TESTBASE+"user/invoice/pool/add.json";
	public static final String URL_USERINVOICEPOOLLIST=URL_TESTBASE+"user/invoice/pool/list.json";
	public static final String URL_USERINVOICEADD=URL_TESTBASE+"user/invoice/add.json";
	public static final String URL_USERINVOICEDELETE=URL_TESTBASE+"user/invoice/remove.json";

	//增加车辆信息
	public static final String URL_USERADDVEHICLE=URL_TESTBASE+"user/vehicle/add.json";
	/**
	 * Ends in a slash under vehicle/del/, outside the user/vehicle/ prefix that the add and remove
	 * entries use. An identifier appended here becomes the last segment.
	 */
	public static final String URL_USERDELVEHICLE=URL_TESTBASE+"vehicle/del/";
	//个人关注统计接口
	public static final String URL_USERFRIENDSTATISTICS=URL_TESTBASE+"user/friend/statistics.json";
	//编辑车辆信息
	public static final String URL_USERSAVEVEHICLE=URL_TESTBASE+"/vehicle/save.json";


	public static final String URL_LIFEADD=URL_TESTBASE+"life/add.json";
	/**
	 * URL_VEGEADD and URL_VEGEAREA share vege/rceorders/ and differ only in add versus findlist.
	 */
	public static final String URL_VEGEADD = URL_MINI + "vege/rceorders/add";//增值服务
	public static final String URL_VEGEAREA = URL_MINI + "vege/rceorders/findlist";//增值服务
	/**
	 * Update address uses vege/user/update/address, while URL_PINADDRESS reads vege/user/address.
	 */
	public static final String URL_VEGECHANGE = URL_MINI + "vege/user/update/address";//配送地址
	public static final String URL_PINADDRESS = URL_MINI + "vege/user/address";//配送地址
	public static final String URL_VEGEDISSENDLIST = URL_MINI + "vege/order/send/list";//经销商配送工单
	public static final String URL_VEGEDISSELECTLIST = URL_MINI + "vege/order/winninglist";//经销商选标工单

	/**
	 * Vehicle removal uses user/vehicle/remove.json, a different path from the slash-ended
	 * vehicle/del/ above.
	 */
	public static final String URL_USERREMOVEVEHICLE=URL_TESTBASE+"user/vehicle/remove.json";

	/**
	 * URL_USERADDRESSLIST here holds the same value as URL_GETADDRESSLIST.
	 */
	public static final String URL_USERMEMBERINFO  =  URL_TESTBASE+"user/member/info.json";
	public static final String URL_USERADDRESSLIST = URL_TESTBASE+"user/address/list.json";
	public static final String URL_LIFEDISCOUNTGET = URL_TESTBASE+"life/discount/get.json";
	public static final String URL_LIFEDISCOUNTSAVE=URL_TESTBASE+"life/discount/save.json";
	public static final String URL_SAVESTATIONDISCOUNT = URL_TESTBASE + "station/discount/save.json";
	public static final String URL_LIFEALLCUSTOMER = URL_TESTBASE+"customer/list";

	/**
	 * Life goods entries share life/good/: full, add, remove, update and pay.
	 */
	public static final String URL_LIFEGOODFULL = URL_TESTBASE+"life/good/full.json";


	public static final String URL_LIFEGOODADD = URL_TESTBASE+"life/good/add.json";
	public static final String URL_LIFEGOODREMOVE = URL_TESTBASE+"life/good/remove.json";
	public static final String URL_LIFECOMMENT=URL_TESTBASE+"comment/life.json";
	public static final String URL_LIFECOMMENTLIST=URL_TESTBASE+"comment/life/list.json";
	/**
	 * Life number entries share life/number/, with list, query, set, status, receive, cancel,
	 * param, create and next each as its own .json path.
	 */
	public static final String URL_LIFENUMBERLIST=URL_TESTBASE+"life/number/list.json";
	public static final String URL_LIFENUMBERQUERY=URL_TESTBASE+"life/number/query.json";
	public static final String URL_LIFENUMBERSET=URL_TESTBASE+"life/number/set.json";
	public static final String URL_LIFENUMBERSTATUS=URL_TESTBASE+"life/number/status.json";
	public static final String URL_LIFENUMBERRECEIVE=URL_TESTBASE+"life/number/receive.json";


	public static final String URL_LIFENUMBERCANCEL=URL_TESTBASE+"life/number/cancel.json";
	public static final String URL_LIFENUMBERPARM=URL_TESTBASE+"life/number/param.json";
	public static final String URL_LIFENUMBERCREATE=URL_TESTBASE+"life/number/create.json";
	public static final String URL_LIFENUMBERNEXT=URL_TESTBASE+"life/number/next.json";


	/**
	 * Life ticket entries follow the station ticket layout: list, sub list and detail list under
	 * life/ticket/.
	 */
	public static final String URL_LIFETICKETLIST = URL_TESTBASE+"life/ticket/list.json";
	public static final String URL_LIFETICKETSUBLIST = URL_TESTBASE+"life/ticket/sub/list.json";
	public static final String URL_LIFETICKETDETAILLIST = URL_TESTBASE+"life/ticket/detail/list.json";
	public static final String URL_LIFEGOODPAY = URL_TESTBASE+"life/good/pay.json";
	public static final String URL_LIFECONSUMESTATSUB = URL_TESTBASE+"life/consume/stat/sub.json";
	public static final String URL_LIFEUPDATE=URL_TESTBASE+"life/update.json";

	public static final String URL_USERORDERSUMMARYLIST = URL_TESTBASE +"order/summary/user.json";

	/**
	 * Range and city list are the life counterparts of URL_CITYSTATION and URL_CITYSTATION2.
	 */
	public static final String URL_LIFERANGELIST = URL_TESTBASE +"life/range/list.json";
	public static final String URL_LIFECITYLIST = URL_TESTBASE+"life/city/list.json";
	public static final String URL_LIFEREPORT = URL_TESTBASE+"life/consume/report.json";

	/**
	 * Collection entries share life/collection/ with add, remove and list paths.
	 */
	public static final String URL_LIFECOLLECTIONADD = URL_TESTBASE+"life/collection/add.json";
	public static final String URL_LIFECOLLECTIONREMOVE = URL_TESTBASE+"life/collection/remove.json";

	public static final String URL_LIFECOLLECTION = URL_TESTBASE+"life/collection/list.json";

	public static final String URL_LIFEGOODLIST = URL_TESTBASE+"life/good/list.json";

	/**
	 * Assemble order entries sit at assemble/ on the api root: delete order, add order, and sign.
	 */
	public static final String URL_PINTUANORDERDEL = URL_MINI + "assemble/del/order";// 删除拼团

	public static final String URL_PINTUANORDERADD = URL_MINI + "assemble/order/add";// 添加拼团订单

	public static final String URL_PINTUANORDERSIGNORCANCLE = URL_MINI + "assemble/sign";// 拼团游客取消或签到

	public static final String URL_VEGETYPE = URL_MINI + "vege/dict/findlist";

	/**
	 * Lives under vege/assemble/, while the other assemble entries nearby are directly under
	 * assemble/.
	 */
	public static final String URL_PAGEPINTUAN = URL_MINI + "vege/assemble/list/one";// 拼团信息——显示qr码之前的跳转页面

	/**
	 * Agent entries share vege/agent/: order buy, goods getone and goods list, with address and
	 * order paths further down.
	 */
	public static final String URL_ONLINE_BUY = URL_MINI + "vege/agent/order/buy";
	public static final String URL_ONLINEINFO = URL_MINI + "vege/agent/goods/app/getone";
	public static final String URL_VEGEONLINE = URL_MINI + "vege/agent/goods/app/list";
	public static final String URL_VEGEUPLOAD_PICTURE = URL_MINI + "assemble/upload/img";// 打卡图片

	/**
	 * Business variant of URL_VEGEHOMEPAGE; the ByBusiness suffix is part of the path segment
	 * itself.
	 */
	public static final String URL_VEGEHOMEPAGE_BY_BUSINESS = URL_MINI + "vege/app/equipment/eqlistByBusiness";

	public static final String URL_COW_ADOPT = URL_MINI + "vege/cow/adopt";
	public static final String URL_VEGEHOMEINFO = URL_MINI + "vege/app/equipment/shlist";// 拼团详情设备
	public static final String URL_VEGEUPLOADVIDEO = URL_MINI + "assemble/upload/video";
	public static final String URL_VEGEADDPINTUAN = URL_MINI + "assemble/add";
	public static final String URL_VEGEONLINEADDRESSLIST = URL_MINI + "vege/agent/address/list";
	public static final String URL_VEGEONLINECHANGE = URL_MINI + "vege/agent/address/save";
	public static final String URL_VEGEONLINEDEL = URL_MINI + "vege/agent/address/delete";
	public static final String URL_VEGEONLINEORDERLIST = URL_MINI + "vege/agent/order/list";
	public static final String URL_VEGEONLINEORDERLIST_DETAIL = URL_MINI + "vege/agent/order/detail";
	/**
	 * The order list and user list are under assemble/order/, while the detail on the next lines
	 * uses vege/assemble/order/detail.
	 */
	public static final String URL_VEGEORDERLIST = URL_MINI + "assemble/order/list";
	public static final String URL_VEGEUSERORDERLIST = URL_MINI + "assemble/order/userlist";//用户请求自己的拼团列表
	public static final String URL_VEGEUSERORDERLIST_DETAIL = URL_MINI + "vege/assemble/order/detail";
	/**
	 * Refund and refund list share assemble/refund on the api root.
	 */
	public static final String URL_VEGEUSERORDERLIST_REFUND = URL_MINI + "assemble/refund";//退款
	public static final String URL_VEGEUSERORDERLIST_REFUND_LIST = URL_MINI + "assemble/refund/list";// 退款列表
	public static final String URL_VEGEDETAILS = URL_MINI + "vege/app/equipment/details";// 拼团详情
	/**
	 * Quote entries share vege/quote/: addquote, findlist and getone.
	 */
	public static final String URL_VEGEOFFER = URL_MINI + "vege/quote/addquote";
	public static final String URL_VEGEOFFERLIST = URL_MINI + "vege/quote/findlist";//供应列表
	public static final String URL_VEGEOFFERINFO = URL_MINI + "vege/quote/getone";
	/**
	 * Statistics entries mix vege/statistics/, vege/history/ and vege/source/ prefixes. Two
	 * different paths have the same existing comment text.
	 */
	public static final String URL_VEGESUMMARY = URL_MINI + "vege/statistics/getsendsum";//供应统计
	public static final String URL_VEGESTATISTICSLIST = URL_MINI + "vege/statistics/getretaillist";//供应统计
	public static final String URL_VEGEDISHISTORY = URL_MINI + "vege/history/findsendlist";//供应统计
	public static final String URL_VEGESHENGCHANSHANGLIST = URL_MINI + "vege/source/list";//生产商统计
	public static final String URL_VEGEZSENDLIST = URL_MINI + "vege/statistics/findsendlist";//生产商统计
	public static final String URL_VEGEZSEND_XSTJ_LIST = URL_MINI + "vege/shelves/SalesVolumeStatisticsByMobile";//数据统计
	/**
	 * Order and supply under vege/equ/ differ only in their last segment.
	 */
	public static final String URL_VEGECHOOSE = URL_MINI + "vege/equ/order";//购买商品
	public static final String URL_VEGECHOOSE_SUPPLY = URL_MINI + "vege/equ/supply";//供给
	/**
	 * Uses the same vege/vege/ prefix as URL_VEGE_ADDCOMM, ending with findlist.
	 */
	public static final String URL_VEGE_ALWAYS_VEGE_LIST= URL_MINI + "vege/vege/findlist";


}
