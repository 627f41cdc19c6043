package net.t1234.tbo2.api;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

/**
 * Static builders for okgo HttpParams, one per server call. Each method returns a new params
 * object keyed by the server's field names, and nothing here sends a request. Most calls carry
 * userId and token.
 */
public class OilApi {


    // 企业
    public static HttpParams postSaveUserMember(int userId, String companyName, String companyBankAccount,
                                                String companyOpeningBank, String personalName,
                                                String personalBankAccount, String personalOpeningBank,
                                                String personalOpeningBankNo, String token) {
        // This overload sends "personalOpeningBankNo" but neither "faction" nor the branch fields.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("companyName", companyName);
        params.put("companyBankAccount", companyBankAccount);
        params.put("companyOpeningBank", companyOpeningBank);
        params.put("personalName", personalName);
        params.put("personalBankAccount", personalBankAccount);
        params.put("personalOpeningBank", personalOpeningBank);
        params.put("personalOpeningBankNo", personalOpeningBankNo);
        params.put("token", token);
        return params;
    }

    // 保存账号信息
    public static HttpParams postSaveUserMember(String faction, int userId, String companyName, String companyBankAccount,
                                                String companyOpeningBank, String personalName,
                                                String personalBankAccount, String personalOpeningBank,
                                                String token) {
        // This overload adds "faction" and drops "personalOpeningBankNo". Its leading String
        // argument is what separates it from the int-first overloads.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("faction", faction);
        params.put("companyName", companyName);
        params.put("companyBankAccount", companyBankAccount);
        params.put("companyOpeningBank", companyOpeningBank);
        params.put("personalName", personalName);
        params.put("personalBankAccount", personalBankAccount);
        params.put("personalOpeningBank", personalOpeningBank);
        params.put("token", token);
        return params;
    }

    // 保存账号信息
    public static HttpParams postSaveUserMember(int userId, String companyName, String companyBankAccount,
                                                String companyOpeningBank, String personalName,
                                                String personalBankAccount, String personalOpeningBank,
                                                String personalOpeningBankNo, String companyBankBranch,
                                                String personalBankBranch, String token) {
        // This overload sends both "companyBankBranch" and "personalBankBranch" as well as
        // "personalOpeningBankNo".
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("companyName", companyName);
        params.put("companyBankAccount", companyBankAccount);
        params.put("companyOpeningBank", companyOpeningBank);
        params.put("personalName", personalName);
        params.put("personalBankAccount", personalBankAccount);
        params.put("personalOpeningBank", personalOpeningBank);
        params.put("companyBankBranch", companyBankBranch);
        params.put("personalBankBranch", personalBankBranch);
        params.put("personalOpeningBankNo", personalOpeningBankNo);
        params.put("token", token);
        return params;
    }

    // 解锁
    public static HttpParams postUnlockUserMember(int userId, int phoneCode, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("phoneCode", phoneCode);
        params.put("token", token);
        return params;
    }

    // 参加活动
    public static HttpParams postUserJoin(int userId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }

    // 获取当前用户的生活券信息
    public static HttpParams lifeTicketList(int userId, int from, int length, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        // from and length are passed through unchanged as the paging window.
        params.put("from", from);
        params.put("length", length);
        params.put("token", token);
        return params;
    }

    // 生活券明细列表
    public static HttpParams lifeTicketDetailsList(int userId, int from, String mobile, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("from", from);
        // "subAccount" is always sent as 0 here; callers cannot choose another value.
        params.put("subAccount", 0);
        params.put("mobile", mobile);
        params.put("token", token);
        return params;
    }

    // 用户自助购券
    public static HttpParams userTicketAddself(int userId, double amount, int oilType, int stationId,
                                               String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        // amount is a double, so okgo turns it into text with String.valueOf. For example, 50 is
        // sent as "50.0".
        params.put("amount", amount);
        params.put("oilType", oilType);
        params.put("stationId", stationId);
        params.put("token", token);
        return params;
    }

