/*
 * Robolectric tests that drive the recruitment screens for a job seeker and for a company, at the
 * phone size set by @Config. Each test follows the same pattern. It signs in and seeds records
 * with backend.put. It opens a screen, then taps views by their text or by id. Screens.follow
 * opens whatever activity a tap started. The test then checks either the texts shown or the
 * records the screens wrote, read back with backend.records. settle has to run after any tap that
 * sends a request, before texts or records are read. areaTree writes the area tree into
 * preferences, and it must run before a résumé or company profile screen opens.
 */
package net.t1234.tbo2;

import static net.t1234.tbo2.Screens.dialog;
import static net.t1234.tbo2.Screens.follow;
import static net.t1234.tbo2.Screens.open;
import static net.t1234.tbo2.Screens.pullUp;
import static net.t1234.tbo2.Screens.reach;
import static net.t1234.tbo2.Screens.root;
import static net.t1234.tbo2.Screens.settle;
import static net.t1234.tbo2.Screens.tap;
import static net.t1234.tbo2.Screens.texts;
import static net.t1234.tbo2.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;

import net.t1234.tbo2.activity.CompanyFindActivity;
import net.t1234.tbo2.activity.CompayInfoActivity;
import net.t1234.tbo2.activity.MyResumeActivity;
import net.t1234.tbo2.activity.PersonMsgInfoActivity;
import net.t1234.tbo2.activity.QiuzhiZhaopinActivity;
import net.t1234.tbo2.activity.ResumeInfoActivity;
import net.t1234.tbo2.activity.SeachItemActivity;
import net.t1234.tbo2.activity.ToApplyActivity;
import net.t1234.tbo2.activity.WorkInfosActivity;
import net.t1234.tbo2.activity.WorkListInfoActivity;
import net.t1234.tbo2.activity.ZhaoPinLieBiaoActivity;
import net.t1234.tbo2.activity.ZhaoPinNewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 求职招聘: the seeker's and the company's jobs, from the screens the jobs entry leads to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecruitmentTest {
    /**
     * JUnit creates a new test instance for each test method, so every test gets its own rule:
     * records seeded or written in one test are not seen by another.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The application context, used to build the intents passed to open and to write the area
     * preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** The province/city/district tree the pickers read from the "newArea" preferences. */
    private void areaTree() {
        // The tree has a single branch (33, then 3301, then 330106), so each level of an area
        // picker has one entry and its first entry is always the answer. Child codes extend their
        // parent's code. The résumé test expects 33 and 3301 saved back, which matches this tree.
        app.getSharedPreferences("newArea", Context.MODE_PRIVATE).edit().putString("area",
                "{\"respCode\":0,\"data\":[{\"code\":\"33\",\"name\":\"浙江\",\"children\":[{\"code\":\"3301\",\"name\":\"杭州\","
                        + "\"children\":[{\"code\":\"330106\",\"name\":\"西湖区\"}]}]}]}").commit();
    }

    /**
     * Reads the "id" of a record, usually one returned by backend.put, since most seeds here carry
     * no id of their own. Gson's getAsInt also parses a numeric string such as "41". A record with
     * no "id" fails here with a NullPointerException.
     */
    private static int id(JsonObject record) {
        return record.get("id").getAsInt();
    }

    /**
     * Gives null for an absent key, so assertEquals reports the missing field instead of throwing.
     * getAsString turns a number into its text, which is why the assertions compare against
     * strings such as "1" or "3".
     */
    private static String field(JsonObject record, String key) {
        return record.has(key) ? record.get(key).getAsString() : null;
    }

    /**
     * The seeker's home page lists top and child categories and the unread count. The row in the
     * category's job list is built from classifyName, recruitNumber and salary, each joined by two
     * spaces.
     */
    @Test
    public void seekerBrowsesJobsOfACategory() {
        backend.signIn("13900000001", "secret1", 1);
        JsonObject drivers = backend.put("/info/classify/findList", "{\"classifyName\":\"驾驶员\",\"parentId\":0}");
        // parentId links the child category to the first one, and the home page is expected to
        // show both names.
        JsonObject trucks = backend.put("/info/classify/findList",
                "{\"classifyName\":\"货车司机\",\"parentId\":" + id(drivers) + "}");
        JsonObject job = backend.put("/info/publish/findList", "{\"classifyId\":" + id(trucks) + ",\"classifyName\":\"货车司机\","
                + "\"companyName\":\"示例物流\",\"cityName\":\"杭州\",\"recruitNumber\":3,\"salary\":\"6000\"}");
        // unreadNum 2 must show as the text "2" on the home page.
        backend.put("/info/send/queryUnread", "{\"role\":1,\"unreadNum\":2}");

        QiuzhiZhaopinActivity home = open(QiuzhiZhaopinActivity.class, backend);
        List<String> shown = texts(root(home));
        // The message is the whole list of shown texts, so a failure prints what the screen held.
        assertTrue(shown.toString(), shown.containsAll(List.of("全国企业急聘职位", "我的简历", "驾驶员", "货车司机", "2")));

        tap(root(home), "货车司机");
        WorkInfosActivity jobs = follow(home, WorkInfosActivity.class, backend);
        shown = texts(root(jobs));
        // The city is shown in brackets, and the row joins name, count plus "人", and salary with
        // two spaces each.
        assertTrue(shown.toString(), shown.containsAll(List.of("货车司机", "示例物流", "[杭州]", "货车司机  3人  6000")));
        tap(root(jobs), "示例物流");
        // getIntExtra defaults to 0, so a detail screen started without the job's id fails the
        // comparison.
        assertEquals(id(job), follow(jobs, WorkListInfoActivity.class, backend).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void seekerSearchesAJobCategoryByItsInitials() {
        backend.signIn("13900000001", "secret1", 1);
        JsonObject trucks = backend.put("/info/classify/findBySsm", "{\"classifyName\":\"货车司机\",\"ssm\":\"hcsj\"}");
        backend.put("/info/classify/findBySsm", "{\"classifyName\":\"会计\",\"ssm\":\"kj\"}");

        QiuzhiZhaopinActivity home = open(QiuzhiZhaopinActivity.class, backend);
        tap(root(home), R.id.iv_find);
        SeachItemActivity search = follow(home, SeachItemActivity.class, backend);
        ((EditText) search.findViewById(R.id.et_fans_seach)).setText("hcsj");
        settle(backend);
        List<String> shown = texts(root(search));
        assertTrue(shown.toString(), shown.contains("货车司机") && !shown.contains("会计"));
        tap(root(search), "货车司机");
        assertEquals(id(trucks), follow(search, WorkInfosActivity.class, backend).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void seekerReadsAJobAppliesAndReportsIt() {
        JsonObject me = backend.signIn("13900000001", "secret1", 1);
        JsonObject job = backend.put("/info/publish/findById", "{\"classifyName\":\"货车司机\",\"companyName\":\"示例物流\","
                + "\"recruitNumber\":3,\"workCity\":\"杭州\",\"address\":\"西湖区文三路1号\",\"name\":\"张三\","
                + "\"phone\":\"13800000000\",\"introduced\":\"城配物流\",\"picPrefix\":\"\",\"office\":\"\",\"team\":\"\","
                + "\"licenses\":\"\",\"honor\":\"\"}");

        // The detail screen is opened straight from an intent that carries the job's id, without
        // going through a list.
        Intent intent = new Intent(app, WorkListInfoActivity.class).putExtra("id", id(job));
        WorkListInfoActivity detail = open(WorkListInfoActivity.class, intent, backend);
        List<String> shown = texts(root(detail));
        assertTrue(shown.toString(), shown.containsAll(List.of("货车司机", "示例物流", "联系人：张三",
                "联系电话：13800000000", "面试地址：杭州西湖区文三路1号")));

        tap(root(detail), R.id.bt_ok);
        settle(backend);
        // Exactly one application is expected for one tap on the apply button.
        List<JsonObject> sent = backend.records("/info/send/add");
        assertEquals(1, sent.size());
        assertEquals(String.valueOf(id(job)), field(sent.get(0), "publishId"));
        assertEquals("1", field(sent.get(0), "direction"));
        // The signed-in user's id, returned by signIn, is compared as text because field returns
        // text.
        assertEquals(String.valueOf(me.get("userId").getAsInt()), field(sent.get(0), "userId"));

        tap(root(detail), R.id.iv_report);
        tap(dialog(), "确定");
        settle(backend);
        List<JsonObject> reports = backend.records("/info/report/add");
        assertEquals(1, reports.size());
        assertEquals(String.valueOf(id(job)), field(reports.get(0), "contentId"));
    }

    @Test
    public void seekerEditsResumeKeepingResidenceAndWishedPlaceApart() throws Exception {
        JsonObject me = backend.signIn("13900000001", "secret1", 1);
        areaTree();
        JsonObject industry = backend.put("/info/classify/findParent", "{\"name\":\"交通运输\"}");
        // classifyId points at the parent record, and the screen is expected to show that record's
        // name, which appears in no field of the résumé itself.
        backend.put("/info/resume/findByUserId", "{\"userId\":" + me.get("userId") + ",\"id\":\"41\",\"userName\":\"王五\","
                + "\"sex\":1,\"birthday\":\"1990-6-15\",\"phone\":\"13900000001\",\"stature\":175,\"national\":1,"
                + "\"nationalName\":\"汉族\",\"political\":1,\"politicalName\":\"群众\",\"school\":\"示例大学\","
                + "\"speciality\":2,\"specialityName\":\"物流管理\",\"degree\":3,\"degreeName\":\"本科\",\"experience\":\"2\","
                + "\"experienceName\":\"两年\",\"classifyId\":" + id(industry) + ",\"classifyIdName\":\"货车司机\","
                + "\"status\":11,\"statusName\":\"北京\",\"provinceCode\":\"33\",\"provinceCodeName\":\"浙江\","
                + "\"cityCode\":\"3301\",\"cityCodeName\":\"杭州\",\"nativeProvince\":\"31\",\"nativeProvinceName\":\"上海\","
                + "\"nativeCity\":\"3101\",\"nativeCityName\":\"上海\",\"phonehide\":1,\"visible\":1,\"imgUrl\":\"\","
                + "\"picPrefix\":\"\",\"videoUrl\":\"\",\"workText\":\"驾龄八年\",\"studyText\":\"\",\"likeText\":\"\","
                + "\"wordsText\":\"\"}");

        QiuzhiZhaopinActivity home = open(QiuzhiZhaopinActivity.class, backend);
        tap(root(home), "我的简历");
        MyResumeActivity resume = follow(home, MyResumeActivity.class, backend);
        List<String> shown = texts(root(resume));
        assertTrue(shown.toString(), shown.containsAll(List.of("王五", "男", "交通运输", "货车司机", "浙江  杭州", "上海  上海")));

        ((EditText) resume.findViewById(R.id.et_name)).setText("王五一");
        // Each switch is tapped once from its seeded value 1, and the save is expected to carry
        // phonehide "0" and visible "2".
        tap(root(resume), R.id.sw_set_off);
        tap(root(resume), R.id.sw_isShow);
        // A 64-byte photo and then a 2048-byte video are picked. Each is uploaded, and the path
        // the upload stored must end up in the saved résumé.
        Screens.pick(resume, R.id.ll_photo, "me.png", 64);
        Screens.pick(resume, R.id.ll_video, "me.mp4", 2048);
        settle(backend);
        assertTrue(texts(root(resume)).containsAll(List.of("全面公开尽快求职", "展示", "上传成功")));
        tap(root(resume), R.id.bt_ok);
        settle(backend);
        List<JsonObject> saved = backend.records("/info/resume/add");
        // The newest save is checked, so the assertions hold even if more than one save was
        // recorded.
        JsonObject last = saved.get(saved.size() - 1);
        assertEquals("王五一", field(last, "userName"));
        assertEquals("2", field(last, "visible"));
        assertEquals("0", field(last, "phonehide"));
        // The "path" field of the first image upload record must equal the imgUrl the résumé
        // saved.
        assertEquals(field(backend.records("/info/upload/img").get(0), "path"), field(last, "imgUrl"));
        assertEquals(field(backend.records("/info/upload/video").get(0), "path"), field(last, "videoUrl"));
        assertEquals("33", field(last, "provinceCode"));
        assertEquals("3301", field(last, "cityCode"));
        assertEquals("31", field(last, "nativeProvince"));
        assertEquals("3101", field(last, "nativeCity"));
        // A successful save closes the screen.
        assertTrue(resume.isFinishing());
    }

    @Test
    public void seekerWithoutAResumeSetsItsSwitchesBeforeTheFirstSave() {
        backend.signIn("13900000001", "secret1", 1);
        areaTree();
        QiuzhiZhaopinActivity home = open(QiuzhiZhaopinActivity.class, backend);
        tap(root(home), "我的简历");
        MyResumeActivity resume = follow(home, MyResumeActivity.class, backend);
        tap(root(resume), R.id.sw_set_off);
        tap(root(resume), R.id.sw_isShow);
        settle(backend);
        assertTrue(texts(root(resume)).containsAll(List.of("全面公开尽快求职", "展示")));
    }

    @Test
    public void aPhoneReachesEveryResumeRowPicksTheBirthdayAndReachesSave() {
        backend.signIn("13900000001", "secret1", 1);
        areaTree();
        QiuzhiZhaopinActivity home = open(QiuzhiZhaopinActivity.class, backend);
        tap(root(home), "我的简历");
        MyResumeActivity resume = follow(home, MyResumeActivity.class, backend);
        // The rows are reached from top to bottom, and reach throws as soon as one cannot be shown
        // whole.
        for (int row : new int[] {R.id.ll_sex, R.id.ll_birthday, R.id.ll_hope, R.id.ll_photo}) reach(resume.findViewById(row));

        tap(root(resume), R.id.ll_birthday);
        // The picker is a popup, outside any laid-out window, so it is measured and laid out
        // before its confirm button is tapped.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.layout(picker);
        tap(picker, "确定");
        assertTrue(texts(root(resume)).contains("1990-6-15"));
        // After the picker closes, the save button must still be reachable at the bottom of the
        // form.
        reach(resume.findViewById(R.id.bt_ok));
    }

    /** Taps a wheel of the date picker rows below its middle item (above when negative). */
    private static void turn(View wheel, int rows) {
        // Assumes a wheel shows seven rows, so one row is a seventh of its height. For a 700 px
        // wheel, rows 3 gives y = 350 + 300 = 650 and rows -1 gives 250. The down and up events
        // share one point, so the wheel gets a tap and not a drag.
        float y = wheel.getHeight() / 2f + rows * wheel.getHeight() / 7f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, wheel.getWidth() / 2f, y, 0));
    }

    @Test
    public void aBirthdayPickedAfterChangingTheYearHasTheMonthShown() {
        // the picker's years run up to this year
        SystemClock.setCurrentTimeMillis(1735689600000L);
        backend.signIn("13900000001", "secret1", 1);
        areaTree();
        QiuzhiZhaopinActivity home = open(QiuzhiZhaopinActivity.class, backend);
        tap(root(home), "我的简历");
        MyResumeActivity resume = follow(home, MyResumeActivity.class, backend);
        reach(resume.findViewById(R.id.ll_birthday));
        tap(root(resume), R.id.ll_birthday);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.layout(picker);
        // The month is moved off its starting value first, so the year change that follows has a
        // month to put back.
        turn(picker.findViewById(R.id.lv_info_month), 3);
        // another year puts the month wheel back on 1
        turn(picker.findViewById(R.id.lv_info_year), -1);
        // The expected "1989-1-3" follows from the year one row above 1990, the month back on 1,
        // and the day two rows below a middle of 1.
        turn(picker.findViewById(R.id.lv_info_day), 2);
        tap(picker, "确定");
        assertTrue(texts(root(resume)).contains("1989-1-3"));
    }

    @Test
    public void companyKeepsItsProfile() throws Exception {
        // Every company test signs in with this account and third argument, and every seeker test
        // with the other.
        JsonObject me = backend.signIn("13900000002", "secret2", 6);
        areaTree();
        backend.put("/info/user/queryEnter", "{\"id\":" + me.get("userId") + ",\"companyName\":\"示例物流有限公司\","
                + "\"companyAbbr\":\"示例物流\",\"introduced\":\"城配物流\",\"industry\":\"1\",\"industryName\":\"运输\","
                + "\"properties\":\"1\",\"propertiesName\":\"民营\",\"scale\":\"2\",\"scaleName\":\"50人以下\","
                + "\"name\":\"张三\",\"contactPhone\":\"13800000000\",\"provinceCode\":\"33\",\"provinceCodeName\":\"浙江\","
                + "\"cityCode\":\"3301\",\"cityCodeName\":\"杭州\",\"viewProvince\":\"33\",\"viewProvinceName\":\"浙江\","
                + "\"viewCity\":\"3301\",\"viewCityName\":\"杭州\",\"viewAddress\":\"文三路1号\",\"prefix\":\"\","
                + "\"licenses\":\"\",\"office\":\"\",\"team\":\"\",\"honor\":\"\"}");

        CompayInfoActivity profile = open(CompayInfoActivity.class, backend);
        List<String> shown = texts(root(profile));
        assertTrue(shown.toString(), shown.containsAll(List.of("示例物流有限公司", "张三", "浙江   杭州", "文三路1号")));

        ((EditText) profile.findViewById(R.id.tv_iphone)).setText("13800000009");
        tap(root(profile), R.id.bt_ok);
        // licenses is empty in the seed, so the first save stops at the toast.
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        Screens.pick(profile, R.id.ll_photo1, "licence.png", 64);
        settle(backend);
        tap(root(profile), R.id.bt_ok);
        settle(backend);
        // get(0) has to be the save made after the upload: a record from the refused save would
        // carry an empty licence and fail the assertion two lines below.
        JsonObject stored = backend.records("/info/user/updateEnter").get(0);
        assertEquals("13800000009", field(stored, "contactPhone"));
        assertEquals(field(backend.records("/info/upload/img").get(0), "path"), field(stored, "licenses"));
        assertEquals("示例物流有限公司", field(stored, "companyName"));
        assertTrue(profile.isFinishing());
    }

    /** A company whose profile holds no licence yet is asked for it on save. */
    @Test
    public void companyWithoutALicenceOnFileIsAskedForIt() {
        JsonObject me = backend.signIn("13900000002", "secret2", 6);
        areaTree();
        // Unlike the previous test, this seed has no licenses key at all, and it is written with
        // unquoted keys and single quotes.
        backend.put("/info/user/queryEnter", "{id:" + me.get("userId") + ",companyName:'示例物流有限公司',introduced:'城配物流',"
                + "industry:'1',properties:'1',scale:'2',name:'张三',contactPhone:'13800000000',provinceCodeName:'浙江',"
                + "cityCodeName:'杭州',viewProvinceName:'浙江',viewCityName:'杭州'}");
        CompayInfoActivity profile = open(CompayInfoActivity.class, backend);
        tap(root(profile), R.id.bt_ok);
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
    }

    /** Confirms the picker the screen shows, with its first entry. */
    private static void pickFirst() {
        tap(dialog(), "确定");
    }

    @Test
    public void companyPostsAnOpeningThenOpensAndRemovesIt() {
        backend.signIn("13900000002", "secret2", 6);
        JsonObject drivers = backend.put("/info/classify/findList", "{\"classifyName\":\"驾驶员\",\"parentId\":0}");
        JsonObject trucks = backend.put("/info/classify/findList",
                "{\"classifyName\":\"货车司机\",\"parentId\":" + id(drivers) + "}");
        backend.put("/info/dict/findList", "{\"code\":\"salary\",\"name\":\"5000-8000\",\"val\":3}");
        // This result value is what lets the home page go straight to the form; the later test
        // uses result 1 to get the tips dialog.
        backend.put("/info/user/basicInfo", "{\"result\":0}");

        QiuzhiZhaopinActivity home = open(QiuzhiZhaopinActivity.class, backend);
        tap(root(home), "我要发布");
        ZhaoPinNewActivity post = follow(home, ZhaoPinNewActivity.class, backend);
        tap(root(post), R.id.ll_job_type);
        pickFirst();
        // The job-name picker lists the children of the chosen type, so requests are answered
        // before that picker opens.
        settle(backend);
        tap(root(post), R.id.ll_job_name);
        pickFirst();
        tap(root(post), R.id.ll_job_money);
        pickFirst();
        ((EditText) post.findViewById(R.id.et_number)).setText("3");
        ((EditText) post.findViewById(R.id.et_job_duty)).setText("城市配送");
        assertTrue(texts(root(post)).containsAll(List.of("驾驶员", "货车司机", "5000-8000")));
        tap(root(post), R.id.bt_fabu);
        settle(backend);
        List<JsonObject> openings = backend.records("/info/publish/add");
        assertEquals(1, openings.size());
        JsonObject opening = openings.get(0);
        assertEquals(String.valueOf(id(trucks)), field(opening, "classifyId"));
        assertEquals("3", field(opening, "recruitNumber"));
        // The salary is saved as the dictionary entry's val "3", while the form shows that entry's
        // name.
        assertEquals("3", field(opening, "salary"));
        assertEquals("城市配送", field(opening, "workText"));
        assertTrue(post.isFinishing());

        // The post screen has finished, and the home page now opens the company's own openings,
        // where the row joins bracketed category and count with three spaces.
        tap(root(home), R.id.bt_work);
        ZhaoPinLieBiaoActivity mine = follow(home, ZhaoPinLieBiaoActivity.class, backend);
        assertTrue(texts(root(mine)).toString(), texts(root(mine)).contains("[货车司机]   3"));
        tap(root(mine), "公开");
        settle(backend);
        // Tapping "公开" must set pubStatus to "1" on the stored opening, and the button then offers
        // "关闭".
        assertEquals("1", field(backend.records("/info/publish/add").get(0), "pubStatus"));
        assertTrue(texts(root(mine)).contains("关闭"));
        tap(root(mine), R.id.tv_fabuxinxi_delete);
        settle(backend);
        // The delete must remove the stored opening entirely.
        assertTrue(backend.records("/info/publish/add").isEmpty());
    }

    @Test
    public void companyFindsATalentAndInvitesToInterview() {
        backend.signIn("13900000002", "secret2", 6);
        JsonObject drivers = backend.put("/info/classify/findList", "{\"classifyName\":\"驾驶员\",\"parentId\":0}");
        int trucks = id(backend.put("/info/classify/findList", "{\"classifyName\":\"货车司机\",\"parentId\":" + id(drivers) + "}"));
        JsonObject opening = backend.put("/info/publish/findByUser", "{\"classifyId\":" + trucks + ",\"classifyName\":\"货车司机\"}");
        JsonObject talent = backend.put("/info/resume/findList", "{\"classifyId\":" + trucks + ",\"userName\":\"李四\",\"sex\":\"男\","
                + "\"age\":\"28\",\"degree\":\"本科\",\"speciality\":\"物流管理\",\"modifyTime\":\"2024-05-01\"}");
        // A résumé filed under the parent category, which must not appear in the child's pool.
        backend.put("/info/resume/findList", "{\"classifyId\":" + id(drivers) + ",\"userName\":\"赵六\",\"sex\":\"女\"}");

        QiuzhiZhaopinActivity home = open(QiuzhiZhaopinActivity.class, backend);
        tap(root(home), "货车司机");
        CompanyFindActivity pool = follow(home, CompanyFindActivity.class, backend);
        List<String> shown = texts(root(pool));
        assertTrue(shown.toString(), shown.contains("李四  男") && shown.contains("28  本科  物流管理"));
        assertTrue(shown.toString(), !shown.contains("赵六  女"));

        tap(root(pool), R.id.bt_msg);
        View invitation = dialog();
        tap(invitation, R.id.ll_job);
        PopupWindow jobs = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.layout(jobs.getContentView());
        tap(jobs.getContentView(), "货车司机");
        tap(invitation, R.id.ll_time);
        // The time picker is confirmed at its starting value, and only then does the dialog offer
        // the two half-days.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.tv_info_ok);
        assertTrue(texts(invitation).containsAll(List.of("上午", "下午")));
        // The half-day is chosen by clicking its text view itself, not a parent found by tap.
        withText(invitation, "上午").performClick();
        assertTrue(texts(invitation).contains("货车司机"));
        tap(invitation, R.id.dialog_sure);
        settle(backend);

        List<JsonObject> sent = backend.records("/info/send/add");
        assertEquals(1, sent.size());
        assertEquals("2", field(sent.get(0), "direction"));
        assertEquals(String.valueOf(id(opening)), field(sent.get(0), "publishId"));
        assertEquals(String.valueOf(id(talent)), field(sent.get(0), "resumeId"));
        // Only the half-day suffix is fixed, because the date part comes from the picker's
        // starting value.
        assertTrue(field(sent.get(0), "time"), field(sent.get(0), "time").endsWith(" 上午"));

        tap(root(pool), R.id.rb_btn2);
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.layout(filter.getContentView());
        tap(filter.getContentView(), "重置");
        tap(filter.getContentView(), "确定");
        // After reset and confirm, the filter popup must have closed.
        assertTrue(!filter.isShowing());
    }

    /** Résumés hold 我的简历's codes (sex 1 男, 2 女; degree the dictionary's val): the pool shows the names and filters by the codes. */
    @Test
    public void companyNarrowsTheTalentPoolByDegreeAndSex() {
        backend.signIn("13900000002", "secret2", 6);
        JsonObject drivers = backend.put("/info/classify/findList", "{classifyName:'驾驶员',parentId:0}");
        int trucks = id(backend.put("/info/classify/findList", "{classifyName:'货车司机',parentId:" + id(drivers) + "}"));
        backend.put("/info/dict/findList", "{code:'degree',name:'本科',val:3}");
        backend.put("/info/dict/findList", "{code:'degree',name:'大专',val:2}");
        backend.put("/info/resume/findList", "{classifyId:" + trucks + ",userName:'李四',sex:1,age:'28',degree:3,speciality:'物流'}");
        backend.put("/info/resume/findList", "{classifyId:" + trucks + ",userName:'赵六',sex:2,age:'30',degree:2,speciality:'会计'}");
        QiuzhiZhaopinActivity home = open(QiuzhiZhaopinActivity.class, backend);
        tap(root(home), "货车司机");
        CompanyFindActivity pool = follow(home, CompanyFindActivity.class, backend);
        // Sex 1 and 2 must show as 男 and 女, and degree 3 and 2 as the names the two dictionary
        // entries give for those vals.
        assertTrue(texts(root(pool)).toString(), texts(root(pool)).containsAll(List.of("李四  男", "28  本科  物流", "赵六  女", "30  大专  会计")));

        tap(root(pool), R.id.rb_btn1);
        View degrees = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.layout(degrees);
        tap(degrees, "本科");
        settle(backend);
        // Filtering on one degree keeps only the résumé holding that degree's val.
        assertTrue(texts(root(pool)).toString(), texts(root(pool)).contains("李四  男") && !texts(root(pool)).contains("赵六  女"));

        tap(root(pool), R.id.rb_btn2);
        View more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.layout(more);
        tap(more, "女");
        tap(more, R.id.tv_ok);
        settle(backend);
        // The sex filter combines with the degree filter still in force, and no résumé has both
        // that degree and 女, so both rows must be gone.
        assertTrue(texts(root(pool)).toString(), !texts(root(pool)).contains("李四  男") && !texts(root(pool)).contains("赵六  女"));
    }

    /** 重置 then 确定 in the talent pool's filter shows everyone again. */
    @Test
    public void companyResetsTheTalentPoolFilter() {
        backend.signIn("13900000002", "secret2", 6);
        backend.put("/info/resume/findList", "{classifyId:7,userName:'李四',sex:1}");
        backend.put("/info/resume/findList", "{classifyId:7,userName:'赵六',sex:2}");
        Intent intent = new Intent(app, CompanyFindActivity.class).putExtra("name", "货车司机").putExtra("id", 7);
        // The pool is opened straight from an intent carrying the category's name and id 7,
        // matching the seeded classifyId.
        CompanyFindActivity pool = open(CompanyFindActivity.class, intent, backend);
        tap(root(pool), R.id.rb_btn2);
        View more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.layout(more);
        tap(more, "女");
        tap(more, R.id.tv_ok);
        settle(backend);
        tap(root(pool), R.id.rb_btn2);
        // The same content view is tapped after the popup reopens, so the test relies on the
        // screen showing the same popup again.
        tap(more, "重置");
        tap(more, R.id.tv_ok);
        settle(backend);
        assertTrue(texts(root(pool)).toString(), texts(root(pool)).containsAll(List.of("李四  男", "赵六  女")));
    }

    @Test
    public void formsStopAtTheFirstMissingField() {
        backend.signIn("13900000002", "secret2", 6);
        areaTree();
        ZhaoPinNewActivity post = open(ZhaoPinNewActivity.class, backend);
        tap(root(post), R.id.bt_fabu);
        assertEquals("请选择岗位分类", ShadowToast.getTextOfLatestToast());
        tap(root(post), R.id.ll_job_name);
        assertEquals("请先选择岗位分类", ShadowToast.getTextOfLatestToast());

        // A second screen in the same test; the area tree written above is in place for it.
        MyResumeActivity resume = open(MyResumeActivity.class, backend);
        tap(root(resume), R.id.bt_ok);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // settle runs before records are read, so any request the taps sent would already be
        // stored.
        settle(backend);
        assertTrue(backend.records("/info/publish/add").isEmpty());
        assertTrue(backend.records("/info/resume/add").isEmpty());
    }

    @Test
    public void resumeVideoOverTenMegabytesIsNotUploaded() throws Exception {
        backend.signIn("13900000001", "secret1", 1);
        areaTree();
        MyResumeActivity resume = open(MyResumeActivity.class, backend);
        // 10 × 1024 × 1024 = 10485760 bytes; one byte more must be refused with the size toast,
        // and no upload must follow.
        Screens.pick(resume, R.id.ll_video, "long.mp4", 10L * 1024 * 1024 + 1);
        assertEquals("视频文件大小应在10M以内", ShadowToast.getTextOfLatestToast());
        settle(backend);
        assertTrue(backend.records("/info/upload/video").isEmpty());
    }

    @Test
    public void companyWithIncompleteProfileIsSentToCompleteItAndReachesEveryRow() {
        backend.signIn("13900000002", "secret2", 6);
        areaTree();
        // Result 1 makes "我要发布" show the tips dialog instead of the form.
        backend.put("/info/user/basicInfo", "{\"result\":1}");

        QiuzhiZhaopinActivity home = open(QiuzhiZhaopinActivity.class, backend);
        assertTrue(texts(root(home)).containsAll(List.of("全国人才库", "我要发布")));
        tap(root(home), "我要发布");
        View tips = dialog();
        // The expected text starts with two full-width spaces, and the match is exact, so they
        // must stay.
        assertTrue(texts(tips).contains("　　您的信息填写不完整，无法发布招聘，请去[招聘必填]完善您的信息。"));
        tap(tips, "去完善");
        CompayInfoActivity profile = follow(home, CompayInfoActivity.class, backend);
        // Each row of the profile form, down to its save button, must scroll into full view.
        for (int row : new int[] {R.id.ll_isperson, R.id.ll_size, R.id.ll_photo4, R.id.ll_info, R.id.bt_ok})
            reach(profile.findViewById(row));
    }

    @Test
    public void invitationAsksForAnOpeningFirst() {
        backend.signIn("13900000002", "secret2", 6);
        backend.put("/info/resume/findList", "{\"classifyId\":7,\"userName\":\"李四\",\"sex\":\"男\"}");
        Intent intent = new Intent(app, CompanyFindActivity.class).putExtra("name", "货车司机").putExtra("id", 7);
        CompanyFindActivity pool = open(CompanyFindActivity.class, intent, backend);
        tap(root(pool), R.id.bt_msg);
        tap(dialog(), R.id.ll_job);
        assertEquals("请先发布招聘职位", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void companyReadsAnApplicantsResumeAndDeletesTheApplication() {
        backend.signIn("13900000002", "secret2", 6);
        areaTree();
        // The application points at this résumé through resumeId, the id put returned.
        JsonObject resume = backend.put("/info/resume/findById", "{\"userName\":\"李四\",\"sex\":\"男\",\"age\":\"28\","
                + "\"degree\":\"本科\",\"phone\":\"13700000000\",\"classifyName\":\"货车司机\",\"imgUrl\":\"\",\"videoUrl\":\"\"}");
        backend.put("/info/send/findPById", "{\"resumeId\":" + id(resume) + ",\"classifyName\":\"货车司机\",\"userName\":\"李四\","
                + "\"sex\":\"男\",\"age\":\"28\",\"degree\":\"本科\",\"createTime\":\"2024-05-01\"}");

        QiuzhiZhaopinActivity home = open(QiuzhiZhaopinActivity.class, backend);
        // The same home view opens this list for a company and the interview notices for a seeker.
        tap(root(home), R.id.rl_msg);
        ToApplyActivity applications = follow(home, ToApplyActivity.class, backend);
        assertTrue(texts(root(applications)).toString(), texts(root(applications)).containsAll(List.of("货车司机", "李四  男   28  本科")));

        tap(root(applications), "李四  男   28  本科");
        ResumeInfoActivity applicant = follow(applications, ResumeInfoActivity.class, backend);
        List<String> shown = texts(root(applicant));
        assertTrue(shown.toString(), shown.containsAll(List.of("姓名：李四   性别：男", "联系电话：13700000000", "面试邀请")));

        // a pull for more first: the list read again after the delete is its first page still
        pullUp(applications.findViewById(R.id.news_rdwz_ptr_frame), backend);
        // With one application listed, the delete button found by id is that row's button.
        tap(root(applications), R.id.bt_del);
        tap(dialog(), "删除");
        settle(backend);
        assertTrue(backend.records("/info/send/findPById").isEmpty());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!texts(root(applications)).contains("李四  男   28  本科"));
    }

    @Test
    public void seekerReadsItsInterviewNotices() {
        backend.signIn("13900000001", "secret1", 1);
        backend.put("/info/send/findRById", "{\"publishId\":7,\"classifyName\":\"货车司机\",\"companyName\":\"示例物流\","
                + "\"time\":\"2024-05-06 上午\"}");

        QiuzhiZhaopinActivity home = open(QiuzhiZhaopinActivity.class, backend);
        tap(root(home), R.id.rl_msg);
        PersonMsgInfoActivity notices = follow(home, PersonMsgInfoActivity.class, backend);
        List<String> shown = texts(root(notices));
        assertTrue(shown.toString(), shown.containsAll(List.of("面试通知", "货车司机", "示例物流", "面试时间：2024-05-06 上午")));
    }
}