    // 上传图片
    public static HttpParams picUpload(int userId, String token,int type, File file) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("type",type);
        // okgo stores a File value as a file part, not a text field. The key is "file" here but
        // "pic" in uploadImg and uploadImgVege.
        params.put("file", file);
        return params;
    }


    //添加收藏
    public static HttpParams lifeCollectionAdd(int userId, String lifeId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("lifeId", lifeId);
        params.put("token", token);
        return params;
    }
    // 删除收藏
    public static HttpParams lifeCollectionRemove(int userId, String lifeId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("lifeId", lifeId);
        params.put("token", token);
        return params;
    }

    public static HttpParams tuiZhuan(int userId, String Token, String lifeId, int type) {
        // lifeId is sent as "orderNo" and type as "status".
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", lifeId);
        params.put("status", type);
        params.put("token", Token);
        return params;
    }
    //查看是否vip
    public static HttpParams userVip(int userId, String Token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", Token);
        return params;
    }


    /** 添加员工 */
    public static HttpParams addWorker(int userId,String Token,String id,String  employeeName, String mobile, String deptId, int roleIds) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", Token);
        params.put("id",id);
        params.put("employeeName",employeeName);
        params.put("mobile",mobile);
        params.put("deptId",deptId);
        // roleIds is a single int, so each call sends exactly one role value.
        params.put("roleIds",roleIds);
        return params;
    }

    public static HttpParams userVip(int userId, String Token,String  id) {
        // Sends the same fields as the two-argument userVip, plus "id".
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", Token);
        params.put("id",id);
        return params;
    }

    //新增银行卡
    public static HttpParams addBank(int userId, String Token, String id,String bankDeposit, String bankBranch, String bankAccount, String bankPayee) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", Token);
        // id is sent as given, alongside the four bank fields.
        params.put("id",id);
        params.put("bankDeposit", bankDeposit);
        params.put("bankBranch", bankBranch);
        params.put("bankAccount", bankAccount);
        params.put("bankPayee", bankPayee);
        return params;
    }
    //发券搜索
    public static HttpParams getSeach(int userId,String token,String ssm) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("ssm",ssm);
        return params;
    }
    //发券的post
    public static HttpParams userStationSale(int userId, int stationId,String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("stationId", stationId);
        params.put("token", token);
        return params;
    }

    //獲取小類
    public static HttpParams queryTypesList(int userId, String token,String code) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("code",code);
        return params;
    }
    //上传图片
    public static HttpParams uploadImg(int userId, String token,File pic, int type) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        // The picture goes under "pic". uploadImgVege builds exactly the same keys.
        params.put("pic",pic);
        params.put("type",type);
        return params;
    }

    //上传图片
    public static HttpParams uploadImgVege(int userId, String token,File pic, int type) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("pic",pic);
        params.put("type",type);
        return params;
    }

    //上传视频
    public static HttpParams uploadVideo(int userId, String token,File video) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        // The video file goes under "video", and no "type" is sent.
        params.put("video",video);
        return params;
    }

    //找工作列表
    public static HttpParams queryJobList(int userId, String token,int id) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        // The id argument is sent as "parentId".
        params.put("parentId",id);
        return params;
    }

    //发布招聘
    public static HttpParams theJobrelease(int userId, int classId, int number, int salary,String work, String label, String jobText, String token) {
        // work, label and jobText are sent as "workText", "skillsText" and "salaryText". classId
        // goes as "classifyId" and number as "recruitNumber".
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("classifyId", classId);
        params.put("recruitNumber", number);
        params.put("salary", salary);
        params.put("workText", work);
        params.put("skillsText", label);
        params.put("salaryText", jobText);
        params.put("token", token);
        return params;
    }
    //修改招聘
    public static HttpParams theJobrelease(int userId, int classId, int number, int salary,String work, String label, String jobText, String token,int id) {
        // Sends the same fields as the add overload, plus "id" for the posting being changed.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("classifyId", classId);
        params.put("recruitNumber", number);
        params.put("salary", salary);
        params.put("workText", work);
        params.put("skillsText", label);
        params.put("salaryText", jobText);
        params.put("token", token);
        params.put("id",id);
        return params;
    }

    // 新建信息
    public static HttpParams release(int userId, int type, String token, String title, String topic, String content,
                                     String videoUrl, String name, String phone, int province, int city, int borough, int source, String photos) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("type", type);
        params.put("token", token);
        params.put("title", title);
        params.put("topic", topic);
        params.put("content", content);
        params.put("videoUrl", videoUrl);
        params.put("name", name);
        params.put("phone", phone);
        params.put("province", province);
        params.put("city", city);
        params.put("borough", borough);
        params.put("source", source);
        params.put("photos", photos);
        return params;
    }

    //新建信息
    public static HttpParams releaseThis(int userId, int type, String token, String title, String topic, String content,
                                         String videoUrl, String name, String phone, int province, int city, int borough, int source, String photos,int microBlog2) {
        // Sends the fields of release plus "direction", taken from microBlog2. No "id" is sent
        // here.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("type", type);
        params.put("token", token);
        params.put("title", title);
        params.put("topic", topic);
        params.put("content", content);
        params.put("videoUrl", videoUrl);
        params.put("name", name);
        params.put("phone", phone);
        params.put("province", province);
        params.put("city", city);
        params.put("borough", borough);
        params.put("source", source);
        params.put("photos", photos);
        params.put("direction", microBlog2);
        return params;
    }
    //修改信息
    public static HttpParams release(int userId, int type, String token, String title, String topic, String content,
                                     String videoUrl, String name, String phone, int province, int city, int borough, int source, String photos,int id,int direction) {
        // Unlike the add overload, this sends "id" for the entry being changed and also sends
        // "direction".
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("type", type);
        params.put("token", token);
        params.put("title", title);
        params.put("topic", topic);
        params.put("content", content);
        params.put("videoUrl", videoUrl);
        params.put("name", name);
        params.put("phone", phone);
        params.put("province", province);
        params.put("city", city);
        params.put("borough", borough);
        params.put("source", source);
        params.put("photos", photos);
        params.put("id",id);
        params.put("direction",direction);
        return params;
    }

    public static HttpParams investRelease(int userId, int classId, String Token, String id, String manager, String time, String exit, String scie,
                                           String phone1, String phone2, String phone3, String phone4, String workAddress, String setTerms1, String setTerms2,
                                           String setTerms3, String setTerms4, String nature) {
        // Server keys follow argument position, not argument names. id goes as "title"; manager,
        // time, exit and scie go as "photo1" to "photo4"; phone1 to phone4 go as "title1" to
        // "title4"; workAddress and setTerms1 to setTerms3 go as "content1" to "content4";
        // setTerms4 goes as "website" and nature as "phone". classId is sent as "type". Keep the
        // argument order when callers change.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("type", classId);
        params.put("token", Token);
        params.put("title", id);
        params.put("photo1", manager);
        params.put("photo2", time);
        params.put("photo3", exit);
        params.put("photo4", scie);
        params.put("title1", phone1);
        params.put("title2", phone2);
        params.put("title3", phone3);
        params.put("title4", phone4);
        params.put("content1", workAddress);
        params.put("content2", setTerms1);
        params.put("content3", setTerms2);
        params.put("content4", setTerms3);
        params.put("website", setTerms4);
        params.put("phone", nature);
        return params;
    }
    //修改招商
    public static HttpParams investRelease(int userId, int classId, String Token, String id, String manager, String time, String exit, String scie,
                                           String phone1, String phone2, String phone3, String phone4, String workAddress, String setTerms1, String setTerms2,
                                           String setTerms3, String setTerms4, String nature,int v) {
        // Uses the same key mapping as the shorter overload. The extra v is sent as "id", and that
        // is the only field this overload adds.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("type", classId);
        params.put("token", Token);
        params.put("title", id);
        params.put("photo1", manager);
        params.put("photo2", time);
        params.put("photo3", exit);
        params.put("photo4", scie);
        params.put("title1", phone1);
        params.put("title2", phone2);
        params.put("title3", phone3);
        params.put("title4", phone4);
        params.put("content1", workAddress);
        params.put("content2", setTerms1);
        params.put("content3", setTerms2);
        params.put("content4", setTerms3);
        params.put("website", setTerms4);
        params.put("phone", nature);
        params.put("id", v);
        return params;
    }

    // 获取城市列表
    public static HttpParams queryCityList(String code) {
        HttpParams params = new HttpParams();
        params.put("code", code);
        return params;
    }
    /**
     * Like queryCityList, this sends only "code", with no userId or token.
     */
    public static HttpParams queryBoroughList(String code) {
        HttpParams params = new HttpParams();
        params.put("code", code);
        return params;
    }

    public static HttpParams queryCommunityList(int userId, String token,String boroughCode) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        // boroughCode is sent under the plain key "code", the same key the city and borough
        // lookups use.
        params.put("code", boroughCode);
        return params;
    }
    // 修改用户地址
    public static HttpParams changeAddress(String userId, String token, String phone, String boroughCode, String community, String address, String name, String areaCode, String provinceCode,String cityCode) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("phone",phone);
        params.put("boroughCode",boroughCode);
        params.put("community",community);
        params.put("address", address);
        params.put("provinceCode", provinceCode);
        params.put("name",name);
        // areaCode is sent as "areaId". userId is a String here, unlike the int used by the other
        // builders.
        params.put("areaId",areaCode);
        params.put("cityCode", cityCode);
        return params;
    }

    // 生鲜新增或者修改用户地址
    public static HttpParams vegeOnlinechangeAddress(int userId,String token,int addressId,String provinceCode,String cityCode,String areaCode,String townCode,
                                                     String street,String nickName,String phoneNumber,int defaultAddress){
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId",userId);
        httpParams.put("token",token);
        // An addressId of -1 leaves "id" out of the request entirely, so the server gets a new
        // address. Any other value is sent as the id of the address to change.
        if (addressId!=-1){
            httpParams.put("id",addressId);
        }
        httpParams.put("provinceCode",provinceCode);
        httpParams.put("cityCode",cityCode);
        // areaCode is sent as "districtCode" and townCode as "placeCode". defaultAddress goes as
        // "selected".
        httpParams.put("districtCode",areaCode);
        httpParams.put("placeCode",townCode);
        httpParams.put("address",street);
        httpParams.put("name",nickName);
        httpParams.put("phone",phoneNumber);
        httpParams.put("selected",defaultAddress);
        return httpParams;
    }

    // 生鲜新增或者修改用户资源入驻用户
    public static HttpParams vegeSourceInsertAddress(int userId,String token,int id,String name,String idNumber,int scale,String phone,
                                                     String address,int breedingType,int productionMode,int periodManage,int growthEnvironment,String goodName){
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId",userId);
        httpParams.put("token",token);
        // An id of -1 leaves "id" out, so this creates a new entry. Any other value names the
        // entry to change.
        if (id!=-1){
            httpParams.put("id",id);
        }
        httpParams.put("name",name);
        httpParams.put("idNumber",idNumber);
        httpParams.put("scale",scale);
        httpParams.put("phone",phone);
        httpParams.put("address",address);
        // Each of these four ints uses -1 for "not chosen" and is then left out rather than sent
        // as -1. Zero and every other value is sent as it is.
        if (breedingType!=-1){
            httpParams.put("breedingType",breedingType);
        }
        if (productionMode!=-1){
            httpParams.put("productionMode",productionMode);
        }
        if (periodManage!=-1){
            httpParams.put("periodManage",periodManage);
        }
        if (growthEnvironment!=-1){
            httpParams.put("growthEnvironment",growthEnvironment);
        }
        httpParams.put("goodName",goodName);
        return httpParams;
    }

    // 对简历发出邀约
    public static HttpParams giveOffer(int userId, int microBlog1, int detailId, int spotPrice, String time, String token) {
        // microBlog1 is sent as "direction", detailId as "publishId" and spotPrice as "resumeId".
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("direction", microBlog1);
        params.put("publishId", detailId);
        params.put("resumeId", spotPrice);
        params.put("time", time);
        params.put("token", token);
        return params;
    }


    //编辑个人简历
    public static HttpParams saveResumeInfo(int userId, String id, String name, String avatarImg, String videoUrl,
                                            int sex, String birthday, int height, int nation, int political, String school,
                                            int major, int education, int category, String provinceName, String cityName, String status, int workAge,
                                            String provinceCode, String cityCode, String phone, String studyText, String workText, String expectText, String adText, String token, int phonehide, int visible) {
        // Several keys differ from the argument names. name becomes "userName", avatarImg
        // "imgUrl", height "stature", nation "national", major "speciality", education "degree",
        // category "classifyId", provinceName and cityName "nativeProvince" and "nativeCity",
        // workAge "experience", expectText "likeText" and adText "wordsText".
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("id",id);
        params.put("userName", name);
        params.put("imgUrl", avatarImg);
        params.put("videoUrl", videoUrl);
        params.put("sex",sex);
        params.put("birthday", birthday);
        params.put("stature", height);
        params.put("national", nation);
        params.put("political", political);
        params.put("school", school);
        params.put("speciality", major);
        params.put("degree", education);
        params.put("classifyId", category);
        params.put("nativeProvince", provinceName);
        params.put("nativeCity", cityName);
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        params.put("phone", phone);
        params.put("status", status);
        params.put("experience", workAge);
        params.put("studyText", studyText);
        params.put("workText", workText);
        params.put("likeText", expectText);
        params.put("wordsText", adText);
        params.put("token", token);
        params.put("phonehide", phonehide);
        params.put("visible",visible);
        return params;
    }
    // 找信息列表
    public static HttpParams queryInvestList(int type,String token) {
        // Sends only type and token, with no userId.
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("token", token);
        return params;
    }

}
